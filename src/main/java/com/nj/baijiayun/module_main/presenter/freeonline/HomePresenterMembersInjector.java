/*
 * Sets the repo field of an existing HomePresenter from a Provider of ApiService. injectMembers
 * reads the provider on every call and delegates to the static injectRepo. HomePresenterFactory
 * also calls injectRepo directly, right after it constructs a presenter.
 */
package com.nj.baijiayun.module_main.presenter.freeonline;

import com.nj.baijiayun.module_main.repository.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePresenterMembersInjector implements MembersInjector<HomePresenter> {
  private final Provider<ApiService> repoProvider;

  public HomePresenterMembersInjector(Provider<ApiService> repoProvider) {
    this.repoProvider = repoProvider;
  }

  public static MembersInjector<HomePresenter> create(Provider<ApiService> repoProvider) {
    return new HomePresenterMembersInjector(repoProvider);
  }

  @Override
  public void injectMembers(HomePresenter instance) {injectRepo(instance, repoProvider.get());}

  public static void injectRepo(HomePresenter instance, ApiService repo) {instance.repo = repo;}
}
