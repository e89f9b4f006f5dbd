/*
 * Supplies TabPresenter instances. get calls createInstance, which constructs the presenter with
 * its package-private constructor. It then sets dataManager through TabPresenterMembersInjector
 * before returning it.
 */
package com.nj.baijiayun.module_main.presenter.freeonline;

import com.nj.baijiayun.module_main.repository.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TabPresenterFactory implements Factory<TabPresenter> {
  private final Provider<ApiService> dataManagerProvider;

  public TabPresenterFactory(Provider<ApiService> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public TabPresenter get() {
    return createInstance(dataManagerProvider);
  }

  public static TabPresenterFactory create(Provider<ApiService> dataManagerProvider) {
    return new TabPresenterFactory(dataManagerProvider);
  }

  public static TabPresenter newInstance() {
    return new TabPresenter();
  }

  public static TabPresenter createInstance(Provider<ApiService> dataManagerProvider) {
    TabPresenter instance = newInstance();
    // Injection follows construction, so dataManager is null inside the constructor; the provider
    // is asked once for each presenter built.
    TabPresenterMembersInjector.injectDataManager(instance, dataManagerProvider.get());
    return instance;
  }
}
