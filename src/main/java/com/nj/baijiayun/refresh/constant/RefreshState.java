package com.nj.baijiayun.refresh.constant;

/**
 * States of SmartRefreshLayout, passed to headers and footers as they change.
 */
public enum RefreshState {
    None,
    PullDownToRefresh, ReleaseToRefresh, Refreshing, RefreshFinish,
    PullUpToLoad, ReleaseToLoad, Loading, LoadFinish
}
