/*
 * Dagger factory for HomePresenter3. Each get() call makes a new presenter with the no-argument
 * constructor, then fills its two service fields through HomePresenterMembersInjector3's static
 * setters, taking one value from each provider.
 */
package com.nj.baijiayun.module_main.presenter.freeonline;

import com.nj.baijiayun.module_main.repository.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class HomePresenterFactory3 implements Factory<HomePresenter3> {
    private final Provider<ApiService> apiServiceProvider;

    private final Provider<com.nj.baijiayun.module_public.api.ApiService> publicServiceProvider;

    public HomePresenterFactory3(Provider<ApiService> apiServiceProvider,
                                 Provider<com.nj.baijiayun.module_public.api.ApiService> publicServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.publicServiceProvider = publicServiceProvider;
    }

    @Override
    public HomePresenter3 get() {
        return newInstance(apiServiceProvider, publicServiceProvider);
    }

    public static HomePresenterFactory3 create(Provider<ApiService> apiServiceProvider,
                                               Provider<com.nj.baijiayun.module_public.api.ApiService> publicServiceProvider) {
        return new HomePresenterFactory3(apiServiceProvider, publicServiceProvider);
    }

    /**
     * Returns a presenter whose apiService and publicService are still null. Calling
     * loadNavigation or loadBanners before injection would throw.
     */
    public static HomePresenter3 newInstance() {
        return new HomePresenter3();
    }

    public static HomePresenter3 newInstance(Provider<ApiService> apiServiceProvider,
                                             Provider<com.nj.baijiayun.module_public.api.ApiService> publicServiceProvider) {
        HomePresenter3 instance = newInstance();
        // The main-module service is set before the public-module one, and each provider is asked
        // once per presenter.
        HomePresenterMembersInjector3.injectApiService(instance, apiServiceProvider.get());
        HomePresenterMembersInjector3.injectPublicService(instance, publicServiceProvider.get());
        return instance;
    }
}
