/*
 * Pairs a register presenter with a view that supplies the form fields. The view also runs a
 * countdown.
 */
package com.nj.baijiayun.module_public.contract;

import com.nj.baijiayun.module_common.view.BasePresenter;
import com.nj.baijiayun.module_common.view.LoadingView;

public interface RegisterContract {

  abstract class RegisterPresenter extends BasePresenter<RegisterView> {

    /**
     * Holds the agreement state for use when register runs.
     */
    public abstract void setAgreementChecked(boolean agreementChecked);

    /**
     * Takes no arguments and reads phone, passwords and code through the view's getters.
     */
    public abstract void register();
  }

  interface RegisterView extends LoadingView,CountDownContract {
    String getPhone();

    String getConfirmPwd();

    String getPwd();

    String getCode();
  }
}
