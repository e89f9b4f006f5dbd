// Stand-in for the JVerification SDK (operator one-tap sign-in). No operator sign-in service exists
// here: init succeeds, but loginAuth never grants a token; it always reports failure (code 6001),
// on the main thread, so the app falls back to its other login.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class JVerificationInterface {
    public static final int CODE_LOGIN_FAILED = 6001;
    public static final int CODE_DISMISS_OK = 0;

    private static boolean debugMode;
    private static boolean initialized;
    private static JVerifyUIConfig uiConfig;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        initialized = true;
    }

    public static boolean isInitSuccess() {
        return initialized;
    }

    /** The network check passes once init ran; the sign-in itself then fails in loginAuth. */
    public static boolean checkVerifyEnable(Context context) {
        return initialized;
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
        uiConfig = config;
    }

    public static void loginAuth(Context context, LoginSettings settings, final VerifyListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(CODE_LOGIN_FAILED, "one-tap login unavailable", "");
            }
        });
    }

    public static void dismissLoginAuthActivity(boolean needCloseAnim, RequestCallback<String> callback) {
        if (callback != null) {
            callback.onResult(CODE_DISMISS_OK, "dismissed");
        }
    }
}
