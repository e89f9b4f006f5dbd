// Stand-in for com.haibin.calendarview.WeekView (haibin CalendarView 3.x, not served): draws one week
// (Sunday first) in a single row through the subclass's onDrawSelected / onDrawScheme / onDrawText.
// Shows the current week until setup(calendar) picks another.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

public abstract class WeekView extends BaseView {

    public WeekView(Context context) {
        super(context);
        Calendar today = Calendar.today();
        setup(today);
        mCurrentItem = mItems.indexOf(today);
    }

    /** Shows the week containing calendar. */
    public void setup(Calendar calendar) {
        mItems.clear();
        for (int i = 0; i < 7; i++) {
            // The week always runs from Sunday to Saturday here, whereas the library can start it
            // on Monday or Saturday as configured.
            Calendar c = Calendar.of(calendar.getYear(), calendar.getMonth(), calendar.getDay() - calendar.getWeek() + i);
            c.setCurrentMonth(c.getYear() == calendar.getYear() && c.getMonth() == calendar.getMonth());
            mItems.add(c);
        }
        mCurrentItem = -1;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(mItemHeight, heightMeasureSpec));
    }

    @Override
    protected int indexAt(float x, float y) {
        return mItemWidth <= 0 || y < 0 || y > mItemHeight ? -1 : Math.min(6, (int) (x / mItemWidth));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mItemWidth = getWidth() / 7;
        onPreviewHook();
        for (int i = 0; i < mItems.size(); i++) {
            Calendar calendar = mItems.get(i);
            int x = i * mItemWidth;
            boolean isSelected = i == mCurrentItem;
            boolean hasScheme = calendar.hasScheme();
            if (hasScheme) {
                boolean isDrawSelected = false;
                if (isSelected) {
                    isDrawSelected = onDrawSelected(canvas, calendar, x, true);
                }
                if (isDrawSelected || !isSelected) {
                    if (calendar.getSchemeColor() != 0) {
                        mSchemePaint.setColor(calendar.getSchemeColor());
                    }
                    onDrawScheme(canvas, calendar, x);
                }
            } else if (isSelected) {
                onDrawSelected(canvas, calendar, x, false);
            }
            onDrawText(canvas, calendar, x, hasScheme, isSelected);
        }
    }

    /** Draws the selected background; true lets onDrawScheme draw over it too. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);
}
