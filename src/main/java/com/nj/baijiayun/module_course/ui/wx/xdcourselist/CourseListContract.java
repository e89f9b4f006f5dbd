/*
 * Defines the contract between the course list screen and its presenter: the view shows a list of
 * course items and toast messages, and the presenter loads courses by grade, column and subject.
 */
package com.nj.baijiayun.module_course.ui.wx.xdcourselist;

import com.nj.baijiayun.module_common.view.BasePresenter;
import com.nj.baijiayun.module_common.view.LoadingView;
import com.nj.baijiayun.module_public.bean.CourseItemBean;

import java.util.List;

public interface CourseListContract {

    interface View2 extends LoadingView {
        void showCourses(List<CourseItemBean> list);

    }

    abstract class Presenter extends BasePresenter<View2> {

        public abstract void loadCourses(String grade, String column, String subject);
    }
}
