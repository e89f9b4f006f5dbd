/*
 * Supplies HomePresenter2 instances. get calls createInstance, which constructs the presenter with
 * its package-private constructor. It then sets dataManager through HomePresenterMembersInjector2
 * before returning it.
 */
package com.nj.baijiayun.module_main.presenter.freeonline;

import com.nj.baijiayun.module_main.repository.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class HomePresenterFactory2 implements Factory<HomePresenter2> {
  private final Provider<ApiService> dataManagerProvider;

  public HomePresenterFactory2(Provider<ApiService> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public HomePresenter2 get() {
    return createInstance(dataManagerProvider);
  }

  public static HomePresenterFactory2 create(Provider<ApiService> dataManagerProvider) {
    return new HomePresenterFactory2(dataManagerProvider);
  }

  public static HomePresenter2 newInstance() {
    return new HomePresenter2();
  }

  public static HomePresenter2 createInstance(Provider<ApiService> dataManagerProvider) {
    HomePresenter2 instance = newInstance();
    // dataManager is assigned only after construction, so it is null inside the constructor; each
    // new presenter triggers one provider lookup.
    HomePresenterMembersInjector2.injectDataManager(instance, dataManagerProvider.get());
    return instance;
  }
}
