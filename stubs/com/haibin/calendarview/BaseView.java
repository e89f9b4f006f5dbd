// Stand-in for com.haibin.calendarview.BaseView (haibin CalendarView 3.x, not served): the paints,
// sizes and day list shared by MonthView and WeekView, and day selection by tap.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseView extends View {

    protected Paint mCurMonthTextPaint = new Paint();
    protected Paint mOtherMonthTextPaint = new Paint();
    protected Paint mCurMonthLunarTextPaint = new Paint();
    protected Paint mSelectedLunarTextPaint = new Paint();
    protected Paint mOtherMonthLunarTextPaint = new Paint();
    protected Paint mSchemeLunarTextPaint = new Paint();
    protected Paint mSchemePaint = new Paint();
    protected Paint mSelectedPaint = new Paint();
    protected Paint mSchemeTextPaint = new Paint();
    protected Paint mSelectTextPaint = new Paint();
    protected Paint mCurDayTextPaint = new Paint();
    protected Paint mCurDayLunarTextPaint = new Paint();

    protected List<Calendar> mItems = new ArrayList<>();
    protected int mItemHeight;
    protected int mItemWidth;
    protected float mTextBaseLine;
    protected int mCurrentItem = -1;

    private Calendar minDate;
    private Calendar maxDate;
    private OnCalendarSelectListener selectListener;
    private float downX;
    private float downY;

    /** Tells the host which day was tapped. */
    public interface OnCalendarSelectListener {
        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public BaseView(Context context) {
        super(context);
        initPaint(context);
    }

    /**
     * Colours, text sizes and the item height are fixed here, whereas the library sets these
     * paints and the height from the attributes of the enclosing CalendarView.
     */
    private void initPaint(Context context) {
        float density = context.getResources().getDisplayMetrics().scaledDensity;
        float dayText = 14 * density;
        float lunarText = 10 * density;
        setText(mCurMonthTextPaint, 0xFF111111, dayText);
        setText(mOtherMonthTextPaint, 0xFFE1E1E1, dayText);
        setText(mCurMonthLunarTextPaint, 0xFF999999, lunarText);
        setText(mSelectedLunarTextPaint, 0xFFFFFFFF, lunarText);
        setText(mOtherMonthLunarTextPaint, 0xFFE1E1E1, lunarText);
        setText(mSchemeLunarTextPaint, 0xFF999999, lunarText);
        setText(mSchemeTextPaint, 0xFF333333, dayText);
        setText(mSelectTextPaint, 0xFFFFFFFF, dayText);
        setText(mCurDayTextPaint, Color.RED, dayText);
        setText(mCurDayLunarTextPaint, Color.RED, lunarText);
        mSchemePaint.setAntiAlias(true);
        mSchemePaint.setStyle(Paint.Style.FILL);
        mSchemePaint.setColor(0xFFEFEFEF);
        mSelectedPaint.setAntiAlias(true);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(0x80CFCFCF);
        mItemHeight = (int) (56 * context.getResources().getDisplayMetrics().density);
        updateBaseLine();
    }

    private static void setText(Paint paint, int color, float size) {
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(color);
        paint.setTextSize(size);
    }

    private void updateBaseLine() {
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2;
    }

    /** Called before each draw, once mItemWidth and mItemHeight are known. */
    protected void onPreviewHook() {
    }

    protected boolean isSelected(Calendar calendar) {
        return mCurrentItem >= 0 && mCurrentItem < mItems.size() && mItems.get(mCurrentItem).equals(calendar);
    }

    /** True when calendar lies between the range set with setRange (no range: always). */
    protected final boolean isInRange(Calendar calendar) {
        return (minDate == null || calendar.compareTo(minDate) >= 0)
                && (maxDate == null || calendar.compareTo(maxDate) <= 0);
    }

    public void setRange(Calendar minDate, Calendar maxDate) {
        this.minDate = minDate;
        this.maxDate = maxDate;
        invalidate();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.selectListener = listener;
    }

    /** Marks the days of schemes (matched by date) with their scheme text and colour. */
    public void setSchemeDate(List<Calendar> schemes) {
        for (Calendar item : mItems) {
            item.setScheme(null);
            if (schemes == null) {
                continue;
            }
            for (Calendar s : schemes) {
                if (s.equals(item)) {
                    item.setScheme(s.getScheme());
                    item.setSchemeColor(s.getSchemeColor());
                }
            }
        }
        invalidate();
    }

    public void setSelectedCalendar(Calendar calendar) {
        mCurrentItem = mItems.indexOf(calendar);
        invalidate();
    }

    public Calendar getSelectedCalendar() {
        return mCurrentItem >= 0 && mCurrentItem < mItems.size() ? mItems.get(mCurrentItem) : null;
    }

    /** Index into mItems of the day at (x, y), or -1. */
    protected abstract int indexAt(float x, float y);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getX() - downX) < mItemWidth / 2f && Math.abs(event.getY() - downY) < mItemHeight / 2f) {
                    int index = indexAt(event.getX(), event.getY());
                    if (index >= 0 && index < mItems.size() && isInRange(mItems.get(index))) {
                        mCurrentItem = index;
                        invalidate();
                        if (selectListener != null) {
                            selectListener.onCalendarSelect(mItems.get(index), true);
                        }
                        performClick();
                    }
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

    protected void setItemHeight(int itemHeight) {
        mItemHeight = itemHeight;
        updateBaseLine();
        requestLayout();
    }
}
