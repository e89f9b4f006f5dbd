/*
 * Draws group headers for a RecyclerView list as a light grey full-width band with the group name
 * in black and a small red rounded bar to its left, plugging into the sticky-header callbacks of
 * StickItemDecoration. The constructor fixes the header height at DensityUtils.dp2px(40) and
 * prepares the paints and reusable rectangles once, so each draw call only fills in coordinates.
 * Rows that do not start a group get no drawing.
 */
package com.nj.baijiayun.module_main.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;

import com.nj.baijiayun.basic.utils.DensityUtils;

public class OnlineStickItemDecoration extends StickItemDecoration {

    private int headerHeight2 = DensityUtils.dp2px(40);
    private int badgeHeight = DensityUtils.dp2px(13);

    private int screenWidth2;
    private int screenHeight2;
    private Context context;

    private Paint backgroundPaint;
    private Paint badgePaint;
    private Paint textPaint;
    private RectF badgeRect;
    private Rect textBounds;

    public OnlineStickItemDecoration(Context context) {
        super(context);
        setHeaderHeight(headerHeight2);

        screenWidth2 = context.getResources().getDisplayMetrics().widthPixels;
        screenHeight2 = context.getResources().getDisplayMetrics().heightPixels;

        this.context = context;

        backgroundPaint = new Paint();
        backgroundPaint.setColor(Color.parseColor("#F8F8F7"));
        backgroundPaint.setAntiAlias(true);

        badgePaint = new Paint();
        badgePaint.setColor(Color.parseColor("#FB1B1B"));
        badgePaint.setAntiAlias(true);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(DensityUtils.dp2px(16));

        badgeRect = new RectF();
        textBounds = new Rect();

    }

    @Override
    public void drawStickyHeader(Canvas canvas, int left, int bottom, String groupName) {
        if (TextUtils.isEmpty(groupName)) {
            return;
        }

        //整个条目的背景
        canvas.drawRect(0, left, screenWidth2, bottom, backgroundPaint);
        //组名
        textPaint.getTextBounds(groupName, 0, groupName.length(), textBounds);
        int x = DensityUtils.dp2px(25);
        // Centres the text vertically in the header and then lifts it 4 px; if dp2px(40) is 120
        // and the text bounds are 36 high, the baseline sits at bottom - (60 - 18) - 4 = bottom -
        // 46.
        int y = bottom - (headerHeight2 / 2 - textBounds.height() / 2) - 4;
        canvas.drawText(groupName, x, y, textPaint);

        // Centres the bar vertically: with a 120 px header and a 39 px badge, (120 - 39) / 2
        // rounds down to 40, so the bar spans bottom - 79 to bottom - 40. Horizontally it runs
        // from dp2px(15) to dp2px(20), left of the text at dp2px(25).
        badgeRect.top = bottom - (headerHeight2 - badgeHeight) / 2 - badgeHeight;
        badgeRect.bottom = bottom - (headerHeight2 - badgeHeight) / 2;
        badgeRect.left = DensityUtils.dp2px(15);
        badgeRect.right = DensityUtils.dp2px(20);
        //绘制红色圆角矩形徽章
        canvas.drawRoundRect(badgeRect, DensityUtils.dp2px(3), DensityUtils.dp2px(3), badgePaint);

    }

    @Override
    public void drawNonStickyItem(Canvas canvas, int left, int bottom) {

    }
}
