/*
 * Supplies CoursePresenter instances. get calls createInstance, which builds the presenter with
 * its package-private constructor. It then assigns dataManager through
 * CoursePresenterMembersInjector before returning it.
 */
package com.nj.baijiayun.module_main.presenter.freeonline;

import com.nj.baijiayun.module_main.repository.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CoursePresenterFactory implements Factory<CoursePresenter> {
  private final Provider<ApiService> dataManagerProvider;

  public CoursePresenterFactory(Provider<ApiService> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CoursePresenter get() {
    return createInstance(dataManagerProvider);
  }

  public static CoursePresenterFactory create(Provider<ApiService> dataManagerProvider) {
    return new CoursePresenterFactory(dataManagerProvider);
  }

  public static CoursePresenter newInstance() {
    return new CoursePresenter();
  }

  public static CoursePresenter createInstance(Provider<ApiService> dataManagerProvider) {
    CoursePresenter instance = newInstance();
    // The field is set only after construction, so dataManager is still null inside the
    // constructor; the provider is queried once for each presenter created.
    CoursePresenterMembersInjector.injectDataManager(instance, dataManagerProvider.get());
    return instance;
  }
}
