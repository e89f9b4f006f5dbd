/*
 * Shows the course Q&A list. Each bind sets up the nested RecyclerView and fills a new
 * DetailQaAdapter with the given items.
 */
package com.nj.baijiayun.module_course.adapter.course_detail_holder;

import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nj.baijiayun.module_course.R;
import com.nj.baijiayun.module_course.adapter.DetailQaAdapter;
import com.nj.baijiayun.module_course.bean.wx.DetailQaBean;
import com.nj.baijiayun.refresh.recycleview.BaseItemHolder;
import com.nj.baijiayun.refresh.recycleview.BaseRecyclerAdapter;

import java.util.List;

//课程_问答
public class DetailProblemHolder extends BaseItemHolder<List<DetailQaBean>> {


    public DetailProblemHolder(ViewGroup parent) {
        super(parent);
    }

    @Override
    public int bindLayout() {
        return R.layout.course_layout_detail_wx_problem;
    }

    @Override
    public void bindData(List<DetailQaBean> list, int i, BaseRecyclerAdapter adapter) {
        RecyclerView rv = (RecyclerView) getView(R.id.rv);
        // Nested scrolling is turned off so the outer list handles scrolling over this block.
        rv.setNestedScrollingEnabled(false);
        rv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // A new adapter is created on every bind and replaces the old one, so items from an
        // earlier bind are dropped.
        BaseRecyclerAdapter<DetailQaBean> qaAdapter = new DetailQaAdapter(getContext());
        rv.setAdapter(qaAdapter);
        qaAdapter.addAll(list);
    }
}
