/*
 * Loads two things for the audition screen: scheduled course data through loadAudition and
 * category tabs through loadTabs. Each is a single request whose result or error message goes
 * straight to the view. The presenter keeps no state between calls apart from the subscriptions
 * registered through addSubscribe.
 */
package com.nj.baijiayun.module_main.presenter.freeonline;

import com.nj.baijiayun.module_common.base.BaseResponse2;
import com.nj.baijiayun.module_common.base.ResponseObserver;
import com.nj.baijiayun.module_main.bean.AuditionCourseBean;
import com.nj.baijiayun.module_main.bean.res.HomeTabResponse;
import com.nj.baijiayun.module_main.contract.AuditionContract;
import com.nj.baijiayun.module_main.repository.ApiService;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class TabPresenter extends AuditionContract.AuditionPresenter {

    @Inject
    ApiService dataManager;

    @Inject
    TabPresenter() {
    }

    /**
     * Never opens the loading view; it only closes it when data arrives. On failure or with no
     * network the loading view state is left as it was.
     */
    @Override
    public void loadAudition() {
        submitRequest(dataManager.getHaveSchedule(), new ResponseObserver<BaseResponse2<AuditionCourseBean>>() {
            @Override
            public void onPreRequest() {

            }

            @Override
            public void onSuccess(BaseResponse2<AuditionCourseBean> response) {
                mView.closeLoadV();
                mView.showAudition(response.getData());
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
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addSubscribe(disposable);
            }
        });
    }

    /**
     * Opens the loading view before the request and reaches closeLoadV from both onSuccess and
     * onComplete. On failure, only onComplete can close the loading view.
     */
    @Override
    public void loadTabs() {
        submitRequest(dataManager.getActivityColumnList(), new ResponseObserver<HomeTabResponse>() {
            @Override
            public void onPreRequest() {
                mView.showLoadV();
            }

            @Override
            public void onSuccess(HomeTabResponse response) {
                mView.closeLoadV();
                // The tab data from HomeTabResponse is passed unchanged to showCategoryTabs.
                mView.showCategoryTabs(response.getData());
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
            public void onComplete() {
                mView.closeLoadV();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addSubscribe(disposable);
            }
        });
    }
}
