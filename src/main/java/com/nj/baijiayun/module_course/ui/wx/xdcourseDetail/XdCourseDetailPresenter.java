/*
 * Implements the lesson detail presenter over CourseService. Each method submits one request
 * through submitRequest with a ResponseObserver; its onSubscribe registers the disposable via
 * addSubscribe, and its onSuccess passes the response's data to the matching view setter.
 * getCourseDetail reads the course id and type from the view, while the other requests take their
 * arguments from the caller. Only getBackToken and getCourseDetail show a loading indicator.
 */
package com.nj.baijiayun.module_course.ui.wx.xdcourseDetail;

import com.nj.baijiayun.module_common.base.ResponseObserver;
import com.nj.baijiayun.module_course.api.CourseService;
import com.nj.baijiayun.module_course.bean.response.XdCourseDetailResponse;
import com.nj.baijiayun.module_public.bean.response.AgreementResponse;
import com.nj.baijiayun.module_public.bean.response.BackTokenResponse;
import com.nj.baijiayun.module_public.bean.response.TokenResponse;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

class XdCourseDetailPresenter extends XdCourseDetailContract.Presenter {

    @Inject
    CourseService courseService;

    @Inject
    XdCourseDetailPresenter() {
    }

    @Override
    void getBackToken(String courseId, String courseType, final String title) {
        // The title is not sent to the server; it is carried through to setBackToken so that the
        // chosen video shows the lesson name.
        submitRequest(courseService.getVideoToken(courseId, courseType), new ResponseObserver<BackTokenResponse>() {
            @Override
            public void onPreRequest() {
                mView.showLoadV();
            }

            @Override
            public void onSuccess(BackTokenResponse data) {

                mView.setBackToken(data.getData(), title);
            }

            @Override
            public void onFail(Exception e) {

            }

            @Override
            public void onComplete() {
                mView.closeLoadV();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addSubscribe(disposable);
            }
        });
    }

    @Override
    void getCourseDetail() {
        // The loading indicator is closed in success, failure and completion alike, so it is
        // hidden whichever callback ends the request.
        submitRequest(courseService.getMaterialByCourseId(mView.getCourseId(), mView.getCourseType()), new ResponseObserver<XdCourseDetailResponse>() {
            @Override
            public void onSuccess(XdCourseDetailResponse data) {
                mView.closeLoadV();
                mView.setCourseInfo(data.getData());
            }

            @Override
            public void onFail(Exception e) {
                mView.closeLoadV();
            }

            @Override
            public void onComplete() {
                mView.closeLoadV();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addSubscribe(disposable);
            }

            @Override
            public void onPreRequest() {
                mView.showLoadV();
            }
        });
    }


    @Override
    void getAgreement() {
        submitRequest(courseService.agreementList(5), new ResponseObserver<AgreementResponse>() {
            @Override
            public void onPreRequest() {
            }

            @Override
            public void onSuccess(AgreementResponse data) {

                mView.setStudyReady(data.getData());
            }

            @Override
            public void onFail(Exception e) {
                // A failed agreement request is shown to the user as a toast with the exception
                // message.
                mView.showToastMsg(e.getMessage());
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addSubscribe(disposable);
            }
        });
    }

    @Override
    void getToken(String courseId, String courseType) {
        // Success passes the room data to setToken, which enters the live room.
        submitRequest(courseService.getRoomSign(courseId, courseType), new ResponseObserver<TokenResponse>() {
            @Override
            public void onPreRequest() {
            }

            @Override
            public void onSuccess(TokenResponse data) {

                mView.setToken(data.getData());
            }

            @Override
            public void onFail(Exception e) {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addSubscribe(disposable);
            }
        });
    }
}
