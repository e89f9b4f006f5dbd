/*
 * Contract for the order list presenter: a ListPresenter of OrderListResponse that also accepts an
 * order type.
 */
package com.baijiayun.module_order.ui.orderlist;

import com.baijiayun.module_order.bean.response.OrderListResponse;
import com.nj.baijiayun.module_common.temple.ListPresenter;

public interface OrderListContract {
  abstract class Presenter extends ListPresenter<OrderListResponse> {
    public abstract void setOrderType(int type);
  }
}
