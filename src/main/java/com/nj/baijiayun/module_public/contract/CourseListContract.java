/*
 * Declares only a list presenter typed to CourseItemReponse pages. It loads or pages courses by
 * type id and searches by keyword.
 */
package com.nj.baijiayun.module_public.contract;

import com.nj.baijiayun.module_public.bean.response.CourseItemReponse;

/**
 * 课程列表
 */
public interface CourseListContract {

  abstract class CourseListPresenter extends com.nj.baijiayun.module_common.temple.ListPresenter<CourseItemReponse> {

    public abstract void loadCourseList(String type_id);

    public abstract void searchCourses(String search_key);

    /**
     * Takes the same type id as loadCourseList to fetch the next page.
     */
    public abstract void loadMoreCourses(String type_id);

  }


}
