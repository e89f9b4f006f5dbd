/*
 * Typed response wrapper pairing the shared BaseResponse2 base with an EvalutionBean payload.
 */
package com.nj.baijiayun.module_course.bean.response;

import com.nj.baijiayun.module_common.base.BaseResponse2;
import com.nj.baijiayun.module_course.bean.wx.EvalutionBean;

public class EvaluateResponse extends BaseResponse2<EvalutionBean> {
}
