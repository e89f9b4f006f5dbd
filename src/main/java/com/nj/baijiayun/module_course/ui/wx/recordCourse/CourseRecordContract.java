/*
 * Pairs the presenter's four server requests with the view callbacks that receive their results.
 * The activity implements View2, and the presenter pushes results into it, with LoadingView
 * supplying the loading and toast calls.
 */
package com.nj.baijiayun.module_course.ui.wx.recordCourse;

import com.nj.baijiayun.module_common.view.BasePresenter;
import com.nj.baijiayun.module_common.view.LoadingView;
import com.nj.baijiayun.module_course.bean.wx.CourseRecordDetailBean;
import com.nj.baijiayun.module_course.bean.wx.CourseRecordPlaybackBean;
import com.nj.baijiayun.module_course.bean.wx.CourseRecordResBean;

import java.util.List;

public interface CourseRecordContract {

    abstract class Presenter extends BasePresenter<CourseRecordContract.View2> {
        public abstract void loadCourseRecords(String courseRecordId);

        public abstract void loadCourseDetail(String courseRecordId);

        /**
         * The activity passes its user id as the first argument, and a JSON progress string as the
         * third.
         */
        public abstract void commitCourseProgress(String courseId, String courseVideoId, String progress);

        public abstract void loadPlayback(String id);
    }

    interface View2 extends LoadingView {
        void setRecordCourseData(List<CourseRecordResBean> data);

        void setRecordCourseDetail(CourseRecordDetailBean data);

        void setRecordCoursePlayback(CourseRecordPlaybackBean data);
    }
}
