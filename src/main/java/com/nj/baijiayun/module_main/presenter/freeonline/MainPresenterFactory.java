/*
 * Dagger factory for MainPresenter. Each get() call makes a new presenter and sets its ApiService
 * through MainPresenterMembersInjector.injectApiService, asking the provider once per instance.
 */
package com.nj.baijiayun.module_main.presenter.freeonline;

import com.nj.baijiayun.module_main.repository.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MainPresenterFactory implements Factory<MainPresenter> {
    private final Provider<ApiService> apiServiceProvider;

    public MainPresenterFactory(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public MainPresenter get() {
        return newInstance(apiServiceProvider);
    }

    public static MainPresenterFactory create(Provider<ApiService> apiServiceProvider) {
        return new MainPresenterFactory(apiServiceProvider);
    }

    /**
     * The returned presenter's apiService is still null, so any load method would throw until it
     * is injected.
     */
    public static MainPresenter newInstance() {
        return new MainPresenter();
    }

    public static MainPresenter newInstance(Provider<ApiService> apiServiceProvider) {
        MainPresenter instance = newInstance();
        MainPresenterMembersInjector.injectApiService(instance, apiServiceProvider.get());
        return instance;
    }
}
