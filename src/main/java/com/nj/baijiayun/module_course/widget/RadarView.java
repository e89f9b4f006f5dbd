/*
 * Radar (spider) chart view. It draws count axes from the center, layerCount dashed concentric
 * polygons, a title and content label at each axis tip, and a filled value polygon from percents.
 * Geometry comes from onSizeChanged, which sets the center and radius, and from angleStep, which
 * the constructor and setCount derive from count. Every draw helper reads the same fields:
 * percents, titles and contents are indexed from 0 to count - 1. The setters only store values and
 * do not trigger a redraw.
 */
package com.nj.baijiayun.module_course.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.nj.baijiayun.basic.utils.DensityUtils;
import com.nj.baijiayun.module_course.R;

public class RadarView extends View {

    /**
     * Center and radius are set only in onSizeChanged. Until the first size change they stay zero,
     * so nothing visible is drawn.
     */
    private int centerX;
    private int centerY;
    private float radius;
    private int count = 5; // 轴线的数量
    private int layerCount = 8;   // 圈层的数量
    /**
     * Radians between neighbouring axes. With five axes it is 2π/5, about 1.2566 rad or 72
     * degrees.
     */
    private float angleStep; // 角度间隔
    /**
     * One fraction per axis, read by index up to count. So percents, titles and contents each need
     * at least count entries. A value of 0 maps to the innermost ring and 1 to the outer edge.
     */
    private Double[] percents = {0.91, 0.9, 0.9, 0.8, 0.9};
    private String[] titles = {"知识掌控", "知识掌控", "知识掌控", "知识掌控", "知识掌控"};
    private String[] contents = {"知识掌控", "知识掌控", "知识掌控", "知识掌控", "知识掌控"};
    private Paint gridPaint;
    private Paint axisPaint;
    private Paint titlePaint;
    private Paint contentPaint;
    private Paint fillPaint;
    private Paint strokePaint;

    public RadarView(Context context) {
        this(context, null);
    }

