/*
 * Binds each SubListBean to a main_item_filter_subject cell. The name goes into tv_subject and the
 * view's selected state copies the bean's flag, so the highlight changes only after the flags are
 * updated and the adapter is notified.
 */
package com.nj.baijiayun.module_main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.bean.SubListBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FilterSubjectAdapter extends BaseQuickAdapter<SubListBean, BaseViewHolder> {
    public FilterSubjectAdapter(@Nullable List<SubListBean> data) {
        super(R.layout.main_item_filter_subject, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, SubListBean item) {
        helper.setText(R.id.tv_subject, item.getName());
        helper.getView(R.id.tv_subject).setSelected(item.isSelected());
    }
}
