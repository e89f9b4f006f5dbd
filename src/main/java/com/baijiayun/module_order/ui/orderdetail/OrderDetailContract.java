/*
 * Pairs the order detail screen's presenter and view. The presenter loads an order, starts
 * payment, re-orders, cancels, binds an address and takes a flag for checking the paid result. The
 * view receives the loaded order and the success prompts, and gets its loading and toast control
 * from LoadingView.
 */
package com.baijiayun.module_order.ui.orderdetail;

import com.baijiayun.module_order.bean.OrderDetailBean;
import com.nj.baijiayun.module_common.view.BasePresenter;
import com.nj.baijiayun.module_common.view.LoadingView;

public interface OrderDetailContract {
  abstract class Presenter extends BasePresenter<OrderDetailContract.View> {

    public abstract void getOrderDetail( String oId);
    public abstract boolean isBeginPay();

    public abstract void orderPay(String oId, int payType, String addressId);

    public abstract void reCreateOrder(int groupId);

    public abstract void setCheckPayResult(boolean checkPayResult);

    public abstract void cancelOrder(String oId);

    public abstract void bindAddress(String oId, String addressId );
  }

  interface View extends LoadingView {
    void setData(OrderDetailBean info);

    void showPaySuccessDialog();

    void bindAddressSuccess();

    void showPayResultDialog();
  }
}
