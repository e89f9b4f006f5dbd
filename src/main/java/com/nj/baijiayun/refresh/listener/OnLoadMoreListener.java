package com.nj.baijiayun.refresh.listener;

import androidx.annotation.NonNull;

import com.nj.baijiayun.refresh.api.RefreshLayout;

/**
 * Pull-up load-more callback.
 */
public interface OnLoadMoreListener {
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
