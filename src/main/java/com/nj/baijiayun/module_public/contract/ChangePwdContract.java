/*
 * Pairs a presenter and view for changing a password with an SMS code. The view gets one callback
 * per step.
 */
package com.nj.baijiayun.module_public.contract;

import com.nj.baijiayun.module_common.view.LoadingView;

public interface ChangePwdContract {

  abstract class ChangePwdPresenter extends com.nj.baijiayun.module_common.view.BasePresenter<ChangePwdView> {

    /**
     * Takes the password twice plus the code sent by sendCode.
     */
    public abstract void changePwd(String pwd, String confirmPws, String authCode);

    public abstract void sendCode(String phone);
  }

  interface ChangePwdView extends LoadingView {

    void sendCodeSuccess();

    void changePwdSuccess();
  }
}
