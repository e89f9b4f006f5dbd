/*
 * Turns vertical drags on the content into one signed offset, mSpinner, and drives a small state
 * machine from it. Touch events reach tryStartDrag, which claims a drag only while idle and only
 * when the content under the finger cannot scroll that way. onDrag then maps finger travel to the
 * offset and a Pull or Release state, and onRelease either animates to the component's height and
 * calls the listener or springs back to zero. moveSpinner is the one path that moves the content,
 * header and footer, and setState is the one path that notifies them. finishRefresh and
 * finishLoadMore end the cycle after the delay the component asks for.
 */
package com.nj.baijiayun.refresh;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.AbsListView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.nj.baijiayun.refresh.api.RefreshFooter;
import com.nj.baijiayun.refresh.api.RefreshHeader;
import com.nj.baijiayun.refresh.api.RefreshInternal;
import com.nj.baijiayun.refresh.api.RefreshLayout;
import com.nj.baijiayun.refresh.constant.RefreshState;
import com.nj.baijiayun.refresh.constant.SpinnerStyle;
import com.nj.baijiayun.refresh.footer.ClassicsFooter;
import com.nj.baijiayun.refresh.header.ClassicsHeader;
import com.nj.baijiayun.refresh.listener.OnLoadMoreListener;
import com.nj.baijiayun.refresh.listener.OnRefreshListener;
import com.nj.baijiayun.refresh.listener.OnRefreshLoadMoreListener;

