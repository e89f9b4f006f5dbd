// Stand-in for com.jeek.calendar.widget.calendar.OnCalendarClickListener (jeek Calendar, not
// published). month is 0-based, as in java.util.Calendar.
package com.jeek.calendar.widget.calendar;

public interface OnCalendarClickListener {
    /** A day was selected (tapped, or chosen by a month change / back-to-today). */
    void onClickDate(int year, int month, int day);

    /** The shown month changed; the date is the day that becomes selected in it. */
    void onPageChange(int year, int month, int day);
}
