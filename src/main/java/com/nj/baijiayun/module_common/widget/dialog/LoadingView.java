/*
 * Draws twelve spokes around the view's centre and animates them while started. start() lazily
 * builds one repeating 1 s animator counting 0 to 12; each update stores the value in step and
 * redraws. onDraw gives the spoke at step full alpha and fades the rest, and stop() or detaching
 * from the window cancels the animator.
 */
package com.nj.baijiayun.module_common.widget.dialog;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * iOS-style spinner: twelve spokes, one bright spoke stepping round while started.
 */
public class LoadingView extends View {

    private static final int SPOKES = 12;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private int step;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFFFFFFF);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void start() {
        if (animator == null) {
            // The end value 12 acts like 0 in the modulo in onDraw, so the cycle wraps without a
            // jump.
            animator = ValueAnimator.ofInt(0, SPOKES);
            animator.setDuration(1000);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(animation -> {
                step = (int) animation.getAnimatedValue();
                invalidate();
            });
        }
        // Repeated start() calls leave a running animation alone.
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    public void stop() {
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels so the animator stops invalidating a view that is no longer in a window.
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        paint.setStrokeWidth(size / 12f);
        for (int i = 0; i < SPOKES; i++) {
            // Alpha falls by 255/12 per spoke of distance from step. With step 3, spoke 3 gets
            // 255, spoke 4 gets 234 and spoke 2, the farthest, gets 22.
            paint.setAlpha(255 - ((i - step + SPOKES) % SPOKES) * 255 / SPOKES);
            canvas.save();
            canvas.rotate(i * 360f / SPOKES, cx, cy);
            // Each spoke runs from size/12 inside the edge to a quarter of size from the centre,
            // e.g. 50 px to 30 px out for a 120 px view. It is drawn straight up and then rotated
            // 30 degrees per spoke.
            canvas.drawLine(cx, cy - size / 2 + size / 12f, cx, cy - size / 4, paint);
            canvas.restore();
        }
    }
}
