/*
 * Dagger factory for the presenter. Each get() call builds a fresh presenter with the no-argument
 * constructor, then injects the order service taken from the provider.
 */
package com.baijiayun.module_order.ui.orderlogistics;

import com.baijiayun.module_order.api.OrderService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderLogisticsPresenter_Factory implements Factory<OrderLogisticsPresenter> {
  private final Provider<OrderService> mOrderServiceProvider;

  public OrderLogisticsPresenter_Factory(Provider<OrderService> mOrderServiceProvider) {
    this.mOrderServiceProvider = mOrderServiceProvider;
  }

  @Override
  public OrderLogisticsPresenter get() {
    return provideInstance(mOrderServiceProvider);
  }

  public static OrderLogisticsPresenter provideInstance(
      Provider<OrderService> mOrderServiceProvider) {
    // Construction and injection are two steps because the service is a field, not a constructor
    // argument.
    OrderLogisticsPresenter instance = new OrderLogisticsPresenter();
    OrderLogisticsPresenter_MembersInjector.injectMOrderService(instance, mOrderServiceProvider.get());
    return instance;
  }

  public static OrderLogisticsPresenter_Factory create(
      Provider<OrderService> mOrderServiceProvider) {
    return new OrderLogisticsPresenter_Factory(mOrderServiceProvider);
  }

  /**
   * Returns a presenter without the service injected; the caller must set it.
   */
  public static OrderLogisticsPresenter newOrderLogisticsPresenter() {
    return new OrderLogisticsPresenter();
  }
}
