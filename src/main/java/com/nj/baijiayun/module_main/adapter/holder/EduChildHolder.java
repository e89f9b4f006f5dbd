/*
 * Item holder for one grade cell that shows its name and selected state. A tap selects it, redraws
 * the adapter and posts the grade's id and name on the bus.
 */
package com.nj.baijiayun.module_main.adapter.holder;

import android.view.ViewGroup;

import com.nj.baijiayun.basic.bus.RxBus;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.bean.EduListBean;
import com.nj.baijiayun.module_public.model.GradeSelectEvent;
import com.nj.baijiayun.refresh.recycleview.BaseItemHolder;
import com.nj.baijiayun.refresh.recycleview.BaseRecyclerAdapter;

import holder.register.annotation.api.AdapterHolder;

/**
 * One grade cell. A tap marks it selected and posts GradeSelectEvent; GradeAreaActivity clears the
 * other grades and stores the choice.
 */
@AdapterHolder
public class EduChildHolder extends BaseItemHolder<EduListBean.DataBean> {

    public EduChildHolder(ViewGroup parent) {
        super(parent);
    }

    @Override
    public int bindLayout() {
        return R.layout.main_item_edu_child;
    }

    @Override
    public void bindData(EduListBean.DataBean model, int position, BaseRecyclerAdapter adapter) {
        setText(R.id.tv_name, model.getName());
        getView(R.id.tv_name).setSelected(model.isSelected());
        setOnClickListener(R.id.tv_name, v -> {
            // Only this cell is set to selected here; the other cells keep their flags until the
            // event is handled.
            model.setSelected(true);
            // Redraws the whole list, so any flag the receiver changes in the same adapter shows
            // too.
            adapter.notifyDataSetChanged();
            RxBus.getInstance().post(new GradeSelectEvent(model.getId(), model.getName()));
        });
    }
}
