/*
 * Item holder for one school stage: it shows the stage name and fills a nested three-column grid
 * with that stage's grades.
 */
package com.nj.baijiayun.module_main.adapter.holder;

import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.bean.EduListBean;
import com.nj.baijiayun.processor.MainAdapterFactory;
import com.nj.baijiayun.refresh.recycleview.BaseItemHolder;
import com.nj.baijiayun.refresh.recycleview.BaseRecyclerAdapter;

import holder.register.annotation.api.AdapterHolder;

/**
 * One school stage of the grade list: its name and a grid of its grades (EduChildHolder cells).
 */
@AdapterHolder
public class EduHolder extends BaseItemHolder<EduListBean> {

    public EduHolder(ViewGroup parent) {
        super(parent);
    }

    @Override
    public int bindLayout() {
        return R.layout.main_item_edu;
    }

    @Override
    public void bindData(EduListBean model, int position, BaseRecyclerAdapter adapter) {
        setText(R.id.tv_title, model.getName());
        RecyclerView recyclerView = (RecyclerView) getView(R.id.rv);
        // A new adapter on every bind, so a recycled row never shows another stage's grades. The
        // factory picks the cell holder, EduChildHolder, for each grade bean.
        BaseRecyclerAdapter childAdapter = MainAdapterFactory.createDefaultMainAdapter(getContext());
        // Three grades per row; a stage with five grades fills two rows.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setAdapter(childAdapter);
        // The grades are added in the order the stage holds them.
        childAdapter.addAll(model.getData());
    }
}
