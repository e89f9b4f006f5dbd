/*
 * Loads the home category tabs: loadCategories submits repo.getActivityColumnList() through
 * submitRequest and reports to the CategoryContract view. The observer opens the loading view
 * before the request and shows the returned data on success. It shows a toast with the error
 * message on failure, and the no-network view when onNoNetWork fires. The subscription goes to
 * addSubscribe for the base presenter to track.
 */
package com.nj.baijiayun.module_main.presenter.freeonline;

import com.nj.baijiayun.module_common.base.ResponseObserver;
import com.nj.baijiayun.module_main.bean.res.HomeTabResponse;
import com.nj.baijiayun.module_main.contract.CategoryContract;
import com.nj.baijiayun.module_main.repository.ApiService;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class HomePresenter extends CategoryContract.CategoryPresenter {
    @Inject
    ApiService repo;

    @Inject
    public HomePresenter() {

    }

    @Override
    public void loadCategories() {
        submitRequest(repo.getActivityColumnList(), new ResponseObserver<HomeTabResponse>() {
            @Override
            public void onPreRequest() {
                mView.showLoadV();
            }

            @Override
            public void onSuccess(HomeTabResponse response) {
                // The loading view is closed here as well as in onComplete, so it is already
                // closed before the categories are drawn.
                mView.closeLoadV();
                mView.showAllCategory(response.getData());
            }

            @Override
            public void onComplete() {
                mView.closeLoadV();
            }

            @Override
            public void onFail(Exception e) {
                mView.showToastMsg(e.getMessage());
            }

            @Override
            public void onNoNetWork() {
                mView.showNoNetWorkView();
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }
        });
    }

}
