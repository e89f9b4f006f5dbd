/*
 * Draws month grid cells for the calendar library: a filled circle behind the selected day, the
 * day number, and a small dot for days with a scheme. The constructor derives every vertical
 * offset from the current-month text paint's font metrics plus fixed dp margins, so the circle,
 * number and dot line up below a 10dp top margin. The library supplies the cell origin x, y and
 * shared state such as mSelectedPaint, mItemWidth and mTextBaseLine, and onDrawText picks a paint
 * for each day.
 */
package com.nj.baijiayun.module_public.widget.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.nj.baijiayun.basic.utils.DensityUtils;
import com.nj.baijiayun.module_public.R;

public class MeiZuMonthView extends MonthView {

    private int cellHeight;
    private Paint markPaint = new Paint();
    private Paint ringPaint = new Paint();
    private Paint bgPaint = new Paint();
    private Paint dayTextPaint = new Paint();

    private float dayTextY, ringRadius, cellPadding, cellWidth;
    private float circleCenterY;
    private float markRadius, markY;

    /**
     * dp转px
     *
     * @param context 上下文
     * @param dpVal   dp
     * @return px
     */
    private static int dpToPx(Context context, float dpVal) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpVal * scale + 0.5f);
    }

    public MeiZuMonthView(Context context) {
        super(context);

        dayTextPaint.setAntiAlias(true);
        dayTextPaint.setStyle(Paint.Style.FILL);
        dayTextPaint.setTextAlign(Paint.Align.CENTER);
        dayTextPaint.setFakeBoldText(true);
        dayTextPaint.setColor(0xFFFFFFFF);

        ringPaint.setAntiAlias(true);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(2);
        ringPaint.setColor(0x2D72F5);


        markPaint.setAntiAlias(true);
        markPaint.setStyle(Paint.Style.FILL);
        markPaint.setTextAlign(Paint.Align.CENTER);
        markPaint.setColor(0xffff0000);

        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        // Baseline for the selected day number: the font height minus its descent, pushed down
        // 10dp, so the glyphs start about 10dp below the cell top.
        dayTextY = metrics.bottom - metrics.top - metrics.descent + DensityUtils.dp2px(10);
        ringRadius = DensityUtils.dp2px(14);
        // Centers the selection circle on the same text line: the 10dp margin plus half the font
        // height.
        circleCenterY = DensityUtils.dp2px(10) + (metrics.bottom - metrics.top) / 2;
        // The scheme dot sits 12.5dp below the selected-number baseline, whatever the cell height.
        markY = dayTextY + DensityUtils.dp2px(12.5f);
        markRadius = DensityUtils.dp2px(2.5f);

        setLayerType(View.LAYER_TYPE_SOFTWARE, mSelectedPaint);
        setLayerType(View.LAYER_TYPE_SOFTWARE, dayTextPaint);
    }

    @Override
    protected void onPreviewHook() {

    }

    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        if (isSelected(calendar)) {
            markPaint.setColor(getResources().getColor(R.color.common_main_color));
        } else {
            markPaint.setColor(getResources().getColor(R.color.common_main_color));

        }
        // The dot is centered horizontally in the cell, at offset markY from the cell top y.
        canvas.drawCircle(x + mItemWidth / 2, y + markY, markRadius, markPaint);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected) {
        canvas.drawCircle(x + mItemWidth / 2, y + circleCenterY, ringRadius, this.mSelectedPaint);
        return true;
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        float cx = x + mItemWidth / 2;
        boolean isCurrentMonthWithSchemeDay = isInRange(calendar);
        // Copied on every draw so the selected number matches the size of ordinary current-month
        // numbers.
        mSelectTextPaint.setTextSize(mCurMonthTextPaint.getTextSize());
        // Selected days use dayTextY, the baseline that matches the circle, while other days use
        // the library's mTextBaseLine; for those, the paint goes to today first, then to an
        // in-range current-month day, then to everything else.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, dayTextY + y, mSelectTextPaint);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + y, calendar.isCurrentDay() ? mCurDayTextPaint :
                    calendar.isCurrentMonth() && isCurrentMonthWithSchemeDay ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }
}
