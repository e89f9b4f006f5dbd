package com.nj.baijiayun.module_public.util;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.nj.baijiayun.refresh.recycleview.BaseRecyclerAdapter;

import java.util.HashMap;
import java.util.Map;

import h.n.analytics.AnalyticsManager;

/**
 * Reports how many list items were shown: each time the adapter's data changes, an
 * "list_exposure" event carries the item count and the user id.
 */
public class ExposureTracker {

    private ExposureTracker() {
    }

    public static void bind(Fragment fragment, BaseRecyclerAdapter adapter) {
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                if (fragment.getContext() == null || adapter.getItemCount() == 0) {
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                map.put("list_exposure_count", adapter.getItemCount());
                map.put("list_exposure_userid", UserManager.getInstance().getUserId());
                AnalyticsManager.getInstance().onEvent(fragment.getContext(), "list_exposure", map);
            }
        });
    }
}
