package com.nj.baijiayun.refresh.listener;

/**
 * Refresh and load-more callbacks in one listener.
 */
public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
