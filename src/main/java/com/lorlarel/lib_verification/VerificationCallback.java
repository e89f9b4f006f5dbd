/*
 * Receives one-tap login outcomes: a token, an error, an other-login tap, or verification being
 * unavailable.
 */
package com.lorlarel.lib_verification;

public interface VerificationCallback {
    //成功
    void onSuccess(String token);

    //失败
    void onFailure(int code, String msg);

    //其他登录点击回调
    void onOtherLoginClicked();

    //手机验证不可用
    void onVerifyUnavailable();
}
