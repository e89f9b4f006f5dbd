/*
 * RecyclerView item holder for a FilterTitleItem that inflates public_item_multi_title and shows
 * the item's title text.
 */
package com.nj.baijiayun.module_public.adapter;

import android.view.ViewGroup;

import com.nj.baijiayun.module_public.R;
import com.nj.baijiayun.module_public.widget.filter.FilterTitleItem;
import com.nj.baijiayun.refresh.recycleview.BaseRecyclerAdapter;
import com.nj.baijiayun.refresh.recycleview.BaseItemHolder;

import holder.register.annotation.api.AdapterHolder;

@AdapterHolder
public class MultiTitleHolder extends BaseItemHolder<FilterTitleItem> {

    public MultiTitleHolder(ViewGroup parent) {
        super(parent);
    }


    @Override
    public int bindLayout() {
        return R.layout.public_item_multi_title;
    }

    @Override
    public void bindData(FilterTitleItem data, int position, BaseRecyclerAdapter adapter) {
        // Only the text is set, so the title view keeps whatever styling the layout gives it,
        // whatever position or adapter is passed.
        setText(R.id.tv_title, data.getTitle());
    }
}
