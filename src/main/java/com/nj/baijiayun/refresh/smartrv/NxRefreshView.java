/*
 * Builds a FrameLayout that holds a refresh layout, which wraps a RecyclerView with a vertical
 * linear layout manager. Refresh and load-more switches and finish calls go straight to the
 * refresh layout. The adapter and a RecyclerViewConfig decoration are set on the inner
 * RecyclerView. Refresh callbacks are handed back to the caller with this view as the
 * RefreshLayout.
 */
package com.nj.baijiayun.refresh.smartrv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nj.baijiayun.refresh.SmartRefreshLayout;
import com.nj.baijiayun.refresh.listener.OnRefreshLoadMoreListener;
import com.nj.baijiayun.refresh.recycleview.RecyclerViewConfig;

/**
 * A vertical RecyclerView inside a SmartRefreshLayout: a list with pull-down refresh and pull-up
 * load-more in one view.
 */
public class NxRefreshView extends FrameLayout implements RefreshLayout {

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private RecyclerViewConfig config;

    public NxRefreshView(Context context) {
        this(context, null);
    }

    public NxRefreshView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NxRefreshView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both children are created here, so getRecyclerView never returns null.
        refreshLayout = new SmartRefreshLayout(context);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The RecyclerView becomes the scrolling content of the refresh layout, which fills this
        // frame.
        refreshLayout.setRefreshContent(recyclerView);
        addView(refreshLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    /**
     * The config is the list's item decoration; a new config replaces the previous one.
     */
    public void setConfig(RecyclerViewConfig config) {
        // The previous config is removed first, so decorations don't pile up when setConfig is
        // called again.
        if (this.config != null) {
            recyclerView.removeItemDecoration(this.config);
        }
        this.config = config;
        recyclerView.addItemDecoration(config);
    }

    public RecyclerViewConfig getConfig() {
        return config;
    }

    @Override
    public void setEnableRefresh(boolean enable) {
        refreshLayout.setEnableRefresh(enable);
    }

    @Override
    public void setEnableLoadMore(boolean enable) {
        refreshLayout.setEnableLoadMore(enable);
    }

    @Override
    public void finishRefresh() {
        refreshLayout.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        refreshLayout.finishLoadMore();
    }

    public void setRefreshListener(RefreshListener listener) {
        // The library's layout type is written out in full because this class implements a
        // different interface with the same simple name. Callbacks receive this view, so
        // finishRefresh and finishLoadMore called on it reach the inner layout.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull com.nj.baijiayun.refresh.api.RefreshLayout layout) {
                listener.onRefresh(NxRefreshView.this);
            }

            @Override
            public void onLoadMore(@NonNull com.nj.baijiayun.refresh.api.RefreshLayout layout) {
                listener.onLoadMore(NxRefreshView.this);
            }
        });
    }

    /**
     * Same as setRefreshListener.
     */
    public void setOnRefreshLoadMoreListener(RefreshListener listener) {
        setRefreshListener(listener);
    }
}
