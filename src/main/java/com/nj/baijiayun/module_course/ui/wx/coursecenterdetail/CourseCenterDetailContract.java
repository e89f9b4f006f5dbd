/*
 * Defines the contract between the course-center detail screen and its presenter. View2 receives
 * course detail, schedule pages and playback token results, plus the empty-list and load-finished
 * signals. Presenter is tied to View2 through BasePresenter and exposes the loads and the
 * replay-click handler. The activity sets the class id, course id and type before it calls the
 * loads.
 */
package com.nj.baijiayun.module_course.ui.wx.coursecenterdetail;

import com.nj.baijiayun.module_common.view.BasePresenter;
import com.nj.baijiayun.module_common.view.LoadingView;
import com.nj.baijiayun.module_course.bean.CourseDetailBean;
import com.nj.baijiayun.module_course.bean.CourseSchedulingBean;
import com.nj.baijiayun.module_public.bean.BackTokenBean;

import java.util.List;

public interface CourseCenterDetailContract {
    interface View2 extends LoadingView {
        void loadFinish(boolean isRefresh);

        void setBackTOken(BackTokenBean data, String courseName);

        void setCourseCenter(CourseDetailBean core);

        void setScheduling(List<CourseSchedulingBean> data, boolean isRefresh);

        void showNoDataView();
    }

    abstract class Presenter extends BasePresenter<View2> {
        public abstract void loadCourseDetail();
        /**
         * isRefresh true asks for the first page, and false asks for the next one; sort is sent
         * with the request.
         */
        public abstract void loadSchedules(boolean isRefresh, String sort);
        public abstract void loadClassInfo(int sourceId);
        public abstract void loadCourseInfo(int courseId);
        public abstract void setCourseType(int courseType);
        /**
         * The ids and type arrive as strings, converted by the caller.
         */
        public abstract void handleCourseCenterClick(String courseID, String courseType, String courseName);

    }
}
