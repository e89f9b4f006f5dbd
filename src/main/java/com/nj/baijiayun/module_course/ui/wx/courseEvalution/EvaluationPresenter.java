/*
 * Loads and submits a course evaluation through CourseService, and passes the loading, result and
 * error states to the view. Both methods hand a service request and a ResponseObserver to
 * submitRequest. Each observer passes its Disposable to addSubscribe, so the base presenter holds
 * the subscription. Every failure path closes the loading indicator before showing the exception
 * message as a toast. courseService must be injected before either method runs.
 */
package com.nj.baijiayun.module_course.ui.wx.courseEvalution;

import com.nj.baijiayun.module_common.base.BaseResponse2;
import com.nj.baijiayun.module_common.base.ResponseObserver;
import com.nj.baijiayun.module_course.api.CourseService;
import com.nj.baijiayun.module_course.bean.response.EvaluateResponse;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class EvaluationPresenter extends EvalutionContract.EvaluationPresenterBase {
    @Inject
    CourseService courseService;

    @Inject
    EvaluationPresenter() {
    }

    @Override
    public void loadEvalution(String courseId, String classId) {
        // Loading is shown here, before the request is built, because this call's onPreRequest is
        // empty; onSuccess and onFail both close it.
        mView.showLoadV();
        submitRequest(courseService.commentDetails(courseId, classId),
                new ResponseObserver<EvaluateResponse>() {
                    @Override
                    public void onSuccess(EvaluateResponse evaluateResponse) {
                        mView.closeLoadV();
                        // Only the payload from getData reaches the view, not the response
                        // wrapper.
                        mView.getEvalutionContent(evaluateResponse.getData());
                    }

                    @Override
                    public void onPreRequest() {

                    }

                    @Override
                    public void onFail(Exception e) {
                        mView.closeLoadV();
                        mView.showToastMsg(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }
                });

    }

    @Override
    public void submitEvalution(String courseId, String classId, int satisfaction, String suggestion, String teacherId) {
        // The service takes teacherId and suggestion ahead of satisfaction, so the order differs
        // from this method's parameters; keep it matched to the service signature if either one
        // changes.
        submitRequest(courseService.evaluateCourse(courseId, classId, teacherId, suggestion, satisfaction),
                new ResponseObserver<BaseResponse2>() {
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
                    public void onPreRequest() {
                        // Here loading is shown from onPreRequest. closeLoadV can run more than
                        // once, since onComplete, onSuccess and onFail all call it.
                        mView.showLoadV();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);

                    }

                    @Override
                    public void onSuccess(BaseResponse2 baseResponse2) {
                        mView.closeLoadV();
                        mView.showToastMsg(baseResponse2.getMsg());
                        // The server message is toasted first, then the view is told the
                        // submission succeeded.
                        mView.setEvalutionSuccess();
                    }
                });
    }
}
