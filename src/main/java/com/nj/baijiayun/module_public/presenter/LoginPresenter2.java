/*
 * Logs a user in with mobile number and password and hands the returned data to the view.
 * quickLogin shows the loader itself before submitting, rather than in onPreRequest. The observer
 * then closes the loader and reports either loginSuccess or the error message.
 */
package com.nj.baijiayun.module_public.presenter;

import com.nj.baijiayun.module_common.base.ResponseObserver;
import com.nj.baijiayun.module_public.api.ApiService;
import com.nj.baijiayun.module_public.bean.response.LoginRes;
import com.nj.baijiayun.module_public.contract.QuickLoginContract;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class LoginPresenter2 extends QuickLoginContract.QuickLoginPresenter {

    @Inject
    ApiService apiService;

    @Inject
    public LoginPresenter2(){}

    @Override
    public void quickLogin(String account, String pwd) {
        mView.showLoadV();
        // LinkedHashMap keeps the keys in insertion order, mobile first and then user_pass.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("mobile", account);
        params.put("user_pass", pwd);
        submitRequest(apiService.login(params), new ResponseObserver<LoginRes>() {
            @Override
            public void onPreRequest() {
            }

            // The loader is closed only in onSuccess and onFail; onComplete and onPreRequest leave
            // it alone.
            @Override
            public void onSuccess(LoginRes response) {
                mView.closeLoadV();
                mView.loginSuccess(response.getData());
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
}
