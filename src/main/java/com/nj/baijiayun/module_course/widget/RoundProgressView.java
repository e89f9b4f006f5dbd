package com.nj.baijiayun.module_course.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.nj.baijiayun.module_course.R;

/**
 * 自定义进度条
 */
public class RoundProgressView extends View {
    /**
     * Default size in px when the parent does not fix it. measureWidth and measureHeight overwrite
     * these fields, so the last measured size becomes the default for the next non-exact pass.
     */
    private int width = 100;
    private int height = 100;
    /**
     * -90° starts the arc at 12 o'clock, and a positive sweep runs clockwise.
     */
    private int startAngle = -90;
    private int sweepAngle;
    private int padding = 4;
    private int progressColor; // 进度圆弧颜色
    private int progressBgColor; // 进度条背景圆弧颜色
    private int progressBgCircleColor; // 进度背景圆颜色
    private int strokeWidth;
    private Paint paint;
    private RectF arcBounds;
    private Context context;

    public RoundProgressView(Context context) {
        this(context, null);
    }

    public RoundProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.Course_RoundProgressView, defStyleAttr, 0);
        progressColor = typedArray.getColor(R.styleable.Course_RoundProgressView_course_progressColor, Color.RED);
        progressBgColor = typedArray.getColor(R.styleable.Course_RoundProgressView_course_progressBgColor, Color.GRAY);
        progressBgCircleColor = typedArray.getColor(R.styleable.Course_RoundProgressView_course_progressBgCircleColor, Color.BLUE);
        typedArray.recycle();
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(progressBgCircleColor);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * Determines the height of this view
     *
     * @param measureSpec A measureSpec packed into an int
     * @return The height of the view, honoring constraints from measureSpec
     */
    private int measureHeight(int measureSpec) {
        int result = 0;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        if (specMode == MeasureSpec.EXACTLY) {
            // We were told how big to be
            result = specSize;
        } else {
            result = height;
            // AT_MOST caps the stored size at the available space; UNSPECIFIED keeps the stored
            // size.
            if (specMode == MeasureSpec.AT_MOST) {
                // Respect AT_MOST value if that was what is called for by measureSpec
                result = Math.min(result, specSize);
            }
        }
        height = result;
        return result;
    }

    /**
     * Determines the width of this view
     *
     * @param measureSpec A measureSpec packed into an int
     * @return The width of the view, honoring constraints from measureSpec
     */
    private int measureWidth(int measureSpec) {
        int result = 0;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        if (specMode == MeasureSpec.EXACTLY) {
            // We were told how big to be
            result = specSize;
        } else {
            result = width;
            if (specMode == MeasureSpec.AT_MOST) {
                // Respect AT_MOST value if that was what is called for by measureSpec
                result = Math.min(result, specSize);
            }
        }
        width = result;

        return result;
    }

    public void setProgress(int totalPercent, int progress) {
        if (totalPercent==0)
            return;
        // Integer arithmetic, truncated: 3 of 8 gives 1080 / 8 = 135°. A zero total returns early
        // and keeps the previous angle.
        sweepAngle = 360 * progress / totalPercent;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);


        // Layers are painted bottom-up: the full background disk, the inner track disk, then the
        // progress wedge. The color is set before each shape because one Paint is shared.
        paint.setColor(progressBgCircleColor);

        canvas.drawCircle(width / 2, width / 2, width / 2, paint);

        paint.setColor(progressBgColor);

        canvas.drawCircle(arcBounds.width() / 2 + strokeWidth + padding, arcBounds.width() / 2 + strokeWidth + padding,
                arcBounds.width() / 2, paint);
        paint.setColor(progressColor);

        // useCenter true draws a filled pie wedge back to the center.
        canvas.drawArc(arcBounds, startAngle, sweepAngle, true, paint);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //测量view的宽高
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Instruct the parent how big our view is.
        setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
        // The ring inset scales with size. Width 100 gives stroke 5, and with padding 4 the arc
        // box runs from 9 to 91.
        strokeWidth = width / 20;


        arcBounds = new RectF(strokeWidth + padding, strokeWidth + padding, width - strokeWidth - padding, height - padding - strokeWidth);

    }
}
