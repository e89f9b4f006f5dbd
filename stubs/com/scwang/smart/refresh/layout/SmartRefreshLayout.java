// Stand-in for com.scwang.smart.refresh.layout.SmartRefreshLayout (SmartRefreshLayout 2.0.5, dropped
// from the build): the in-house engine com.nj.baijiayun.refresh.SmartRefreshLayout under the 2.x name,
// with the 2.x listener types adapted onto the engine's.
package com.scwang.smart.refresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends com.nj.baijiayun.refresh.SmartRefreshLayout implements RefreshLayout {

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        super.setEnableRefresh(enabled);
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        super.setEnableLoadMore(enabled);
        return this;
    }

    @Override
    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        super.setNoMoreData(noMoreData);
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        super.setOnRefreshListener(listener == null ? null : layout -> listener.onRefresh(this));
        return this;
    }

    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        super.setOnLoadMoreListener(listener == null ? null : layout -> listener.onLoadMore(this));
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        super.finishRefresh();
        return this;
    }

    /**
     * After delayed ms ends the load-more and sets the no-more-data state. The engine's footers show
     * the same finish state whatever success is.
     */
    @Override
    public SmartRefreshLayout finishLoadMore(int delayed, boolean success, boolean noMoreData) {
        postDelayed(() -> {
            finishLoadMore();
            setNoMoreData(noMoreData);
        }, delayed);
        return this;
    }
}
