package com.nj.baijiayun.module_course.bean.response;

import com.nj.baijiayun.module_course.bean.CourseSchedulingBean;
import com.nj.baijiayun.module_public.temple.BaseListPageResponse;

// 课程课表回复
public class CourseSchedulingResponse extends BaseListPageResponse<CourseSchedulingBean> {
}
