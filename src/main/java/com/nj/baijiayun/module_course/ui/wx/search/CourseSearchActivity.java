/*
 * Search screen that sends the trimmed keyword to the presenter and shows the results in a list
 * that pages on scroll. At startup the result list is moved into a status view, so the loading,
 * empty, error and content states swap only that part of the screen. The presenter answers through
 * the show methods, dataSuccess and dataSuccess2, loadFinish and saveSearchString. Pull-to-refresh
 * is off; each further page comes only from loadMore.
 */
package com.nj.baijiayun.module_course.ui.wx.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.nj.baijiayun.module_common.helper.RefreshHelper;
import com.nj.baijiayun.module_common.temple.SearchActivity;
import com.nj.baijiayun.module_common.widget.PageStatusView;
import com.nj.baijiayun.module_course.R;
import com.nj.baijiayun.processor.PublicAdapterFactory;
import com.nj.baijiayun.refresh.recycleview.BaseMultipleTypeRvAdapter;
import com.nj.baijiayun.refresh.smartrv.NxRefreshView;
import com.nj.baijiayun.refresh.smartrv.RefreshLayout;
import com.nj.baijiayun.refresh.smartrv.RefreshListener;

import java.util.List;

/**
 * Course search: the keyword is searched when the keyboard's search key is pressed; results are
 * course items, paged by loading more at the bottom.
 */
@Route(path = "/course/search")
public class CourseSearchActivity extends SearchActivity<CourseSearchContract.BaseSearchPresenter> {

    private EditText searchEdit;
    private TextView cancelText;
    private NxRefreshView refreshView;
    private BaseMultipleTypeRvAdapter adapter;

    @Override
    protected int bindContentViewLayoutId() {
        return R.layout.course_activity_search;
    }

    /**
     * The loading, empty and error states cover the result list only, so the search box stays usable.
     */
    private PageStatusView statusView;

    @Override
    protected void initView(Bundle savedInstanceState) {
        hideToolBar();
        searchEdit = findViewById(R.id.et_search);
        cancelText = findViewById(R.id.tv_cancel);
        refreshView = findViewById(R.id.refreshLayout);
        adapter = PublicAdapterFactory.createDefaultPublicAdapter(this);
        refreshView.setAdapter(adapter);
        // Swap the list for the status view at the same child index and with the same layout
        // params, so the layout keeps its order and sizing. The list then lives inside the status
        // view.
        ViewGroup parent = (ViewGroup) refreshView.getParent();
        int index = parent.indexOfChild(refreshView);
        ViewGroup.LayoutParams params = refreshView.getLayoutParams();
        parent.removeView(refreshView);
        statusView = new PageStatusView(this);
        statusView.setContentView(refreshView);
        // Retry searches whatever the box holds now, trimmed, not the keyword that failed.
        statusView.setOnRetryClickListener(v -> mPresenter.search(searchEdit.getText().toString().trim()));
        parent.addView(statusView, index, params);
    }

    @Override
    public void showContentView() {
        statusView.showContent();
    }

    @Override
    public void showNoDataView() {
        statusView.showEmpty();
    }

    @Override
    public void showErrorDataView() {
        statusView.showError();
    }

    @Override
    public void showLoadView() {
        statusView.showLoading();
    }

    @Override
    protected void registerListener() {
        cancelText.setOnClickListener(v -> finish());
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action is handled; other actions return false so the
            // default behaviour still runs.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String keyword = searchEdit.getText().toString().trim();
                // A blank or all-space keyword only shows a toast and never reaches the presenter.
                if (TextUtils.isEmpty(keyword)) {
                    showToastMsg("请输入搜索内容");
                } else {
                    mPresenter.search(keyword);
                }
                // True consumes the action, whether the keyword was empty or not.
                return true;
            }
            return false;
        });
        // Refresh is off and load-more on, so onRefresh below is never the way data arrives; each
        // new search goes through the search action instead.
        refreshView.setEnableRefresh(false);
        refreshView.setEnableLoadMore(true);
        refreshView.setOnRefreshLoadMoreListener(new RefreshListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPresenter.loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }
        });
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Starts on the content state (an empty list) rather than loading, since nothing has been
        // searched yet.
        showContentView();
    }

    @Override
    public void dataSuccess(List list, boolean refresh) {
        // A first page (refresh true) uses the two-argument call with true; later pages from
        // loadMore use the one-argument call.
        if (refresh) {
            adapter.addAll(list, true);
        } else {
            adapter.addAll(list);
        }
    }

    @Override
    public void dataSuccess2(List list) {
        // Always goes through the two-argument call with true, like a first page.
        adapter.addAll(list, true);
    }

    @Override
    public void loadFinish(boolean isHaveMore) {
        // isHaveMore is passed on to the helper together with the list, which ends the load-more
        // in progress.
        RefreshHelper.stopRefreshingView(isHaveMore, refreshView);
    }

    @Override
    public void saveSearchString(String key_s) {
        searchEdit.setText(key_s);
        // Puts the cursor after the restored text; key_s must not be null.
        searchEdit.setSelection(key_s.length());
    }
}
