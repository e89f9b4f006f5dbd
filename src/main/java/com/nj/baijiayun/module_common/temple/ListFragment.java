package com.nj.baijiayun.module_common.temple;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.nj.baijiayun.module_common.R;
import com.nj.baijiayun.module_common.base.BaseFragment;
import com.nj.baijiayun.module_common.helper.RefreshHelper;
import com.nj.baijiayun.refresh.recycleview.BaseRecyclerAdapter;
import com.nj.baijiayun.refresh.recycleview.BaseViewHolder2;
import com.nj.baijiayun.refresh.smartrv.NxRefreshView;
import com.nj.baijiayun.refresh.smartrv.RefreshLayout;
import com.nj.baijiayun.refresh.smartrv.RefreshListener;

import java.util.List;

/**
 * Paged list page driven by a ListPresenter: pull to refresh reloads page 1, load more asks for
 * the next page, and the first load starts when the fragment is first shown. The layout must hold
 * an NxRefreshView with id refreshLayout.
 */
@SuppressWarnings("unchecked")
public abstract class ListFragment<P extends ListPresenter> extends BaseFragment<P> implements ListView {

    private NxRefreshView nxRefreshView;
    private BaseRecyclerAdapter adapter;

    @Override
    protected int bindContentViewLayoutId() {
        return bindLayout();
    }

    protected int bindLayout() {
        return R.layout.common_fragment_list;
    }

    public abstract BaseRecyclerAdapter createRecyclerAdapter();

    @Override
    protected void initView(View contextView) {
        nxRefreshView = contextView.findViewById(R.id.refreshLayout);
        adapter = createRecyclerAdapter();
        nxRefreshView.setAdapter(adapter);
    }

    @Override
    public void registerListener() {
        nxRefreshView.setRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.getList(true);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPresenter.getList(false);
            }
        });
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseViewHolder2 holder, int position, View view, Object item) {
                onPageItemClick(holder, position, view, item);
            }
        });
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        loadListData();
    }

    /**
     * Reloads from page 1 with the loading view. Does nothing before the fragment is attached and
     * injected (a parent may call it on its pages first); the first load then comes from the lazy
     * init.
     */
    public void loadListData() {
        if (mPresenter == null) {
            return;
        }
        mPresenter.getList();
    }

    @Override
    public void retryLoadData() {
        super.retryLoadData();
        loadListData();
    }

    protected void onPageItemClick(BaseViewHolder2 holder, int position, View view, Object item) {
    }

    @Override
    public void dataSuccess(List list, boolean refresh) {
        showContentView();
        adapter.addAll(list, refresh);
    }

    @Override
    public void loadFinish(boolean isHaveMore) {
        RefreshHelper.stopRefreshingView(isHaveMore, nxRefreshView);
    }

    public NxRefreshView getNxRefreshView() {
        return nxRefreshView;
    }

    public BaseRecyclerAdapter getAdapter() {
        return adapter;
    }
}
