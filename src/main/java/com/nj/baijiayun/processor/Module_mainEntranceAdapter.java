/*
 * A RecyclerView adapter whose item types come from a new MainEntranceTypeFactory on each
 * createTypeFactory call.
 */
package com.nj.baijiayun.processor;

import android.content.Context;

import com.nj.baijiayun.refresh.recycleview.BaseMultipleTypeRvAdapter;
import com.nj.baijiayun.refresh.recycleview.TypeFactory;

/**
 * 通用的RecyclerView.Adapter
 */
public final class Module_mainEntranceAdapter extends BaseMultipleTypeRvAdapter {

    /**
     * MainAdapterFactory looks up this Context constructor by reflection under the tag "entrance".
     */
    public Module_mainEntranceAdapter(Context context) {
        super(context);
    }

    @Override
    public TypeFactory createTypeFactory() {
        return new MainEntranceTypeFactory();
    }
}
