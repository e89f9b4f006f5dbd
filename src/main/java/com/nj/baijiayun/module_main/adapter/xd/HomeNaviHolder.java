/*
 * Renders the wrapper's navigation entries as a four-column grid inside one list item. Each bind
 * creates a new entrance adapter from MainAdapterFactory, resets the grid layout manager and loads
 * the entries, so no entries from earlier binds remain.
 */
package com.nj.baijiayun.module_main.adapter.xd;

import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.bean.HomeNaviWrapper;
import com.nj.baijiayun.processor.MainAdapterFactory;
import com.nj.baijiayun.refresh.recycleview.BaseItemHolder;
import com.nj.baijiayun.refresh.recycleview.BaseRecyclerAdapter;
import com.nj.baijiayun.refresh.recycleview.RecyclerViewConfig;

import holder.register.annotation.api.AdapterHolder;

@AdapterHolder
public class HomeNaviHolder extends BaseItemHolder<HomeNaviWrapper> {

  public HomeNaviHolder(ViewGroup parent) {
    super(parent);
  }

  @Override
  public int bindLayout() {
    return R.layout.main_item_navi;
  }

  @Override
  public void bindData(HomeNaviWrapper model, int position, BaseRecyclerAdapter adapter) {
    RecyclerView recyclerView = (RecyclerView) getView(R.id.rv);
    BaseRecyclerAdapter adapter1 = MainAdapterFactory.createEntranceAdapter(getContext());
    // No adapter is set only on the first bind of this view, so the spacing-of-8 decoration is
    // added once and later binds do not stack duplicates.
    if (recyclerView.getAdapter() == null) {
      recyclerView.addItemDecoration(RecyclerViewConfig.create().setIncludeEdge(false).setSpace(8).setOrientation(1));
    }
    recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
    recyclerView.setAdapter(adapter1);
    adapter1.addAll(model.getNavigation());
  }
}
