/*
 * Declares what callers and listeners may do with the pull-to-refresh layout: setters for
 * components, enable flags, listeners and colours, each returning the layout so calls can be
 * chained, plus finishRefresh and finishLoadMore to end a cycle, setNoMoreData, and a state query.
 */
package com.nj.baijiayun.refresh.api;

import androidx.annotation.ColorRes;

import com.nj.baijiayun.refresh.constant.RefreshState;
import com.nj.baijiayun.refresh.listener.OnLoadMoreListener;
import com.nj.baijiayun.refresh.listener.OnRefreshListener;
import com.nj.baijiayun.refresh.listener.OnRefreshLoadMoreListener;

/**
 * The pull-to-refresh layout as seen by callers and listeners.
 */
public interface RefreshLayout {

    RefreshLayout setRefreshHeader(RefreshHeader header);

    RefreshLayout setRefreshFooter(RefreshFooter footer);

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener);

    RefreshLayout setPrimaryColors(int... primaryColors);

    RefreshLayout setPrimaryColorsId(@ColorRes int... primaryColorId);

    /**
     * In SmartRefreshLayout this does nothing unless a refresh is running.
     */
    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();

    RefreshLayout setNoMoreData(boolean noMoreData);

    RefreshState getState();
}
