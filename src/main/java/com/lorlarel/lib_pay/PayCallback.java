/*
 * Reports a payment outcome: success, or failure with a message.
 */
package com.lorlarel.lib_pay;

public interface PayCallback {
    //成功
    void paySuccess();

    //失败
    void payFailed(String msg);
}
