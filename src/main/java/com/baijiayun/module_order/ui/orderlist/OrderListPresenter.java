/*
 * Presenter that fetches order list pages of ten from OrderService for one order type and unwraps
 * each response into its item list.
 */
package com.baijiayun.module_order.ui.orderlist;

import com.baijiayun.module_order.api.OrderService;
import com.baijiayun.module_order.bean.response.OrderListResponse;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class OrderListPresenter extends OrderListContract.Presenter {

  @Inject
  OrderListPresenter() {
  }


  /**
   * Zero until setOrderType is called; it is read on every page request, so a change applies from
   * the next load on.
   */
  private int orderType = 0;

  @Inject
  OrderService mOrderService;

  @Override
  public Observable<OrderListResponse> getListObservable(int page) {
    return mOrderService.getOrderList(orderType, page, 10);
  }

  @Override
  public void setOrderType(int orderType) {
    this.orderType = orderType;

  }

  @Override
  public List resultCovertToList(OrderListResponse orderListResponse) {
    return orderListResponse.getData().getList();
  }
}
