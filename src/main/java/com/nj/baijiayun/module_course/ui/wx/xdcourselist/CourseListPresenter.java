/*
 * Loads courses for one grade, column and subject through the injected CourseService and passes
 * the returned list to the attached view. The request runs through submitRequest from the base
 * presenter. The subscription is handed to addSubscribe, failures become a toast with the
 * exception message, and mView must already be attached when a callback fires.
 */
package com.nj.baijiayun.module_course.ui.wx.xdcourselist;

import com.nj.baijiayun.module_common.base.ResponseObserver;
import com.nj.baijiayun.module_course.api.CourseService;
import com.nj.baijiayun.module_public.bean.CourseItemBean;
import com.nj.baijiayun.module_public.bean.response.CourseItemReponse;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class CourseListPresenter extends CourseListContract.Presenter {

    @Inject
    CourseService courseModel;

    @Inject
    CourseListPresenter() {

    }

    @Override
    public void loadCourses(String grade, String column, String subject) {

        // The two trailing arguments are fixed at 1 and 1, so each call asks for the same fixed
        // values in those two positions, whatever the grade, column or subject.
        submitRequest(courseModel.columnCourse(grade, column,subject,1,1), new ResponseObserver<CourseItemReponse>() {
            @Override
            public void onSuccess(CourseItemReponse response) {
                // The nested list is passed to the view as it comes back, with no null or empty
                // check here.
                List<CourseItemBean> data = response.getData().getList();
                mView.showCourses(data);
            }

            @Override
            public void onFail(Exception e) {
                mView.showToastMsg(e.getMessage());
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addSubscribe(disposable);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onPreRequest() {

            }
        });
    }
}
