// Stand-in for com.jeek.calendar.widget.calendar.schedule.ScheduleLayout (jeek Calendar, not
// published): weekday header, month calendar and a schedule list, built in code. Dragging the list
// up folds the calendar to the selected week; dragging down with the list at its top opens the
// month again; OnWeekMonthChangeListener hears both.
package com.jeek.calendar.widget.calendar.schedule;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jeek.calendar.widget.calendar.OnCalendarClickListener;
import com.jeek.calendar.widget.calendar.OnWeekMonthChangeListener;
import com.jeek.calendar.widget.calendar.month.MonthCalendarView;

import java.util.List;

public class ScheduleLayout extends LinearLayout {

    private static final String[] WEEK_NAMES = {"日", "一", "二", "三", "四", "五", "六"};

    private final MonthCalendarView monthCalendar;
    private final ScheduleRecyclerView recyclerView;
    private final int touchSlop;
    private OnWeekMonthChangeListener weekMonthChangeListener;
    private float downY;
    private boolean downInList;

    public ScheduleLayout(Context context) {
        this(context, null);
    }

    public ScheduleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop() * 2;
        LinearLayout weekBar = new LinearLayout(context);
        weekBar.setOrientation(HORIZONTAL);
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        for (String name : WEEK_NAMES) {
            TextView tv = new TextView(context);
            tv.setText(name);
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(0xFF999999);
            tv.setPadding(0, padding, 0, padding);
            weekBar.addView(tv, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        addView(weekBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        monthCalendar = new MonthCalendarView(context);
        addView(monthCalendar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        recyclerView = new ScheduleRecyclerView(context);
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
    }

    public MonthCalendarView getMonthCalendar() {
        return monthCalendar;
    }

    public ScheduleRecyclerView getSchedulerRecyclerView() {
        return recyclerView;
    }

    public void setOnCalendarClickListener(OnCalendarClickListener listener) {
        monthCalendar.setOnCalendarClickListener(listener);
    }

    public void setWeekMonthChangeListener(OnWeekMonthChangeListener listener) {
        this.weekMonthChangeListener = listener;
    }

    /** Marks these days of the shown month. */
    public void addTaskHints(List<Integer> days) {
        monthCalendar.addTaskHints(days);
    }

    public void removeTaskHints(List<Integer> days) {
        monthCalendar.removeTaskHints(days);
    }

    public void removeAllTaskHints() {
        monthCalendar.removeAllTaskHints();
    }

    public int getCurrentSelectYear() {
        return monthCalendar.getSelectYear();
    }

    /** 0-based. */
    public int getCurrentSelectMonth() {
        return monthCalendar.getSelectMonth();
    }

    public int getCurrentSelectDay() {
        return monthCalendar.getSelectDay();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                downInList = ev.getY() >= recyclerView.getTop();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (downInList && dy < -touchSlop && !monthCalendar.isWeekMode()) {
                    switchMode(true);
                } else if (downInList && dy > touchSlop && monthCalendar.isWeekMode() && recyclerView.isScrollTop()) {
                    switchMode(false);
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void switchMode(boolean week) {
        monthCalendar.setWeekMode(week);
        if (weekMonthChangeListener != null) {
            if (week) {
                weekMonthChangeListener.onChangeToWeek();
            } else {
                weekMonthChangeListener.onChangeToMonth();
            }
        }
    }
}
