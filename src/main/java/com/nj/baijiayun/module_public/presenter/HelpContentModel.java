/*
 * Presenter that requests the help entries under one category id and passes the list to the view.
 * It shows no loading view and does nothing in onPreRequest or onComplete. The subscription is
 * registered through addSubscribe, the same way the other presenters here do it.
 */
package com.nj.baijiayun.module_public.presenter;

import com.nj.baijiayun.module_common.base.ListResponse;
import com.nj.baijiayun.module_common.base.ResponseObserver;
import com.nj.baijiayun.module_public.api.ApiService;
import com.nj.baijiayun.module_public.bean.HelpContentBean;
import com.nj.baijiayun.module_public.contract.HelpContentContract;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

/**
 * Loads the entries of one help-center category, each with its articles.
 */
public class HelpContentModel extends HelpContentContract.HelpContentPresenter {

    @Inject
    ApiService apiService;

    @Inject
    public HelpContentModel() {
    }

    @Override
    public void loadHelpContent(int fatherId) {
        // fatherId is the category id, such as a HelpTitleBean id chosen in the tabs.
        submitRequest(apiService.getHelpContent(fatherId), new ResponseObserver<ListResponse<HelpContentBean>>() {
            @Override
            public void onPreRequest() {
            }

            @Override
            public void onSuccess(ListResponse<HelpContentBean> response) {
                // When data is null the view is left untouched. An empty list is still passed on,
                // so the view must handle zero entries itself.
                if (response.getData() != null) {
                    mView.setHelpContentList(response.getData());
                }
            }

            @Override
            public void onFail(Exception e) {
                // A failure only shows the exception's message as a toast; whatever the view
                // already displays stays as it is.
                mView.showToastMsg(e.getMessage());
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
}
