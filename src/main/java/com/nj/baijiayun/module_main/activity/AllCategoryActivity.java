/*
 * Shows the category tabs passed in the launching intent as a three-column grid and closes once
 * one is picked. A tap marks only that tab as selected, posts its position on RxBus as a
 * CategorySelectedEvent, then finishes. The list from the intent is the same list the adapter
 * draws from, so the tap handler and showAllCategory both change it in place and then refresh the
 * adapter. The onStart and finish overrides pair a slide-in animation with a slide-out one.
 */
package com.nj.baijiayun.module_main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.nj.baijiayun.basic.bus.RxBus;
import com.nj.baijiayun.basic.utils.StatusBarUtils;
import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.adapter.CategoryAdapter;
import com.nj.baijiayun.module_main.bean.coursehome.HomeTabBean;
import com.nj.baijiayun.module_main.contract.CategoryContract;
import com.nj.baijiayun.module_public.model.CategorySelectedEvent;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/main/all_category")
public class AllCategoryActivity extends BaseAppActivity<CategoryContract.CategoryPresenter> implements CategoryContract.CategoryView {

    private RecyclerView categoryList;
    private ImageView closeView;
    private CategoryAdapter categoryAdapter;

    /**
     * Shared with categoryAdapter by reference; it stays null when the intent carries no list.
     */
    private List<HomeTabBean> tabBeans;

    @Override
    protected int bindContentViewLayoutId() {
        return R.layout.main_activity_all_category;
    }

    @Override
    public void finish() {
        super.finish();
        // This runs after super.finish so the exit animation replaces the default close
        // transition; the enter side is set in onStart.
        overridePendingTransition(R.anim.main_grade_area_stay, R.anim.main_grade_area_exit);
    }

    @Override
    public void initAppStatusBar() {
        setTranslucentBar();
        hideToolBar();
        StatusBarUtils.setLightMode(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        closeView = findViewById(R.id.iv_all_category_close);
        categoryList = findViewById(R.id.rv_category);
        // The extra must be an ArrayList of HomeTabBean. If it is absent or empty, no layout
        // manager or adapter is set and the grid stays blank.
        tabBeans = (ArrayList<HomeTabBean>) getIntent().getSerializableExtra("home_tab_bean_list");
        if (tabBeans != null && tabBeans.size() > 0) {
            categoryList.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            categoryAdapter = new CategoryAdapter(tabBeans);
            categoryAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int pos) {
                    // Clears every other flag so exactly one tab is selected; for pos 2 of 5 tabs,
                    // only index 2 ends up true.
                    for (int i = 0; i < tabBeans.size(); i++) {
                        if (i == pos) {
                            tabBeans.get(i).setSelected(true);
                        } else {
                            tabBeans.get(i).setSelected(false);
                        }
                    }
                    categoryAdapter.notifyDataSetChanged();
                    // The event carries the list index, not an id, so a receiver must resolve it
                    // against a list in the same order.
                    RxBus.getInstance().post(new CategorySelectedEvent(pos));
                    finish();
                }
            });
            categoryList.setAdapter(categoryAdapter);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // This runs on every start, not only the first, and replaces the default opening
        // transition.
        overridePendingTransition(R.anim.main_grade_area_enter, R.anim.main_grade_area_stay);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    protected void registerListener() {
        closeView.setOnClickListener(v -> finish());
    }

    @Override
    public void showAllCategory(List<HomeTabBean> homeTabBeans) {
        // Precondition: categoryAdapter exists only if initView received a non-empty list. The
        // list is refilled in place because the adapter holds this same list object.
        tabBeans.clear();
        tabBeans.addAll(homeTabBeans);
        categoryAdapter.notifyDataSetChanged();
    }
}
