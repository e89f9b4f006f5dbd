/*
 * Fetches one order's logistics record through the injected order service and reports it to the
 * view. Loading is shown before the request and closed on success or failure. On success the
 * unwrapped payload goes to setData, and on failure the exception message is shown as a toast.
 */
package com.baijiayun.module_order.ui.orderlogistics;

import com.baijiayun.module_order.api.OrderService;
import com.baijiayun.module_order.bean.LogisticsDetailBean;
import com.nj.baijiayun.module_common.base.BaseResponse2;
import com.nj.baijiayun.module_common.base.ResponseObserver;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class OrderLogisticsPresenter extends OrderLogisticsContract.Presenter {
    /**
     * Filled by the generated members injector after construction, so it is still null inside the
     * constructor.
     */
    @Inject
    OrderService mOrderService;

    @Inject
    OrderLogisticsPresenter() {

    }

    @Override
    public void getOrderLogistics(String orderId) {
        submitRequest(mOrderService.getLogisticsDetail(orderId), new ResponseObserver<BaseResponse2<LogisticsDetailBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Hands the subscription to the base presenter so it keeps hold of it.
                addSubscribe(d);
            }

            @Override
            public void onPreRequest() {
                mView.showLoadV();
            }

            @Override
            public void onSuccess(BaseResponse2<LogisticsDetailBean> data) {
                mView.closeLoadV();
                // Passes the inner payload of the response wrapper, not the wrapper itself.
                mView.setData(data.getData());
            }

            @Override
            public void onFail(Exception e) {
                mView.closeLoadV();
                mView.showToastMsg(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
