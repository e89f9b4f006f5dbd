package com.nj.baijiayun.module_main.bean.res;

import com.nj.baijiayun.module_common.base.BaseResponse2;
import com.nj.baijiayun.module_main.bean.coursehome.HomeTabBean;

import java.util.List;

/**
 * Course categories from api/app/courseClassify.
 */
public class CourseClassifyResponse extends BaseResponse2<List<HomeTabBean>> {
}
