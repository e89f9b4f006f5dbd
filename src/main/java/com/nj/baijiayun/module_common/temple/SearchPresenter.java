/*
 * Runs a paged keyword search against a SearchResultView: search stores the keyword, saves it
 * through the view and reloads from page 1, while loadMore asks for the page after the last one
 * that returned items. Each request goes through submitRequest, so onPreRequest shows the loading
 * view for a refresh before the call starts, and the subscription is held by addSubscribe until
 * the view is dropped.
 */
package com.nj.baijiayun.module_common.temple;

import com.nj.baijiayun.module_common.base.BaseResponse2;
import com.nj.baijiayun.module_common.base.ResponseObserver;
import com.nj.baijiayun.module_common.view.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Shared search flow: search(key) starts at page 1, loadMore asks for the next page of the same
 * key. Subclasses give the request and turn a response page into its list.
 */
@SuppressWarnings("unchecked")
public abstract class SearchPresenter<Response extends BaseResponse2> extends BasePresenter<SearchResultView> {

    /**
     * Number of the last page that returned items, 0 when none yet; requests ask for mPage + 1. It
     * is reset on refresh and raised only on a non-empty result, so an empty or failed page is
     * asked for again on the next loadMore.
     */
    private int mPage = 0;
    private String mKeyword;

    public void search(String keyword) {
        mKeyword = keyword;
        mView.saveSearchString(keyword);
        getList(true);
    }

    public void loadMore() {
        getList(false);
    }

    private void getList(final boolean refresh) {
        if (refresh) {
            mPage = 0;
        }
        submitRequest(search(mKeyword, mPage + 1), new ResponseObserver<Response>() {
            @Override
            public void onSuccess(Response bean) {
                List result = resultCovertToList(bean);
                // A null or empty first page shows the empty view; an empty later page only ends
                // load more with no more data.
                if (result == null || result.size() == 0) {
                    if (refresh) {
                        mView.showNoDataView();
                    } else {
                        mView.loadFinish(false);
                    }
                    return;
                }
                // Example: search asks for page 1, a non-empty result makes mPage 1, and loadMore
                // then asks for page 2.
                mPage++;
                mView.showContentView();
                mView.dataSuccess(result, refresh);
                mView.loadFinish(true);
            }

            @Override
            public void onFail(Exception e) {
                mView.loadFinish(false);
                if (refresh) {
                    mView.showErrorDataView();
                }
            }

            @Override
            public void onPreRequest() {
                if (refresh) {
                    mView.showLoadView();
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    //获取数据流
    public abstract Observable<Response> search(String keyword, int page);

    //结果转换
    public abstract List resultCovertToList(Response response);
}
