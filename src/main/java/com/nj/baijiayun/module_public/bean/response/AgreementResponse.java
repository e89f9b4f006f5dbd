/*
 * Gives the generic BaseResponse2 wrapper a concrete AgreementBean payload type.
 */
package com.nj.baijiayun.module_public.bean.response;

import com.nj.baijiayun.module_common.base.BaseResponse2;
import com.nj.baijiayun.module_public.bean.AgreementBean;

public class AgreementResponse extends BaseResponse2<AgreementBean> {
}
