/*
 * A RecyclerView adapter whose item types come from a new OrderListTypeFactory on each
 * createTypeFactory call.
 */
package com.nj.baijiayun.processor;

import android.content.Context;

import com.nj.baijiayun.refresh.recycleview.BaseMultipleTypeRvAdapter;
import com.nj.baijiayun.refresh.recycleview.TypeFactory;

/**
 * 通用的RecyclerView.Adapter
 */
public final class Module_orderOrderlistAdapter extends BaseMultipleTypeRvAdapter {

    /**
     * OrderAdapterFactory looks up this Context constructor by reflection under the tag
     * "orderList".
     */
    public Module_orderOrderlistAdapter(Context context) {
        super(context);
    }

    @Override
    public TypeFactory createTypeFactory() {
        return new OrderListTypeFactory();
    }
}
