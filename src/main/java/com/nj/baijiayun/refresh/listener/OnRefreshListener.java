package com.nj.baijiayun.refresh.listener;

import androidx.annotation.NonNull;

import com.nj.baijiayun.refresh.api.RefreshLayout;

/**
 * Pull-down refresh callback.
 */
public interface OnRefreshListener {
    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
