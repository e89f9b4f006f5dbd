/*
 * Loads the evaluation for the view's current course id and type and passes the result to
 * setEvaluate, showing a loading view during the request and a toast with the error message on
 * failure; the request's Disposable goes to addSubscribe.
 */
package com.nj.baijiayun.module_course.ui.wx.evalution;

import com.nj.baijiayun.module_common.base.ResponseObserver;
import com.nj.baijiayun.module_course.api.CourseService;
import com.nj.baijiayun.module_course.bean.response.EvaluateResponse;
import com.nj.baijiayun.module_course.bean.wx.EvalutionBean;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class EvalutionPresenter extends EvalutionContract.Presenter {

    @Inject
    CourseService api;

    @Inject
    EvalutionPresenter() {
    }

    @Override
    public void loadEvaluation() {
        mView.showLoadV();
        // The id and type are read from the view at call time, so every reload uses the activity's
        // current intent values.
        submitRequest(api.commentDetails(mView.getCourseId(), mView.getCourseType()), new ResponseObserver<EvaluateResponse>() {
            @Override
            public void onSuccess(EvaluateResponse response) {
                mView.closeLoadV();
                EvalutionBean data = response.getData();
                mView.setEvaluate(data);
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
            public void onSubscribe(Disposable disposable) {
                addSubscribe(disposable);
            }

            @Override
            public void onPreRequest() {

            }
        });
    }

    @Override
    public void submitEvaluation() {
    }
}
