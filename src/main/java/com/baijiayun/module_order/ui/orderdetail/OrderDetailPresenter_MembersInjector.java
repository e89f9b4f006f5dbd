/*
 * Assigns the OrderService field of an OrderDetailPresenter. injectMembers fetches a service from
 * the provider on each call and passes it to the static injectMOrderService, which writes the
 * package-private field directly. The factory reuses that static method after it constructs a
 * presenter.
 */
package com.baijiayun.module_order.ui.orderdetail;

import com.baijiayun.module_order.api.OrderService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailPresenter_MembersInjector implements MembersInjector<OrderDetailPresenter> {
  private final Provider<OrderService> mOrderServiceProvider;

  public OrderDetailPresenter_MembersInjector(Provider<OrderService> mOrderServiceProvider) {
    this.mOrderServiceProvider = mOrderServiceProvider;
  }

  public static MembersInjector<OrderDetailPresenter> create(
      Provider<OrderService> mOrderServiceProvider) {
    return new OrderDetailPresenter_MembersInjector(mOrderServiceProvider);
  }

  @Override
  public void injectMembers(OrderDetailPresenter instance) {
    injectMOrderService(instance, mOrderServiceProvider.get());
  }

  public static void injectMOrderService(OrderDetailPresenter instance,
      OrderService mOrderService) {
    instance.mOrderService = mOrderService;
  }
}
