/*
 * Maps refresh states to a status text and arrow settings through show(). It takes the pulling
 * text at construction and after each state change, and the finish text in onFinish.
 */
package com.nj.baijiayun.refresh.header;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.nj.baijiayun.refresh.api.RefreshHeader;
import com.nj.baijiayun.refresh.api.RefreshLayout;
import com.nj.baijiayun.refresh.constant.RefreshState;
import com.nj.baijiayun.refresh.internal.ClassicsAbstract;

/**
 * Refresh header with an arrow and a status text.
 */
public class ClassicsHeader extends ClassicsAbstract implements RefreshHeader {

    /**
     * These are public and not final, so the texts can be replaced app-wide; every later show()
     * call reads the current value.
     */
    public static String REFRESH_HEADER_PULLING = "下拉可以刷新";
    public static String REFRESH_HEADER_RELEASE = "释放立即刷新";
    public static String REFRESH_HEADER_REFRESHING = "正在刷新...";
    public static String REFRESH_HEADER_FINISH = "刷新完成";

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Starts with the pulling text, so the header has content before any state change arrives.
        show(REFRESH_HEADER_PULLING, true, 0, false);
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // States not listed here, RefreshFinish and all load states, leave the display as it is;
        // the finish text comes from onFinish.
        switch (newState) {
            case None:
            case PullDownToRefresh:
                show(REFRESH_HEADER_PULLING, true, 0, false);
                break;
            case ReleaseToRefresh:
                // Differs from pulling only by 180 in the third argument.
                show(REFRESH_HEADER_RELEASE, true, 180, false);
                break;
            case Refreshing:
                show(REFRESH_HEADER_REFRESHING, false, 0, true);
                break;
            default:
                break;
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        show(REFRESH_HEADER_FINISH, false, 0, false);
        // Keeps the finish text on screen for 500 ms before the layout hides the header.
        return 500;
    }
}