    public RadarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Dash pattern of 5 px drawn and 2 px gap with phase 1. Only gridPaint uses it, so the
        // rings are dashed and the axes stay solid.
        DashPathEffect dashPathEffect = new DashPathEffect(new float[]{5, 2}, 1);
        angleStep = (float) (Math.PI * 2 / count);
        gridPaint = new Paint();
        gridPaint.setColor(ContextCompat.getColor(context, R.color.color_FFE8E8E8));
        gridPaint.setAntiAlias(true);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setPathEffect(dashPathEffect);
        gridPaint.setStrokeWidth(1);
        axisPaint = new Paint();
        axisPaint.setColor(ContextCompat.getColor(context, R.color.color_FFE8E8E8));
        axisPaint.setAntiAlias(true);
        axisPaint.setStyle(Paint.Style.STROKE);
        axisPaint.setStrokeWidth(1);
        titlePaint = new Paint();
        titlePaint.setColor(ContextCompat.getColor(context, R.color.color_FF9B9C9B));
        titlePaint.setAntiAlias(true);
        titlePaint.setTextSize(DensityUtils.sp(14));
        contentPaint = new Paint();
        contentPaint.setColor(ContextCompat.getColor(context, R.color.color_f43939));
        contentPaint.setAntiAlias(true);
        contentPaint.setTextSize(DensityUtils.sp(14));
        fillPaint = new Paint();
        fillPaint.setColor(ContextCompat.getColor(context, R.color.color_33CD0101));
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAntiAlias(true);
        strokePaint = new Paint();
        strokePaint.setColor(ContextCompat.getColor(context, R.color.color_f43939));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(1);
        strokePaint.setAntiAlias(true);
    }

    /**
     * Axis i ends at (centerX + sin(i*angleStep)*radius, centerY - cos(i*angleStep)*radius).
     * Because screen y grows downward, axis 0 points straight up and later axes turn clockwise.
     */
    private void drawAxes(Canvas canvas) {
        //轴线平分360度
        for (int i = 0; i < count; i++) {
            float sin = (float) Math.sin(angleStep * i);
            float cos = (float) Math.cos(angleStep * i);

            float startX = centerX;
            float startY = centerY;
            float stopX = (float) (centerX + Math.sin(angleStep * i) * radius);
            float stopY = (float) (centerY - Math.cos(angleStep * i) * radius);

            canvas.drawLine(startX, startY, stopX, stopY, axisPaint);
        }
    }

    /**
     * Draws layerCount polygons with evenly spaced radii. With radius 90 and eight layers, the
     * rings sit at 11.25, 22.5 and so on up to 90 px.
     */
    private void drawGrid(Canvas canvas) {
        Path path = new Path();
        float w = radius / layerCount;

        for (int i = 1; i <= layerCount; i++) {
            float curR = w * i;
            for (int j = 0; j < count; j++) {
                // Vertex 0 always lies straight above the center, so it needs no trigonometry and
                // starts a new subpath for this ring.
                if (j == 0) {
                    path.moveTo(centerX, centerY - curR);
                } else {
                    path.lineTo((float) (centerX + Math.sin(angleStep * j) * curR), (float) (centerY - Math.cos(angleStep * j) * curR));
                }
            }
            // Joins the last vertex back to the top one to finish the ring.
            path.close();
            canvas.drawPath(path, gridPaint);
        }
    }

    /**
     * Each vertex sits at w + (radius - w) * percent along its axis, so values scale between the
     * first ring and the edge, not from the center. Example: radius 100 with eight layers gives w
     * = 12.5, and 0.9 lands at 12.5 + 87.5 * 0.9 = 91.25 px.
     */
    private void drawData(Canvas canvas) {
        Path path = new Path();
        float w = radius / layerCount;
        for (int i = 0; i < count; i++) {
            if (i == 0) {
                path.moveTo(centerX, (float) (centerY - w - (radius - w) * percents[i]));
            } else {
                path.lineTo((float) (centerX + Math.sin(angleStep * i) * (w + (radius - w) * percents[i])), (float) (centerY - Math.cos(angleStep * i) * (w + (radius - w) * percents[i])));
            }
        }
        path.close();
        // The translucent fill is drawn first and the outline second, so the outline stays on top
        // of the fill.
        canvas.drawPath(path, fillPaint);
        canvas.drawPath(path, strokePaint);

    }

    /**
     * Puts each title above its content just beyond the axis tip (radius + 12 px) and picks an
     * offset by angle. With five axes, axis 0 (0°) goes above the tip, and axis 1 (72°) shifts
     * right by half the title width. Axes 2 and 3 (144° and 216°) drop below the tip, and axis 4
     * (288°) shifts left.
     */
    private void drawLabels(Canvas canvas) {
        for (int i = 0; i < count; i++) {
            float x = (float) (centerX + Math.sin(angleStep * i) * (radius + 12));
            float y = (float) (centerY - Math.cos(angleStep * i) * (radius + 12));
            String title = titles[i];
            String content = contents[i];
            Rect bounds = new Rect();
            titlePaint.getTextBounds(title, 0, title.length(), bounds);
            //计算字体高度
            float textH = bounds.bottom - bounds.top;
            float titleW = titlePaint.measureText(title);
            // With CENTER alignment, the x given to drawText is the text's center, so the
            // half-width shifts below move that center outward from the tip.
            titlePaint.setTextAlign(Paint.Align.CENTER);
            contentPaint.setTextAlign(Paint.Align.CENTER);
            // Only axis 0 has an angle of exactly 0. Its title and content are raised 20 dp and 5
            // dp above the tip.
            if (angleStep * i == 0) {
                canvas.drawText(titles[i], x, y - DensityUtils.dp(20), titlePaint);
                canvas.drawText(content, x, y - DensityUtils.dp(5), contentPaint);
            } else if (angleStep * i > 0 && angleStep * i < 0.5 * Math.PI) {
                canvas.drawText(titles[i], x + titleW / 2, y - textH, titlePaint);
                canvas.drawText(String.valueOf(content), x + titleW / 2, y, contentPaint);
            } else if (angleStep * i >= 0.5 * Math.PI && angleStep * i < Math.PI) {
                // Lower half: moves down by the text height so the title clears the tip, and puts
                // the content 15 dp below it.
                y = y + textH;
                canvas.drawText(title, x, y, titlePaint);
                canvas.drawText(String.valueOf(content), x, y + DensityUtils.dp(15), contentPaint);
            } else if (angleStep * i >= Math.PI && angleStep * i < 1.5 * Math.PI) {
                titlePaint.getTextBounds(title, 0, title.length(), bounds);
                //计算字体高度
                y = y + textH;

                canvas.drawText(title, x, y, titlePaint);
                canvas.drawText(String.valueOf(content), x, y + DensityUtils.dp(15), contentPaint);
            } else if (angleStep * i >= 1.5 * Math.PI && angleStep * i < 2 * Math.PI) {
                canvas.drawText(title, x - titleW / 2, y - textH, titlePaint);
                canvas.drawText(String.valueOf(content), x - titleW / 2, y, contentPaint);
            }
        }


    }

    /**
     * The draw order sets the stacking: grid, then axes, then labels, and the value polygon last
     * so it covers the lines beneath it.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawGrid(canvas);
        drawAxes(canvas);
        drawLabels(canvas);
        drawData(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Math.min(h, w) / 2 is integer division done before the 0.6 factor. A 400 x 301 view
        // gives 150 * 0.6 = 90 px with the center at (200, 150), and the labels go in the space
        // left outside that radius.
        radius = Math.min(h, w) / 2 * 0.6f;
        centerX = w / 2;
        centerY = h / 2;
    }

    /**
     * Keeps angleStep in step with count. The arrays must already hold at least this many entries,
     * or drawing indexes past their end.
     */
    public void setCount(int count) {
        this.count = count;
        angleStep = (float) (Math.PI * 2 / count);
    }

    /**
     * Also changes w, the first-ring radius, which moves every data vertex, not just the grid.
     */
    public void setLayerCount(int layerCount) {
        this.layerCount = layerCount;
    }

    /**
     * Stores the array reference as given. Values between 0 and 1 keep the polygon inside the
     * outer ring.
     */
    public void setPercents(Double[] percents) {
        this.percents = percents;
    }

    public void setTitles(String[] titles) {
        this.titles = titles;
    }

    public void setContents(String[] contents) {
        this.contents = contents;
    }
}
