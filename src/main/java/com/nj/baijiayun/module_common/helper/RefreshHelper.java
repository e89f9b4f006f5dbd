/*
 * Thin wrappers over a SmartRefreshLayout or NxRefreshView that set listeners, end refresh and
 * load-more animations, and toggle refresh features.
 */
package com.nj.baijiayun.module_common.helper;

import com.nj.baijiayun.refresh.SmartRefreshLayout;
import com.nj.baijiayun.refresh.listener.LoadMoreListener;
import com.nj.baijiayun.refresh.listener.RefreshListener;
import com.nj.baijiayun.refresh.smartrv.NxRefreshView;

public class RefreshHelper {

    public static void setRefreshListener(SmartRefreshLayout srl_content, RefreshListener refreshListener) {
        srl_content.setOnRefreshListener(refreshListener);
    }

    public static void setLoadMoreListener(SmartRefreshLayout srl_content, LoadMoreListener refreshListener) {
        srl_content.setOnLoadMoreListener(refreshListener);

    }

    /**
     * Same two finish calls as stopRefreshingView; the last call marks whether more can load.
     */
    public static void stopRefreshing(boolean succeed, SmartRefreshLayout srl_content) {
        srl_content.finishRefresh();
        srl_content.finishLoadMore();
        // succeed false sets the no-more-data mark, and true clears it for later loads.
        srl_content.setNoMoreData(!succeed);
    }

    public static void stopRefreshingView(boolean succeed, NxRefreshView srl_content) {
        srl_content.finishRefresh();
        srl_content.finishLoadMore();
        // Here a failed result turns load-more off entirely instead of marking no more data.
        srl_content.setEnableLoadMore(succeed);
    }

    public static void setEnableRefreshLoad(SmartRefreshLayout srl_content, boolean enableRefresh, boolean isLoadMore) {
        // Load-more is set before refresh; the parameters come as enableRefresh then isLoadMore,
        // the reverse of the calls.
        srl_content.setEnableLoadMore(isLoadMore);
        srl_content.setEnableRefresh(enableRefresh);
    }


    /**
     * The ids are color resources, passed on unchanged to setPrimaryColorsId.
     */
    public static void setIgnoredIds(SmartRefreshLayout srl_content, @androidx.annotation.ColorRes int... ids) {
        srl_content.setPrimaryColorsId(ids);
    }
}
