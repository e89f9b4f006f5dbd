/*
 * Pairs a presenter and view for logging in with a phone number and SMS code instead of a
 * password.
 */
package com.nj.baijiayun.module_public.contract;

import com.nj.baijiayun.module_common.view.LoadingView;
import com.nj.baijiayun.module_public.bean.LoginBean;

public interface QuickLoginContract {

  abstract class QuickLoginPresenter extends com.nj.baijiayun.module_common.view.BasePresenter<QuickLoginView> {
    public abstract void quickLogin(String phone, String code);
  }

  interface QuickLoginView extends LoadingView {
    void loginSuccess(LoginBean beans);
  }
}
