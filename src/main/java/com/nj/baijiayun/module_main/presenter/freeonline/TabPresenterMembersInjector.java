/*
 * Writes an ApiService from the provider into TabPresenter.dataManager. injectMembers serves
 * instances built elsewhere, and TabPresenterFactory reuses the static injectDataManager, so both
 * paths set the field alike.
 */
package com.nj.baijiayun.module_main.presenter.freeonline;

import com.nj.baijiayun.module_main.repository.ApiService;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class TabPresenterMembersInjector implements MembersInjector<TabPresenter> {
  private final Provider<ApiService> dataManagerProvider;

  public TabPresenterMembersInjector(Provider<ApiService> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<TabPresenter> create(
      Provider<ApiService> dataManagerProvider) {
    return new TabPresenterMembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(TabPresenter instance) {
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectDataManager(TabPresenter instance, ApiService dataManager) {
    // A direct field write, so dataManager must stay non-private.
    instance.dataManager = dataManager;
  }
}
