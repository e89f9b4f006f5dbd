/*
 * Binds each HomeTabBean to a main_item_category row. The name goes into tv_category and the
 * view's selected state mirrors the bean's selected flag, so a selection change needs the beans
 * updated and the adapter notified.
 */
package com.nj.baijiayun.module_main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.bean.coursehome.HomeTabBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CategoryAdapter extends BaseQuickAdapter<HomeTabBean,BaseViewHolder> {
    public CategoryAdapter(@Nullable List<HomeTabBean> data) {
        super(R.layout.main_item_category, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, HomeTabBean item) {
        helper.setText(R.id.tv_category,item.getName());
        helper.getView(R.id.tv_category).setSelected(item.isSelected());
    }
}
