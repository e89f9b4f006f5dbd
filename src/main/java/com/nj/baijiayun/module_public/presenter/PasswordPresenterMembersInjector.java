/*
 * Sets the apiService field of a PasswordPresenter from a Provider. create() wraps the provider,
 * injectMembers() asks it for an ApiService, and injectApiService assigns that field directly.
 */
package com.nj.baijiayun.module_public.presenter;

import com.nj.baijiayun.module_public.api.ApiService;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PasswordPresenterMembersInjector implements MembersInjector<PasswordPresenter> {
  private final Provider<ApiService> serviceProvider;

  public PasswordPresenterMembersInjector(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<PasswordPresenter> create(Provider<ApiService> serviceProvider) {
    return new PasswordPresenterMembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(PasswordPresenter instance) {
    // Calls get() again on every injection, so each presenter gets whatever the provider returns
    // at that moment.
    injectApiService(instance, serviceProvider.get());
  }

  public static void injectApiService(PasswordPresenter instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
