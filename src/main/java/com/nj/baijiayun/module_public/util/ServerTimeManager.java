/*
 * Keeps server time as an offset from the monotonic elapsedRealtime clock, so later readings
 * follow the server even if the device wall clock changes. Until setServerTime is first called,
 * readings fall back to System.currentTimeMillis.
 */
package com.nj.baijiayun.module_public.util;

import android.os.SystemClock;

import com.nj.baijiayun.basic.manager.ActivityStackManager;

public class ServerTimeManager {

    private static ServerTimeManager instance;
    private long timeOffset;
    private boolean hasServerTime;

    private ServerTimeManager() {
    }

    public static ServerTimeManager getInstance() {
        if (instance == null) {
            synchronized (ActivityStackManager.class) {
                if (instance == null) {
                    instance = new ServerTimeManager();
                }
            }
        }
        return instance;
    }

    /**
     * 获取当前服务器时间
     */
    public synchronized long getCurrentTimeMillis() {
        if (hasServerTime) {
            return timeOffset + SystemClock.elapsedRealtime();
        } else {
            return System.currentTimeMillis();
        }
    }

    public synchronized long getCurrentTimeSeconds() {
        return getCurrentTimeMillis() / 1000;
    }

    public synchronized long setServerTime(long serverTimMillis) {
        // For example, server time 1,000,000 with elapsedRealtime 400,000 gives an offset of
        // 600,000. 5,000 ms later, the reading is 1,005,000.
        timeOffset = serverTimMillis - SystemClock.elapsedRealtime();
        hasServerTime = true;
        return serverTimMillis;
    }

}
