/*
 * Switches a page between its content and one status view at a time. Content views and a custom
 * empty view are added up front; the loading progress bar and the default empty, error and
 * no-network texts are created hidden the first time they are asked for, then reused. Every show
 * call goes through show, which hides all content when a status view is given and brings the
 * content back when it is null.
 */
package com.nj.baijiayun.module_common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nj.baijiayun.basic.widget.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

/**
 * The base pages' MultipleStatusView: the page content plus loading, empty, error and no-network
 * views, one of which is shown at a time. Error and no-network views call the retry listener when
 * tapped.
 */
public class PageStatusView extends MultipleStatusView {

    /**
     * All content views toggle together; each setContentView call adds one more instead of
     * replacing.
     */
    private final List<View> contentViews = new ArrayList<>();
    private View loadingView, emptyView, errorView, noNetworkView;
    private OnClickListener onRetryClickListener;

    public PageStatusView(Context context) {
        this(context, null);
    }

    public PageStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Adds a content view (the page layout).
     */
    public void setContentView(View view) {
        contentViews.add(view);
        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setOnRetryClickListener(OnClickListener listener) {
        onRetryClickListener = listener;
    }

    public void setEmptyView(View view, ViewGroup.LayoutParams params) {
        // The previous empty view is removed first, so only one empty view sits in the layout.
        if (emptyView != null) {
            removeView(emptyView);
        }
        emptyView = view;
        // Added hidden; it appears only when showEmpty runs.
        emptyView.setVisibility(GONE);
        addView(emptyView, params);
    }

    public void showContent() {
        show(null);
    }

    public void showLoading() {
        if (loadingView == null) {
            ProgressBar progressBar = new ProgressBar(getContext());
            LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            loadingView = progressBar;
            loadingView.setVisibility(GONE);
            addView(loadingView, params);
        }
        show(loadingView);
    }

    public void showEmpty() {
        // A custom empty view set earlier is kept; the default text is made only when none exists.
        if (emptyView == null) {
            emptyView = createText("暂无数据", false);
        }
        show(emptyView);
    }

    public void showError() {
        if (errorView == null) {
            errorView = createText("加载失败，点击重试", true);
        }
        show(errorView);
    }

    public void showNoNetwork() {
        if (noNetworkView == null) {
            noNetworkView = createText("网络连接失败，点击重试", true);
        }
        show(noNetworkView);
    }

    private View createText(String text, boolean retry) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setTextColor(0xFF999999);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setGravity(Gravity.CENTER);
        if (retry) {
            // The listener is read at tap time, so one set after this view was created still
            // receives the tap.
            textView.setOnClickListener(v -> {
                if (onRetryClickListener != null) {
                    onRetryClickListener.onClick(v);
                }
            });
        }
        // Created hidden so adding it does not cover the content before show picks it.
        textView.setVisibility(GONE);
        addView(textView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return textView;
    }

    /**
     * Shows the given status view, or the content when null.
     */
    private void show(View statusView) {
        for (View view : contentViews) {
            view.setVisibility(statusView == null ? VISIBLE : GONE);
        }
        // Views not yet created are null and skipped; each of the rest is visible only if it is
        // the requested one.
        for (View view : new View[]{loadingView, emptyView, errorView, noNetworkView}) {
            if (view != null) {
                view.setVisibility(view == statusView ? VISIBLE : GONE);
            }
        }
    }
}
