/*
 * Drives the address edit screen by sending one request per public method through the injected
 * ApiService with submitRequest and passing the outcome to mView. addAddress and modifyAddress
 * forward the caller's parameter map unchanged, while loadAddress fetches a single address by id
 * and hands its data to setAddress. Each observer shows the loading view in onPreRequest, closes
 * it on success, failure and completion, and registers its Disposable with addSubscribe.
 * apiService is set by field injection after construction, so every method dereferences null if
 * called before injection.
 */
package com.nj.baijiayun.module_public.presenter;

import com.nj.baijiayun.module_common.base.BaseResponse2;
import com.nj.baijiayun.module_common.base.ResponseObserver;
import com.nj.baijiayun.module_public.api.ApiService;
import com.nj.baijiayun.module_public.bean.AddressAddBean;
import com.nj.baijiayun.module_public.bean.AddressListBean;
import com.nj.baijiayun.module_public.contract.AddressEditContract;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

@SuppressWarnings("unchecked")
public class AddressEditPresenter extends AddressEditContract.AddressEditPresenter {

    /**
     * Stays null after the constructor until AddressEditPresenterMembersInjector.injectApiService
     * assigns it.
     */
    @Inject
    ApiService apiService;

    @Inject
    public AddressEditPresenter() {
    }

    @Override
    public void addAddress(Map<String, Object> params) {
        // The params map reaches the API as given; no keys are added or checked here.
        submitRequest(apiService.addAddress(params), new ResponseObserver<BaseResponse2<AddressAddBean>>() {
            @Override
            public void onSuccess(BaseResponse2<AddressAddBean> response) {
                mView.closeLoadV();
                mView.addAddressSuccess();
            }

            @Override
            public void onFail(Exception e) {
                mView.closeLoadV();
                mView.showToastMsg(e.getMessage());
            }

            @Override
            public void onPreRequest() {
                mView.showLoadV();
            }

            @Override
            public void onComplete() {
                // closeLoadV also runs in onSuccess and onFail, so it can be called twice for one
                // request and must tolerate closing an already closed view.
                mView.closeLoadV();
            }

            @Override
            public void onSubscribe(Disposable d) {
                // Hands the Disposable to addSubscribe so this request is tied to the presenter's
                // own subscriptions.
                addSubscribe(d);
            }
        });
    }

    @Override
    public void loadAddress(int addressId) {
        submitRequest(apiService.getAddress(addressId), new ResponseObserver<BaseResponse2<AddressListBean.SiteDataBean>>() {
            @Override
            public void onSuccess(BaseResponse2<AddressListBean.SiteDataBean> response) {
                mView.closeLoadV();
                // Whatever getData returns, including null, goes straight to setAddress without a
                // check.
                mView.setAddress(response.getData());
            }

            @Override
            public void onFail(Exception e) {
                mView.closeLoadV();
                mView.showToastMsg(e.getMessage());
            }

            @Override
            public void onPreRequest() {
                mView.showLoadV();
            }

            @Override
            public void onComplete() {
                mView.closeLoadV();
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }
        });
    }

    @Override
    public void modifyAddress(Map<String, Object> params) {
        // Same flow as addAddress, except that success is reported through modifyAddressSuccess;
        // neither method reads the response body.
        submitRequest(apiService.updateAddress(params), new ResponseObserver<BaseResponse2<AddressAddBean>>() {
            @Override
            public void onSuccess(BaseResponse2<AddressAddBean> response) {
                mView.closeLoadV();
                mView.modifyAddressSuccess();
            }

            @Override
            public void onFail(Exception e) {
                mView.closeLoadV();
                mView.showToastMsg(e.getMessage());
            }

            @Override
            public void onPreRequest() {
                mView.showLoadV();
            }

            @Override
            public void onComplete() {
                mView.closeLoadV();
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }
        });
    }
}
