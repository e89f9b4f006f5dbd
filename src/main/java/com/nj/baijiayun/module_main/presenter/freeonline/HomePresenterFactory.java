/*
 * Builds HomePresenter instances for injection. get() calls newInstance(repoProvider), which
 * constructs a presenter and fills its repo field through HomePresenterMembersInjector.injectRepo.
 * create wraps a provider in a new factory, while the no-argument newInstance returns a presenter
 * whose repo field is left unset.
 */
package com.nj.baijiayun.module_main.presenter.freeonline;

import com.nj.baijiayun.module_main.repository.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenterFactory implements Factory<HomePresenter> {
  private final Provider<ApiService> repoProvider;

  public HomePresenterFactory(Provider<ApiService> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public HomePresenter get() {
    // Each call builds a new presenter and asks the provider for an ApiService again.
    return newInstance(repoProvider);
  }

  public static HomePresenterFactory create(Provider<ApiService> repoProvider) {
    return new HomePresenterFactory(repoProvider);
  }

  public static HomePresenter newInstance(Provider<ApiService> repoProvider) {
    HomePresenter instance = new HomePresenter();

    HomePresenterMembersInjector.injectRepo(instance, repoProvider.get());
    return instance;
  }

  public static HomePresenter newInstance() {
    HomePresenter instance = new HomePresenter();
    return instance;
  }
}
