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
        ringPaint.setColor(0x2D72F5);


        schemeRadius = dpToPx(getContext(), 7);

        padding = dpToPx(getContext(), 3);
        dotRadius = dpToPx(context, 2);

        Paint.FontMetrics metrics = schemeBgPaint.getFontMetrics();
        lunarTextY = schemeRadius - metrics.descent + (metrics.bottom - metrics.top) / 2 + dpToPx(getContext(), 1);

        setLayerType(View.LAYER_TYPE_SOFTWARE, i);
        setLayerType(View.LAYER_TYPE_SOFTWARE, schemeBgPaint);
    }

    @Override
    protected void h() {
        solarTermPaint.setTextSize(d.getTextSize());
        circleRadius = Math.min(q, p) / 11 * 5;
    }

    protected void u(Canvas canvas, Calendar calendar, int x) {
        if (e(calendar)) {
            dotPaint.setColor(Color.WHITE);
        } else {
            dotPaint.setColor(Color.GRAY);
        }
        canvas.drawCircle(x + q / 2, p - padding * 3, dotRadius, dotPaint);
    }

    @Override
    protected boolean v(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        canvas.drawCircle(x + q / 2, p / 2, circleRadius, this.i);
        return true;
    }

    @Override
    protected void w(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        int cx = x + q / 2;
        int top = -p / 6;
        if (calendar.isCurrentDay() && !isSelected) {
            canvas.drawCircle(cx, p / 2, circleRadius, ringPaint);
        }
        if (hasScheme) {
            canvas.drawCircle((x + q) - padding - schemeRadius / 2, padding + schemeRadius, schemeRadius, schemeBgPaint);
            schemeTextPaint.setColor(calendar.getSchemeColor());
            canvas.drawText(calendar.getScheme(), (x + q) - padding - schemeRadius, padding + lunarTextY, schemeTextPaint);

        }

        if (calendar.isWeekend() && calendar.isCurrentMonth()) {

            b.setColor(0xFF489DFF);
            d.setColor(0xFF489DFF);
            j.setColor(0xFF489DFF);
            g.setColor(0xFF489DFF);
            f.setColor(0xFF489DFF);
            c.setColor(0xFF489DFF);
        } else {
            b.setColor(0xFF333333);
            d.setColor(0xFFCFCFCF);
            j.setColor(0xFF333333);
            g.setColor(0xFFCFCFCF);
            c.setColor(0xFFE1E1E1);
            f.setColor(0xFFE1E1E1);
        }


        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, r + top, k);
            canvas.drawText(calendar.getLunar(), cx, r + p / 10, e);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, r + top, calendar.isCurrentMonth() ? j : c);
            canvas.drawText(calendar.getLunar(), cx, r + p / 10, !TextUtils.isEmpty(calendar.getSolarTerm()) ? solarTermPaint : g);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, r + top, calendar.isCurrentDay() ? l :
                    calendar.isCurrentMonth() ? b : c);
            canvas.drawText(calendar.getLunar(), cx, r + p / 10, calendar.isCurrentDay() ? m :
                    !TextUtils.isEmpty(calendar.getSolarTerm()) ? solarTermPaint : calendar.isCurrentMonth() ? d : f);
        }
    }
}
