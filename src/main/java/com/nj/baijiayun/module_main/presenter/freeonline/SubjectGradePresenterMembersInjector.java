/*
 * Sets the repo field of an existing SubjectGradePresenter from a Provider of ApiService.
 * injectMembers reads the provider on every call and delegates to the static injectRepo.
 * SubjectGradePresenterFactory also calls injectRepo directly, right after it constructs a
 * presenter, before any load runs.
 */
package com.nj.baijiayun.module_main.presenter.freeonline;

import com.nj.baijiayun.module_main.repository.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubjectGradePresenterMembersInjector implements MembersInjector<SubjectGradePresenter> {
  private final Provider<ApiService> repoProvider;

  public SubjectGradePresenterMembersInjector(Provider<ApiService> repoProvider) {
    this.repoProvider = repoProvider;
  }

  public static MembersInjector<SubjectGradePresenter> create(Provider<ApiService> repoProvider) {
    return new SubjectGradePresenterMembersInjector(repoProvider);
  }

  @Override
  public void injectMembers(SubjectGradePresenter instance) {injectRepo(instance, repoProvider.get());}

  public static void injectRepo(SubjectGradePresenter instance, ApiService repo) {instance.repo = repo;}
}
