/*
 * Typed response wrapper pairing the shared BaseResponse2 base with a CourseDetailBean payload.
 */
package com.nj.baijiayun.module_course.bean.response;

import com.nj.baijiayun.module_common.base.BaseResponse2;
import com.nj.baijiayun.module_course.bean.CourseDetailBean;

public class CourseCenterResponse extends BaseResponse2<CourseDetailBean> {
}
