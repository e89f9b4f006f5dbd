package com.nj.baijiayun.module_course.bean.response;

import com.nj.baijiayun.module_common.base.BaseResponse2;
import com.nj.baijiayun.module_public.bean.CourseItemBean;

import java.util.List;

/**
 * Courses of one system course (api/app/sysCourseList), as a plain list.
 */
public class SystemCourseListResponse extends BaseResponse2<List<CourseItemBean>> {
}
