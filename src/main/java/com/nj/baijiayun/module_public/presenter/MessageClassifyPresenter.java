/*
 * Loads message categories through the injected ApiService and decides between showing them and
 * showing the empty view. The single request follows the same observer pattern as the address
 * presenters: loading in onPreRequest, closes in every terminal callback, and the Disposable
 * passed to addSubscribe.
 */
package com.nj.baijiayun.module_public.presenter;

import com.nj.baijiayun.module_common.base.ResponseObserver;
import com.nj.baijiayun.module_public.api.ApiService;
import com.nj.baijiayun.module_public.bean.response.MessageClassifyResponse;
import com.nj.baijiayun.module_public.contract.MessageClassifyContract;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

@SuppressWarnings("unchecked")
public class MessageClassifyPresenter extends MessageClassifyContract.MessageClassifyPresenter {

    @Inject
    ApiService apiService;

    /**
     * Package-private, so outside this package only Dagger-generated code in the package can
     * construct it.
     */
    @Inject
    MessageClassifyPresenter() {
    }

    @Override
    public void loadMessageClassify() {
        submitRequest(apiService.getMessageClassify(), new ResponseObserver<MessageClassifyResponse>() {
            @Override
            public void onSuccess(MessageClassifyResponse response) {
                mView.closeLoadV();
                // One branch covers a null response, null data and an empty list; a list of size
                // 0, for example, leads to showNoDataView.
                if (response != null && response.getData()!=null && response.getData().size() > 0) {
                    // The raw List cast drops the element type, so setMessageClassify receives the
                    // list as is.
                    mView.setMessageClassify((List) response.getData());
                } else {
                    mView.showNoDataView();
                }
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
