package com.nj.baijiayun.basic.utils;

import android.content.Context;

/**
 * Application context for code that has no context of its own.
 */
public final class ContextUtil {

    private ContextUtil() {
    }

    public static Context getAppContext() {
        return AppUtils.getAppContext();
    }
}
