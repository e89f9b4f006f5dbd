/*
 * Fills the repository field of an already built FreeOnlineOrderPresenter with an ApiService taken
 * from the provider. ColumnPresenterFactory also uses the static injectRepository, so both
 * construction paths set the field the same way.
 */
package com.nj.baijiayun.module_main.presenter.freeonline;

import com.nj.baijiayun.module_main.repository.ApiService;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ColumnPresenterMembersInjector implements MembersInjector<FreeOnlineOrderPresenter> {
  private final Provider<ApiService> dataManagerProvider;

  public ColumnPresenterMembersInjector(Provider<ApiService> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<FreeOnlineOrderPresenter> create(
      Provider<ApiService> dataManagerProvider) {
    return new ColumnPresenterMembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(FreeOnlineOrderPresenter instance) {
    injectRepository(instance, dataManagerProvider.get());
  }

  public static void injectRepository(FreeOnlineOrderPresenter instance,
                                      ApiService repository) {
    // A direct field write, so repository must stay visible from this package.
    instance.repository = repository;
  }
}
