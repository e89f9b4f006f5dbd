package com.nj.baijiayun.module_public.bean.response;

import com.nj.baijiayun.module_common.base.BaseResponse2;
import com.nj.baijiayun.module_public.bean.JpSetAliasTagBean;

/**
 * describe：设置别名额标签
 */

public class JpSetAliasTagRes extends BaseResponse2<JpSetAliasTagBean> {
}
