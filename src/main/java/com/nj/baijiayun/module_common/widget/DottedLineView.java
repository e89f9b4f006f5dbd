/*
 * Draws two overlapping dashed horizontal strokes across the full width at one tenth of the view
 * height. The second uses another color and dash phase so its dashes interleave with the first.
 * Paints, dash effects and paths are built once in initPaints. onSizeChanged stores the size, and
 * onDraw rebuilds both paths from it on every draw.
 */
package com.nj.baijiayun.module_common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.nj.baijiayun.module_common.R;

public class DottedLineView extends View {
    /**
     * 画笔
     */
    private Paint grayPaint, redPaint;

    /**
     * This stays 0 until the first onSizeChanged, so a draw before that produces a zero-length
     * line at y=0.
     */
    private int viewWidth;
    private int viewHeight;
    /**
     * 两个路径的样式
     */
    private DashPathEffect grayDash, redDash;
    private Path grayPath, redPath;

    public DottedLineView(Context context) {
        this(context, null);
    }

    public DottedLineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    /**
     * 画笔设置
     */
    private void initPaints() {
        grayPaint = new Paint();
        // 抗锯齿
        grayPaint.setAntiAlias(true);
        // 画笔宽度
        grayPaint.setStrokeWidth(25);
        // 画笔颜色
        grayPaint.setColor(getResources().getColor(R.color.color_595959));
        grayPaint.setStyle(Paint.Style.STROKE);

        redPaint = new Paint();
        // 抗锯齿
        redPaint.setAntiAlias(true);
        // 画笔宽度
        redPaint.setStrokeWidth(25);
        // 画笔颜色
        redPaint.setColor(getResources().getColor(R.color.color_595959));
        redPaint.setStyle(Paint.Style.STROKE);

        //第一个参数是实线的大小，第二个是空白的大小，第三个是线条的偏移量
        grayDash = new DashPathEffect(new float[]{50, 100}, 0);
        //红色线偏移75
        redDash = new DashPathEffect(new float[]{50, 100}, 75);

        grayPath = new Path();
        redPath = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        grayPaint.setPathEffect(grayDash);
        grayPath.reset();
        // y is viewHeight/10 in integer division, so a height of 45 gives y=4.
        grayPath.moveTo(0, viewHeight / 10);
        grayPath.lineTo(viewWidth, viewHeight / 10);
        canvas.drawPath(grayPath, grayPaint);

        // Both patterns repeat every 150 px (50 on, 100 off). Phase 75 shifts red so its dashes
        // fall at 75–125 and 225–275, while gray covers 0–50 and 150–200. That leaves 25 px gaps
        // between them, and red is drawn on top.
        redPaint.setPathEffect(redDash);
        // The red color is applied on each draw; until then redPaint holds the same color resource
        // as grayPaint.
        redPaint.setColor(getResources().getColor(R.color.color_F43939));
        redPath.reset();
        redPath.moveTo(0, viewHeight / 10);
        redPath.lineTo(viewWidth, viewHeight / 10);
        canvas.drawPath(redPath, redPaint);
    }

    /**
     * 宽高监听 -》宽高
     *
     * @param w    当前宽
     * @param h    当前高
     * @param oldw 原来的宽
     * @param oldh 原始的高
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The stored size feeds the path coordinates in onDraw.
        viewWidth = w;
        viewHeight = h;
    }
}
