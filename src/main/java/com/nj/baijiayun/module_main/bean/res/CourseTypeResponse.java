package com.nj.baijiayun.module_main.bean.res;

import com.nj.baijiayun.module_common.base.BaseResponse2;
import com.nj.baijiayun.module_main.bean.SubListBean;

import java.util.List;

/**
 * Configured course types from api/app/get/config/course_type.
 */
public class CourseTypeResponse extends BaseResponse2<List<SubListBean>> {
}
