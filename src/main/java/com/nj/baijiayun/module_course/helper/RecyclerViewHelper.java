/*
 * RecyclerView utilities for ending a touch gesture in progress and measuring how far a linear
 * list has scrolled from its top.
 */
package com.nj.baijiayun.module_course.helper;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewHelper {
    // Sends a cancel event so the view drops its current touch gesture
    public static void cancelTouch(RecyclerView view) {
        // Down time and event time are both the current uptime, at position 0,0 with no meta
        // state.
        view.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, 0, 0, 0));
    }

    /**
     * Needs a LinearLayoutManager, or the cast fails. While item 0 is the first visible item, it
     * returns the pixels scrolled; for example, a top at -120 gives 120. Otherwise it returns
     * Integer.MAX_VALUE, which is larger than any real offset. An empty list reports position -1
     * and also gets MAX_VALUE.
     */
    public static int getScrollDistance(RecyclerView recyclerView) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        View firstChildView = layoutManager.findViewByPosition(firstVisibleItemPosition);
        if (firstVisibleItemPosition == 0) {
            return -firstChildView.getTop();
        } else {
            return Integer.MAX_VALUE;
        }
    }
}
