package com.nj.baijiayun.module_main.bean.res;

import com.nj.baijiayun.module_common.base.BaseResponse2;
import com.nj.baijiayun.module_main.bean.CourseHome;

/**
 * Course home sections from api/user/courseHome.
 */
public class CourseHomeResponse extends BaseResponse2<CourseHome> {
}
