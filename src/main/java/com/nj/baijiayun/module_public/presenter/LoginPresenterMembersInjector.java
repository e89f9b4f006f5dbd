/*
 * Assigns LoginPresenter's apiService field, from the stored provider in injectMembers or from a
 * value passed directly to the static injectApiService.
 */
package com.nj.baijiayun.module_public.presenter;

import com.nj.baijiayun.module_public.api.ApiService;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class LoginPresenterMembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<ApiService> serviceProvider;

  public LoginPresenterMembersInjector(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<LoginPresenter> create(Provider<ApiService> serviceProvider) {
    return new LoginPresenterMembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    injectApiService(instance, serviceProvider.get());
  }

  public static void injectApiService(LoginPresenter instance, ApiService apiService) {
    // Writes the package-visible field directly, which needs this class to be in the presenter's
    // package.
    instance.apiService = apiService;
  }
}
