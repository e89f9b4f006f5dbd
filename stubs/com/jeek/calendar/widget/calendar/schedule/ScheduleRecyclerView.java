// Stand-in for com.jeek.calendar.widget.calendar.schedule.ScheduleRecyclerView (jeek Calendar, not
// published): the list under the calendar in ScheduleLayout.
package com.jeek.calendar.widget.calendar.schedule;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class ScheduleRecyclerView extends RecyclerView {

    public ScheduleRecyclerView(Context context) {
        super(context);
    }

    public ScheduleRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** True when the list is scrolled to its top. */
    public boolean isScrollTop() {
        return !canScrollVertically(-1);
    }
}
