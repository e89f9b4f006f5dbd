package com.nj.baijiayun.module_public.bean.response;

import com.nj.baijiayun.module_common.base.BaseResponse2;
import com.nj.baijiayun.module_public.bean.UploadPicBean;

/**
 * describe： 更新头像
 */

public class UploadPicResponse extends BaseResponse2<UploadPicBean>{
}
