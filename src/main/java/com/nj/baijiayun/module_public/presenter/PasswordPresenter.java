/*
 * Drives the password-reset flow: sendCode asks the server for a verification code, and changePwd
 * submits phone, code and new password. Each method shows the loader up front, submits through the
 * inherited submitRequest and reports success or the error message to the view. The two requests
 * share no state beyond the injected apiService.
 */
package com.nj.baijiayun.module_public.presenter;

import com.nj.baijiayun.module_common.base.BaseResponse2;
import com.nj.baijiayun.module_common.base.ResponseObserver;
import com.nj.baijiayun.module_public.api.ApiService;
import com.nj.baijiayun.module_public.contract.ChangePwdContract;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class PasswordPresenter extends ChangePwdContract.ChangePwdPresenter {


    @Inject
    ApiService apiService;

    /**
     * Package-private, so only code in this package, such as PasswordPresenterFactory, can
     * construct the presenter.
     */
    @Inject
    PasswordPresenter(){}

    @Override
    public void changePwd(String phone, String code, String pwd) {
        mView.showLoadV();
        // The API takes the password before the code, so the arguments go in as phone, pwd, code,
        // not in this method's parameter order.
        submitRequest(apiService.changePwd(phone, pwd, code), new ResponseObserver<BaseResponse2>() {
            @Override
            public void onPreRequest() {
            }

            @Override
            public void onSuccess(BaseResponse2 response) {
               mView.closeLoadV();
                mView.changePwdSuccess();
            }

            @Override
            public void onFail(Exception ex) {
               mView.closeLoadV();
                mView.showToastMsg(ex.getMessage());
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
    public void sendCode(String mobile) {
       mView.showLoadV();
        submitRequest(apiService.sendCode(mobile,"getPassword","1"), new ResponseObserver<BaseResponse2>() {
            @Override
            public void onPreRequest() {
            }

            @Override
            public void onSuccess(BaseResponse2 response) {
                mView.closeLoadV();
                mView.sendCodeSuccess();
            }

            @Override
            public void onFail(Exception ex) {
               mView.closeLoadV();
                mView.showToastMsg(ex.getMessage());
            }

            @Override
            public void onComplete() {
              // Unlike changePwd, sendCode also closes the loader when the request completes.
              mView.closeLoadV();
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }
        });
    }
}
