/*
 * Draws a circular progress ring made of a full background circle, a progress arc that can use a
 * linear gradient, and the progress number as text. Stroke widths, colors, gradient ends and
 * starting progress come from XML attributes in the constructor. Later setters change the paints
 * and call invalidate to redraw. onMeasure computes the square arc bounds that onDraw uses. It
 * also rebuilds the gradient shader from gradientColors, so the shader follows the measured width.
 * Progress is an int read as a percentage, and animateProgress steps it through setProgress.
 */
package com.nj.baijiayun.module_common.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.nj.baijiayun.basic.utils.DensityUtils;
import com.nj.baijiayun.module_common.R;

/**
 * 圆形进度条：背景圆环 + 进度圆弧（可渐变） + 进度数字
 */
public class CircleProgressView extends View {
    /**
     * 背景圆环
     */
    private Paint backPaint;
    /**
     * 字的
     */
    private Paint textPaint;
    /**
     * 前进度
     */
    private Paint progPaint;

    /**
     * 进度
     */
    private int progress;

    /**
     * 圆弧所在的矩形
     */
    private RectF arcBounds;

    /**
     * Resolved ARGB colors for the progress gradient. When this is null, progPaint draws with its
     * plain color. Whenever it holds more than one entry, onMeasure rebuilds the shader from it.
     */
    private int[] gradientColors;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * @param defStyleAttr defStyle不是用来判断类型、样式的，该参数是用在如果在XML文件中没有指定style时，就会从该参数所代表的theme（该theme由defStyle引用，当然也可以显示指定）中寻找默认的样式属性。
     */
    public CircleProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Values are read from the common_CircularProgressView set, and the array is recycled only
        // after the last read at the end of the constructor.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.common_CircularProgressView);

        //进度字--------------------------------
        textPaint = new Paint();
        textPaint.setTextAlign(Paint.Align.LEFT);
        // The text size is fixed at 14sp converted to pixels and has no XML attribute.
        textPaint.setTextSize(DensityUtils.sp2px(14));
        textPaint.setColor(typedArray.getColor(R.styleable.common_CircularProgressView_common_textColor, Color.YELLOW));


        //进度背后背景Paint--------------------------------
        backPaint = new Paint();
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeCap(Paint.Cap.ROUND);
        backPaint.setAntiAlias(true);//锯齿
        backPaint.setDither(true);//抖动
        // getDimension returns pixels, so the default of 5 is used directly as a pixel width when
        // the attribute is absent.
        backPaint.setStrokeWidth(typedArray.getDimension(R.styleable.common_CircularProgressView_common_backWidth, 5));
        backPaint.setColor(typedArray.getColor(R.styleable.common_CircularProgressView_common_backColor, Color.LTGRAY));

        //进度前景色--------------------------------
        progPaint = new Paint();
        progPaint.setStyle(Paint.Style.STROKE);
        progPaint.setStrokeCap(Paint.Cap.ROUND);
        progPaint.setAntiAlias(true);//锯齿
        progPaint.setDither(true);//抖动
        progPaint.setStrokeWidth(typedArray.getDimension(R.styleable.common_CircularProgressView_common_progWidth, 10));
        progPaint.setColor(typedArray.getColor(R.styleable.common_CircularProgressView_common_progColor, Color.BLUE));

        //如果两个颜色都存在才显示。
        int startColor = typedArray.getColor(R.styleable.common_CircularProgressView_common_progStartColor, Color.WHITE);
        int firstColor = typedArray.getColor(R.styleable.common_CircularProgressView_common_progFirstColor, Color.WHITE);
        // White acts as the "not given" marker. The gradient is enabled only when both colors are
        // non-white, so start=red with first=white leaves gradientColors null and the arc uses
        // progColor.
        if (startColor == Color.WHITE || firstColor == Color.WHITE) {
            gradientColors = null;
        } else {
            gradientColors = new int[]{startColor, firstColor};
        }

