/*
 * Builds FreeOnlineOrderPresenter objects for Dagger. get delegates to createInstance, which
 * constructs a fresh presenter with the no-argument constructor. It then sets the presenter's
 * repository field through ColumnPresenterMembersInjector before returning it.
 */
package com.nj.baijiayun.module_main.presenter.freeonline;

import com.nj.baijiayun.module_main.repository.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ColumnPresenterFactory implements Factory<FreeOnlineOrderPresenter> {
  private final Provider<ApiService> dataManagerProvider;

  public ColumnPresenterFactory(Provider<ApiService> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public FreeOnlineOrderPresenter get() {
    // Each call yields a new presenter, and the ApiService it receives is whatever the provider
    // returns at that moment.
    return createInstance(dataManagerProvider);
  }

  public static ColumnPresenterFactory create(Provider<ApiService> dataManagerProvider) {
    return new ColumnPresenterFactory(dataManagerProvider);
  }

  public static FreeOnlineOrderPresenter newInstance() {
    return new FreeOnlineOrderPresenter();
  }

  public static FreeOnlineOrderPresenter createInstance(Provider<ApiService> dataManagerProvider) {
    FreeOnlineOrderPresenter instance = newInstance();
    ColumnPresenterMembersInjector.injectRepository(instance, dataManagerProvider.get());
    return instance;
  }
}
