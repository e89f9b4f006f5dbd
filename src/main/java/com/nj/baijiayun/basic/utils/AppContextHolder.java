package com.nj.baijiayun.basic.utils;

import android.content.Context;

/**
 * Application context for code that has no context of its own.
 */
public final class AppContextHolder {

    private AppContextHolder() {
    }

    public static Context getContext() {
        return AppUtils.getAppContext();
    }
}
