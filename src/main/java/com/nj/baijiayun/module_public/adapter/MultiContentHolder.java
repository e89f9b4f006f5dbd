/*
 * RecyclerView item holder for a FilterContentItem. It shows the item's text in tv_content and
 * styles that view by the item's selected flag: a selected background with white text, or an
 * unselected background with black text.
 */
package com.nj.baijiayun.module_public.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import com.nj.baijiayun.module_public.R;
import com.nj.baijiayun.module_public.widget.filter.FilterContentItem;
import com.nj.baijiayun.refresh.recycleview.BaseRecyclerAdapter;
import com.nj.baijiayun.refresh.recycleview.BaseItemHolder;

import holder.register.annotation.api.AdapterHolder;

@AdapterHolder
public class MultiContentHolder extends BaseItemHolder<FilterContentItem> {
    public MultiContentHolder(ViewGroup parent) {
        super(parent);
    }

    @Override
    public int bindLayout() {
        return R.layout.public_item_multi_content;
    }

    @Override
    public void bindData(FilterContentItem data, int position, BaseRecyclerAdapter adapter) {
        setText(R.id.tv_content, data.getContent());
        TextView tvContent = getView(R.id.tv_content);
        // Both branches set both background and text color. Holders are recycled, so a branch that
        // set only one would keep the other from the previously bound item.
        if (data.isSelected()) {
            tvContent.setBackground(getContext().getResources().getDrawable(R.drawable.common_bg_course_selected));
            tvContent.setTextColor(getContext().getResources().getColor(R.color.white));
        } else {
            tvContent.setBackground(getContext().getResources().getDrawable(R.drawable.common_bg_course_unselected));
            tvContent.setTextColor(getContext().getResources().getColor(R.color.color_black));
        }
    }
}
