/*
 * Checks the new password on the set-password screen, then sends the registration request, after
 * the view has already collected the number and SMS code. register() reads everything it needs
 * from mView and validates it in a fixed order. It calls apiService.register only when all checks
 * pass. The request runs through submitRequest, and a ResponseObserver drives the view's loading
 * state and toasts. The agreement flag is shared state that the view must set before each
 * register() call.
 */
package com.nj.baijiayun.module_public.presenter;

import android.text.TextUtils;

import com.nj.baijiayun.basic.manager.ActivityStackManager;
import com.nj.baijiayun.module_common.base.ResponseObserver;
import com.nj.baijiayun.module_public.api.ApiService;
import com.nj.baijiayun.module_public.bean.response.LoginRes;
import com.nj.baijiayun.module_public.contract.RegisterContract;
import com.nj.baijiayun.module_public.ui.NewLoginActivity;
import com.nj.baijiayun.module_public.ui.SetPwdActivity;
import com.nj.baijiayun.module_public.util.UserManager;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

/**
 * Registers with the mobile number, SMS code and a new password. On success the login is saved
 * and both the set-password and the login screen close.
 */
public class RegisterModel extends RegisterContract.RegisterPresenter {

    @Inject
    ApiService apiService;

    /**
     * Stays false until setAgreementChecked runs, so a register() without that call always stops
     * at the agreement check.
     */
    private boolean agreementChecked;

    @Inject
    RegisterModel() {
    }

    @Override
    public void setAgreementChecked(boolean agreementChecked) {
        this.agreementChecked = agreementChecked;
    }

    @Override
    public void register() {
        // The checks run in order: password length, then the two entries matching, then the
        // agreement; the first failure shows its toast and returns. For example, "12345" fails on
        // length, while "123456" against "123457" fails on the match check. The length check
        // counts every character, spaces included.
        String pwd = mView.getPwd();
        if (TextUtils.isEmpty(pwd) || pwd.length() < 6) {
            mView.showToastMsg("请输入至少6位密码");
            return;
        }
        if (!TextUtils.equals(pwd, mView.getConfirmPwd())) {
            mView.showToastMsg("两次输入的密码不一致");
            return;
        }
        if (!agreementChecked) {
            mView.showToastMsg("请同意并勾选协议");
            return;
        }
        // The number and code come from the view as they were handed to it; they are not checked
        // again here before the request.
        submitRequest(apiService.register(mView.getPhone(), mView.getCode(), pwd), new ResponseObserver<LoginRes>() {
            @Override
            public void onPreRequest() {
                mView.showLoadV();
            }

            @Override
            public void onSuccess(LoginRes response) {
                mView.closeLoadV();
                // The login is stored before the screens close, so whatever is shown next already
                // sees a logged-in user.
                UserManager.getInstance().saveLoginInfo(response.getData());
                mView.showToastMsg("注册成功");
                // Both the login and set-password screens are closed through the activity stack,
                // returning the user to where login was started.
                ActivityStackManager.getInstance().finishActivity(NewLoginActivity.class);
                ActivityStackManager.getInstance().finishActivity(SetPwdActivity.class);
            }

            @Override
            public void onFail(Exception e) {
                // The loading view is closed on failure too, and the exception's message is shown
                // as it is.
                mView.closeLoadV();
                mView.showToastMsg(e.getMessage());
            }

            @Override
            public void onSubscribe(Disposable d) {
                // The subscription is passed to the presenter's addSubscribe rather than kept
                // here.
                addSubscribe(d);
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
