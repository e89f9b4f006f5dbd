/*
 * Pairs the lesson detail view with its presenter. The presenter reads courseId and courseType
 * from the view, runs the requests, and pushes the lesson data, the pre-class agreement and the
 * room or replay tokens back through the view's setters.
 */
package com.nj.baijiayun.module_course.ui.wx.xdcourseDetail;

import com.nj.baijiayun.module_common.view.BasePresenter;
import com.nj.baijiayun.module_common.view.LoadingView;
import com.nj.baijiayun.module_course.bean.wx.XdCourseDetailBean;
import com.nj.baijiayun.module_public.bean.AgreementBean;
import com.nj.baijiayun.module_public.bean.BackTokenBean;
import com.nj.baijiayun.module_public.bean.TokenBean;

public interface XdCourseDetailContract {
    interface View extends LoadingView {

        void setCourseInfo(XdCourseDetailBean body);
        void setStudyReady(AgreementBean data);

        String getCourseType();

        String getCourseId();

        void setToken(TokenBean data);

        void setBackToken(BackTokenBean data, String title);


    }

    /**
     * These methods are package-private, so only classes in this package, such as the activity,
     * can call them.
     */
    abstract class Presenter extends BasePresenter<View> {
        abstract void getAgreement();

        abstract void getCourseDetail();

        abstract void getToken(String courseId, String courseType);

        abstract void getBackToken(String courseId, String courseType, String title);

    }
}
