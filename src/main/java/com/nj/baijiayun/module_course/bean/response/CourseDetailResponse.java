/*
 * Typed response wrapper pairing the shared BaseResponse2 base with a NewCourseDetailInfo payload.
 */
package com.nj.baijiayun.module_course.bean.response;

import com.nj.baijiayun.module_common.base.BaseResponse2;
import com.nj.baijiayun.module_course.bean.wx.NewCourseDetailInfo;

public class CourseDetailResponse extends BaseResponse2<NewCourseDetailInfo> {
}
