/*
 * Contract for course search, fixing SearchPresenter's result type to CourseItemReponse in an
 * abstract presenter base that adds nothing.
 */
package com.nj.baijiayun.module_course.ui.wx.search;

import com.nj.baijiayun.module_common.temple.SearchPresenter;
import com.nj.baijiayun.module_public.bean.response.CourseItemReponse;

public interface CourseSearchContract {

    abstract class BaseSearchPresenter extends SearchPresenter<CourseItemReponse> {

    }
}
