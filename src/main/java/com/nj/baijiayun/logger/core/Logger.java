package com.nj.baijiayun.logger.core;

import android.util.Log;

/**
 * App logging on android.util.Log under one default tag.
 */
public final class Logger {

    private static final String TAG = "Logger";

    private Logger() {
    }

    public static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}
