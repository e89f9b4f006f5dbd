/*
 * Dagger members injector for OrderListActivity. Each injectMembers call takes one value from each
 * of its two providers and writes them into the activity through BaseAppActivityMembersInjector,
 * the presenter first and then the support-fragment injector. The constructor and create only
 * store the providers, so nothing is fetched until injection.
 */
package com.baijiayun.module_order.ui.orderlist;

import androidx.fragment.app.Fragment;

import com.nj.baijiayun.module_common.base.BaseAppActivityMembersInjector;
import com.nj.baijiayun.module_common.base.BaseInjectable;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OrderListActivity_MembersInjector implements MembersInjector<OrderListActivity> {
  private final Provider<BaseInjectable> mPresenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  public OrderListActivity_MembersInjector(Provider<BaseInjectable> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
  }

  public static MembersInjector<OrderListActivity> create(Provider<BaseInjectable> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
    return new OrderListActivity_MembersInjector(mPresenterProvider, supportFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(OrderListActivity instance) {
    // get() runs again on every injection, so whether activities share a presenter depends on the
    // provider's scope, not on this class.
    BaseAppActivityMembersInjector.injectPresenter(instance, mPresenterProvider.get());
    BaseAppActivityMembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
  }
}
