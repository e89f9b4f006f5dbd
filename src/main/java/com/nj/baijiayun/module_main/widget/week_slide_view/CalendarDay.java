/*
 * Serializable value for one calendar day used by the week slide lists. It holds the date, a
 * one-character weekday name, the day's start as a millisecond string, and flags for today,
 * selected and signed. Dates built through setters need setTodayTheWeek called afterwards to fill
 * in the derived fields.
 */
package com.nj.baijiayun.module_main.widget.week_slide_view;

import java.io.Serializable;

public class CalendarDay implements Serializable {
    private int day;

    /**
     * -1 marks a month that has not been set.
     */
    private int month = -1; // 0-11

    /**
     * Decimal string of the epoch milliseconds for local midnight of the date, filled only by
     * setTodayTheWeek.
     */
    private String timeMillis;

    private String todayTheWeek;

    private int year;

    private boolean isToday;

    private boolean isSelected;

    private boolean isSigned;


    public CalendarDay() {

    }

    /**
     * Fills in the weekday name but leaves timeMillis null.
     */
    public CalendarDay(int year, int month, int day) {
        this.day = day;
        this.year = year;
        this.month = month;
        this.todayTheWeek = CalendarUtils.getWeekdayName(year, month, day);

    }


    public int getDay() {
        return this.day;
    }

    public int getMonth() {
        return this.month;
    }

    public String getTimeMillis() {
        return timeMillis;
    }

    public String getTodayTheWeek() {
        return todayTheWeek;
    }

    public int getYear() {
        return this.year;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isSigned() {
        return isSigned;
    }

    public boolean isToday() {
        return this.isToday;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSigned(boolean signed) {
        isSigned = signed;
    }

    public void setTimeMillis(String timeMillis) {
        this.timeMillis = timeMillis;
    }

    public void setToday(boolean isToday) {
        this.isToday = isToday;
    }

    public void setTodayTheWeek() {
        // Year 0, month -1 or day 0 count as unset; in that case only the weekday name is cleared
        // and any earlier timeMillis stays in place.
        if (year == 0 || month == -1 || day == 0) {
            todayTheWeek = "";
        } else {
            this.todayTheWeek = CalendarUtils.getWeekdayName(year, month, day);
            this.timeMillis = CalendarUtils.toTimeMillis(year, month, day);
        }
    }


    public void setYear(int year) {
        this.year = year;
    }

}
