package com.nj.baijiayun.module_main.presenter.freeonline;

import com.nj.baijiayun.module_common.base.BaseResponse2;
import com.nj.baijiayun.module_common.base.ResponseObserver;
import com.nj.baijiayun.module_main.bean.res.UserCenterResponse;
import com.nj.baijiayun.module_main.contract.UserCenterContract;
import com.nj.baijiayun.module_main.repository.ApiService;
import com.nj.baijiayun.module_public.bean.UserInfoBean;
import com.nj.baijiayun.module_public.util.UserManager;

import io.reactivex.disposables.Disposable;

/**
 * User center presenter. It works with two services: the module_main repository (user center data
 * for the header) and the module_public service (the stored user info, which also carries the
 * grade name). Both fields are set by PresenterWithServiceMembersInjector.
 */
public class PresenterWithService extends UserCenterContract.UserCenterPresenter {
    ApiService repository;
    com.nj.baijiayun.module_public.api.ApiService service;

    public PresenterWithService() {
    }

    /**
     * Fetches the user info and stores it, so every screen reading UserManager sees the new data.
     */
    @Override
    public void loadUserInfo() {
        submitRequest(service.getUserInfo(), new ResponseObserver<BaseResponse2<UserInfoBean>>() {
            @Override
            public void onPreRequest() {
            }

            @Override
            public void onSuccess(BaseResponse2<UserInfoBean> response) {
                if (response.getData() != null && UserManager.getInstance().isLogin()) {
                    UserManager.getInstance().saveUserInfo(response.getData());
                }
            }

            @Override
            public void onFail(Exception e) {
                mView.showToastMsg(e.getMessage());
            }

            @Override
            public void onComplete() {
                mView.showRefresh(false);
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }
        });
    }

    /**
     * The grade name comes with the user info, so this reloads it.
     */
    @Override
    public void loadUserGrade() {
        loadUserInfo();
    }

    @Override
    public void loadUserCenter() {
        submitRequest(repository.getUserInfo(), new ResponseObserver<UserCenterResponse>() {
            @Override
            public void onPreRequest() {
            }

            @Override
            public void onSuccess(UserCenterResponse response) {
                if (response.getData() != null) {
                    mView.showUserCenter(response.getData());
                }
            }

            @Override
            public void onFail(Exception e) {
                mView.showToastMsg(e.getMessage());
            }

            @Override
            public void onComplete() {
                mView.showRefresh(false);
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }
        });
    }
}
