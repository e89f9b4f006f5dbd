/*
 * Builds AddressEditPresenter instances for Dagger. get creates a new presenter on every call and
 * fills its apiService field through AddressEditPresenterMembersInjector, asking the provider for
 * a value each time.
 */
package com.nj.baijiayun.module_public.presenter;

import com.nj.baijiayun.module_public.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AddressEditPresenterFactory implements Factory<AddressEditPresenter> {
  private final Provider<ApiService> serviceProvider;

  public AddressEditPresenterFactory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AddressEditPresenter get() {
    return newInstanceInjected(serviceProvider);
  }

  public static AddressEditPresenterFactory create(Provider<ApiService> serviceProvider) {
    return new AddressEditPresenterFactory(serviceProvider);
  }

  public static AddressEditPresenter newInstanceInjected(Provider<ApiService> serviceProvider) {
    AddressEditPresenter instance = new AddressEditPresenter();
    AddressEditPresenterMembersInjector.injectApiService(instance, serviceProvider.get());
    return instance;
  }

  /**
   * Skips injection, so the returned presenter's apiService stays null until it is injected
   * separately.
   */
  public static AddressEditPresenter newInstance() {
    return new AddressEditPresenter();
  }
}
