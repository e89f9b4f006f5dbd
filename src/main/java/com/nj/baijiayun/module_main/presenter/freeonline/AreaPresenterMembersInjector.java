/*
 * Sets the repo field of an existing AreaPresenter from a Provider of ApiService. injectMembers
 * reads the provider on every call and delegates to the static injectRepo. AreaPresenterFactory
 * also calls injectRepo directly, right after it constructs a presenter.
 */
package com.nj.baijiayun.module_main.presenter.freeonline;

import com.nj.baijiayun.module_main.repository.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AreaPresenterMembersInjector implements MembersInjector<AreaPresenter> {
  private final Provider<ApiService> repoProvider;

  public AreaPresenterMembersInjector(Provider<ApiService> repoProvider) {
    this.repoProvider = repoProvider;
  }

  public static MembersInjector<AreaPresenter> create(Provider<ApiService> repoProvider) {
    return new AreaPresenterMembersInjector(repoProvider);
  }

  @Override
  public void injectMembers(AreaPresenter instance) {injectRepo(instance, repoProvider.get());}

  public static void injectRepo(AreaPresenter instance, ApiService repo) {instance.repo = repo;}
}
