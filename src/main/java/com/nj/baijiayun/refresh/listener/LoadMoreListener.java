package com.nj.baijiayun.refresh.listener;

/**
 * Load-more callback as taken by the module_common RefreshHelper.
 */
public interface LoadMoreListener extends OnLoadMoreListener {
}
