// Stand-in for com.scwang.smart.refresh.layout.listener.OnRefreshListener (SmartRefreshLayout 2.0.5,
// dropped from the build): pull-down refresh callback.
package com.scwang.smart.refresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
