package com.nj.baijiayun.module_main.bean.res;

import com.nj.baijiayun.module_common.base.BaseResponse2;
import com.nj.baijiayun.module_main.bean.AreaBean;

import java.util.List;

/**
 * Channel areas from api/client/qudaoArea.
 */
public class AreaResponse extends BaseResponse2<List<AreaBean>> {
}
