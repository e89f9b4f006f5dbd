// Stand-in for the week/month switch listener of jeek Calendar's ScheduleLayout
// (com.jeek.calendar.widget.calendar, not published).
package com.jeek.calendar.widget.calendar;

public interface OnWeekMonthChangeListener {
    /** The calendar folded to the selected week. */
    void onChangeToWeek();

    /** The calendar opened to the whole month. */
    void onChangeToMonth();
}
