// Stand-in for the ChinaUMS unify pay plugin (billing). No payment app or server exists here, so
// every request is answered as not paid (cancelled). Only a test may change the answer, through
// setResultForTests; nothing in the app calls it.
package com.chinaums.pppay.unify;

import android.content.Context;

public class UnifyPayPlugin {
    public static final String CODE_CANCEL = "1000";
    public static final String MSG_CANCEL = "支付已取消";

    private static UnifyPayPlugin instance;
    private static String testCode;
    private static String testMsg;

    private UnifyPayListener listener;
    private UnifyPayRequest lastRequest;

    private UnifyPayPlugin() {
    }

    public static synchronized UnifyPayPlugin getInstance(Context context) {
        if (instance == null) {
            instance = new UnifyPayPlugin();
        }
        return instance;
    }

    /** For tests only: the answer the next requests get; null restores the default (cancelled). */
    public static synchronized void setResultForTests(String code, String msg) {
        testCode = code;
        testMsg = msg;
    }

    public void setListener(UnifyPayListener listener) {
        this.listener = listener;
    }

    public UnifyPayRequest getLastRequest() {
        return lastRequest;
    }

    public void sendPayRequest(UnifyPayRequest request) {
        lastRequest = request;
        String code;
        String msg;
        synchronized (UnifyPayPlugin.class) {
            code = testCode != null ? testCode : CODE_CANCEL;
            msg = testCode != null ? testMsg : MSG_CANCEL;
        }
        if (listener != null) {
            listener.onResult(code, msg);
        }
    }
}
