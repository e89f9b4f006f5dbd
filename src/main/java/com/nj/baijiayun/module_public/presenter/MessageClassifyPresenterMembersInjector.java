/*
 * Assigns MessageClassifyPresenter's apiService field, either through injectMembers from the
 * stored provider or through the static injectApiService with a given value.
 */
package com.nj.baijiayun.module_public.presenter;

import com.nj.baijiayun.module_public.api.ApiService;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MessageClassifyPresenterMembersInjector implements MembersInjector<MessageClassifyPresenter> {
  private final Provider<ApiService> serviceProvider;

  public MessageClassifyPresenterMembersInjector(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<MessageClassifyPresenter> create(
      Provider<ApiService> serviceProvider) {
    return new MessageClassifyPresenterMembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(MessageClassifyPresenter instance) {
    injectApiService(instance, serviceProvider.get());
  }

  public static void injectApiService(MessageClassifyPresenter instance, ApiService apiService) {
    // The direct write works because both the field and the constructor of the presenter are
    // visible within this package.
    instance.apiService = apiService;
  }
}
