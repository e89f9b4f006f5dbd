/*
 * Assigns an ApiService to the apiService field of an ApiConsumer, either from the stored provider
 * through injectMembers or from a value passed directly to the static injectApiService.
 */
package com.nj.baijiayun.module_public.presenter;

import com.nj.baijiayun.module_public.api.ApiService;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ApiConsumerMembersInjector implements MembersInjector<ApiConsumer> {
  private final Provider<ApiService> serviceProvider;

  public ApiConsumerMembersInjector(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<ApiConsumer> create(Provider<ApiService> serviceProvider) {
    return new ApiConsumerMembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(ApiConsumer instance) {
    injectApiService(instance, serviceProvider.get());
  }

  public static void injectApiService(ApiConsumer instance, ApiService apiService) {
    // Requires apiService to be visible within this package, since the field is written directly.
    instance.apiService = apiService;
  }
}
