package com.nj.baijiayun.refresh.recycleview.wrapper;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * HeaderWrapperAdapter that also shows footer views below the inner adapter's items. The inner
 * adapter is set with setInnerAdapter.
 */
public class HeaderFooterWrapperAdapter extends HeaderWrapperAdapter {

    public HeaderFooterWrapperAdapter() {
        super();
    }

    @Override
    public void setInnerAdapter(RecyclerView.Adapter adapter) {
        super.setInnerAdapter(adapter);
    }

    public void addFooter(View view) {
        footerViews.add(view);
        notifyDataSetChanged();
    }

    public void removeFooterView(View view) {
        if (footerViews.remove(view)) {
            notifyDataSetChanged();
        }
    }

    public List<View> getFooterViews() {
        return footerViews;
    }
}
