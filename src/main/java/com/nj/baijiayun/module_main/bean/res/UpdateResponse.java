package com.nj.baijiayun.module_main.bean.res;

import com.nj.baijiayun.module_common.base.BaseResponse2;
import com.nj.baijiayun.module_main.bean.UpdateBean;

/**
 * Version information from api/client/versions.
 */
public class UpdateResponse extends BaseResponse2<UpdateBean> {
}
