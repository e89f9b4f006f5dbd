/*
 * Pairs the screen with its presenter: the presenter exposes one request keyed by order id, and
 * the view receives the resulting logistics record and loading states.
 */
package com.baijiayun.module_order.ui.orderlogistics;

import com.baijiayun.module_order.bean.LogisticsDetailBean;
import com.nj.baijiayun.module_common.view.BasePresenter;
import com.nj.baijiayun.module_common.view.LoadingView;

public interface OrderLogisticsContract {
  abstract class Presenter extends BasePresenter<View> {
    public abstract void getOrderLogistics(String orderId);
  }

  interface View extends LoadingView {
    void setData(LogisticsDetailBean data);
  }
}
