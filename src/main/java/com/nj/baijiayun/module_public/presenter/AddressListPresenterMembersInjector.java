package com.nj.baijiayun.module_public.presenter;

import com.nj.baijiayun.module_public.api.ApiService;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Assigns apiService straight to the field, so that field cannot be private. injectMembers takes a
 * new value from the provider each time.
 */
public final class AddressListPresenterMembersInjector implements MembersInjector<AddressListPresenter> {
  private final Provider<ApiService> serviceProvider;

  public AddressListPresenterMembersInjector(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<AddressListPresenter> create(Provider<ApiService> serviceProvider) {
    return new AddressListPresenterMembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(AddressListPresenter instance) {
    injectApiService(instance, serviceProvider.get());
  }

  public static void injectApiService(AddressListPresenter instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
