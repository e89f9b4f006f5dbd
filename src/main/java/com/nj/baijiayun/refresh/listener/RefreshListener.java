package com.nj.baijiayun.refresh.listener;

/**
 * Refresh callback as taken by the module_common RefreshHelper.
 */
public interface RefreshListener extends OnRefreshListener {
}
