/*
 * Writes an ApiService from the provider into GradePresenter.dataManager. injectMembers serves
 * instances built elsewhere, and GradePresenterFactory reuses the static injectDataManager, so
 * both paths set the field the same way.
 */
package com.nj.baijiayun.module_main.presenter.freeonline;

import com.nj.baijiayun.module_main.repository.ApiService;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class GradePresenterMembersInjector implements MembersInjector<GradePresenter> {
  private final Provider<ApiService> dataManagerProvider;

  public GradePresenterMembersInjector(Provider<ApiService> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<GradePresenter> create(
      Provider<ApiService> dataManagerProvider) {
    return new GradePresenterMembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(GradePresenter instance) {
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectDataManager(GradePresenter instance, ApiService dataManager) {
    // A direct field write, so dataManager must stay non-private.
    instance.dataManager = dataManager;
  }
}
