/*
 * Fills the injectable members of an OrderDetailActivity: the detail presenter and the fragment
 * injector. The two providers are held from construction. Each injectMembers call pulls one value
 * from each provider and passes it to the static setters of BaseAppActivityMembersInjector, so the
 * field writes themselves live in that shared helper.
 */
package com.baijiayun.module_order.ui.orderdetail;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import com.nj.baijiayun.module_common.base.BaseAppActivityMembersInjector;

import javax.inject.Provider;

public final class OrderDetailActivity_MembersInjector implements MembersInjector<OrderDetailActivity> {
  private final Provider<OrderDetailContract.Presenter> mPresenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>>
      supportFragmentInjectorProvider;

  public OrderDetailActivity_MembersInjector(
      Provider<OrderDetailContract.Presenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
  }

  public static MembersInjector<OrderDetailActivity> create(
      Provider<OrderDetailContract.Presenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
    return new OrderDetailActivity_MembersInjector(mPresenterProvider, supportFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(OrderDetailActivity instance) {
    // Each call asks the providers again, so whether the activity gets a shared or a fresh
    // presenter depends on how the provider is scoped.
    BaseAppActivityMembersInjector.injectPresenter(instance, mPresenterProvider.get());
    BaseAppActivityMembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
  }
}
