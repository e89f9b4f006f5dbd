/*
 * Reports whether a click lands within 800 ms of the previous call.
 */
package com.nj.baijiayun.module_public.throttle;

/**
 * 防抖
 */
public class ClickThrottle {
    
    private static final int INTERVAL_MS = 800;
    private static long lastClickTime;
    
    public static synchronized boolean isFastClick() {
        long time = System.currentTimeMillis();
        // Clicks at 1000 and 1700 ms give a 700 ms gap, so the method returns true.
        boolean flag = time - lastClickTime <= INTERVAL_MS;
        // The time updates even on fast clicks, so steady tapping stays throttled.
        lastClickTime = time;
        return flag;
    }
}
