/*
 * Builds LoginPresenter instances for Dagger. get creates a new presenter on each call and sets
 * its apiService through LoginPresenterMembersInjector, with a value requested from the provider
 * every time.
 */
package com.nj.baijiayun.module_public.presenter;

import com.nj.baijiayun.module_public.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  private final Provider<ApiService> serviceProvider;

  public LoginPresenterFactory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public LoginPresenter get() {
    return newInstanceInjected(serviceProvider);
  }

  public static LoginPresenterFactory create(Provider<ApiService> serviceProvider) {
    return new LoginPresenterFactory(serviceProvider);
  }

  /**
   * 创建 LoginPresenter 实例并完成依赖注入
   *
   * @param serviceProvider ApiService 的提供者
   * @return 已注入依赖的 LoginPresenter 实例
   */
  public static LoginPresenter newInstanceInjected(Provider<ApiService> serviceProvider) {
    LoginPresenter instance = new LoginPresenter();
    // The presenter is built first and its field is filled afterwards, because LoginPresenter
    // receives its service through a field, not its constructor.
    LoginPresenterMembersInjector.injectApiService(instance, serviceProvider.get());
    return instance;
  }

  /**
   * No injection happens here, so apiService stays null.
   */
  public static LoginPresenter newInstance() {
    return new LoginPresenter();
  }
}
