// Stand-in for com.scwang.smart.refresh.layout.listener.OnLoadMoreListener (SmartRefreshLayout 2.0.5,
// dropped from the build): pull-up load-more callback.
package com.scwang.smart.refresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
