/*
 * Contract for the teacher detail screen: the view supplies the teacher id and receives the loaded
 * bean, and the presenter runs the load.
 */
package com.nj.baijiayun.module_course.ui.wx.teacherDetail;

import com.nj.baijiayun.module_common.view.BasePresenter;
import com.nj.baijiayun.module_common.view.LoadingView;
import com.nj.baijiayun.module_course.bean.wx.TeacherDetailBean;

public interface TeacherDetailContract {

    abstract class BaseTeacherDetailPresenter extends BasePresenter<TeacherDetailView> {
        /**
         * Package-private, so only code in this package, such as TeacherDetailsActivity, can start
         * the load.
         */
        abstract void loadTeacherDetail();
    }

    interface TeacherDetailView extends LoadingView {
        String getTeacherId();
        void setTeacherInfo(TeacherDetailBean bean);
    }
}
