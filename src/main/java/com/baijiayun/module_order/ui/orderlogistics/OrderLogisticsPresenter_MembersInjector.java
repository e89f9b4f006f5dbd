/*
 * Dagger members injector that sets the presenter's order-service field from a provider. Its
 * static helper is shared with the presenter factory, which calls it right after constructing an
 * instance.
 */
package com.baijiayun.module_order.ui.orderlogistics;

import com.baijiayun.module_order.api.OrderService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderLogisticsPresenter_MembersInjector
    implements MembersInjector<OrderLogisticsPresenter> {
  private final Provider<OrderService> mOrderServiceProvider;

  public OrderLogisticsPresenter_MembersInjector(Provider<OrderService> mOrderServiceProvider) {
    this.mOrderServiceProvider = mOrderServiceProvider;
  }

  public static MembersInjector<OrderLogisticsPresenter> create(
      Provider<OrderService> mOrderServiceProvider) {
    return new OrderLogisticsPresenter_MembersInjector(mOrderServiceProvider);
  }

  @Override
  public void injectMembers(OrderLogisticsPresenter instance) {
    injectMOrderService(instance, mOrderServiceProvider.get());
  }

  public static void injectMOrderService(
      OrderLogisticsPresenter instance, OrderService mOrderService) {
    // Writes the package-private field directly, which is why this class lives in the presenter's
    // package.
    instance.mOrderService = mOrderService;
  }
}
