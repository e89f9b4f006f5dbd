/*
 * A RecyclerView adapter whose item types come from a new CourseRecordTypeFactory on each
 * createTypeFactory call.
 */
package com.nj.baijiayun.processor;

import android.content.Context;

import com.nj.baijiayun.refresh.recycleview.BaseMultipleTypeRvAdapter;
import com.nj.baijiayun.refresh.recycleview.TypeFactory;

/**
 * 通用的RecyclerView.Adapter
 */
public final class Module_courseDefaultAdapter extends BaseMultipleTypeRvAdapter {

    /**
     * CourseAdapterFactory looks up this Context constructor by reflection under the tag
     * "default".
     */
    public Module_courseDefaultAdapter(Context context) {
        super(context);
    }

    @Override
    public TypeFactory createTypeFactory() {
        return new CourseRecordTypeFactory();
    }
}
