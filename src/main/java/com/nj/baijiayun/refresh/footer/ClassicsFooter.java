/*
 * Maps layout states to the text passed to the inherited show helper, with one sticky case: after
 * setNoMoreData(true), state changes and onFinish leave the no-more-data text alone until
 * setNoMoreData(false) restores the pulling text. onFinish returns 0, so the layout starts hiding
 * the footer right after the finish text appears.
 */
package com.nj.baijiayun.refresh.footer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.nj.baijiayun.refresh.api.RefreshFooter;
import com.nj.baijiayun.refresh.api.RefreshLayout;
import com.nj.baijiayun.refresh.constant.RefreshState;
import com.nj.baijiayun.refresh.internal.ClassicsAbstract;

/**
 * Load-more footer with an arrow and a status text; shows "no more data" once told so.
 */
public class ClassicsFooter extends ClassicsAbstract implements RefreshFooter {

    /**
     * Static and not final: changing them affects every instance, since each show call reads them
     * again.
     */
    public static String REFRESH_FOOTER_PULLING = "上拉加载更多";
    public static String REFRESH_FOOTER_RELEASE = "释放立即加载";
    public static String REFRESH_FOOTER_LOADING = "正在加载...";
    public static String REFRESH_FOOTER_FINISH = "加载完成";
    public static String REFRESH_FOOTER_NOTHING = "没有更多数据了";

    protected boolean mNoMoreData;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A new footer shows the pulling text.
        show(REFRESH_FOOTER_PULLING, true, 180, false);
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // While no-more-data is set, the text does not follow the state.
        if (mNoMoreData) {
            return;
        }
        switch (newState) {
            case None:
            case PullUpToLoad:
                show(REFRESH_FOOTER_PULLING, true, 180, false);
                break;
            case ReleaseToLoad:
                show(REFRESH_FOOTER_RELEASE, true, 0, false);
                break;
            case Loading:
                show(REFRESH_FOOTER_LOADING, false, 0, true);
                break;
            // Finish and header states leave the text as is; the finish text comes from onFinish,
            // which the layout calls before switching to LoadFinish.
            default:
                break;
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        if (!mNoMoreData) {
            show(REFRESH_FOOTER_FINISH, false, 0, false);
        }
        return 0;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Text changes only when the flag changes; the method returns true every time.
        if (mNoMoreData != noMoreData) {
            mNoMoreData = noMoreData;
            if (noMoreData) {
                show(REFRESH_FOOTER_NOTHING, false, 0, false);
            } else {
                show(REFRESH_FOOTER_PULLING, true, 180, false);
            }
        }
        return true;
    }
}
