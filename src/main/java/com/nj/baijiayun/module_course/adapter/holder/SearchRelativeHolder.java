/*
 * Binds each String item to the single text view of layout course_item_course_search, with no
 * click handling of its own.
 */
package com.nj.baijiayun.module_course.adapter.holder;

import android.view.ViewGroup;

import adapter.holder.processor.annotation.AdapterHolder;

import com.nj.baijiayun.module_course.R;
import com.nj.baijiayun.refresh.recycleview.BaseItemHolder;
import com.nj.baijiayun.refresh.recycleview.BaseRecyclerAdapter;

/**
 * The annotation tags this holder with the group "search".
 */
@AdapterHolder(group = "search")
public class SearchRelativeHolder extends BaseItemHolder<String> {

    public SearchRelativeHolder(ViewGroup parent) {
        super(parent);
    }

    @Override
    public int bindLayout() {
        return R.layout.course_item_course_search;
    }

    @Override
    public void bindData(String data, int position, BaseRecyclerAdapter adapter) {
        setText(R.id.textview,data);
    }
}
