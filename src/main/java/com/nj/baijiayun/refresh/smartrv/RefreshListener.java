package com.nj.baijiayun.refresh.smartrv;

/**
 * Pull-down refresh and pull-up load-more callbacks of NxRefreshView.
 */
public interface RefreshListener {

    void onRefresh(RefreshLayout refreshLayout);

    void onLoadMore(RefreshLayout refreshLayout);
}
