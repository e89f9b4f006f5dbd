/*
 * Binds each service tag string into the text view of one course_item_detail_service_tag cell;
 * DetailHeadInfoHolder uses it for its four-column service grid.
 */
package com.nj.baijiayun.module_course.adapter.course_detail_holder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nj.baijiayun.module_course.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DetailServiceAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public DetailServiceAdapter(@Nullable List<String> data) {
        super(R.layout.course_item_detail_service_tag, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_detail_service, item);
    }
}
