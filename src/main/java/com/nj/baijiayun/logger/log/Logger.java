package com.nj.baijiayun.logger.log;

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

    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void info(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    /**
     * Logs a tracked user action, such as ("main1", "close").
     */
    public static void trackEvent(String category, String action) {
        Log.i(TAG, "event " + category + ": " + action);
    }
}
