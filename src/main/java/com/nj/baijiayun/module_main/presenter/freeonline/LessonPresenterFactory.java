/*
 * Builds LessonPresenter instances for injection. get() calls newInstance(repoProvider), which
 * constructs a presenter and fills its repo field through
 * LessonPresenterMembersInjector.injectRepo. create wraps a provider in a new factory, while the
 * no-argument newInstance returns a presenter whose repo field is left unset.
 */
package com.nj.baijiayun.module_main.presenter.freeonline;

import com.nj.baijiayun.module_main.repository.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LessonPresenterFactory implements Factory<LessonPresenter> {
  private final Provider<ApiService> repoProvider;

  public LessonPresenterFactory(Provider<ApiService> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public LessonPresenter get() {
    // Each call builds a new presenter and asks the provider for an ApiService again.
    return newInstance(repoProvider);
  }

  public static LessonPresenterFactory create(Provider<ApiService> repoProvider) {
    return new LessonPresenterFactory(repoProvider);
  }

  public static LessonPresenter newInstance(Provider<ApiService> repoProvider) {
    LessonPresenter instance = new LessonPresenter();

    LessonPresenterMembersInjector.injectRepo(instance, repoProvider.get());
    return instance;
  }

  public static LessonPresenter newInstance() {
    LessonPresenter instance = new LessonPresenter();
    return instance;
  }
}
