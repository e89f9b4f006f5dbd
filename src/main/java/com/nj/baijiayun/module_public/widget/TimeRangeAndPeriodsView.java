/*
 * Builds one line of the form "time range | 共N课时" from state set through chained setters. Nothing
 * changes on screen until refresh is called. refresh also shows or hides the companion icon view,
 * and hides this view when the line would be empty.
 */
package com.nj.baijiayun.module_public.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.nj.baijiayun.module_public.util.DateFormatter;

import java.text.MessageFormat;

public class TimeRangeAndPeriodsView extends AppCompatTextView {

    private long startPlay;
    private long endPlay;
    private int type;
    /**
     * Must be set before refresh, which calls setVisibility on it without a null check.
     */
    private ImageView iconView;
    private int periodCount;
    private boolean timeVisible = true;

    public TimeRangeAndPeriodsView(Context context) {
        this(context, null);
    }

    public TimeRangeAndPeriodsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeRangeAndPeriodsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TimeRangeAndPeriodsView setEndPlay(long endPlay) {
        this.endPlay = endPlay;
        return this;
    }

    public long getStartPlay() {
        return startPlay;
    }

    public int getType() {
        return type;
    }

    public TimeRangeAndPeriodsView setIconView(ImageView iconView) {
        this.iconView = iconView;
        return this;
    }

    public TimeRangeAndPeriodsView setPeriodCount(int periodCount) {
        this.periodCount = periodCount;
        return this;
    }

    public TimeRangeAndPeriodsView setTimeVisible(boolean timeVisible) {
        this.timeVisible = timeVisible;
        return this;
    }

    public TimeRangeAndPeriodsView setStartPlay(long startPlay) {
        this.startPlay = startPlay;
        return this;
    }

    public TimeRangeAndPeriodsView setType(int type) {
        this.type = type;
        return this;
    }

    public void refresh() {
        StringBuilder builder = new StringBuilder();

        String timeRang= "";
        if(timeVisible){
            timeRang = DateFormatter.formatTimeRangeWithType(type, startPlay, endPlay);
        }

        builder.append(timeRang);
        // The icon follows the time text: if the time is hidden or empty, the icon is GONE.
        iconView.setVisibility(timeRang.length() > 0 ? VISIBLE : GONE);
        if (periodCount > 0) {
            // The separator goes in only when both parts exist; with the time hidden and
            // periodCount 12 the text is just "共12课时".
            if (timeRang.length() > 0) {
                builder.append(" | ");
            }
            builder.append(MessageFormat.format("共{0}课时", periodCount));
        }
        // If periodCount is 0 or less and there is no time text, the builder is empty and the
        // whole view becomes GONE.
        setVisibility(builder.toString().length() > 0 ? VISIBLE : GONE);
        // getVisibility returns the value just set, so a GONE view is left with empty text.
        setText(getVisibility() == VISIBLE ? builder.toString() : "");
    }
}
