/*
 * A RecyclerView adapter whose item types come from a new MainExpeCourseTypeFactory on each
 * createTypeFactory call.
 */
package com.nj.baijiayun.processor;

import android.content.Context;

import com.nj.baijiayun.refresh.recycleview.BaseMultipleTypeRvAdapter;
import com.nj.baijiayun.refresh.recycleview.TypeFactory;

/**
 * 通用的RecyclerView.Adapter
 */
public final class Module_mainExpecourseAdapter extends BaseMultipleTypeRvAdapter {

    /**
     * MainAdapterFactory looks up this Context constructor by reflection under the tag
     * "ExpeCourse".
     */
    public Module_mainExpecourseAdapter(Context context) {
        super(context);
    }

    @Override
    public TypeFactory createTypeFactory() {
        return new MainExpeCourseTypeFactory();
    }
}
