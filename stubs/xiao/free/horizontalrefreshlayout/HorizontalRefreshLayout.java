// Stand-in for xiao.free.horizontalrefreshlayout.HorizontalRefreshLayout (not published on a served
// registry): a FrameLayout around one horizontally scrolling child. Pulling past the child's left or
// right end slides that side's RefreshHeader in; releasing beyond the header's width starts a
// refresh reported through RefreshCallBack, and onRefreshComplete slides everything back.
package xiao.free.horizontalrefreshlayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class HorizontalRefreshLayout extends FrameLayout {

    public static final int LEFT = 0;
    public static final int RIGHT = 1;

    private static final float DRAG_RATE = 0.5f;

    private final int touchSlop;
    private RefreshHeader leftHeader;
    private RefreshHeader rightHeader;
    private View leftHeaderView;
    private View rightHeaderView;
    private RefreshCallBack refreshCallback;

    private float downX;
    private float downY;
    private int dragSide = -1;
    private boolean refreshing;
    private boolean readyNotified;
    private float offset;
    private ValueAnimator animator;

    public HorizontalRefreshLayout(Context context) {
        this(context, null);
    }

    public HorizontalRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** startOrEnd: LEFT or RIGHT. */
    public void setRefreshHeader(RefreshHeader header, int startOrEnd) {
        View view = header.getView(this);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT,
                (startOrEnd == LEFT ? Gravity.START : Gravity.END) | Gravity.CENTER_VERTICAL);
        if (startOrEnd == LEFT) {
            if (leftHeaderView != null) {
                removeView(leftHeaderView);
            }
            leftHeader = header;
            leftHeaderView = view;
        } else {
            if (rightHeaderView != null) {
                removeView(rightHeaderView);
            }
            rightHeader = header;
            rightHeaderView = view;
        }
        view.setVisibility(INVISIBLE);
        addView(view, lp);
    }

    public void setRefreshCallback(RefreshCallBack callback) {
        this.refreshCallback = callback;
    }

    /** Ends the refresh and slides the content back. */
    public void onRefreshComplete() {
        refreshing = false;
        animateTo(0);
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != leftHeaderView && child != rightHeaderView) {
                return child;
            }
        }
        return null;
    }

    private boolean canScroll(int direction) {
        View content = content();
        return content != null && content.canScrollHorizontally(direction);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (refreshing) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragSide = -1;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    if (dx > 0 && leftHeader != null && !canScroll(-1)) {
                        startDrag(LEFT, ev.getX());
                        return true;
                    }
                    if (dx < 0 && rightHeader != null && !canScroll(1)) {
                        startDrag(RIGHT, ev.getX());
                        return true;
                    }
                }
                break;
            default:
                break;
        }
        return false;
    }

    private void startDrag(int side, float x) {
        if (animator != null) {
            animator.cancel();
        }
        dragSide = side;
        downX = x;
        readyNotified = false;
        View headerView = side == LEFT ? leftHeaderView : rightHeaderView;
        headerView.setVisibility(VISIBLE);
        (side == LEFT ? leftHeader : rightHeader).onStart(side, headerView);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (dragSide < 0) {
            return super.onTouchEvent(ev);
        }
        RefreshHeader header = dragSide == LEFT ? leftHeader : rightHeader;
        View headerView = dragSide == LEFT ? leftHeaderView : rightHeaderView;
        int headerWidth = Math.max(1, headerView.getWidth());
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                float dx = (ev.getX() - downX) * DRAG_RATE;
                dx = dragSide == LEFT ? Math.max(0, Math.min(dx, headerWidth * 2f))
                        : Math.min(0, Math.max(dx, -headerWidth * 2f));
                setOffset(dx);
                float distance = Math.abs(dx);
                header.onDragging(distance / headerWidth, distance, headerView);
                if (distance >= headerWidth && !readyNotified) {
                    readyNotified = true;
                    header.onReadyToRelease(headerView);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int side = dragSide;
                dragSide = -1;
                if (Math.abs(offset) >= headerWidth && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    refreshing = true;
                    animateTo(side == LEFT ? headerWidth : -headerWidth);
                    header.onRefreshing(headerView);
                    if (refreshCallback != null) {
                        if (side == LEFT) {
                            refreshCallback.onLeftRefreshing();
                        } else {
                            refreshCallback.onRightRefreshing();
                        }
                    }
                } else {
                    animateTo(0);
                }
                return true;
            default:
                return true;
        }
    }

    private void setOffset(float value) {
        offset = value;
        View content = content();
        if (content != null) {
            content.setTranslationX(value);
        }
        if (leftHeaderView != null) {
            leftHeaderView.setTranslationX(value - leftHeaderView.getWidth());
            leftHeaderView.setVisibility(value > 0 ? VISIBLE : INVISIBLE);
        }
        if (rightHeaderView != null) {
            rightHeaderView.setTranslationX(value + rightHeaderView.getWidth());
            rightHeaderView.setVisibility(value < 0 ? VISIBLE : INVISIBLE);
        }
    }

    private void animateTo(float target) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(offset, target);
        animator.setDuration(200);
        animator.addUpdateListener(a -> setOffset((Float) a.getAnimatedValue()));
        animator.start();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        setOffset(offset);
    }
}
