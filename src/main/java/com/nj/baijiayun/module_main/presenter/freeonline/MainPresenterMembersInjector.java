/*
 * Assigns MainPresenter's package-private apiService field directly. injectMembers takes one value
 * from the provider per call, and MainPresenterFactory uses the same static setter.
 */
package com.nj.baijiayun.module_main.presenter.freeonline;

import com.nj.baijiayun.module_main.repository.ApiService;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MainPresenterMembersInjector implements MembersInjector<MainPresenter> {
    private final Provider<ApiService> apiServiceProvider;

    public MainPresenterMembersInjector(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<MainPresenter> create(Provider<ApiService> apiServiceProvider) {
        return new MainPresenterMembersInjector(apiServiceProvider);
    }

    @Override
    public void injectMembers(MainPresenter instance) {
        injectApiService(instance, apiServiceProvider.get());
    }

    /**
     * Overwrites the field unconditionally, null included.
     */
    public static void injectApiService(MainPresenter instance, ApiService apiService) {
        instance.apiService = apiService;
    }
}
