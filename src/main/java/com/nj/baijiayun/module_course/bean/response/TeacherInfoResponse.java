/*
 * Typed response wrapper pairing the shared BaseResponse2 base with a TeacherInfoBean payload.
 */
package com.nj.baijiayun.module_course.bean.response;

import com.nj.baijiayun.module_common.base.BaseResponse2;
import com.nj.baijiayun.module_course.bean.wx.TeacherInfoBean;

public class TeacherInfoResponse extends BaseResponse2<TeacherInfoBean> {
}
