/*
 * Writes an ApiService from the provider into HomePresenter2.dataManager. injectMembers serves
 * instances built elsewhere, and HomePresenterFactory2 reuses the static injectDataManager, so
 * both paths set the field alike.
 */
package com.nj.baijiayun.module_main.presenter.freeonline;

import com.nj.baijiayun.module_main.repository.ApiService;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class HomePresenterMembersInjector2 implements MembersInjector<HomePresenter2> {
  private final Provider<ApiService> dataManagerProvider;

  public HomePresenterMembersInjector2(Provider<ApiService> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<HomePresenter2> create(
      Provider<ApiService> dataManagerProvider) {
    return new HomePresenterMembersInjector2(dataManagerProvider);
  }

  @Override
  public void injectMembers(HomePresenter2 instance) {
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectDataManager(HomePresenter2 instance, ApiService dataManager) {
    // A direct field write, so dataManager must stay non-private.
    instance.dataManager = dataManager;
  }
}
