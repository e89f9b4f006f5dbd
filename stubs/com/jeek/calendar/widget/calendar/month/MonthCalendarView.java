// Stand-in for com.jeek.calendar.widget.calendar.month.MonthCalendarView (jeek Calendar, not
// published): draws one month (Sunday first) with a circle on the selected day and a dot under days
// that have task hints. Tap selects a day; a horizontal swipe or nextMonth/lastMonth changes the
// month; in week mode only the selected day's row is shown and a swipe moves by a week.
package com.jeek.calendar.widget.calendar.month;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.jeek.calendar.widget.calendar.OnCalendarClickListener;

import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MonthCalendarView extends View {

    private static final int SELECTED_COLOR = 0xFF3F7CF6;
    private static final int TODAY_COLOR = 0xFFFB1B1B;
    private static final int HINT_COLOR = 0xFFA1A1A8;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint hintPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int rowHeight;
    private final float touchSlop;

    private int selectYear;
    private int selectMonth; // 0-based
    private int selectDay;
    private boolean weekMode;
    private final Map<Integer, Set<Integer>> taskHints = new HashMap<>();
    private OnCalendarClickListener listener;
    private float downX;
    private float downY;

    public MonthCalendarView(Context context) {
        this(context, null);
    }

    public MonthCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        rowHeight = (int) (48 * density);
        touchSlop = 40 * density;
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(15 * context.getResources().getDisplayMetrics().scaledDensity);
        circlePaint.setColor(SELECTED_COLOR);
        hintPaint.setColor(HINT_COLOR);
        Calendar now = Calendar.getInstance();
        selectYear = now.get(Calendar.YEAR);
        selectMonth = now.get(Calendar.MONTH);
        selectDay = now.get(Calendar.DAY_OF_MONTH);
    }

    public void setOnCalendarClickListener(OnCalendarClickListener listener) {
        this.listener = listener;
    }

    public int getSelectYear() {
        return selectYear;
    }

    /** 0-based. */
    public int getSelectMonth() {
        return selectMonth;
    }

    public int getSelectDay() {
        return selectDay;
    }

    /** Shows the next month and selects the same day in it (or its last day). */
    public void nextMonth() {
        changeMonth(1);
    }

    /** Shows the previous month and selects the same day in it (or its last day). */
    public void lastMonth() {
        changeMonth(-1);
    }

    /** Shows and selects today. */
    public void setTodayToView() {
        Calendar now = Calendar.getInstance();
        select(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
    }

    public boolean isWeekMode() {
        return weekMode;
    }

    public void setWeekMode(boolean weekMode) {
        if (this.weekMode != weekMode) {
            this.weekMode = weekMode;
            requestLayout();
            invalidate();
        }
    }

    /** Marks days of the shown month. */
    public void addTaskHints(Iterable<Integer> days) {
        Set<Integer> set = taskHints.get(monthKey(selectYear, selectMonth));
        if (set == null) {
            set = new HashSet<>();
            taskHints.put(monthKey(selectYear, selectMonth), set);
        }
        for (Integer day : days) {
            set.add(day);
        }
        invalidate();
    }

    public void removeTaskHints(Iterable<Integer> days) {
        Set<Integer> set = taskHints.get(monthKey(selectYear, selectMonth));
        if (set != null) {
            for (Integer day : days) {
                set.remove(day);
            }
        }
        invalidate();
    }

    public void removeAllTaskHints() {
        taskHints.clear();
        invalidate();
    }

    private static int monthKey(int year, int month) {
        return year * 12 + month;
    }

    private void changeMonth(int delta) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(selectYear, selectMonth, 1);
        c.add(Calendar.MONTH, delta);
        int day = Math.min(selectDay, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        select(c.get(Calendar.YEAR), c.get(Calendar.MONTH), day);
    }

    private void moveDays(int delta) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(selectYear, selectMonth, selectDay);
        c.add(Calendar.DAY_OF_MONTH, delta);
        select(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
    }

    private void select(int year, int month, int day) {
        boolean pageChanged = year != selectYear || month != selectMonth;
        selectYear = year;
        selectMonth = month;
        selectDay = day;
        requestLayout();
        invalidate();
        if (listener != null) {
            if (pageChanged) {
                listener.onPageChange(year, month, day);
            }
            listener.onClickDate(year, month, day);
        }
    }

    private int firstWeekday() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(selectYear, selectMonth, 1);
        return c.get(Calendar.DAY_OF_WEEK) - 1;
    }

    private int daysInMonth() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(selectYear, selectMonth, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private int lineCount() {
        return (firstWeekday() + daysInMonth() + 6) / 7;
    }

    private int selectedRow() {
        return (firstWeekday() + selectDay - 1) / 7;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int rows = weekMode ? 1 : lineCount();
        setMeasuredDimension(width, resolveSize(rows * rowHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int cellWidth = getWidth() / 7;
        int first = firstWeekday();
        int days = daysInMonth();
        int row0 = weekMode ? selectedRow() : 0;
        Calendar now = Calendar.getInstance();
        boolean thisMonth = now.get(Calendar.YEAR) == selectYear && now.get(Calendar.MONTH) == selectMonth;
        Set<Integer> hints = taskHints.get(monthKey(selectYear, selectMonth));
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float radius = Math.min(cellWidth, rowHeight) * 0.38f;
        for (int day = 1; day <= days; day++) {
            int index = first + day - 1;
            int row = index / 7;
            if (weekMode && row != row0) {
                continue;
            }
            float cx = (index % 7) * cellWidth + cellWidth / 2f;
            float cy = (row - row0) * rowHeight + rowHeight / 2f;
            boolean selected = day == selectDay;
            if (selected) {
                canvas.drawCircle(cx, cy, radius, circlePaint);
                textPaint.setColor(Color.WHITE);
            } else if (thisMonth && day == now.get(Calendar.DAY_OF_MONTH)) {
                textPaint.setColor(TODAY_COLOR);
            } else {
                textPaint.setColor(0xFF333333);
            }
            canvas.drawText(String.valueOf(day), cx, cy - (fm.ascent + fm.descent) / 2, textPaint);
            if (hints != null && hints.contains(day)) {
                hintPaint.setColor(selected ? Color.WHITE : HINT_COLOR);
                canvas.drawCircle(cx, cy + radius * 0.7f, radius * 0.1f + 1, hintPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    if (weekMode) {
                        moveDays(dx < 0 ? 7 : -7);
                    } else {
                        changeMonth(dx < 0 ? 1 : -1);
                    }
                } else if (Math.abs(dx) < touchSlop / 2 && Math.abs(dy) < touchSlop / 2) {
                    onTap(event.getX(), event.getY());
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void onTap(float x, float y) {
        int cellWidth = getWidth() / 7;
        if (cellWidth <= 0) {
            return;
        }
        int row = (int) (y / rowHeight) + (weekMode ? selectedRow() : 0);
        int col = Math.min(6, (int) (x / cellWidth));
        int day = row * 7 + col - firstWeekday() + 1;
        if (day >= 1 && day <= daysInMonth()) {
            select(selectYear, selectMonth, day);
        }
    }
}