        // Progress defaults to 0 when the attribute is missing.
        progress = typedArray.getInteger(R.styleable.common_CircularProgressView_common_progress, 0);
        typedArray.recycle();
    }

    /**
     * 设置进度渐变色，至少需要两个颜色
     *
     * @param colorIds 颜色资源id
     */
    public void setProgColor(@ColorRes int[] colorIds) {
        // Arrays shorter than two colors are ignored, and the current shader is kept.
        if (colorIds != null && colorIds.length >= 2) {
            gradientColors = new int[colorIds.length];

            for (int i1 = 0; i1 < colorIds.length; i1++) {
                gradientColors[i1] = ContextCompat.getColor(getContext(), colorIds[i1]);
            }
            // The gradient runs vertically from y=0 to y=measured width. Before the first measure
            // that width is 0, and onMeasure rebuilds the shader from gradientColors anyway.
            progPaint.setShader(new LinearGradient(0, 0, 0, getMeasuredWidth(), gradientColors, null, Shader.TileMode.MIRROR));
            invalidate();
        }

    }

    /**
     * @param start 开始颜色
     * @param second 结束颜色，在{@link #onMeasure(int, int)}中也会重新创建渐变
     */
    public void setProgGradient(@ColorRes int start, @ColorRes int second) {
        // Resource ids are resolved to colors here, and this array replaces any earlier gradient
        // list.
        gradientColors = new int[]{ContextCompat.getColor(getContext(), start), ContextCompat.getColor(getContext(), second)};
        //MIRROR 以画笔的起点与终点的中点为对称轴，镜面对称
        progPaint.setShader(new LinearGradient(0, 0, 0, getMeasuredWidth(), gradientColors, null, Shader.TileMode.MIRROR));
        invalidate();
    }

    /**
     * duration <= 0 时直接设置进度，不执行动画
     *
     * @param updateAt 目标进度
     * @param duration 动画时间（毫秒）
     */
    public void animateProgress(int updateAt, long duration) {
        if (duration > 0) {
            // The animation starts from the current progress. Each frame goes through setProgress,
            // so every step also triggers invalidate.
            ValueAnimator valueAnimator = ValueAnimator.ofInt(progress, updateAt);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    setProgress((int) animation.getAnimatedValue());
                }
            });
            // OvershootInterpolator carries intermediate values past the target before settling.
            // Animating to 100 can therefore briefly draw values above 100, giving sweeps beyond
            // 360 degrees.
            valueAnimator.setInterpolator(new OvershootInterpolator());//这个东西超出目标值，然后跳回目标值。
            valueAnimator.setDuration(duration);
            valueAnimator.start();

        } else {
            setProgress(updateAt);
        }
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The background is a full 360-degree sweep. The progress arc starts at 275 degrees, where
        // 0 is three o'clock and angles run clockwise. Its sweep is progress*360/100 in integer
        // math, so 37 gives 13320/100 = 133 degrees. Because textPaint uses LEFT alignment, the
        // number's left edge and baseline sit at the view center.
        super.onDraw(canvas);

        //圆心角绘制--------------------------
        canvas.drawArc(arcBounds, 0, 360, false, backPaint);
        //从275度（接近顶部）开始画进度
        canvas.drawArc(arcBounds, 275, progress * 360 / 100, false, progPaint);

        //字的
        canvas.drawText(String.valueOf(progress), this.getWidth() / 2, this.getHeight() / 2, textPaint);
    }

    /**
     * @param widthMeasureSpec  父亲传宽的结果
     * @param heightMeasureSpec 父亲传高的结果
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure records the measured size first, so the getMeasuredWidth/Height reads
        // below see this pass's result.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        //处理PaddingLeft、PaddingTop、PaddingRight、PaddingBottom
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        // The arc square uses the smaller padded side minus the thicker stroke, because a stroke
        // is centered on its path with half on each side. For example, take a 200x160 measure with
        // padding 10 and strokes 5 and 10. That gives width 180, height 140, size 140 and area
        // 130. Then left = 10+25 = 35 and top = 10+5 = 15, so the bounds are (35,15,165,145).
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();

        //去哪个值小用哪个值
        int realSize = width > height ? (int) height : (int) width;
        //看看那边粗用哪个
        Paint myPaint = backPaint.getStrokeWidth() > progPaint.getStrokeWidth() ? backPaint : progPaint;

        //减掉
        int realAreaSize = (int) (realSize - myPaint.getStrokeWidth());


        //减掉后真实画的点的x
        int left = getPaddingLeft() + (width - realAreaSize) / 2;
        int top = getPaddingTop() + (height - realAreaSize) / 2;

        int right = left + realAreaSize;
        int bottom = top + realAreaSize;

        //画个圆弧开始画点
        arcBounds = new RectF(left, top, right, bottom);

        //如果两个颜色都存在才显示。
        if (gradientColors != null && gradientColors.length > 1) {
            //MIRROR 以画笔的起点与终点的中点为对称轴，镜面对称
            progPaint.setShader(new LinearGradient(0, 0, 0, getMeasuredWidth(), gradientColors, null, Shader.TileMode.MIRROR));
        }
    }


    //---------------------------对外暴露方法-----------------------

    /**
     * @param color 颜色资源id
     */
    public void setBackColor(@ColorRes int color) {
        // The resource id is resolved to a color through ContextCompat.
        this.backPaint.setColor(ContextCompat.getColor(getContext(), color));
        invalidate();
    }

    /**
     * The width is in pixels. invalidate only redraws, so arcBounds keeps the inset computed from
     * the old stroke width until the next measure pass.
     */
    public void setBackWidth(int width) {
        this.backPaint.setStrokeWidth(width);
        invalidate();
    }

    /**
     * Clearing the shader lets the plain color show. gradientColors is left as is, so the next
     * onMeasure restores the gradient if it holds more than one color.
     */
    public void setProgColor(@ColorRes int color) {
        this.progPaint.setColor(ContextCompat.getColor(getContext(), color));
        this.progPaint.setShader(null);
        invalidate();
    }

    public void setProgWidth(int width) {
        this.progPaint.setStrokeWidth(width);
        invalidate();
    }

    /**
     * No range check is made here; onDraw turns the stored value directly into a sweep angle.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }
}
