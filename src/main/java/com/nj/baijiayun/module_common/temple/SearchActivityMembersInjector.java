package com.nj.baijiayun.module_common.temple;

import androidx.fragment.app.Fragment;

import com.nj.baijiayun.module_common.base.BaseAppActivityMembersInjector;

import dagger.android.q;

import i.g_2;

import javax.inject.Provider;

/**
 * Sets a SearchActivity's presenter and support fragment injector through the shared base activity
 * injector.
 */
public final class SearchActivityMembersInjector<T extends SearchPresenter> implements g_2<SearchActivity<T>> {
  private final Provider<T> presenterProvider;

  private final Provider<q<Fragment>> fragmentInjectorProvider;

  public SearchActivityMembersInjector(Provider<T> presenterProvider, Provider<q<Fragment>> fragmentInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static <T extends SearchPresenter> g_2<SearchActivity<T>> create(Provider<T> presenterProvider, Provider<q<Fragment>> fragmentInjectorProvider) {
    return new SearchActivityMembersInjector<T>(presenterProvider, fragmentInjectorProvider);}

  @Override
  public void injectMembers(SearchActivity<T> instance) {
    BaseAppActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseAppActivityMembersInjector.injectSupportFragmentInjector(instance, fragmentInjectorProvider.get());
  }
}
