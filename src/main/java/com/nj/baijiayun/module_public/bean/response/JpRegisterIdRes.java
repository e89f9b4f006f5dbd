package com.nj.baijiayun.module_public.bean.response;

import com.nj.baijiayun.module_common.base.BaseResponse2;
import com.nj.baijiayun.module_public.bean.JpRegisterIdBean;

/**
 * describe：注册id
 */

public class JpRegisterIdRes extends BaseResponse2<JpRegisterIdBean> {
}
