/*
 * Loads data for a subject selection screen with two requests. loadSubjects gets an order value
 * from getFreeLiveOrder and passes it to showSubjectSelected. loadSubjectsByGrade gets the subject
 * list for a code and passes it to showSubjects. Both use one observer pattern: show the loader
 * before the request, register the Disposable with addSubscribe, close the loader on success or
 * completion, and show the exception message on failure. repository must be injected before either
 * call.
 */
package com.nj.baijiayun.module_main.presenter.freeonline;

import com.nj.baijiayun.module_main.bean.FreeOnlineOrderBean;
import com.nj.baijiayun.module_main.bean.FreeOnlineSubjectBean;
import com.nj.baijiayun.module_main.contract.SubjectContract;
import com.nj.baijiayun.module_main.repository.ApiService;
import com.nj.baijiayun.module_common.base.BaseResponse2;
import com.nj.baijiayun.module_common.base.ListResponse;
import com.nj.baijiayun.module_common.base.ResponseObserver;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class FreeOnlineOrderPresenter extends SubjectContract.SubjectPresenter {
    @Inject
    ApiService repository;

    @Inject
    FreeOnlineOrderPresenter() {
    }

    @Override
    public void loadSubjects() {
        submitRequest(repository.getFreeLiveOrder(), new ResponseObserver<BaseResponse2<FreeOnlineOrderBean>>() {
            @Override
            public void onComplete() {
                mView.closeLoadV();
            }

            @Override
            public void onFail(Exception e) {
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
            public void onSuccess(BaseResponse2<FreeOnlineOrderBean> resp) {
                mView.closeLoadV();
                // The order value from the response data is passed on as is; neither observer in
                // this class checks whether the response reports success.
                mView.showSubjectSelected(resp.getData().getOrder());
            }

            // No network does nothing; the loader is closed only by onSuccess or onComplete.
            @Override
            public void onNoNetWork() {

            }

        });
    }

    @Override
    public void loadSubjectsByGrade(String code) {
        // code is passed straight to getFreeLiveSubject, and the returned list goes to
        // showSubjects unchanged.
        submitRequest(repository.getFreeLiveSubject(code), new ResponseObserver<ListResponse<FreeOnlineSubjectBean>>() {
            @Override
            public void onSuccess(ListResponse<FreeOnlineSubjectBean> resp) {
                mView.closeLoadV();
                mView.showSubjects(resp.getData());
            }

            @Override
            public void onComplete() {
                mView.closeLoadV();
            }

            @Override
            public void onFail(Exception e) {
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

            // As in loadSubjects, a no-network callback leaves the view as it is.
            @Override
            public void onNoNetWork() {

            }

        });
    }
}
