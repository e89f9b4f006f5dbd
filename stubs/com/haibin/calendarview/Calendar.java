// Stand-in for com.haibin.calendarview.Calendar (haibin CalendarView 3.x, not served): one day, with
// the flags and texts the day views draw. Month is 1-based. No lunar calendar is computed here:
// lunar and solarTerm hold whatever was set ("" by default).
package com.haibin.calendarview;

import java.io.Serializable;

public final class Calendar implements Serializable, Comparable<Calendar> {

    private int year;
    private int month;
    private int day;
    private boolean isCurrentMonth;
    private boolean isCurrentDay;
    private String lunar = "";
    private String solarTerm = "";
    private String scheme;
    private int schemeColor;
    private int week;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public boolean isCurrentMonth() {
        return isCurrentMonth;
    }

    public void setCurrentMonth(boolean currentMonth) {
        isCurrentMonth = currentMonth;
    }

    public boolean isCurrentDay() {
        return isCurrentDay;
    }

    public void setCurrentDay(boolean currentDay) {
        isCurrentDay = currentDay;
    }

    public String getLunar() {
        return lunar;
    }

    public void setLunar(String lunar) {
        this.lunar = lunar;
    }

    public String getSolarTerm() {
        return solarTerm;
    }

    public void setSolarTerm(String solarTerm) {
        this.solarTerm = solarTerm;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public int getSchemeColor() {
        return schemeColor;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    public boolean hasScheme() {
        return scheme != null && !scheme.isEmpty();
    }

    /** Day of the week: 0 = Sunday ... 6 = Saturday. */
    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public boolean isWeekend() {
        return week == 0 || week == 6;
    }

    public boolean isSameMonth(Calendar other) {
        return other != null && year == other.year && month == other.month;
    }

    /** A Calendar for the given date, with week, isCurrentDay and isCurrentMonth (= that month) set. */
    public static Calendar of(int year, int month, int day) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        Calendar calendar = new Calendar();
        calendar.year = c.get(java.util.Calendar.YEAR);
        calendar.month = c.get(java.util.Calendar.MONTH) + 1;
        calendar.day = c.get(java.util.Calendar.DAY_OF_MONTH);
        calendar.week = c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        calendar.isCurrentMonth = true;
        java.util.Calendar now = java.util.Calendar.getInstance();
        calendar.isCurrentDay = calendar.year == now.get(java.util.Calendar.YEAR)
                && calendar.month == now.get(java.util.Calendar.MONTH) + 1
                && calendar.day == now.get(java.util.Calendar.DAY_OF_MONTH);
        return calendar;
    }

    static Calendar today() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        return of(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH));
    }

    @Override
    public int compareTo(Calendar other) {
        if (year != other.year) {
            return Integer.compare(year, other.year);
        }
        if (month != other.month) {
            return Integer.compare(month, other.month);
        }
        return Integer.compare(day, other.day);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Calendar)) {
            return false;
        }
        Calendar c = (Calendar) o;
        return c.year == year && c.month == month && c.day == day;
    }

    @Override
    public int hashCode() {
        return (year * 100 + month) * 100 + day;
    }

    @Override
    public String toString() {
        return year + "" + (month < 10 ? "0" + month : month) + (day < 10 ? "0" + day : day);
    }
}
