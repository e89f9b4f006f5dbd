/*
 * Builds AreaPresenter instances for injection. get() calls newInstance(repoProvider), which
 * constructs a presenter and fills its repo field through AreaPresenterMembersInjector.injectRepo.
 * create wraps a provider in a new factory, while the no-argument newInstance returns a presenter
 * whose repo field is left unset.
 */
package com.nj.baijiayun.module_main.presenter.freeonline;

import com.nj.baijiayun.module_main.repository.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AreaPresenterFactory implements Factory<AreaPresenter> {
  private final Provider<ApiService> repoProvider;

  public AreaPresenterFactory(Provider<ApiService> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public AreaPresenter get() {
    // Each call builds a new presenter and asks the provider for an ApiService again.
    return newInstance(repoProvider);
  }

  public static AreaPresenterFactory create(Provider<ApiService> repoProvider) {
    return new AreaPresenterFactory(repoProvider);
  }

  public static AreaPresenter newInstance(Provider<ApiService> repoProvider) {
    AreaPresenter instance = new AreaPresenter();

    AreaPresenterMembersInjector.injectRepo(instance, repoProvider.get());
    return instance;
  }

  public static AreaPresenter newInstance() {
    AreaPresenter instance = new AreaPresenter();
    return instance;
  }
}
