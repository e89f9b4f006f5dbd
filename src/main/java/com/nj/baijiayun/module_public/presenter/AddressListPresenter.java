/*
 * Backs the address list screen with three requests: loading the list, deleting an address and
 * marking one as default. Each sends one call through the injected ApiService via submitRequest
 * and reports to mView. deleteAddress and setDefaultAddress build the same single-entry map from
 * the id. Every observer shows loading in onPreRequest, closes it in onSuccess, onFail and
 * onComplete, and passes its Disposable to addSubscribe.
 */
package com.nj.baijiayun.module_public.presenter;

import com.nj.baijiayun.module_common.base.BaseResponse2;
import com.nj.baijiayun.module_common.base.ResponseObserver;
import com.nj.baijiayun.module_public.api.ApiService;
import com.nj.baijiayun.module_public.bean.AddressListBean;
import com.nj.baijiayun.module_public.contract.AddressListContract;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

@SuppressWarnings("unchecked")
public class AddressListPresenter extends AddressListContract.AddressListPresenter {

    /**
     * Assigned after construction by AddressListPresenterMembersInjector; null until then.
     */
    @Inject
    ApiService apiService;

    @Inject
    public AddressListPresenter() {
    }

    @Override
    public void loadAddressList() {
        submitRequest(apiService.getAddressList(), new ResponseObserver<BaseResponse2<AddressListBean>>() {
            @Override
            public void onSuccess(BaseResponse2<AddressListBean> response) {
                mView.closeLoadV();
                // The data goes to setAddressList unchecked, so a null or empty list is the view's
                // to handle.
                mView.setAddressList(response.getData());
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
    public void deleteAddress(int addressId) {
        // The request body is a single entry, for example id 42 gives {"id": 42}; the int is boxed
        // to Integer.
        Map<String,Object> params = new HashMap<>();
        params.put("id",addressId);
        // The raw BaseResponse2 type means the response body is not read; only success or failure
        // matters here.
        submitRequest(apiService.deleteAddress(params), new ResponseObserver<BaseResponse2>() {
            @Override
            public void onSuccess(BaseResponse2 response) {
                mView.closeLoadV();
                mView.deleteAddressSuccess();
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
                // Runs in addition to the close in onSuccess or onFail, so closeLoadV may be
                // called twice per request.
                mView.closeLoadV();
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }
        });
    }

    @Override
    public void setDefaultAddress(int addressId) {
        Map<String,Object> params = new HashMap<>();
        params.put("id",addressId);
        // Same single-id body as deleteAddress, sent to a different endpoint, with success
        // reported through setDefaultAddressSuccess.
        submitRequest(apiService.setDefaultAddress(params), new ResponseObserver<BaseResponse2>() {
            @Override
            public void onSuccess(BaseResponse2 response) {
                mView.closeLoadV();
                mView.setDefaultAddressSuccess();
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
