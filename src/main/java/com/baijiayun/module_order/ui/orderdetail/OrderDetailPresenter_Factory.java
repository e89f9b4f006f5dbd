/*
 * Builds OrderDetailPresenter instances for Dagger. get constructs a new presenter and then sets
 * its OrderService from the held provider through OrderDetailPresenter_MembersInjector, so each
 * get call yields a separate presenter. newOrderDetailPresenter skips injection, so its result has
 * a null service until one is assigned.
 */
package com.baijiayun.module_order.ui.orderdetail;

import com.baijiayun.module_order.api.OrderService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailPresenter_Factory implements Factory<OrderDetailPresenter> {
  private final Provider<OrderService> mOrderServiceProvider;

  public OrderDetailPresenter_Factory(Provider<OrderService> mOrderServiceProvider) {
    this.mOrderServiceProvider = mOrderServiceProvider;
  }

  @Override
  public OrderDetailPresenter get() {
    return provideInstance(mOrderServiceProvider);
  }

  public static OrderDetailPresenter_Factory create(Provider<OrderService> mOrderServiceProvider) {
    return new OrderDetailPresenter_Factory(mOrderServiceProvider);
  }

  public static OrderDetailPresenter provideInstance(Provider<OrderService> mOrderServiceProvider) {
    OrderDetailPresenter instance = new OrderDetailPresenter();
    OrderDetailPresenter_MembersInjector.injectMOrderService(instance, mOrderServiceProvider.get());
    return instance;
  }

  public static OrderDetailPresenter newOrderDetailPresenter() {
    return new OrderDetailPresenter();
  }
}
