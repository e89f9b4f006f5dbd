package com.nj.baijiayun.module_common.helper;

import com.nj.baijiayun.refresh.SmartRefreshLayout;
import com.nj.baijiayun.refresh.listener.LoadMoreListener;
import com.nj.baijiayun.refresh.listener.RefreshListener;
import com.nj.baijiayun.refresh.smartrv.NxRefreshView;

public class RefreshHelper {

    public static void setRefreshListener(SmartRefreshLayout srl_content, RefreshListener refreshListener) {
        srl_content.j0(refreshListener);
    }

    public static void setLoadMoreListener(SmartRefreshLayout srl_content, LoadMoreListener refreshListener) {
        srl_content.g0(refreshListener);

    }

    /**
     * Same three calls in the same order as stopRefreshingView; change both together.
     */
    public static void stopRefreshing(boolean succeed, SmartRefreshLayout srl_content) {
        srl_content.c();
        srl_content.e();
        srl_content.d(succeed);
    }

    public static void stopRefreshingView(boolean succeed, NxRefreshView srl_content) {
        srl_content.c();
        srl_content.e();
        srl_content.d(succeed);
    }

    /**
     * Applies load-more first, then refresh; note the argument order differs from the parameter
     * order.
     */
    public static void setEnableRefreshLoad(SmartRefreshLayout srl_content, boolean enableRefresh, boolean isLoadMore) {
        srl_content.j(isLoadMore);
        srl_content.t(enableRefresh);
    }


    /**
     * ids is varargs, so a call with no ids passes an empty array.
     */
    public static void setIgnoredIds(SmartRefreshLayout srl_content, @androidx.annotation.m_2 int... ids) {
        srl_content.r(ids);
    }
}
