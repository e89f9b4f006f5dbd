/*
 * Thin wrappers over android.util.Log, one per log level, each passing the tag and message
 * straight through when logging is enabled.
 */
package com.xd.lib_push;

import android.util.Log;

/**
 * Log日志
 */
public class Logger {

    /**
     * Compile-time switch: because it is true, every call reaches android.util.Log, and setting it
     * to false would silence all five methods.
     */
    private static final boolean LOG_ENABLED = true;

    public static void debug(String tag, String msg) {
        if (LOG_ENABLED) {
            Log.d(tag, msg);
        }
    }

    public static void error(String tag, String msg) {
        if (LOG_ENABLED) {
            Log.e(tag, msg);
        }
    }

    public static void info(String tag, String msg) {
        if (LOG_ENABLED) {
            Log.i(tag, msg);
        }
    }

    public static void verbose(String tag, String msg) {
        if (LOG_ENABLED) {
            Log.v(tag, msg);
        }
    }

    public static void warning(String tag, String msg) {
        if (LOG_ENABLED) {
            Log.w(tag, msg);
        }
    }
}
