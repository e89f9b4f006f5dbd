/*
 * Validates the feedback text from the view and submits it, with a loading indicator shown around
 * the request. Blank input stops with a toast, and nothing is sent. Otherwise the result goes back
 * to the view through submitResult, or through a toast carrying the error message.
 */
package com.nj.baijiayun.module_public.presenter;

import android.text.TextUtils;

import com.nj.baijiayun.module_common.base.BaseResponse2;
import com.nj.baijiayun.module_common.base.ResponseObserver;
import com.nj.baijiayun.module_public.api.ApiService;
import com.nj.baijiayun.module_public.contract.FeedbackContract;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class FeedbackPresenter extends FeedbackContract.FeedbackPresenter {


    @Inject
    ApiService apiService;

    @Inject
    public FeedbackPresenter(){}

    @Override
    public void submitFeedback() {
        // Null, empty or whitespace-only text is rejected. Accepted text is sent after trim().
        if(TextUtils.isEmpty(mView.getFeedBack()) || TextUtils.getTrimmedLength(mView.getFeedBack()) == 0){
            mView.showToastMsg("意见不能为空");
            return;
        }

        submitRequest(apiService.submitFeedback(mView.getFeedBack().trim()), new ResponseObserver<BaseResponse2>() {
            @Override
            public void onPreRequest() {
                mView.showLoadV();
            }

            @Override
            public void onSuccess(BaseResponse2 response) {
                // Success, failure and completion each close the loader, so it is hidden whichever
                // callback ends the request.
                mView.closeLoadV();
                mView.submitResult();
            }

            @Override
            public void onFail(Exception ex) {
                mView.closeLoadV();
                mView.showToastMsg(ex.getMessage());
            }

            @Override
            public void onComplete() {
                mView.closeLoadV();
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }
        });
    }
}
