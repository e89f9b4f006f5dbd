package com.nj.baijiayun.refresh.smartrv;

/**
 * The refreshing list handed to RefreshListener callbacks.
 */
public interface RefreshLayout {

    void setEnableRefresh(boolean enable);

    void setEnableLoadMore(boolean enable);

    void finishRefresh();

    void finishLoadMore();
}
