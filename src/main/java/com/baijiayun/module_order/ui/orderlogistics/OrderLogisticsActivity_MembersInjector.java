/*
 * Dagger members injector for the logistics screen. It holds providers for the presenter and the
 * fragment injector. When injectMembers runs, it calls get() on each provider and hands the
 * results to the base activity's static injection helpers, so the activity itself declares no
 * injected fields.
 */
package com.baijiayun.module_order.ui.orderlogistics;

import androidx.fragment.app.Fragment;

import com.nj.baijiayun.module_common.base.BaseAppActivityMembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OrderLogisticsActivity_MembersInjector
    implements MembersInjector<OrderLogisticsActivity> {
  private final Provider<OrderLogisticsContract.Presenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>>
      supportFragmentInjectorProvider;

  public OrderLogisticsActivity_MembersInjector(
      Provider<OrderLogisticsContract.Presenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
  }

  public static MembersInjector<OrderLogisticsActivity> create(
      Provider<OrderLogisticsContract.Presenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
    return new OrderLogisticsActivity_MembersInjector(
        presenterProvider, supportFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(OrderLogisticsActivity instance) {
    // The presenter is set before the fragment injector, and get() is called on both providers on
    // every injectMembers call.
    BaseAppActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseAppActivityMembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
  }
}
