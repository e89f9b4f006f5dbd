package com.nj.baijiayun.module_public.util;

import android.content.Context;

import com.nj.baijiayun.module_public.R;
import com.nj.baijiayun.refresh.SmartRefreshLayout;
import com.nj.baijiayun.refresh.b.e_2;
import com.nj.baijiayun.refresh.b.f_2;
import com.nj.baijiayun.refresh.c.c_2;
import com.nj.baijiayun.refresh.footer.BallPulseFooter;
import com.nj.baijiayun.refresh.header.WaterDropHeader;

public class RefreshHelper {

    /**
     * Created lazily on first call without a lock. The helper holds no state, so every instance
     * behaves the same.
     */
    private static RefreshHelper instance;

    public static RefreshHelper getInstance() {
        if (instance == null) {
            instance = new RefreshHelper();
        }
        return instance;
    }

    /**
     * 上拉加载
     */
    public void setRefreshListener(SmartRefreshLayout refreshLayout, e_2 refreshListener) {
        refreshLayout.j0(refreshListener);
    }

    /**
     * 下拉刷新
     */
    public void setLoadMoreListener(SmartRefreshLayout refreshLayout, f_2 loadMoreListener) {
        refreshLayout.g0(loadMoreListener);
    }

    public void setupRefreshStyle(Context context, SmartRefreshLayout refreshLayout) {
        // The header and footer use the same two setters as the listener methods above.
        refreshLayout.g0(new WaterDropHeader(context));
        refreshLayout.j0(new BallPulseFooter(context).t(c_2.Scale));
        // Enables both directions. Compare setRefreshAndLoadEnabled for which flag goes to which
        // call.
        refreshLayout.j(true);
        refreshLayout.t(true);
        refreshLayout.r(R.color.common_main_color, android.R.color.white);
    }


    /**
     * hasMore goes to d() after both c() and e() have been called on the layout.
     */
    public void finishRefreshing(boolean hasMore, SmartRefreshLayout refreshLayout) {
        refreshLayout.c();
        refreshLayout.e();
        refreshLayout.d(hasMore);
    }

    public void setRefreshAndLoadEnabled(SmartRefreshLayout refreshLayout, boolean refreshEnable, boolean loadEnable) {
        // The argument order is reversed from the parameter list: loadEnable goes to j() and
        // refreshEnable to t(), as in setupRefreshStyle.
        refreshLayout.j(loadEnable);
        refreshLayout.t(refreshEnable);
    }

    public void setColorSchemes(SmartRefreshLayout refreshLayout, @androidx.annotation.m_2 int... colorResId) {
        refreshLayout.r(colorResId);
    }


}
