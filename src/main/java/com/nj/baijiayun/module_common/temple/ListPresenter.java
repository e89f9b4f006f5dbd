/*
 * Loads a list page by page for a ListView: a subclass supplies the request for a page number and
 * the conversion of its response to a list, and getList submits the request and routes the outcome
 * to view callbacks. Refresh resets mPage so page 1 is requested.
 */
package com.nj.baijiayun.module_common.temple;

import com.nj.baijiayun.module_common.base.BaseResponse2;
import com.nj.baijiayun.module_common.base.ResponseObserver;
import com.nj.baijiayun.module_common.view.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;

@SuppressWarnings("unchecked")
public abstract class ListPresenter<Response extends BaseResponse2> extends BasePresenter<ListView<Response>> {

    /**
     * Number of pages loaded so far; the next request asks for mPage + 1, and the counter only
     * advances after a non-empty success, so a failed load-more retries the same page.
     */
    private int mPage = 0;

    public void getList() {
        getList(true, true);
    }

    /**
     * Used for pull-to-refresh or load-more; unlike getList(), it shows no loading or error views.
     */
    public void getList(boolean refresh) {
        getList(false, refresh);
    }

    private void getList(boolean showLoading, final boolean refresh) {
        if (refresh) {
            mPage = 0;
        }
        submitRequest(getListObservable(mPage + 1), new ResponseObserver<Response>() {
            @Override
            public void onSuccess(Response bean) {
                List result = ListPresenter.this.resultCovertToList(bean);
                // An empty refresh shows the empty-state view; an empty load-more just reports
                // that there are no more pages.
                if (result == null || result.size() == 0) {
                    if (refresh) {
                        mView.showNoDataView();
                    } else {
                        mView.loadFinish(false);
                    }
                    return;
                }
                mPage++;
                mView.dataSuccess(result, refresh);
                // a full page of 10 items means there may be more to load
                mView.loadFinish(result.size() == 10);
            }

            @Override
            public void onFail(Exception e) {
                mView.loadFinish(false);
                if (showLoading) {
                    mView.showErrorDataView();
                }
            }

            @Override
            public void onPreRequest() {
                if (showLoading) {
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

    //结果转换
    public abstract List resultCovertToList(Response response);

    //获取数据流
    public abstract Observable<Response> getListObservable(int page);


}
