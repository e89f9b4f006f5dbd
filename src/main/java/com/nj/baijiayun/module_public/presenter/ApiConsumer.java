/*
 * Presenter that fetches one page of a category's messages and moves the view between its loading,
 * empty, error and content states. Its only state is page, the last page that returned items. Page
 * advances only on a non-empty reply, so a failed or empty load-more is retried at the same page.
 */
package com.nj.baijiayun.module_public.presenter;

import com.nj.baijiayun.module_common.base.ResponseObserver;
import com.nj.baijiayun.module_public.api.ApiService;
import com.nj.baijiayun.module_public.bean.MessageDetailBean;
import com.nj.baijiayun.module_public.bean.response.MessageDetailResponse;
import com.nj.baijiayun.module_public.contract.MessageDetailContract;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

/**
 * Pages through the messages of one category, 10 per page. MessageDetailActivity passes true for
 * the first page (which replaces the list) and false for a load-more, which asks for the page after
 * the last one that held items.
 */
public class ApiConsumer extends MessageDetailContract.MessageDetailPresenter {

    /**
     * Also decides whether more pages may exist: a reply shorter than this ends paging.
     */
    private static final int PAGE_SIZE = 10;

    @Inject
    ApiService apiService;

    /**
     * Starts at 0, so the very first load-more without a prior refresh would ask for page 1.
     */
    private int page;

    @Inject
    public ApiConsumer() {
    }

    @Override
    public void loadMessageDetail(boolean isRefresh, int categoryId) {
        final boolean isLoadMore = !isRefresh;
        // For example, after pages 1 and 2 succeeded, page is 2 and a load-more asks for 3. A
        // refresh always asks for 1.
        final int requestPage = isLoadMore ? page + 1 : 1;
        submitRequest(apiService.getMessageDetail(categoryId, requestPage, PAGE_SIZE), new ResponseObserver<MessageDetailResponse>() {
            @Override
            public void onPreRequest() {
                // During a load-more the list stays on screen, so only a first load shows the
                // full-page loading view.
                if (!isLoadMore) {
                    mView.showLoadView();
                }
            }

            @Override
            public void onSuccess(MessageDetailResponse response) {
                List<MessageDetailBean> list = response.getData() == null ? null : response.getData().getList();
                // A null or empty list ends a load-more; on a refresh it shows the empty view
                // instead.
                if (list == null || list.size() == 0) {
                    if (isLoadMore) {
                        mView.loadFinish(false);
                    } else {
                        mView.showNoDataView();
                    }
                    return;
                }
                // Set only here, so an empty or failed refresh leaves the previous page value.
                page = requestPage;
                mView.showContentView();
                mView.setMessageDetailList(list, isRefresh);
                // Exactly 10 items allows another load-more; 7 items, for example, marks the end.
                mView.loadFinish(list.size() == PAGE_SIZE);
            }

            @Override
            public void onFail(Exception e) {
                // Stops the refresh or load-more indicator first. A failed load-more keeps the
                // list and shows a toast, while a failed first load shows the error view.
                mView.loadFinish(false);
                if (isLoadMore) {
                    mView.showToastMsg(e.getMessage());
                } else {
                    mView.showErrorDataView();
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                // Registers the request with the presenter's subscriptions.
                addSubscribe(d);
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
