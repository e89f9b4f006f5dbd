// Stand-in for com.yuyh.library.imgsel.utils.LogUtils (yuyh ImageSelector, not served).
package com.yuyh.library.imgsel.utils;

import android.util.Log;

public class LogUtils {

    private static final String TAG = "ImageSelector";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
