package com.nj.baijiayun.module_main.bean.res;

import com.nj.baijiayun.module_common.base.BaseResponse2;
import com.nj.baijiayun.module_main.bean.coursehome.MealCourseListBean;

import java.util.List;

/**
 * Combined courses from api/user/mealCourseList.
 */
public class MealCourseResponse extends BaseResponse2<List<MealCourseListBean>> {
}
