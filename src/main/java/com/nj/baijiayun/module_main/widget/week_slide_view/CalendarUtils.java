/*
 * Builds runs of consecutive CalendarDay objects around a given date and supplies the date
 * arithmetic they need. fillPreviousDays inserts the given day and the 14 before it at the front
 * of a list, and fillNextDays appends the 16 days after it. Both cross a month or year boundary
 * when needed, and fillAroundDay runs them in that order. Each created day gets its weekday and
 * milliseconds through setTodayTheWeek, which calls back into getWeekdayName and toTimeMillis
 * here.
 */
package com.nj.baijiayun.module_main.widget.week_slide_view;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CalendarUtils {

    /**
     * Adds one day per pass for day_ 0 through 15, so 16 days in all. The first two branches take
     * the same step within the current month. Once nextD_ passes the month's last day, the
     * remaining days count up from 1 in the next month. From 25 December 2023 it adds 26-31
     * December and then 1-10 January 2024. Only one month boundary is handled, which 16 days from
     * a valid date cannot exceed.
     */
    public static void fillNextDays(List<CalendarDay> list, CalendarDay day) {
        // 添加之后的16天
        int day_ = 0;
        int nextMonthSize = 1;
        int nextD_ = day.getDay() + 1; // 从后一天开始
        int lastDayOfMonth = getDaysInMonth(day.getYear(), day.getMonth()); // 本月最后一天
        CalendarDay day2;

        while (day_ <= 15) {
            day2 = new CalendarDay();

            if (nextD_ < lastDayOfMonth) {
                day2.setDay(nextD_);
                day2.setMonth(day.getMonth());
                day2.setYear(day.getYear());
                day2.setTodayTheWeek();
                nextD_ = nextD_ + 1;
                list.add(day2);

            } else if (nextD_ == lastDayOfMonth) {
                day2.setDay(nextD_);
                day2.setMonth(day.getMonth());
                day2.setYear(day.getYear());
                day2.setTodayTheWeek();
                nextD_ = nextD_ + 1; // 之后进入下个月
                list.add(day2);
            } else {
                // 下个月的天数，从1号开始
                if (day.getMonth() == 11) {
                    day2.setMonth(0);
                    day2.setDay(nextMonthSize);
                    day2.setYear(day.getYear() + 1);
                    day2.setTodayTheWeek();
                    nextMonthSize = nextMonthSize + 1;
                    list.add(day2);
                } else {
                    day2.setMonth(day.getMonth() + 1);
                    day2.setDay(nextMonthSize);
                    day2.setYear(day.getYear());
                    day2.setTodayTheWeek();
                    nextMonthSize = nextMonthSize + 1;
                    list.add(day2);
                }

            }
            day_++;
        }

    }

    /**
     * Runs 15 passes, each inserting at index 0, so the result reads oldest first and ends with
     * the given day itself. After day 1 it continues from the last day of the previous month, and
     * for January it moves to December of the year before. From 3 March 2024 (month 2) the list
     * gains 18-29 February and then 1-3 March.
     */
    public static void fillPreviousDays(List<CalendarDay> list, CalendarDay day) {
        // 向前添加15天（含当天）
        int day_ = 0;
        int lastDay = day.getDay(); // 从当天开始
        int lastMonthDays = 0; // 上个月的天数

        // December always has 31 days, so the year passed here does not change the result.
        if (day.getMonth() == 00) {
            lastMonthDays = getDaysInMonth(day.getYear(), 11);
        } else {
            lastMonthDays = getDaysInMonth(day.getYear(), day.getMonth() - 1);
        }

        CalendarDay day2;

        while (day_ < 15) {
            day2 = new CalendarDay();

            if (lastDay > 1) {
                day2.setDay(lastDay);
                day2.setMonth(day.getMonth());
                day2.setYear(day.getYear());
                day2.setTodayTheWeek();
                lastDay = lastDay - 1;
                list.add(0, day2);

            } else if (lastDay == 1) {
                day2.setDay(lastDay);
                day2.setMonth(day.getMonth());
                day2.setYear(day.getYear());
                day2.setTodayTheWeek();
                lastDay = lastDay - 1; // 之后进入上个月
                list.add(0, day2);
            } else {
                // 上个月的天数，从最后一天往前
                if (day.getMonth() == 00) {
                    day2.setMonth(11);
                    day2.setDay(lastMonthDays);
                    day2.setYear(day.getYear() - 1);
                    day2.setTodayTheWeek();
                    lastMonthDays = lastMonthDays - 1;
                    list.add(0, day2);
                } else {
                    day2.setMonth(day.getMonth() - 1);
                    day2.setDay(lastMonthDays);
                    day2.setYear(day.getYear());
                    day2.setTodayTheWeek();
                    lastMonthDays = lastMonthDays - 1;
                    list.add(0, day2);
                }

            }
            day_++;
        }

    }

    /**
     * Previous days go to the front and next days to the end. On an empty list the result is 31
     * days with the given day at index 14; on a non-empty list the existing entries end up between
     * the two runs.
     */
    public static void fillAroundDay(List<CalendarDay> list, CalendarDay day) {
        fillPreviousDays(list, day);
        fillNextDays(list, day);
    }

    public static String toTimeMillis(int year, int month, int day) {
        // Uses the deprecated Date(int, int, int) constructor, which takes years since 1900 and a
        // 0-11 month and gives local midnight.
        Date date = new Date(year - 1900, month, day);
        long timeMillis = date.getTime();
        return timeMillis + "";
    }

    public static String getWeekdayName(int year, int month, int day) {
        String week = "";
        Calendar calendar = Calendar.getInstance();
        // Only year, month and day are set, so the current time of day stays. Out-of-range values
        // roll over to a neighbouring date, as a lenient Calendar does by default.
        calendar.set(year, month, day);

        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SUNDAY:
                week = "日";
                break;
            case Calendar.MONDAY:
                week = "一";
                break;
            case Calendar.TUESDAY:
                week = "二";
                break;
            case Calendar.WEDNESDAY:
                week = "三";
                break;
            case Calendar.THURSDAY:
                week = "四";
                break;
            case Calendar.FRIDAY:
                week = "五";
                break;
            case Calendar.SATURDAY:
                week = "六";
                break;
        }
        return week;
    }

    /**
     * Return the number of days in 'month' of 'year'
     *
     * @param year  this year
     * @param month 0-11
     * @return number of days in specified month
     */
    public static int getDaysInMonth(int year, int month) {
        // Uses the Gregorian leap rule: 2024 and 2000 give 29 for February (month 1), while 1900
        // gives 28. A month outside 0-11 gives -1.
        switch (month + 1) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                return 31;
            case 4:
            case 6:
            case 9:
            case 11:
                return 30;
            case 2:
                return ((year % 4 == 0) && (year % 100 != 0)
                        || (year % 400 == 0)) ? 29 : 28;
            default:
                return -1;
        }
    }
}
