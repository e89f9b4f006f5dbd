/*
 * Draws three balls centred in the footer and, while loading, animates their radii from one
 * repeating phase running from 0 to 1. onStartAnimator builds the looping animator once and
 * restarts it; each update stores the phase and redraws, and dispatchDraw derives every ball's
 * scale from that phase. onFinish stops it and returns 0, so the layout starts hiding the footer
 * at once. It reports that it does not show a no-more-data state itself.
 */
package com.nj.baijiayun.refresh.footer;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

import com.nj.baijiayun.refresh.api.RefreshFooter;
import com.nj.baijiayun.refresh.api.RefreshLayout;
import com.nj.baijiayun.refresh.constant.SpinnerStyle;
import com.nj.baijiayun.refresh.internal.InternalAbstract;
import com.nj.baijiayun.refresh.util.DensityUtil;

/**
 * Load-more footer of three balls that pulse one after another while loading. Primary colours:
 * [0] the background, [1] the balls.
 */
public class BallPulseFooter extends InternalAbstract implements RefreshFooter {

    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Centre-to-centre spacing of the balls is 2 * mRadius + mSpace.
     */
    protected final float mRadius = DensityUtil.dp2px(4);
    protected final float mSpace = DensityUtil.dp2px(4);
    protected float mPhase;
    protected ValueAnimator mAnimator;

    public BallPulseFooter(Context context) {
        this(context, null);
    }

    public BallPulseFooter(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setMinimumHeight(DensityUtil.dp2px(60));
        mPaint.setColor(0xff999999);
        setWillNotDraw(false);
    }

    public BallPulseFooter setSpinnerStyle(SpinnerStyle style) {
        mSpinnerStyle = style;
        return this;
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        // Created once and reused; each cycle lasts 750 ms and repeats until cancelled.
        if (mAnimator == null) {
            mAnimator = ValueAnimator.ofFloat(0f, 1f);
            mAnimator.setDuration(750);
            mAnimator.setRepeatCount(ValueAnimator.INFINITE);
            mAnimator.setInterpolator(new LinearInterpolator());
            mAnimator.addUpdateListener(animation -> {
                mPhase = (float) animation.getAnimatedValue();
                invalidate();
            });
        }
        mAnimator.start();
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        // With the animator stopped, dispatchDraw draws every ball at full size.
        mPhase = 0;
        invalidate();
        return 0;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) {
            setBackgroundColor(colors[0]);
        }
        if (colors.length > 1) {
            mPaint.setColor(colors[1]);
        }
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // The layout ignores this result; this footer's look does not change with no-more-data.
        return false;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the endless animator so it does not keep redrawing a detached view.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // When not running, every ball keeps scale 1.
        boolean running = mAnimator != null && mAnimator.isRunning();
        for (int i = 0; i < 3; i++) {
            float scale = 1f;
            if (running) {
                // Each ball lags the one before by a third of the cycle.
                float t = (mPhase + 1f - i / 3f) % 1f;
                // Scale runs from 1 at t = 0 down to 0.4 at t = 0.5 and back. Example at phase 0:
                // ball 0 has t = 0 and scale 1; balls 1 and 2 have t = 2/3 and 1/3, both scale
                // 0.6.
                scale = 0.4f + 0.6f * Math.abs(1f - 2f * t);
            }
            // For i = 0, 1, 2 the centres are one spacing left of centre, at centre and one
            // spacing right.
            float x = cx + (i - 1) * (2 * mRadius + mSpace);
            canvas.drawCircle(x, cy, mRadius * scale, mPaint);
        }
        // Called last so any child views are drawn over the balls.
        super.dispatchDraw(canvas);
    }
}
