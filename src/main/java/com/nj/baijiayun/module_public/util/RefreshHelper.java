/*
 * Configures a SmartRefreshLayout. It attaches pull-down and load-more listeners, installs a
 * water-drop header and a ball-pulse footer, toggles each direction, and closes both animations
 * when data arrives. One lazily created instance is shared. It holds no state of its own, so every
 * call acts only on the layout passed in.
 */
package com.nj.baijiayun.module_public.util;

import android.content.Context;

import com.nj.baijiayun.module_public.R;
import com.nj.baijiayun.refresh.SmartRefreshLayout;
import com.nj.baijiayun.refresh.constant.SpinnerStyle;
import com.nj.baijiayun.refresh.footer.BallPulseFooter;
import com.nj.baijiayun.refresh.header.WaterDropHeader;
import com.nj.baijiayun.refresh.listener.OnLoadMoreListener;
import com.nj.baijiayun.refresh.listener.OnRefreshListener;

public class RefreshHelper {

    private static RefreshHelper instance;

    public static RefreshHelper getInstance() {
        if (instance == null) {
            instance = new RefreshHelper();
        }
        return instance;
    }

    /**
     * 下拉刷新
     */
    public void setRefreshListener(SmartRefreshLayout refreshLayout, OnRefreshListener refreshListener) {
        refreshLayout.setOnRefreshListener(refreshListener);
    }

    /**
     * 上拉加载
     */
    public void setLoadMoreListener(SmartRefreshLayout refreshLayout, OnLoadMoreListener loadMoreListener) {
        refreshLayout.setOnLoadMoreListener(loadMoreListener);
    }

    public void setupRefreshStyle(Context context, SmartRefreshLayout refreshLayout) {
        refreshLayout.setRefreshHeader(new WaterDropHeader(context));
        // The footer's spinner style is set to Scale before it is installed.
        refreshLayout.setRefreshFooter(new BallPulseFooter(context).setSpinnerStyle(SpinnerStyle.Scale));
        // Enables both directions.
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        // The main colour and white are given as the colour pair. setColorSchemes can replace them
        // later.
        refreshLayout.setPrimaryColorsId(R.color.common_main_color, android.R.color.white);
    }


    /**
     * Ends both refresh and load-more, then marks whether more data can be loaded.
     */
    public void finishRefreshing(boolean hasMore, SmartRefreshLayout refreshLayout) {
        // Both finishes are called, so the caller need not know whether a pull or a load-more
        // started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // When hasMore is false, the layout is marked as having no more data. A later call with
        // true clears that mark.
        refreshLayout.setNoMoreData(!hasMore);
    }

    /**
     * The two flags are independent, e.g. refreshEnable true with loadEnable false keeps pull-down
     * but disables load-more.
     */
    public void setRefreshAndLoadEnabled(SmartRefreshLayout refreshLayout, boolean refreshEnable, boolean loadEnable) {
        refreshLayout.setEnableLoadMore(loadEnable);
        refreshLayout.setEnableRefresh(refreshEnable);
    }

    public void setColorSchemes(SmartRefreshLayout refreshLayout, @androidx.annotation.ColorRes int... colorResId) {
        refreshLayout.setPrimaryColorsId(colorResId);
    }


}
