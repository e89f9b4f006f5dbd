/*
 * Typed response wrapper pairing the shared BaseResponse2 base with an XdCourseDetailBean payload.
 */
package com.nj.baijiayun.module_course.bean.response;

import com.nj.baijiayun.module_common.base.BaseResponse2;
import com.nj.baijiayun.module_course.bean.wx.XdCourseDetailBean;

public class XdCourseDetailResponse extends BaseResponse2<XdCourseDetailBean> {
}
