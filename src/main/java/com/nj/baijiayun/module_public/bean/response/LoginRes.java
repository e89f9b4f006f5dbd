package com.nj.baijiayun.module_public.bean.response;

import com.nj.baijiayun.module_common.base.BaseResponse2;
import com.nj.baijiayun.module_public.bean.LoginBean;

/**
 * 登录结果
 */
public class LoginRes extends BaseResponse2<LoginBean> {
}
