/*
 * Shows the wrapper's course list as a horizontal scrolling row inside one list item. Each bind
 * sets a fresh horizontal LinearLayoutManager and a new adapter from MainAdapterFactory, then
 * loads the wrapper's list into that adapter, so no items from a previous bind carry over.
 */
package com.nj.baijiayun.module_main.adapter.xd;

import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.bean.ExpeCourseWrapper;
import com.nj.baijiayun.processor.MainAdapterFactory;
import com.nj.baijiayun.refresh.recycleview.BaseItemHolder;
import com.nj.baijiayun.refresh.recycleview.BaseRecyclerAdapter;

import holder.register.annotation.api.AdapterHolder;

@AdapterHolder
public class ExpeCourseHolder extends BaseItemHolder<ExpeCourseWrapper> {

  public ExpeCourseHolder(ViewGroup parent) {
    super(parent);
  }

  @Override
  public int bindLayout() {
    return R.layout.main_item_expe_course_wrapper;
  }

  @Override
  public void bindData(ExpeCourseWrapper model, int position, BaseRecyclerAdapter adapter) {
    RecyclerView recyclerView = (RecyclerView) getView(R.id.recyclerView);
    // With reverseLayout set to false, items run from left to right in list order.
    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
    recyclerView.setLayoutManager(layoutManager);
    BaseRecyclerAdapter adapter1 = MainAdapterFactory.createExpeCourseAdapter(getContext());
    recyclerView.setAdapter(adapter1);
    adapter1.addAll(model.getList(), true);
  }
}
