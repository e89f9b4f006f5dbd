// Stand-in for com.haibin.calendarview.MonthView (haibin CalendarView 3.x, not served): draws one
// month as a 7-column grid (Sunday first, with the neighbouring months' days filling the rows)
// through the subclass's onDrawSelected / onDrawScheme / onDrawText. Shows the current month until
// setup(year, month) picks another.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

public abstract class MonthView extends BaseView {

    private int year;
    private int month;
    private int lineCount;

    public MonthView(Context context) {
        super(context);
        Calendar today = Calendar.today();
        setup(today.getYear(), today.getMonth());
        mCurrentItem = mItems.indexOf(today);
    }

    /** Shows month (1-based) of year. */
    public void setup(int year, int month) {
        this.year = year;
        this.month = month;
        mItems.clear();
        Calendar first = Calendar.of(year, month, 1);
        int daysInMonth = daysInMonth(year, month);
        int leading = first.getWeek();
        // The grid always starts on Sunday and has only the rows the month needs: a 31-day month
        // starting on Thursday gives (4 + 31 + 6) / 7 = 5. The library instead lets the week start
        // on Monday or Saturday and, by default, always shows six rows.
        lineCount = (leading + daysInMonth + 6) / 7;
        for (int i = 0; i < lineCount * 7; i++) {
            Calendar c = Calendar.of(year, month, 1 + i - leading);
            c.setCurrentMonth(c.getMonth() == month && c.getYear() == year);
            mItems.add(c);
        }
        mCurrentItem = -1;
        requestLayout();
        invalidate();
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    static int daysInMonth(int year, int month) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(lineCount * mItemHeight, heightMeasureSpec));
    }

    @Override
    protected int indexAt(float x, float y) {
        if (mItemWidth <= 0) {
            return -1;
        }
        int col = Math.min(6, (int) (x / mItemWidth));
        int row = (int) (y / mItemHeight);
        return row < 0 || row >= lineCount ? -1 : row * 7 + col;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mItemWidth = getWidth() / 7;
        onPreviewHook();
        for (int i = 0; i < mItems.size(); i++) {
            Calendar calendar = mItems.get(i);
            int x = (i % 7) * mItemWidth;
            int y = (i / 7) * mItemHeight;
            boolean isSelected = i == mCurrentItem;
            boolean hasScheme = calendar.hasScheme();
            if (hasScheme) {
                boolean isDrawSelected = false;
                if (isSelected) {
                    isDrawSelected = onDrawSelected(canvas, calendar, x, y, true);
                }
                if (isDrawSelected || !isSelected) {
                    if (calendar.getSchemeColor() != 0) {
                        mSchemePaint.setColor(calendar.getSchemeColor());
                    }
                    onDrawScheme(canvas, calendar, x, y);
                }
            } else if (isSelected) {
                onDrawSelected(canvas, calendar, x, y, false);
            }
            onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
        }
    }

    /** Draws the selected background; true lets onDrawScheme draw over it too. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);
}
