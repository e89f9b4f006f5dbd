/*
 * Fetches the education list for the "grade" key and hands it to the view. The loading view opens
 * before the request and closes when the observer completes; a failure shows the exception message
 * as a toast.
 */
package com.nj.baijiayun.module_main.presenter.freeonline;

import com.nj.baijiayun.module_main.bean.EduListBean;
import com.nj.baijiayun.module_common.base.ListResponse;
import com.nj.baijiayun.module_common.base.ResponseObserver;
import com.nj.baijiayun.module_main.contract.GradeContract;
import com.nj.baijiayun.module_main.repository.ApiService;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class GradePresenter extends GradeContract.GradePresenter {

    @Inject
    ApiService dataManager;

    @Inject
    public GradePresenter() {
    }

    @Override
    public void loadGrades() {
        // onSubscribe passes the disposable to addSubscribe, which keeps this request registered
        // with the presenter's other subscriptions.
        submitRequest(dataManager.getEduList("grade"), new ResponseObserver<ListResponse<EduListBean>>() {
            @Override
            public void onSuccess(ListResponse<EduListBean> data) {
                List<EduListBean> gradeList = data.getData();
                // The list goes to the view exactly as returned, including when it is null or
                // empty.
                mView.showGradeList(gradeList);
            }

            @Override
            public void onFail(Exception e) {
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
            public void onSubscribe(Disposable disposable) {
                addSubscribe(disposable);
            }
        });
    }
}
