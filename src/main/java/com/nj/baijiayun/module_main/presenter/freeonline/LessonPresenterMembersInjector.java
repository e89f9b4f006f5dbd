/*
 * Sets the repo field of an existing LessonPresenter from a Provider of ApiService. injectMembers
 * reads the provider on every call and delegates to the static injectRepo. LessonPresenterFactory
 * also calls injectRepo directly, right after it constructs a presenter.
 */
package com.nj.baijiayun.module_main.presenter.freeonline;

import com.nj.baijiayun.module_main.repository.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LessonPresenterMembersInjector implements MembersInjector<LessonPresenter> {
  private final Provider<ApiService> repoProvider;

  public LessonPresenterMembersInjector(Provider<ApiService> repoProvider) {
    this.repoProvider = repoProvider;
  }

  public static MembersInjector<LessonPresenter> create(Provider<ApiService> repoProvider) {
    return new LessonPresenterMembersInjector(repoProvider);
  }

  @Override
  public void injectMembers(LessonPresenter instance) {injectRepo(instance, repoProvider.get());}

  public static void injectRepo(LessonPresenter instance, ApiService repo) {instance.repo = repo;}
}
