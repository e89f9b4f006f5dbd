/*
 * Pairs a login presenter with its view. The presenter covers phone and password login, sending an
 * SMS code, and loading login settings.
 */
package com.nj.baijiayun.module_public.contract;

import com.nj.baijiayun.module_common.view.LoadingView;
import com.nj.baijiayun.module_public.bean.LoginBean;

public interface LoginContract {

  abstract class LoginPresenter extends com.nj.baijiayun.module_common.view.BasePresenter<LoginView> {
    public abstract void login(String phone, String passWord);

    public abstract void sendSmsCode(String phone);

    public abstract void loadLoginConfig();
  }

  interface LoginView extends LoadingView {
    /**
     * Gets the LoginBean produced by a successful login.
     */
    void loginSuccess(LoginBean beans);

    void sendCodeSuccess();
  }
}
