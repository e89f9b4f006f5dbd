/*
 * Dagger module binding OrderListPresenter to the contract's Presenter, including OrderApiModule
 * for the service it needs.
 */
package com.baijiayun.module_order.ui.orderlist;

import com.baijiayun.module_order.api.OrderApiModule;
import com.nj.baijiayun.module_common.di.ApplicationScope;

import dagger.Binds;
import dagger.Module;

@Module(includes = OrderApiModule.class)
public abstract class OrderListModule {

  @ApplicationScope
  @Binds
  abstract OrderListContract.Presenter presenter(OrderListPresenter presenter);
}
