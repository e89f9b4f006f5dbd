package com.nj.baijiayun.refresh.api;

import android.view.View;

import androidx.annotation.NonNull;

import com.nj.baijiayun.refresh.constant.RefreshState;
import com.nj.baijiayun.refresh.constant.SpinnerStyle;

/**
 * What SmartRefreshLayout needs of a header or footer.
 */
public interface RefreshInternal {

    @NonNull
    View getView();

    @NonNull
    SpinnerStyle getSpinnerStyle();

    /**
     * [0] the primary (background) colour, [1] the accent colour.
     */
    void setPrimaryColors(int... colors);

    /**
     * offset is the current drag distance in pixels, height the component's own height and percent
     * offset / height.
     */
    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    /**
     * Refreshing or loading has started.
     */
    void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight);

    /**
     * Refreshing or loading has ended; returns how long (ms) to keep the component shown.
     */
    int onFinish(@NonNull RefreshLayout refreshLayout, boolean success);

    void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState);
}
