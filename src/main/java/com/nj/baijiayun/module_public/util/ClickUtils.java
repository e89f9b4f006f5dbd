/*
 * Rejects a click as too fast when it comes under 2000 ms after the last accepted one. Every
 * caller shares one static timestamp, and resetClickTime restarts that window.
 */
package com.nj.baijiayun.module_public.util;

public class ClickUtils {

    private static long lastClickTime;

    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeDifferent = time - lastClickTime;
        if (0 < timeDifferent && timeDifferent < 2000) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    public static void resetClickTime() {
        lastClickTime = System.currentTimeMillis();
    }

}
