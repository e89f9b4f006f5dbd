package com.nj.baijiayun.basic.utils;

import android.app.Activity;

import com.nj.baijiayun.basic.manager.ActivityStackManager;

public final class ActivityUtils {

    private ActivityUtils() {
    }

    /**
     * The most recently created activity that is still open, or null.
     */
    public static Activity getTopActivity() {
        return ActivityStackManager.getInstance().getTopActivity();
    }
}
