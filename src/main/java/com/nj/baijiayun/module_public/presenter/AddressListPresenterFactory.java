package com.nj.baijiayun.module_public.presenter;

import com.nj.baijiayun.module_public.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds an AddressListPresenter and sets its apiService through the members injector. get takes a
 * fresh service from the provider on every call.
 */
public final class AddressListPresenterFactory implements Factory<AddressListPresenter> {
  private final Provider<ApiService> serviceProvider;

  public AddressListPresenterFactory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AddressListPresenter get() {
    return newInstanceInjected(serviceProvider);
  }

  public static AddressListPresenterFactory create(Provider<ApiService> serviceProvider) {
    return new AddressListPresenterFactory(serviceProvider);
  }

  public static AddressListPresenter newInstanceInjected(Provider<ApiService> serviceProvider) {
    AddressListPresenter instance = new AddressListPresenter();
    AddressListPresenterMembersInjector.injectApiService(instance, serviceProvider.get());
    return instance;
  }

  /**
   * The presenter returned here has apiService left unset.
   */
  public static AddressListPresenter newInstance() {
    return new AddressListPresenter();
  }
}
