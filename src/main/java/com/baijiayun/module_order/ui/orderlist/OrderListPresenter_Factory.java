/*
 * Dagger factory for OrderListPresenter. get and provideInstance build a new presenter on each
 * call and then set its OrderService field from the provider. newOrderListPresenter skips that
 * step, so its service stays null until it is injected elsewhere.
 */
package com.baijiayun.module_order.ui.orderlist;

import com.baijiayun.module_order.api.OrderService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderListPresenter_Factory implements Factory<OrderListPresenter> {
  private final Provider<OrderService> mOrderServiceProvider;

  public OrderListPresenter_Factory(Provider<OrderService> mOrderServiceProvider) {
    this.mOrderServiceProvider = mOrderServiceProvider;
  }

  @Override
  public OrderListPresenter get() {
    return provideInstance(mOrderServiceProvider);
  }

  public static OrderListPresenter provideInstance(Provider<OrderService> mOrderServiceProvider) {
    // Field injection must follow construction because the service is an @Inject field, not a
    // constructor parameter.
    OrderListPresenter instance = new OrderListPresenter();
    OrderListPresenter_MembersInjector.injectMOrderService(instance, mOrderServiceProvider.get());
    return instance;
  }

  public static OrderListPresenter_Factory create(Provider<OrderService> mOrderServiceProvider) {
    return new OrderListPresenter_Factory(mOrderServiceProvider);
  }

  public static OrderListPresenter newOrderListPresenter() {
    return new OrderListPresenter();
  }
}
