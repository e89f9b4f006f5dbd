/*
 * Assigns an ApiService from the provider to CoursePresenter.dataManager. injectMembers works on
 * an instance built elsewhere, and CoursePresenterFactory reuses the static injectDataManager, so
 * both paths write the same field.
 */
package com.nj.baijiayun.module_main.presenter.freeonline;

import com.nj.baijiayun.module_main.repository.ApiService;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CoursePresenterMembersInjector implements MembersInjector<CoursePresenter> {
  private final Provider<ApiService> dataManagerProvider;

  public CoursePresenterMembersInjector(Provider<ApiService> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<CoursePresenter> create(
      Provider<ApiService> dataManagerProvider) {
    return new CoursePresenterMembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(CoursePresenter instance) {
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectDataManager(CoursePresenter instance, ApiService dataManager) {
    // A direct field write, which requires dataManager to stay non-private.
    instance.dataManager = dataManager;
  }
}
