/*
 * Draws a stretching drop from the drag distance that onMoving stores in mOffset and dispatchDraw
 * reads. onStartAnimator starts a repeating animator whose angle turns an arc inside the drop's
 * head. onFinish or detaching from the window cancels it, which also stops the arc from being
 * drawn.
 */
package com.nj.baijiayun.refresh.header;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

import com.nj.baijiayun.refresh.api.RefreshHeader;
import com.nj.baijiayun.refresh.api.RefreshLayout;
import com.nj.baijiayun.refresh.constant.SpinnerStyle;
import com.nj.baijiayun.refresh.internal.InternalAbstract;
import com.nj.baijiayun.refresh.util.DensityUtil;

/**
 * Refresh header drawn as a water drop: a round head with a tail that stretches as the list is
 * pulled down, and a spinning arc in the head while refreshing. Primary colours: [0] the drop,
 * [1] the arc.
 */
public class WaterDropHeader extends InternalAbstract implements RefreshHeader {

    protected final Paint mDropPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Path mDropPath = new Path();
    protected final RectF mArcRect = new RectF();
    /**
     * These are in pixels: the head's full radius, and the gap kept above the head and below the
     * tail.
     */
    protected final int mRadius = DensityUtil.dp2px(15);
    protected final int mPadding = DensityUtil.dp2px(10);
    protected int mOffset;
    protected float mArcDegrees;
    /**
     * Created on the first refresh and reused for every later one.
     */
    protected ValueAnimator mArcAnimator;

    public WaterDropHeader(Context context) {
        this(context, null);
    }

    public WaterDropHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        mSpinnerStyle = SpinnerStyle.Scale;
        // Sets a 60dp minimum height for the header.
        setMinimumHeight(DensityUtil.dp2px(60));
        mDropPaint.setStyle(Paint.Style.FILL);
        mDropPaint.setColor(0xffbbbbbb);
        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setStrokeWidth(DensityUtil.dp2px(2));
        mArcPaint.setColor(0xffffffff);
        setWillNotDraw(false);
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        mOffset = offset;
        invalidate();
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        if (mArcAnimator == null) {
            // Runs from 0 to 360 over 800 ms, linearly and without end, so the arc makes one turn
            // every 800 ms until it is cancelled.
            mArcAnimator = ValueAnimator.ofFloat(0f, 360f);
            mArcAnimator.setDuration(800);
            mArcAnimator.setRepeatCount(ValueAnimator.INFINITE);
            mArcAnimator.setInterpolator(new LinearInterpolator());
            mArcAnimator.addUpdateListener(animation -> {
                mArcDegrees = (float) animation.getAnimatedValue();
                invalidate();
            });
        }
        // Restarts from 0 degrees on each refresh.
        mArcAnimator.start();
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        if (mArcAnimator != null) {
            mArcAnimator.cancel();
        }
        invalidate();
        // Returns 0, so there is no finish display to wait for.
        return 0;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        // Colours that are not passed keep their current value; the defaults are a grey drop and a
        // white arc.
        if (colors.length > 0) {
            mDropPaint.setColor(colors[0]);
        }
        if (colors.length > 1) {
            mArcPaint.setColor(colors[1]);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mArcAnimator != null) {
            mArcAnimator.cancel();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The visible part is the bottom mOffset pixels of the header.
        int visible = Math.min(mOffset, getHeight());
        // Nothing is drawn until more than twice the padding is visible.
        if (visible > 2 * mPadding) {
            float top = getHeight() - visible;
            float cx = getWidth() / 2f;
            float headY = top + mPadding + mRadius;
            // Clamped to 0..1. With padding 10, radius 15, height 100 and visible 100, stretch is
            // (100-50)/100 = 0.5, giving a head radius of 13.125 and a tail radius of 9.375. At 50
            // visible or less, stretch is 0.
            float stretch = Math.max(0f, Math.min(1f, (visible - 2f * (mPadding + mRadius)) / (float) getHeight()));
            float headR = mRadius * (1 - 0.25f * stretch);
            float tailR = mRadius * (1 - 0.75f * stretch);
            // The tail sits on the bottom padding but never above the head. In the example, tailY
            // is 100-10-9.375 = 80.625 and headY is 25.
            float tailY = Math.max(headY, getHeight() - mPadding - tailR);
            mDropPath.reset();
            mDropPath.addCircle(cx, headY, headR, Path.Direction.CW);
            // When the tail and head coincide, only the head circle is drawn.
            if (tailY > headY) {
                mDropPath.addCircle(cx, tailY, tailR, Path.Direction.CW);
                float midY = (headY + tailY) / 2;
                // The body runs down from the head's left edge to the tail's, across, and back up,
                // filling the gap between the circles.
                mDropPath.moveTo(cx - headR, headY);
                mDropPath.quadTo(cx - tailR, midY, cx - tailR, tailY);
                mDropPath.lineTo(cx + tailR, tailY);
                mDropPath.quadTo(cx + tailR, midY, cx + headR, headY);
                mDropPath.close();
            }
            canvas.drawPath(mDropPath, mDropPaint);
            // The arc is drawn only while the animator runs: a 270-degree sweep at 55% of the head
            // radius.
            if (mArcAnimator != null && mArcAnimator.isRunning()) {
                float r = headR * 0.55f;
                mArcRect.set(cx - r, headY - r, cx + r, headY + r);
                canvas.drawArc(mArcRect, mArcDegrees, 270, false, mArcPaint);
            }
        }
        // Child views are drawn over the drop.
        super.dispatchDraw(canvas);
    }
}
