/*
 * Shows weekday labels above a calendar, read from a short weekday string array, and highlights
 * the label in the selected date's column. onWeekStartChange relabels every child and
 * onDateSelected moves the highlight, so the layout must give one TextView child per weekday.
 */
package com.nj.baijiayun.module_public.widget.calendar;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekBar;
import com.nj.baijiayun.module_public.R;

public class CustomWeekBar extends WeekBar {


    private int selectedIndex;

    public CustomWeekBar(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.public_layout_custom_week_bar, this, true);
        setBackgroundColor(0xFFFFFFFF);
    }

    @Override
    protected void onDateSelected(Calendar calendar, int weekStart, boolean isClick) {
        getChildAt(selectedIndex).setSelected(false);
        int index = getViewIndexByCalendar(calendar, weekStart);
        getChildAt(index).setSelected(true);
        selectedIndex = index;
    }


    /**
     * Rotates the array by start type: 1 reads it as is, 2 shifts forward one (i=6 wraps to 0),
     * and any other type shifts back one (i=0 wraps to 6).
     */
    private String getWeekText(int i, int startType) {
        String[] weekStrArray = getContext().getResources().getStringArray(R.array.public_chinese_week_string_simple_array);
        if (startType == 1) {
            return weekStrArray[i];
        }
        if (startType == 2) {
            return weekStrArray[i == 6 ? 0 : i + 1];
        }
        return weekStrArray[i == 0 ? 6 : i - 1];
    }

    @Override
    protected void onWeekStartChange(int startWeek) {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setText(getWeekText(i, startWeek));
        }
    }
}
