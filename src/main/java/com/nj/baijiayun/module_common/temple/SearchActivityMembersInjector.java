/*
 * Dagger members injector for SearchActivity: injectMembers takes a presenter and a fragment
 * DispatchingAndroidInjector from its two providers and passes them to the static setters of
 * BaseAppActivityMembersInjector, reusing the base activity's injection steps for this generic
 * subclass.
 */
package com.nj.baijiayun.module_common.temple;

import androidx.fragment.app.Fragment;

import com.nj.baijiayun.module_common.base.BaseAppActivityMembersInjector;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivityMembersInjector<T extends SearchPresenter> implements MembersInjector<SearchActivity<T>> {
  private final Provider<T> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public SearchActivityMembersInjector(Provider<T> presenterProvider, Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  /**
   * Static factory equal to the constructor; the type parameter lets one injector class serve any
   * SearchPresenter subtype.
   */
  public static <T extends SearchPresenter> MembersInjector<SearchActivity<T>> create(Provider<T> presenterProvider, Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new SearchActivityMembersInjector<T>(presenterProvider, fragmentInjectorProvider);}

  @Override
  public void injectMembers(SearchActivity<T> instance) {
    BaseAppActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseAppActivityMembersInjector.injectSupportFragmentInjector(instance, fragmentInjectorProvider.get());
  }
}
