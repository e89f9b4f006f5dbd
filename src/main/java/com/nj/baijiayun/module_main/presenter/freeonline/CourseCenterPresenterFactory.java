/*
 * Dagger factory that builds one new CourseCenterPresenter per get() call. The no-argument
 * constructor makes the instance, then RepoFieldInjector.injectRepo receives it along with one
 * ApiService pulled from the provider.
 */
package com.nj.baijiayun.module_main.presenter.freeonline;

import com.nj.baijiayun.module_main.repository.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CourseCenterPresenterFactory implements Factory<CourseCenterPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public CourseCenterPresenterFactory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CourseCenterPresenter get() {
    // Asks the provider once per presenter, so each instance gets whatever ApiService the provider
    // returns at that moment.
    return newInstance(apiServiceProvider);
  }

  public static CourseCenterPresenterFactory create(Provider<ApiService> apiServiceProvider) {
    return new CourseCenterPresenterFactory(apiServiceProvider);
  }

  public static CourseCenterPresenter newInstance() {
    return new CourseCenterPresenter();
  }

  public static CourseCenterPresenter newInstance(Provider<ApiService> apiServiceProvider) {
    CourseCenterPresenter instance = newInstance();
    RepoFieldInjector.injectRepo(instance, apiServiceProvider.get());
    return instance;
  }
}
