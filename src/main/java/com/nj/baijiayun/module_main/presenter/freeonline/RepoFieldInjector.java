/*
 * Sets the apiService field of a CourseCenterPresenter from a Provider of ApiService.
 * injectMembers reads the provider each time it runs and delegates to the static injectRepo.
 * injectRepo can also be called directly with an ApiService already in hand.
 */
package com.nj.baijiayun.module_main.presenter.freeonline;

import com.nj.baijiayun.module_main.repository.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepoFieldInjector implements MembersInjector<CourseCenterPresenter> {
  private final Provider<ApiService> repoProvider;

  public RepoFieldInjector(Provider<ApiService> repoProvider) {
    this.repoProvider = repoProvider;
  }

  public static MembersInjector<CourseCenterPresenter> create(Provider<ApiService> repoProvider) {
    return new RepoFieldInjector(repoProvider);
  }

  @Override
  public void injectMembers(CourseCenterPresenter instance) {injectRepo(instance, repoProvider.get());}

  public static void injectRepo(CourseCenterPresenter instance, ApiService repo) {instance.apiService = repo;}
}
