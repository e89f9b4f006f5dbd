/*
 * Assigns the apiService field of an existing AddressEditPresenter, either from the stored
 * provider through injectMembers or from a value passed to the static injectApiService, which the
 * factory calls.
 */
package com.nj.baijiayun.module_public.presenter;

import com.nj.baijiayun.module_public.api.ApiService;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class AddressEditPresenterMembersInjector implements MembersInjector<AddressEditPresenter> {
  private final Provider<ApiService> serviceProvider;

  public AddressEditPresenterMembersInjector(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<AddressEditPresenter> create(Provider<ApiService> serviceProvider) {
    return new AddressEditPresenterMembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(AddressEditPresenter instance) {
    injectApiService(instance, serviceProvider.get());
  }

  public static void injectApiService(AddressEditPresenter instance, ApiService apiService) {
    // Direct field write; it compiles only because the presenter field is package-visible and this
    // class is in the same package.
    instance.apiService = apiService;
  }
}
