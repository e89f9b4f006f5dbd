/*
 * Loads the area list through the injected ApiService and gives the view a flat list of area
 * children. loadAreas submits repo.getQudaoArea() through submitRequest with a ResponseObserver.
 * That observer opens the loading view before the request, closes it on completion, and shows the
 * error message as a toast on failure. On success, toAreaChildren flattens the response before it
 * reaches showAreaList, and the subscription goes to addSubscribe so the base presenter can track
 * it.
 */
package com.nj.baijiayun.module_main.presenter.freeonline;

import com.nj.baijiayun.module_common.base.ResponseObserver;
import com.nj.baijiayun.module_main.bean.AreaBean;
import com.nj.baijiayun.module_main.bean.AreaChildrenBean;
import com.nj.baijiayun.module_main.bean.res.AreaResponse;
import com.nj.baijiayun.module_main.contract.AreaContract;
import com.nj.baijiayun.module_main.repository.ApiService;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AreaPresenter extends AreaContract.AreaPresenter {
    /**
     * Set through AreaPresenterMembersInjector.injectRepo; loadAreas calls it directly, so it must
     * be set before loadAreas runs.
     */
    @Inject
    ApiService repo;

    @Inject
    public AreaPresenter() {
    }

    // Flattens all areas' children into one list; the first child of each area carries the area's label.
    private List<AreaChildrenBean> toAreaChildren(AreaResponse response) {
        List<AreaChildrenBean> mList = new ArrayList<>();
        for (AreaBean bean : response.getData()) {
            List<AreaChildrenBean> children = bean.getChildren();
            // An area with no children adds nothing, and its label appears nowhere in the result.
            if(children.size() <= 0){
                continue;
            }
            // Example: areas A [a1, a2], B [] and C [c1] give [a1, a2, c1], with a1 labelled A and
            // c1 labelled C. The label is written onto the child objects held by the response, and
            // addAll adds those same references to the result.
            children.get(0).setLable(bean.getLabel());
            mList.addAll(children);
        }
        return mList;
    }


    @Override
    public void loadAreas() {
        submitRequest(repo.getQudaoArea(), new ResponseObserver<AreaResponse>() {
            @Override
            public void onPreRequest() {
                mView.showLoadV();
            }

            @Override
            public void onSuccess(AreaResponse response) {
                mView.showAreaList(toAreaChildren(response));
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
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }
        });
    }

}
