/*
 * Gives the generic BaseResponse2 wrapper a concrete BackTokenBean payload type.
 */
package com.nj.baijiayun.module_public.bean.response;

import com.nj.baijiayun.module_common.base.BaseResponse2;
import com.nj.baijiayun.module_public.bean.BackTokenBean;

public class BackTokenResponse extends BaseResponse2<BackTokenBean> {

}
