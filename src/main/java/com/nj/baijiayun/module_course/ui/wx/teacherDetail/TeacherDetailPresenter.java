/*
 * Loads one teacher's details. loadTeacherDetail asks the view for the teacher id, submits the
 * CourseService teacherDetail request, and routes the callbacks back to the view. Success passes
 * the response data to setTeacherInfo, failure shows the exception message as a toast, and the
 * loading indicator is opened in onPreRequest and closed in onComplete.
 */
package com.nj.baijiayun.module_course.ui.wx.teacherDetail;

import com.nj.baijiayun.module_common.base.BaseResponse2;
import com.nj.baijiayun.module_common.base.ResponseObserver;
import com.nj.baijiayun.module_course.bean.wx.TeacherDetailBean;
import com.nj.baijiayun.module_course.api.CourseService;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class TeacherDetailPresenter extends TeacherDetailContract.BaseTeacherDetailPresenter {

    @Inject
    CourseService repository;

    @Inject
    TeacherDetailPresenter() {
    }

    @Override
    void loadTeacherDetail() {
        // The id is read from the view at call time, so the view must already hold it when loading
        // starts.
        submitRequest(repository.teacherDetail(mView.getTeacherId()), new ResponseObserver<BaseResponse2<TeacherDetailBean>>() {
            @Override
            public void onSuccess(BaseResponse2<TeacherDetailBean> response) {
                mView.setTeacherInfo(response.getData());
            }

            @Override
            public void onFail(Exception e) {mView.showToastMsg(e.getMessage());

            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addSubscribe(disposable);
            }

            @Override
            public void onPreRequest() {mView.showLoadV();

            }

            @Override
            public void onComplete() {mView.closeLoadV();
            }
        });
    }
}
