/*
 * Sets HomePresenter3's two injected fields by direct assignment, which works because they are
 * package-private and this class shares the package. injectMembers pulls one value from each
 * provider and passes it to the matching static setter. HomePresenterFactory3 calls those setters
 * directly instead.
 */
package com.nj.baijiayun.module_main.presenter.freeonline;

import com.nj.baijiayun.module_main.repository.ApiService;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class HomePresenterMembersInjector3 implements MembersInjector<HomePresenter3> {
    private final Provider<ApiService> apiServiceProvider;

    private final Provider<com.nj.baijiayun.module_public.api.ApiService> publicServiceProvider;

    public HomePresenterMembersInjector3(Provider<ApiService> apiServiceProvider,
                                         Provider<com.nj.baijiayun.module_public.api.ApiService> publicServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.publicServiceProvider = publicServiceProvider;
    }

    public static MembersInjector<HomePresenter3> create(Provider<ApiService> apiServiceProvider,
                                                         Provider<com.nj.baijiayun.module_public.api.ApiService> publicServiceProvider) {
        return new HomePresenterMembersInjector3(apiServiceProvider, publicServiceProvider);
    }

    /**
     * Used on a presenter built elsewhere, and overwrites both fields each time it runs.
     */
    @Override
    public void injectMembers(HomePresenter3 instance) {
        injectApiService(instance, apiServiceProvider.get());
        injectPublicService(instance, publicServiceProvider.get());
    }

    /**
     * There is no null check: whatever the caller passes, null included, becomes the field.
     */
    public static void injectApiService(HomePresenter3 instance, ApiService apiService) {
        instance.apiService = apiService;
    }

    public static void injectPublicService(HomePresenter3 instance, com.nj.baijiayun.module_public.api.ApiService publicService) {
        instance.publicService = publicService;
    }
}