/**
 * Pull-to-refresh layout. Holds one content view (the first child that is not a header or
 * footer) with a RefreshHeader above it and a RefreshFooter below it. Pulling down where the
 * content cannot scroll further up drags the header in; released past the header's height it
 * refreshes until finishRefresh(). Pulling up at the bottom does the same for load-more with the
 * footer. Without a header or footer the classic ones are used; setting a footer enables
 * load-more unless setEnableLoadMore was called.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    /** Drag distance to spinner distance. */
    protected static final float DRAG_RATE = 0.5f;
    /** Furthest the spinner goes, in component heights. */
    protected static final float MAX_DRAG_RATE = 2.5f;
    /**
     * Length in ms of every spinner animation started by animateSpinner.
     */
    protected static final int ANIMATION_DURATION = 250;

    /**
     * The single content view; both touch handlers return false while it is null, and canScroll
     * and findScrollTarget start from it.
     */
    protected View mContent;
    protected RefreshHeader mRefreshHeader;
    protected RefreshFooter mRefreshFooter;
    /**
     * Set on each onMeasure; these heights are the release thresholds and, times MAX_DRAG_RATE,
     * the drag limits.
     */
    protected int mHeaderHeight;
    protected int mFooterHeight;
    /** Current drag offset: positive shows the header, negative the footer. */
    protected int mSpinner;
    /**
     * Changed only through setState, so the header and footer see each transition.
     */
    protected RefreshState mState = RefreshState.None;
    protected boolean mEnableRefresh = true;
    protected boolean mEnableLoadMore = false;
    /**
     * Becomes true once setEnableLoadMore is called; after that, adding a footer or a load-more
     * listener no longer turns load-more on.
     */
    protected boolean mManualLoadMore = false;
    /**
     * Kept so a footer set later is told too; while true, onDrag never reaches ReleaseToLoad.
     */
    protected boolean mNoMoreData = false;
    protected OnRefreshListener mRefreshListener;
    protected OnLoadMoreListener mLoadMoreListener;
    /**
     * Kept so a header or footer set after setPrimaryColors gets the same colours.
     */
    protected int[] mPrimaryColors;

    /**
     * Vertical travel, in pixels, a move must exceed before a drag is claimed.
     */
    protected final int mTouchSlop;
    /**
     * Position of the last ACTION_DOWN; tryStartDrag measures slop and direction from it.
     */
    protected float mTouchX;
    protected float mTouchY;
    /**
     * Y at the moment the drag was claimed, so the slop travel is not counted and the spinner
     * starts from 0.
     */
    protected float mDragStartY;
    protected boolean mIsBeingDragged;
    /**
     * Direction chosen by tryStartDrag: true for the header, false for the footer.
     */
    protected boolean mDraggingHeader;
    /**
     * The running spinner animation, if any; isIdle treats a running one as busy.
     */
    protected ValueAnimator mAnimator;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    // ------------------------------------------------------------------ children

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only the first header, the first footer and the first child that is neither a
        // RefreshInternal nor already taken are kept; later matches stay as plain children.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && mRefreshHeader == null) {
                mRefreshHeader = (RefreshHeader) child;
            } else if (child instanceof RefreshFooter && mRefreshFooter == null) {
                mRefreshFooter = (RefreshFooter) child;
                // Same rule as setRefreshFooter: an inflated footer turns load-more on unless
                // setEnableLoadMore has been called.
                mEnableLoadMore = mEnableLoadMore || !mManualLoadMore;
            } else if (mContent == null && !(child instanceof RefreshInternal)) {
                mContent = child;
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isInEditMode()) {
            return;
        }
        // Fallback for content that was not found at inflation, such as children added in code.
        if (mContent == null) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (!(child instanceof RefreshInternal)) {
                    mContent = child;
                    break;
                }
            }
        }
        // Default components are created here, so outside edit mode the header and footer exist
        // once attached.
        if (mRefreshHeader == null) {
            setRefreshHeader(new ClassicsHeader(getContext()));
        }
        if (mRefreshFooter == null) {
            setRefreshFooter(new ClassicsFooter(getContext()));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling sets the listener's canceled flag, so the pending end action, such as a
        // listener call, does not run.
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        mIsBeingDragged = false;
        // Reset offset and state so a reattached layout starts from rest.
        if (mSpinner != 0) {
            moveSpinner(0, false);
        }
        if (mState != RefreshState.None) {
            setState(RefreshState.None);
        }
    }

    public SmartRefreshLayout setRefreshContent(View content) {
        if (mContent != null) {
            removeView(mContent);
        }
        mContent = content;
        // Added last with match-parent margin params, which onMeasure and onLayout cast to.
        addView(content, new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return this;
    }

    @Override
    public SmartRefreshLayout setRefreshHeader(RefreshHeader header) {
        if (mRefreshHeader != null) {
            removeView(mRefreshHeader.getView());
        }
        mRefreshHeader = header;
        // Inserted at index 0, so it is drawn first, beneath the content.
        addView(header.getView(), 0, new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        if (mPrimaryColors != null) {
            header.setPrimaryColors(mPrimaryColors);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout setRefreshFooter(RefreshFooter footer) {
        if (mRefreshFooter != null) {
            removeView(mRefreshFooter.getView());
        }
        mRefreshFooter = footer;
        // A footer turns load-more on unless setEnableLoadMore has been called; it never turns it
        // off.
        mEnableLoadMore = mEnableLoadMore || !mManualLoadMore;
        addView(footer.getView(), 0, new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        if (mPrimaryColors != null) {
            footer.setPrimaryColors(mPrimaryColors);
        }
        // Passes the remembered no-more-data state on to the new footer.
        if (mNoMoreData) {
            footer.setNoMoreData(true);
        }
        return this;
    }

    public RefreshHeader getRefreshHeader() {
        return mRefreshHeader;
    }

    public RefreshFooter getRefreshFooter() {
        return mRefreshFooter;
    }

    // ------------------------------------------------------------------ settings

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        // A non-null listener enables load-more only if it was never set by hand; a null listener
        // never disables it.
        mEnableLoadMore = mEnableLoadMore || (!mManualLoadMore && listener != null);
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        // The same object is registered for both callbacks.
        setOnRefreshListener(listener);
        return setOnLoadMoreListener(listener);
    }

    @Override
    public SmartRefreshLayout setPrimaryColors(int... primaryColors) {
        mPrimaryColors = primaryColors;
        if (mRefreshHeader != null) {
            mRefreshHeader.setPrimaryColors(primaryColors);
        }
        if (mRefreshFooter != null) {
            mRefreshFooter.setPrimaryColors(primaryColors);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout setPrimaryColorsId(@ColorRes int... primaryColorId) {
        // Each resource id is resolved to a colour, then handled as setPrimaryColors.
        int[] colors = new int[primaryColorId.length];
        for (int i = 0; i < primaryColorId.length; i++) {
            colors[i] = ContextCompat.getColor(getContext(), primaryColorId[i]);
        }
        return setPrimaryColors(colors);
    }

    /**
     * true: pulling up shows the footer's no-more-data state and loads nothing.
     */
    @Override
    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        if (mRefreshFooter != null) {
            mRefreshFooter.setNoMoreData(noMoreData);
        }
        return this;
    }

    @Override
    public RefreshState getState() {
        return mState;
    }

    // ------------------------------------------------------------------ finishing

    /**
     * Ends a refresh: the header shows its finish state for the time it asks, then slides away.
     */
    @Override
    public SmartRefreshLayout finishRefresh() {
        // A no-op in any other state; the delayed step rechecks the state so it does nothing if
        // the state changed in the meantime.
        if (mState == RefreshState.Refreshing) {
            int delay = mRefreshHeader.onFinish(this, true);
            setState(RefreshState.RefreshFinish);
            postDelayed(() -> {
                if (mState == RefreshState.RefreshFinish) {
                    animateSpinner(0, () -> setState(RefreshState.None));
                }
            }, delay);
        }
        return this;
    }

    /**
     * Ends a load-more. When the content has grown, it is scrolled by the footer's distance, so
     * the new items take the footer's place.
     */
    @Override
    public SmartRefreshLayout finishLoadMore() {
        // A no-op unless loading; as with finishRefresh, the delayed step runs only if the state
        // is still LoadFinish.
        if (mState == RefreshState.Loading) {
            int delay = mRefreshFooter.onFinish(this, true);
            setState(RefreshState.LoadFinish);
            postDelayed(() -> {
                if (mState != RefreshState.LoadFinish) {
                    return;
                }
                View target = findScrollTarget(mContent);
                // Can still scroll down means items were added below. Example: mSpinner is -120,
                // so distance is 120; the content drops back 120 px while the list scrolls 120 px
                // on, so visible items keep their place and new ones fill the footer's spot.
                if (target != null && target.canScrollVertically(1)) {
                    int distance = -mSpinner;
                    moveSpinner(0, false);
                    // scrollListBy moves the list's items; plain scrollBy would shift the view's
                    // own scroll offset.
                    if (target instanceof AbsListView) {
                        ((AbsListView) target).scrollListBy(distance);
                    } else {
                        target.scrollBy(0, distance);
                    }
                    setState(RefreshState.None);
                } else {
                    // Nothing more to scroll, so the footer slides away and the state returns to
                    // None when the animation ends.
                    animateSpinner(0, () -> setState(RefreshState.None));
                }
            }, delay);
        }
        return this;
    }

    // ------------------------------------------------------------------ layout

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The layout's size comes from the content plus its margins and the padding only; the
        // header and footer do not add to it.
        int width = 0;
        int height = 0;
        if (mContent != null) {
            measureChildWithMargins(mContent, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) mContent.getLayoutParams();
            width = mContent.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            height = mContent.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        width = resolveSize(Math.max(width + getPaddingLeft() + getPaddingRight(), getSuggestedMinimumWidth()), widthMeasureSpec);
        height = resolveSize(Math.max(height + getPaddingTop() + getPaddingBottom(), getSuggestedMinimumHeight()), heightMeasureSpec);
        setMeasuredDimension(width, height);
        // The header and footer are measured at the inner width, and their heights become the
        // thresholds used by onDrag and onRelease.
        int innerWidth = MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        if (mRefreshHeader != null) {
            mHeaderHeight = measureComponent(mRefreshHeader.getView(), innerWidth);
        }
        if (mRefreshFooter != null) {
            mFooterHeight = measureComponent(mRefreshFooter.getView(), innerWidth);
        }
    }

    private int measureComponent(View view, int widthSpec) {
        LayoutParams lp = view.getLayoutParams();
        // A fixed positive height is used exactly; MATCH_PARENT (-1), WRAP_CONTENT or no params
        // measure unbounded, giving the natural height.
        int heightSpec = lp != null && lp.height > 0
                ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);
        return view.getMeasuredHeight();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (mContent != null) {
            MarginLayoutParams lp = (MarginLayoutParams) mContent.getLayoutParams();
            int left = getPaddingLeft() + lp.leftMargin;
            int top = getPaddingTop() + lp.topMargin;
            mContent.layout(left, top, left + mContent.getMeasuredWidth(), top + mContent.getMeasuredHeight());
        }
        if (mRefreshHeader != null) {
            View header = mRefreshHeader.getView();
            // The header sits just above the top padding edge, out of view until translated down.
            header.layout(getPaddingLeft(), getPaddingTop() - mHeaderHeight, getWidth() - getPaddingRight(), getPaddingTop());
        }
        if (mRefreshFooter != null) {
            View footer = mRefreshFooter.getView();
            int bottom = getHeight() - getPaddingBottom();
            // The footer sits just below the bottom padding edge, out of view until translated up.
            footer.layout(getPaddingLeft(), bottom, getWidth() - getPaddingRight(), bottom + mFooterHeight);
        }
        // Layout puts the components back at their resting place, so the current offset is applied
        // again.
        applySpinner(false);
    }

    /**
     * Moves the content, header and footer to the offset and tells the components.
     */
    protected void moveSpinner(int spinner, boolean isDragging) {
        mSpinner = spinner;
        applySpinner(isDragging);
    }

    /**
     * The header gets only the positive part of the offset and the footer only the negative part's
     * size, so at most one is out. Example: header height 100, mSpinner 150: percent 1.5,
     * maxDragHeight 250; the zero-height check avoids dividing by zero.
     */
    private void applySpinner(boolean isDragging) {
        if (mContent != null) {
            mContent.setTranslationY(mSpinner);
        }
        if (mRefreshHeader != null) {
            int offset = Math.max(mSpinner, 0);
            placeComponent(mRefreshHeader, offset, mHeaderHeight, true);
            mRefreshHeader.onMoving(isDragging, mHeaderHeight == 0 ? 0 : offset / (float) mHeaderHeight, offset, mHeaderHeight, (int) (mHeaderHeight * MAX_DRAG_RATE));
        }
        if (mRefreshFooter != null) {
            int offset = Math.max(-mSpinner, 0);
            placeComponent(mRefreshFooter, offset, mFooterHeight, false);
            mRefreshFooter.onMoving(isDragging, mFooterHeight == 0 ? 0 : offset / (float) mFooterHeight, offset, mFooterHeight, (int) (mFooterHeight * MAX_DRAG_RATE));
        }
    }

    /**
     * Translate: the component keeps its height and slides in by offset. Scale: it is laid out at
     * the offset's height against the edge it comes from.
     */
    private void placeComponent(RefreshInternal component, int offset, int height, boolean top) {
        // Scale is measured and laid out again on every call at the offset's size; Translate is
        // relaid only when its height differs, then moved by translation alone.
        View view = component.getView();
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        if (component.getSpinnerStyle() == SpinnerStyle.Scale) {
            int size = Math.max(offset, 0);
            view.measure(MeasureSpec.makeMeasureSpec(right - left, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY));
            if (top) {
                view.layout(left, getPaddingTop(), right, getPaddingTop() + size);
            } else {
                int bottom = getHeight() - getPaddingBottom();
                view.layout(left, bottom - size, right, bottom);
            }
            view.setTranslationY(0);
        } else {
            if (view.getHeight() != height) {
                int edge = top ? getPaddingTop() - height : getHeight() - getPaddingBottom();
                view.layout(left, edge, right, edge + height);
            }
            // Positive translation moves the header down into view; the footer goes up by the same
            // amount.
            view.setTranslationY(top ? offset : -offset);
        }
    }

    // ------------------------------------------------------------------ touch

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returns true once tryStartDrag claims a drag; later events then go to onTouchEvent
        // instead of the children.
        if (!isEnabled() || mContent == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchX = ev.getX();
                mTouchY = ev.getY();
                mIsBeingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mIsBeingDragged) {
                    tryStartDrag(ev);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsBeingDragged = false;
                break;
        }
        return mIsBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || mContent == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchX = ev.getX();
                mTouchY = ev.getY();
                // Consuming DOWN keeps the following moves coming when no child took the touch.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mIsBeingDragged) {
                    tryStartDrag(ev);
                } else {
                    // Travel is measured from mDragStartY, not from the down point.
                    onDrag(ev.getY() - mDragStartY);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release logic runs only for a claimed drag; other ups are just consumed.
                if (mIsBeingDragged) {
                    mIsBeingDragged = false;
                    onRelease();
                }
                return true;
        }
        return true;
    }

    /**
     * Drags start only at state None with no animation running, so a refresh or load in progress
     * cannot be dragged.
     */
    private boolean isIdle() {
        return mState == RefreshState.None && (mAnimator == null || !mAnimator.isRunning());
    }

    private void tryStartDrag(MotionEvent ev) {
        float dx = ev.getX() - mTouchX;
        float dy = ev.getY() - mTouchY;
        // The move must pass the slop vertically and be more vertical than horizontal. Example:
        // slop 8, dx 5, dy 20 passes; dx 25, dy 20 does not.
        if (!isIdle() || Math.abs(dy) <= mTouchSlop || Math.abs(dy) <= Math.abs(dx)) {
            return;
        }
        // The down point is converted into the content's coordinates for canScroll.
        float x = mTouchX - mContent.getLeft();
        float y = mTouchY - mContent.getTop();
        // A pull down is taken only when nothing under the finger can scroll further up; likewise
        // a pull up needs nothing able to scroll down.
        if (dy > 0 && mEnableRefresh && mRefreshHeader != null && !canScroll(mContent, x, y, -1)) {
            mDraggingHeader = true;
        } else if (dy < 0 && mEnableLoadMore && mRefreshFooter != null && !canScroll(mContent, x, y, 1)) {
            mDraggingHeader = false;
        } else {
            return;
        }
        mIsBeingDragged = true;
        mDragStartY = ev.getY();
        // Stops ancestors taking the gesture away while the spinner is dragged.
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    private void onDrag(float dy) {
        if (mDraggingHeader) {
            // Example: header 100, dy 300 gives 150, clamped to [0, 250], and 150 >= 100 means
            // ReleaseToRefresh; dy 600 gives 300, capped at 250.
            int spinner = (int) Math.max(0, Math.min(dy * DRAG_RATE, mHeaderHeight * MAX_DRAG_RATE));
            moveSpinner(spinner, true);
            setState(spinner >= mHeaderHeight ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
        } else {
            // Example: footer 80, dy -300 gives -150, clamped to [-200, 0]; 150 >= 80 means
            // ReleaseToLoad unless no-more-data is set, which keeps PullUpToLoad so release
            // springs back.
            int spinner = (int) Math.min(0, Math.max(dy * DRAG_RATE, -mFooterHeight * MAX_DRAG_RATE));
            moveSpinner(spinner, true);
            setState(!mNoMoreData && -spinner >= mFooterHeight ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
        }
    }

    /**
     * The listener is called only after the spinner reaches the component's height and the
     * animation was not cancelled.
     */
    private void onRelease() {
        if (mState == RefreshState.ReleaseToRefresh) {
            setState(RefreshState.Refreshing);
            mRefreshHeader.onStartAnimator(this, mHeaderHeight, (int) (mHeaderHeight * MAX_DRAG_RATE));
            animateSpinner(mHeaderHeight, () -> {
                if (mRefreshListener != null) {
                    mRefreshListener.onRefresh(this);
                }
            });
        } else if (mState == RefreshState.ReleaseToLoad) {
            setState(RefreshState.Loading);
            mRefreshFooter.onStartAnimator(this, mFooterHeight, (int) (mFooterHeight * MAX_DRAG_RATE));
            animateSpinner(-mFooterHeight, () -> {
                if (mLoadMoreListener != null) {
                    mLoadMoreListener.onLoadMore(this);
                }
            });
        } else {
            // Released short of the threshold: the state stays at its Pull value until the
            // spring-back ends, so no new drag starts meanwhile.
            animateSpinner(0, () -> setState(RefreshState.None));
        }
    }

    /**
     * Whether view, or a view inside it under the point (in view's coordinates), can still scroll
     * in direction (-1 up, 1 down).
     */
    private boolean canScroll(View view, float x, float y, int direction) {
        // Children are checked from last to first, and the first visible one containing the point
        // decides; the point is shifted by the parent's scroll and the child's position and
        // translation at each level.
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (child.getVisibility() != VISIBLE) {
                    continue;
                }
                float cx = x + group.getScrollX() - child.getLeft() - child.getTranslationX();
                float cy = y + group.getScrollY() - child.getTop() - child.getTranslationY();
                if (cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight()) {
                    return canScroll(child, cx, cy, direction);
                }
            }
        }
        return false;
    }

    /**
     * The first list or scrolling view in the content.
     */
    private View findScrollTarget(View view) {
        // Depth-first in child order: a RecyclerView or AbsListView is returned even if it cannot
        // scroll, any other view only if it can scroll either way.
        if (view == null) {
            return null;
        }
        if (view instanceof RecyclerView || view instanceof AbsListView || view.canScrollVertically(1) || view.canScrollVertically(-1)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View target = findScrollTarget(group.getChildAt(i));
                if (target != null) {
                    return target;
                }
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ state & animation

    protected void setState(RefreshState state) {
        // Setting the same state again notifies no one; otherwise the header is told before the
        // footer, and both get every transition.
        RefreshState old = mState;
        if (old == state) {
            return;
        }
        mState = state;
        if (mRefreshHeader != null) {
            mRefreshHeader.onStateChanged(this, old, state);
        }
        if (mRefreshFooter != null) {
            mRefreshFooter.onStateChanged(this, old, state);
        }
    }

    /**
     * The previous animation is cancelled, so its end action is skipped; the new one starts from
     * the current offset. Example: mSpinner 150 to target 100 over 250 ms, each frame going
     * through moveSpinner.
     */
    protected void animateSpinner(int target, Runnable onEnd) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        ValueAnimator animator = ValueAnimator.ofInt(mSpinner, target);
        animator.setDuration(ANIMATION_DURATION);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> moveSpinner((int) animation.getAnimatedValue(), false));
        animator.addListener(new AnimatorListenerAdapter() {
            // A cancel also fires onAnimationEnd, so this flag is what tells the two apart.
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Only clears the field if no newer animator has replaced this one.
                if (mAnimator == animation) {
                    mAnimator = null;
                }
                if (!canceled && onEnd != null) {
                    onEnd.run();
                }
            }
        });
        mAnimator = animator;
        animator.start();
    }

    // ------------------------------------------------------------------ layout params

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Margin params as the default keep the casts in onMeasure and onLayout valid.
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Any other params are rejected and converted by generateLayoutParams(LayoutParams), so
        // every child ends up with MarginLayoutParams.
        return p instanceof MarginLayoutParams;
    }
}
