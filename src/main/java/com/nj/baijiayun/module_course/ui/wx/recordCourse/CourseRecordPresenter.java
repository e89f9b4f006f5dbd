/*
 * Runs each page request through submitRequest with a ResponseObserver, keeping each subscription
 * with addSubscribe. Every request shows the loading view before it starts and closes it on
 * success or failure, then hands the data or the error message to the view.
 */
package com.nj.baijiayun.module_course.ui.wx.recordCourse;

import com.nj.baijiayun.logger.log.Logger;
import com.nj.baijiayun.module_common.base.BaseResponse2;
import com.nj.baijiayun.module_common.base.ResponseObserver;
import com.nj.baijiayun.module_course.bean.response.CourseRecordResponse;
import com.nj.baijiayun.module_course.bean.wx.CourseRecordDetailBean;
import com.nj.baijiayun.module_course.bean.wx.CourseRecordPlaybackBean;
import com.nj.baijiayun.module_course.api.CourseService;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class CourseRecordPresenter extends CourseRecordContract.Presenter {

    @Inject
    CourseService repository;

    @Inject
    public CourseRecordPresenter() {
    }

    @Override
    public void loadCourseRecords(String courseRecordId) {
        // The loading view can be closed twice, once in onSuccess and again in onComplete.
        submitRequest(repository.recordedLessons(courseRecordId), new ResponseObserver<CourseRecordResponse>() {
            @Override
            public void onPreRequest() {
                mView.showLoadV();
            }

            @Override
            public void onComplete() {
                mView.closeLoadV();
            }

            @Override
            public void onFail(Exception e) {
                mView.closeLoadV();
                mView.showToastMsg(e.getMessage());
            }

            @Override
            public void onSuccess(CourseRecordResponse response) {
                mView.closeLoadV();
                // The list from the response is handed straight to the view, with no checks or
                // changes.
                mView.setRecordCourseData(response.getData());
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }
        });
    }

    @Override
    public void loadCourseDetail(String courseRecordId) {
        submitRequest(repository.recordedDetails(courseRecordId), new ResponseObserver<BaseResponse2<CourseRecordDetailBean>>() {
            @Override
            public void onPreRequest() {
                mView.showLoadV();
            }

            @Override
            public void onComplete() {
                mView.closeLoadV();
            }

            @Override
            public void onFail(Exception e) {
                mView.closeLoadV();
                mView.showToastMsg(e.getMessage());
            }

            @Override
            public void onSuccess(BaseResponse2<CourseRecordDetailBean> response) {
                mView.closeLoadV();
                mView.setRecordCourseDetail(response.getData());
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }
        });
    }

    @Override
    public void commitCourseProgress(String courseId, String courseVideoId, String progress) {
        // The first argument carries the user id the activity sends, and progress is that page's
        // JSON string.
        submitRequest(repository.videoLog(courseId, courseVideoId, progress), new ResponseObserver<BaseResponse2>() {

            @Override
            public void onPreRequest() {
                mView.showLoadV();
            }

            // Nothing is done here, so the loading view closes only in onSuccess or onFail.
            @Override
            public void onComplete() {

            }

            @Override
            public void onFail(Exception e) {
                mView.closeLoadV();
                mView.showToastMsg(e.getMessage());
            }

            @Override
            public void onSuccess(BaseResponse2 response) {
                mView.closeLoadV();
                Logger.log("ah commitCourseProgress success------- " + "content ==  " + progress);
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }
        });
    }

    @Override
    public void loadPlayback(String courseId) {
        // Only onSuccess moves on to the room; on a failure the view shows the error message
        // instead.
        submitRequest(repository.recordedPlayBack(courseId), new ResponseObserver<BaseResponse2<CourseRecordPlaybackBean>>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onFail(Exception e) {
                mView.closeLoadV();
                mView.showToastMsg(e.getMessage());
            }

            @Override
            public void onPreRequest() {
                mView.showLoadV();
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            @Override
            public void onSuccess(BaseResponse2<CourseRecordPlaybackBean> response) {
                mView.closeLoadV();
                mView.setRecordCoursePlayback(response.getData());
            }
        });
    }
}
