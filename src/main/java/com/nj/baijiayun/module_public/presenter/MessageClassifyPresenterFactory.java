/*
 * Builds MessageClassifyPresenter instances for Dagger. get returns a new presenter on every call
 * with its apiService set through MessageClassifyPresenterMembersInjector from a provider value
 * requested each time.
 */
package com.nj.baijiayun.module_public.presenter;

import com.nj.baijiayun.module_public.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MessageClassifyPresenterFactory implements Factory<MessageClassifyPresenter> {
  private final Provider<ApiService> serviceProvider;

  public MessageClassifyPresenterFactory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public MessageClassifyPresenter get() {
    return newInstanceInjected(serviceProvider);
  }

  public static MessageClassifyPresenterFactory create(Provider<ApiService> serviceProvider) {
    return new MessageClassifyPresenterFactory(serviceProvider);
  }

  public static MessageClassifyPresenter newInstanceInjected(Provider<ApiService> serviceProvider) {
    MessageClassifyPresenter instance = new MessageClassifyPresenter();
    // Construction and field injection are separate steps because the presenter takes its service
    // through a field.
    MessageClassifyPresenterMembersInjector.injectApiService(instance, serviceProvider.get());
    return instance;
  }

  /**
   * Returns a presenter whose apiService is still null.
   */
  public static MessageClassifyPresenter newInstance() {
    return new MessageClassifyPresenter();
  }
}
