/*
 * Dagger members injector for ListFragment: injectMembers takes a presenter and the child-fragment
 * DispatchingAndroidInjector from its two providers and hands each to the static setters of
 * BaseFragmentMembersInjector, so this generic fragment is filled the same way as its base class.
 */
package com.nj.baijiayun.module_common.temple;

import androidx.fragment.app.Fragment;

import com.nj.baijiayun.module_common.base.BaseFragmentMembersInjector;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListFragmentMembersInjector<T extends ListPresenter> implements MembersInjector<ListFragment<T>> {
  private final Provider<T> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public ListFragmentMembersInjector(Provider<T> presenterProvider, Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static <T extends ListPresenter> MembersInjector<ListFragment<T>> create(Provider<T> presenterProvider, Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new ListFragmentMembersInjector<T>(presenterProvider, fragmentInjectorProvider);}

  @Override
  public void injectMembers(ListFragment<T> instance) {
    // Each provider is queried on every injection, so whether instances are shared depends on the
    // provider's scope.
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragmentMembersInjector.injectChildFragmentInjector(instance, fragmentInjectorProvider.get());
  }
}
