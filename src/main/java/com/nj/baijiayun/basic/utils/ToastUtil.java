/*
 * Shows short toasts from any thread. Every public call goes through showToast, which drops a null
 * context or an empty message, switches to the application context and runs doShow either directly
 * on the main thread or through a handler on the main looper. doShow keeps the last toast in a
 * static field so it can cancel it before showing the next one.
 */
package com.nj.baijiayun.basic.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

/**
 * Short toasts on the main thread. A new toast replaces the one still showing.
 */
public final class ToastUtil {

    private static final String TAG = "ToastUtil";
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    /**
     * Read and written only in doShow, which runs on the main thread, so it needs no locking.
     */
    private static Toast sToast;

    private ToastUtil() {
    }

    public static void show(Context context, String msg) {
        showToast(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showShort(Context context, int resId) {
        showToast(context, context.getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showMessage(Context context, String msg) {
        showToast(context, msg, Toast.LENGTH_SHORT);
    }

    /**
     * Shows the message and also logs it as an error.
     */
    public static void e(Context context, String msg) {
        Log.e(TAG, String.valueOf(msg));
        showToast(context, msg, Toast.LENGTH_SHORT);
    }

    private static void showToast(Context context, final String msg, final int duration) {
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        // Using the application context keeps a posted toast from holding on to the caller, such
        // as an activity.
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            doShow(appContext, msg, duration);
        } else {
            HANDLER.post(() -> doShow(appContext, msg, duration));
        }
    }

    private static void doShow(Context context, String msg, int duration) {
        if (sToast != null) {
            sToast.cancel();
        }
        sToast = Toast.makeText(context, msg, duration);
        sToast.show();
    }
}
