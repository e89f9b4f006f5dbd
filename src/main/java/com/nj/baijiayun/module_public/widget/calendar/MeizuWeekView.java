/*
 * Draws week-row cells for the calendar library: a day number above its lunar text, a filled
 * circle for the selected day, an outline ring for today when it is not selected, a corner badge
 * with the scheme text, and a bottom dot for scheme days. Sizes that depend on the cell come from
 * onPreviewHook, which runs before drawing, and fixed dp sizes come from the constructor.
 * onDrawText recolors the library's shared text paints for each cell before choosing among them,
 * so paint state carries from one cell to the next.
 */
package com.nj.baijiayun.module_public.widget.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;

public class MeizuWeekView extends WeekView {
    private Paint schemeTextPaint = new Paint();
    private Paint solarTermPaint = new Paint();
    private Paint dotPaint = new Paint();
    private Paint ringPaint = new Paint();
    private Paint schemeBgPaint = new Paint();

    private int padding, circleRadius;
    private float schemeRadius, lunarTextY, dotRadius;

    /**
     * dp转px
     *
     * @param context 上下文
     * @param dpVal   dp
     * @return px值
     */
    private static int dpToPx(Context context, float dpVal) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpVal * scale + 0.5f);
    }

    public MeizuWeekView(Context context) {
        super(context);
        schemeTextPaint.setTextSize(dpToPx(context, 8));
        schemeTextPaint.setColor(0xffffffff);
        schemeTextPaint.setAntiAlias(true);
        schemeTextPaint.setFakeBoldText(true);

        solarTermPaint.setColor(0xFF489DFF);
        solarTermPaint.setAntiAlias(true);
        solarTermPaint.setTextAlign(Paint.Align.CENTER);

        schemeBgPaint.setAntiAlias(true);
        schemeBgPaint.setStyle(Paint.Style.FILL);
        schemeBgPaint.setTextAlign(Paint.Align.CENTER);
        schemeBgPaint.setFakeBoldText(true);
        schemeBgPaint.setColor(0xFFFFFFFF);

        dotPaint.setAntiAlias(true);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setTextAlign(Paint.Align.CENTER);
        dotPaint.setColor(0xffff0000);

        ringPaint.setAntiAlias(true);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(2);
        ringPaint.setColor(0xFF2D72F5);


        schemeRadius = dpToPx(getContext(), 7);

        padding = dpToPx(getContext(), 3);
        dotRadius = dpToPx(context, 2);

        Paint.FontMetrics metrics = schemeBgPaint.getFontMetrics();
        // Baseline inside the badge, measured from the top padding: the badge radius plus half the
        // text height, minus the descent, plus 1dp.
        lunarTextY = schemeRadius - metrics.descent + (metrics.bottom - metrics.top) / 2 + dpToPx(getContext(), 1);

        setLayerType(View.LAYER_TYPE_SOFTWARE, mSelectedPaint);
        setLayerType(View.LAYER_TYPE_SOFTWARE, schemeBgPaint);
    }

    @Override
    protected void onPreviewHook() {
        // Solar-term text takes the same size as normal lunar text so the two can swap in place.
        solarTermPaint.setTextSize(mCurMonthLunarTextPaint.getTextSize());
        // Integer division runs first: a cell 100px wide and 120px high gives 100/11 = 9, times 5
        // = 45px, just under half the shorter side.
        circleRadius = Math.min(mItemWidth, mItemHeight) / 11 * 5;
    }

    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        // White shows on the filled selection circle and gray is used elsewhere; the dot sits
        // three paddings above the cell bottom.
        if (isSelected(calendar)) {
            dotPaint.setColor(Color.WHITE);
        } else {
            dotPaint.setColor(Color.GRAY);
        }
        canvas.drawCircle(x + mItemWidth / 2, mItemHeight - padding * 3, dotRadius, dotPaint);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        canvas.drawCircle(x + mItemWidth / 2, mItemHeight / 2, circleRadius, this.mSelectedPaint);
        return true;
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        // Lifts the day number a sixth of the cell height above the base line, while the lunar
        // text goes a tenth below it; a 60px cell gives 10px up and 6px down.
        int top = -mItemHeight / 6;
        if (calendar.isCurrentDay() && !isSelected) {
            canvas.drawCircle(cx, mItemHeight / 2, circleRadius, ringPaint);
        }
        if (hasScheme) {
            // The badge circle is centered half a radius in from the right padding, while the text
            // starts a full radius in, using the paint's default left alignment.
            canvas.drawCircle((x + mItemWidth) - padding - schemeRadius / 2, padding + schemeRadius, schemeRadius, schemeBgPaint);
            schemeTextPaint.setColor(calendar.getSchemeColor());
            canvas.drawText(calendar.getScheme(), (x + mItemWidth) - padding - schemeRadius, padding + lunarTextY, schemeTextPaint);

        }

        // The shared paints are recolored for every cell: current-month weekends turn blue and the
        // else branch restores the greys, otherwise a weekend color would carry into the cells
        // drawn after it.
        if (calendar.isWeekend() && calendar.isCurrentMonth()) {

            mCurMonthTextPaint.setColor(0xFF489DFF);
            mCurMonthLunarTextPaint.setColor(0xFF489DFF);
            mSchemeTextPaint.setColor(0xFF489DFF);
            mSchemeLunarTextPaint.setColor(0xFF489DFF);
            mOtherMonthLunarTextPaint.setColor(0xFF489DFF);
            mOtherMonthTextPaint.setColor(0xFF489DFF);
        } else {
            mCurMonthTextPaint.setColor(0xFF333333);
            mCurMonthLunarTextPaint.setColor(0xFFCFCFCF);
            mSchemeTextPaint.setColor(0xFF333333);
            mSchemeLunarTextPaint.setColor(0xFFCFCFCF);
            mOtherMonthTextPaint.setColor(0xFFE1E1E1);
            mOtherMonthLunarTextPaint.setColor(0xFFE1E1E1);
        }


        // Selected cells use the selection paints whatever their month, weekend or scheme state.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top, mSelectTextPaint);
            canvas.drawText(calendar.getLunar(), cx, mTextBaseLine + mItemHeight / 10, mSelectedLunarTextPaint);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top, calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);
            canvas.drawText(calendar.getLunar(), cx, mTextBaseLine + mItemHeight / 10, !TextUtils.isEmpty(calendar.getSolarTerm()) ? solarTermPaint : mSchemeLunarTextPaint);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top, calendar.isCurrentDay() ? mCurDayTextPaint :
                    calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
            // Lunar paint for unscheduled, unselected days: today's paint first, then the
            // solar-term paint when a term name exists, then the current-month or other-month
            // paint.
            canvas.drawText(calendar.getLunar(), cx, mTextBaseLine + mItemHeight / 10, calendar.isCurrentDay() ? mCurDayLunarTextPaint :
                    !TextUtils.isEmpty(calendar.getSolarTerm()) ? solarTermPaint : calendar.isCurrentMonth() ? mCurMonthLunarTextPaint : mOtherMonthLunarTextPaint);
        }
    }
}
