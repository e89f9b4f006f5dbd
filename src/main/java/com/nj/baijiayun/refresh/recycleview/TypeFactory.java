package com.nj.baijiayun.refresh.recycleview;

import android.view.ViewGroup;

/**
 * Maps item types to holders for BaseMultipleTypeRvAdapter.
 */
public interface TypeFactory {

    /**
     * View type of an item, from 0 to getTypeCount() - 1.
     */
    int getItemViewType(Object item);

    BaseItemHolder createViewHolder(ViewGroup parent, int viewType);

    int getTypeCount();
}
