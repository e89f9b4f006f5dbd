// Stand-in for com.scwang.smart.refresh.layout.api.RefreshLayout (SmartRefreshLayout 2.0.5, dropped
// from the build): the layout as its listeners see it. Implemented by the stand-in SmartRefreshLayout,
// which hands on to the in-house com.nj.baijiayun.refresh engine.
package com.scwang.smart.refresh.layout.api;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public interface RefreshLayout {

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    RefreshLayout setNoMoreData(boolean noMoreData);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore(int delayed, boolean success, boolean noMoreData);
}
