/*
 * Formats timestamps given in seconds into Chinese date-range text. It shortens the parts that
 * repeat the current year or the shared day. Helpers turn seconds into a Calendar or a formatted
 * string by multiplying by 1000, and the month getter shifts Calendar's zero-based month to 1–12.
 */
package com.nj.baijiayun.module_public.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateFormatter {

    private static final String YEAR_FORMAT = "yyyy年";
    private static final String MONTH_DAY_FORMAT = "MM月dd日";
    private static final String TIME_FORMAT = "HH:mm";
    private static final String DATE_TIME_FORMAT = "yyyy年MM月dd日HH:mm";
    private static final String MONTH_DAY_TIME_FORMAT = "MM月dd日HH:mm";

    private static Calendar toCalendar(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        // Inputs are seconds since the epoch; Calendar and Date want milliseconds.
        calendar.setTimeInMillis(timestamp * 1000);
        return calendar;
    }

    private static String formatTimestamp(long timestamp, String fmt) {
        // Uses the device's default time zone and locale, so the same timestamp can print
        // differently on other devices.
        return new SimpleDateFormat(fmt).format(new Date(timestamp * 1000));
    }

    public static int getDayOfMonth(Calendar calendar) {
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    public static int getYear(Calendar calendar) {
        return calendar.get(Calendar.YEAR);
    }

    public static int getMonth(Calendar calendar) {
        return calendar.get(Calendar.MONTH) + 1;
    }

    public static String formatTimeRangeWithType(int type, long from, long to) {

        return formatTimeRange(from, to);
    }

    public static String formatTimeRange(long from, long to) {
        // Equal endpoints, or a zero at either end, give an empty string rather than a range.
        if (from == to || from == 0 || to == 0) return "";
        Calendar fromCalendar = toCalendar(from);
        Calendar toCalendar = toCalendar(to);
        String fromFormat = DATE_TIME_FORMAT;
        String toFormat;
        // Both in the current year on the same day gives e.g. "03月05日09:00 - 11:00". Same year but
        // not the current one keeps the full start: "2020年03月05日09:00 - 03月06日10:00". Different
        // years print both in full.
        if (DateFormatter.getYear(fromCalendar) == DateFormatter.getYear(toCalendar)) {
            boolean sameYear = DateFormatter.getYear(fromCalendar) == DateFormatter.getYear(Calendar.getInstance());
            boolean sameDay = fromCalendar.get(Calendar.DAY_OF_YEAR) == toCalendar.get(Calendar.DAY_OF_YEAR);
            toFormat = MONTH_DAY_TIME_FORMAT;
            if (sameYear) {
                fromFormat = MONTH_DAY_TIME_FORMAT;
            }
            if (sameDay) {
                toFormat = TIME_FORMAT;
            }
        } else {
            toFormat = DATE_TIME_FORMAT;
        }

        return formatTimestamp(from, fromFormat) + " - " + formatTimestamp(to, toFormat);
    }


    public static String identity(String format) {
        return format;
    }
}
