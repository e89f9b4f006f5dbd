/*
 * Handles the login screen in two ways: one-tap login through VerificationManager, and login with
 * a mobile number and SMS code. loadLoginConfig opens the one-tap auth page, and a successful
 * authorization token flows into loginWithToken, which exchanges it with the server through
 * ApiService. sendSmsCode must succeed before login can be completed with the code the user
 * receives. Unlike the address presenters, these observers leave onPreRequest and onComplete
 * empty, so loading is shown and closed by hand.
 */
package com.nj.baijiayun.module_public.presenter;

import android.content.Context;

import com.nj.baijiayun.basic.utils.ContextUtil;
import com.nj.baijiayun.basic.utils.ToastUtil;
import com.nj.baijiayun.module_common.base.BaseResponse2;
import com.nj.baijiayun.module_common.base.ResponseObserver;
import com.nj.baijiayun.module_public.api.ApiService;
import com.nj.baijiayun.module_public.bean.response.LoginRes;
import com.nj.baijiayun.module_public.contract.LoginContract;
import com.lorlarel.lib_verification.VerificationCallback;
import com.lorlarel.lib_verification.VerificationManager;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class LoginPresenter extends LoginContract.LoginPresenter {

    /**
     * Null until LoginPresenterMembersInjector assigns it; every request below depends on it.
     */
    @Inject
    ApiService apiService;

    @Inject
    public LoginPresenter() {
    }

    @Override
    public void loadLoginConfig() {
        // mView is cast to Context, so the attached view must be a Context such as an Activity, or
        // the cast throws ClassCastException.
        VerificationManager.getInstance().startLogin((Context) mView, new VerificationCallback() {
            /**
             * 一键登录授权成功回调
             */
            @Override
            public void onSuccess(String token) {
                // If the view is null when authorization succeeds, no login request is sent and a
                // toast is shown on the application context instead.
                if (mView != null) {
                    loginWithToken(token);
                } else {
                    ToastUtil.e(ContextUtil.getAppContext(), "一键登录失败，请使用其他方式登录。");
                }
                // The auth page is closed after the token is handed on, whether or not a login
                // request was started.
                VerificationManager.getInstance().dismissAuthPage();
            }

            @Override
            public void onFailure(int i, String s) {
                // Failure codes and messages are ignored; the page is only closed.
                VerificationManager.getInstance().dismissAuthPage();
            }

            @Override
            public void onOtherLoginClicked() {
                VerificationManager.getInstance().dismissAuthPage();
            }

            // Nothing happens here, so the auth page is neither dismissed nor reported on when
            // verification is unavailable.
            @Override
            public void onVerifyUnavailable() {
            }
        });
    }

    private void loginWithToken(String token) {
        // Loading is shown before the request because onPreRequest below does nothing.
        mView.showLoadV();
        HashMap<String, Object> param = new HashMap<>();
        param.put("login_token", token);
        submitRequest(apiService.loginByToken(param), new ResponseObserver<LoginRes>() {
            @Override
            public void onSuccess(LoginRes bean) {
                mView.closeLoadV();
                mView.loginSuccess(bean.getData());
                // dismissAuthPage is also called in the verification callback, so it can run more
                // than once for one login.
                VerificationManager.getInstance().dismissAuthPage();
            }

            @Override
            public void onFail(Exception e) {
                // Skips the view calls when the view is null; the auth page is dismissed
                // regardless.
                if (mView != null) {
                    mView.closeLoadV();
                    mView.showToastMsg("一键登录失败，请使用其他方式登录。");
                }
                VerificationManager.getInstance().dismissAuthPage();
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onPreRequest() {
            }
        });
    }

    @Override
    public void sendSmsCode(String mobile) {
        // Sends the mobile number with the fixed values "login" and "1"; the number is not checked
        // here.
        submitRequest(apiService.sendSmsCode(mobile, "login", "1"), new ResponseObserver<BaseResponse2>() {
            @Override
            public void onSuccess(BaseResponse2 b) {
                // Puts the server message in front of fixed notice text.
                mView.showToastMsg(b.getMsg() + "发送验证码，请注意查收。");
                mView.sendCodeSuccess();
            }

            @Override
            public void onFail(Exception e) {
                mView.showToastMsg(e.getMessage());
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            // Treats a response that is not successful as a failure
            @Override
            public void onNext(BaseResponse2 b) {
                // Because onNext is overridden here, onSuccess runs only when isSuccess is true,
                // while the other observers in this file rely on the inherited onNext.
                if (b.isSuccess()) {
                    onSuccess(b);
                } else {
                    // The server message becomes the exception message, so onFail shows it as the
                    // toast.
                    onFail(new Exception(b.getMsg()));
                }
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onPreRequest() {
            }
        });
    }

    @Override
    public void login(String mobile, String smsCode) {
        mView.showLoadV();
        // A LinkedHashMap keeps mobile before sms_code when the form data is iterated.
        Map<String, String> formData = new LinkedHashMap<>();
        formData.put("mobile", mobile);
        formData.put("sms_code", smsCode);
        submitRequest(apiService.login(formData), new ResponseObserver<LoginRes>() {
            @Override
            public void onSuccess(LoginRes bean) {
                mView.closeLoadV();
                mView.loginSuccess(bean.getData());
            }

            @Override
            public void onFail(Exception e) {
                mView.closeLoadV();
                mView.showToastMsg(e.getMessage());
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            // Left empty, so the loading view is closed only by onSuccess or onFail.
            @Override
            public void onComplete() {
            }

            @Override
            public void onPreRequest() {
            }
        });
    }
}
