// Stand-in for com.haibin.calendarview.WeekBar (haibin CalendarView 3.x, not served): the row of
// weekday names. Subclasses inflate their own labels and react to onWeekStartChange/onDateSelected.
package com.haibin.calendarview;

import android.content.Context;
import android.widget.LinearLayout;

public class WeekBar extends LinearLayout {

    public static final int WEEK_START_WITH_SUN = 1;
    public static final int WEEK_START_WITH_MON = 2;
    public static final int WEEK_START_WITH_SAT = 7;

    private boolean initialised;

    public WeekBar(Context context) {
        super(context);
    }

    /** A day was selected; weekStart is one of the WEEK_START_WITH_* values. */
    protected void onDateSelected(Calendar calendar, int weekStart, boolean isClick) {
    }

    /** The first day of the week changed; weekStart is one of the WEEK_START_WITH_* values. */
    protected void onWeekStartChange(int weekStart) {
    }

    /** Index (0..6) of calendar's weekday in a bar starting on weekStart. */
    protected int getViewIndexByCalendar(Calendar calendar, int weekStart) {
        int week = calendar.getWeek();
        if (weekStart == WEEK_START_WITH_SUN) {
            return week;
        }
        if (weekStart == WEEK_START_WITH_MON) {
            return week == 0 ? 6 : week - 1;
        }
        return week == 6 ? 0 : week + 1;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!initialised && getChildCount() > 0) {
            initialised = true;
            onWeekStartChange(WEEK_START_WITH_SUN);
            onDateSelected(Calendar.today(), WEEK_START_WITH_SUN, false);
        }
    }
}
