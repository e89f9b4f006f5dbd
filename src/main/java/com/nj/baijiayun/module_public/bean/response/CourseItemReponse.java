package com.nj.baijiayun.module_public.bean.response;

import com.nj.baijiayun.module_public.bean.CourseItemBean;
import com.nj.baijiayun.module_public.temple.BaseListPageResponse;

/**
 *@describe(课程数据)
 */

public class CourseItemReponse extends BaseListPageResponse<CourseItemBean> {
}
