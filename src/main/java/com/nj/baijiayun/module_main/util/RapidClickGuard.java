/*
 * Detects clicks that follow the last accepted click too closely, using one static timestamp
 * shared by every caller.
 */
package com.nj.baijiayun.module_main.util;

/**
 * 用来处理防止快速点击的
 *
 */

public class RapidClickGuard {

    /**
     * Starts at 0, so the first check sees a huge interval and never counts as rapid.
     */
    private static long lastClickTime = 0;

    /**
     * 判断是否是快速点击
     * @param minIntervalMillis 设置最小间隔
     */
    public static boolean isRapidClick(long minIntervalMillis) {

        long clickTime = System.currentTimeMillis();
        long intervalTime = clickTime - lastClickTime;

        // With a 500 ms minimum, a click accepted at 1000 and a call at 1300 give 300, which is
        // rapid and leaves the timestamp unchanged; a call at 1600 gives 600 and is accepted. A
        // zero or negative interval is never rapid.
        if (0 < intervalTime && intervalTime < minIntervalMillis) {
            return true;
        }

        //不是快速点击时才更新时间
        lastClickTime = clickTime;
        return false;
    }


}
