/*
 * Supplies GradePresenter instances. get calls createInstance, which constructs the presenter with
 * its public constructor. It then sets dataManager through GradePresenterMembersInjector before
 * returning it.
 */
package com.nj.baijiayun.module_main.presenter.freeonline;

import com.nj.baijiayun.module_main.repository.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GradePresenterFactory implements Factory<GradePresenter> {
  private final Provider<ApiService> dataManagerProvider;

  public GradePresenterFactory(Provider<ApiService> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public GradePresenter get() {
    return createInstance(dataManagerProvider);
  }

  public static GradePresenterFactory create(Provider<ApiService> dataManagerProvider) {
    return new GradePresenterFactory(dataManagerProvider);
  }

  public static GradePresenter newInstance() {
    return new GradePresenter();
  }

  public static GradePresenter createInstance(Provider<ApiService> dataManagerProvider) {
    GradePresenter instance = newInstance();
    // Injection happens after construction, so the constructor never sees dataManager; each
    // created presenter triggers one provider lookup.
    GradePresenterMembersInjector.injectDataManager(instance, dataManagerProvider.get());
    return instance;
  }
}
