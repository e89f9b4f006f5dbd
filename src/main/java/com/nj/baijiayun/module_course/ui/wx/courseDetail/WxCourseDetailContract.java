/*
 * Declares the view/presenter pair for the course detail screen: the presenter loads course data,
 * outline pages, tokens and signup, and it hands results to the view through setter callbacks.
 */
package com.nj.baijiayun.module_course.ui.wx.courseDetail;

import com.nj.baijiayun.module_common.base.ResponseData;
import com.nj.baijiayun.module_common.view.BasePresenter;
import com.nj.baijiayun.module_common.view.LoadingView;
import com.nj.baijiayun.module_course.bean.wx.CourseOutLineBean;
import com.nj.baijiayun.module_course.bean.wx.DetailRelativeCourse;
import com.nj.baijiayun.module_course.bean.wx.NewCourseDetailInfo;
import com.nj.baijiayun.module_public.bean.BackTokenBean;
import com.nj.baijiayun.module_public.bean.PublicTeacherBean;
import com.nj.baijiayun.module_public.bean.TokenBean;

import java.util.List;

public interface WxCourseDetailContract {
    /**
     * Implemented by WxCourseDetailActivity; setInfo has to come before setOutLineData, which
     * reads the course that setInfo stores.
     */
    interface WxCourseDetailView extends LoadingView {
        void setInfo(NewCourseDetailInfo courseInfo, List<DetailRelativeCourse> relativeCourses);

        void setTeacherInfo(List<PublicTeacherBean> teachers);

        void setOutLineData(ResponseData<CourseOutLineBean> bean);

        void setToken(TokenBean tokenBean);

        void setBackToken(BackTokenBean backTokenBean, String course_id);

        void setBottomBtnTxt(String txt, int color, boolean enable);

        void showApplySuccessDialog();
    }

    abstract class WxCourseDetailPresenter extends BasePresenter<WxCourseDetailView> {

        abstract public void loadCourseDetail();

        /**
         * pageNumber starts at 1, and the activity raises it by one per check-more request.
         */
        abstract public void loadOutline(int pageNumber);

        abstract public void loadRelativeCourses(int courseId);

        abstract public void applySignup();

        abstract public void loadPlayback(int sch_id);

        /**
         * These two are package-private, so only classes in this package can implement or call
         * them; ids and types arrive as strings.
         */
        abstract void loadPlaybackToken(String sch_id, String courseType);

        abstract void playRecord(String sch_id, String courseType, String course_name);
    }
}
