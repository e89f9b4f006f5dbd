/*
 * Dagger members injector for OrderListFragment. Each injectMembers call fetches the presenter and
 * the child-fragment injector from their providers and writes them into the fragment through
 * BaseFragmentMembersInjector, presenter first. The constructor and create only keep the
 * providers.
 */
package com.baijiayun.module_order.ui.orderlist;

import androidx.fragment.app.Fragment;

import com.nj.baijiayun.module_common.base.BaseFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OrderListFragment_MembersInjector implements MembersInjector<OrderListFragment> {
  private final Provider<OrderListContract.Presenter> mPresenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public OrderListFragment_MembersInjector(Provider<OrderListContract.Presenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<OrderListFragment> create(
      Provider<OrderListContract.Presenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new OrderListFragment_MembersInjector(mPresenterProvider, childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(OrderListFragment instance) {
    // The presenter is fetched anew on each injection; with the scoped binding in OrderListModule,
    // the provider returns one instance within that scope.
    BaseFragmentMembersInjector.injectPresenter(instance, mPresenterProvider.get());
    BaseFragmentMembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
