/*
 * Builds SubjectGradePresenter instances for injection. get() calls newInstance(repoProvider),
 * which constructs a presenter and fills its repo field through
 * SubjectGradePresenterMembersInjector.injectRepo. create wraps a provider in a new factory, while
 * the no-argument newInstance returns a presenter whose repo field is left unset, with enabled
 * still true.
 */
package com.nj.baijiayun.module_main.presenter.freeonline;

import com.nj.baijiayun.module_main.repository.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubjectGradePresenterFactory implements Factory<SubjectGradePresenter> {
  private final Provider<ApiService> repoProvider;


  public SubjectGradePresenterFactory(Provider<ApiService> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public SubjectGradePresenter get() {
    // Each call builds a new presenter and asks the provider for an ApiService again.
    return newInstance(repoProvider);
  }

  public static SubjectGradePresenterFactory create(Provider<ApiService> repoProvider) {
    return new SubjectGradePresenterFactory(repoProvider);
  }

  public static SubjectGradePresenter newInstance(Provider<ApiService> repoProvider) {
    SubjectGradePresenter instance = new SubjectGradePresenter();

    SubjectGradePresenterMembersInjector.injectRepo(instance, repoProvider.get());
    return instance;
  }

  public static SubjectGradePresenter newInstance() {
    SubjectGradePresenter instance = new SubjectGradePresenter();
    return instance;
  }
}
