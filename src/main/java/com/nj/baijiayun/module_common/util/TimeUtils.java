package com.nj.baijiayun.module_common.util;

import java.util.Calendar;

public class TimeUtils {

    /**
     * Epoch seconds of 00:00 local time on the given day; month is 1-based.
     */
    public static long getTimestamp(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day, 0, 0, 0);
        return calendar.getTimeInMillis() / 1000;
    }
}
