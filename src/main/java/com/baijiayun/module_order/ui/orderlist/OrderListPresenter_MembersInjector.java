/*
 * Writes OrderService into a presenter's package-private field. The value comes either from the
 * stored provider in injectMembers or from the caller in the static injectMOrderService, which the
 * factory calls after construction.
 */
package com.baijiayun.module_order.ui.orderlist;

import com.baijiayun.module_order.api.OrderService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderListPresenter_MembersInjector implements MembersInjector<OrderListPresenter> {
  private final Provider<OrderService> mOrderServiceProvider;

  public OrderListPresenter_MembersInjector(Provider<OrderService> mOrderServiceProvider) {
    this.mOrderServiceProvider = mOrderServiceProvider;
  }

  public static MembersInjector<OrderListPresenter> create(
      Provider<OrderService> mOrderServiceProvider) {
    return new OrderListPresenter_MembersInjector(mOrderServiceProvider);
  }

  @Override
  public void injectMembers(OrderListPresenter instance) {
    injectMOrderService(instance, mOrderServiceProvider.get());
  }

  public static void injectMOrderService(OrderListPresenter instance, OrderService mOrderService) {
    // This direct field write only works because this class shares the presenter's package.
    instance.mOrderService = mOrderService;
  }
}
