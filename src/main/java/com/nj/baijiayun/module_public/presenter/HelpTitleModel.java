/*
 * Presenter that loads the help-center categories and hands them to the view. The view's loading
 * indicator is shown before the request starts and is closed by whichever completion callbacks
 * follow.
 */
package com.nj.baijiayun.module_public.presenter;

import com.nj.baijiayun.module_common.base.ListResponse;
import com.nj.baijiayun.module_common.base.ResponseObserver;
import com.nj.baijiayun.module_public.api.ApiService;
import com.nj.baijiayun.module_public.bean.HelpTitleBean;
import com.nj.baijiayun.module_public.contract.HelpTitleContract;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

/**
 * Loads the help-center categories shown as tabs.
 */
public class HelpTitleModel extends HelpTitleContract.HelpTitlePresenter {

    @Inject
    ApiService apiService;

    @Inject
    public HelpTitleModel() {
    }

    @Override
    public void loadHelpTitles() {
        submitRequest(apiService.getHelpTitles(), new ResponseObserver<ListResponse<HelpTitleBean>>() {
            @Override
            public void onPreRequest() {
                // Shown before the request, so each path below closes it.
                mView.showLoadV();
            }

            @Override
            public void onSuccess(ListResponse<HelpTitleBean> response) {
                // closeLoadV is called in onSuccess, onFail and onComplete, so the view must
                // tolerate being asked to close it more than once.
                mView.closeLoadV();
                // Null data leaves the tabs unchanged; an empty list is still passed on.
                if (response.getData() != null) {
                    mView.setHelpTitleList(response.getData());
                }
            }

            @Override
            public void onFail(Exception e) {
                mView.closeLoadV();
                // On failure the message appears only as a toast, so tabs already shown stay in
                // place.
                mView.showToastMsg(e.getMessage());
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            @Override
            public void onComplete() {
                mView.closeLoadV();
            }
        });
    }
}
