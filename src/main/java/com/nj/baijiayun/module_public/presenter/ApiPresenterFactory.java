/*
 * Builds ServicePresenter objects for dependency injection as a Dagger Factory. get() passes the
 * stored provider to newInstanceInjected. That method constructs the presenter first, then has
 * ApiPresenterMembersInjector write the ApiService returned by provider.get() into it.
 */
package com.nj.baijiayun.module_public.presenter;

import com.nj.baijiayun.module_public.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ApiPresenterFactory implements Factory<ServicePresenter> {
    private final Provider<ApiService> provider;

    public ApiPresenterFactory(Provider<ApiService> provider) {
        this.provider = provider;
    }

    @Override
    public ServicePresenter get() {
        return newInstanceInjected(provider);
    }

    public static ApiPresenterFactory create(Provider<ApiService> provider) {
        return new ApiPresenterFactory(provider);
    }

    /**
     * Returns a presenter whose apiService field is left null until something injects it.
     */
    public static ServicePresenter newInstance() {
        return new ServicePresenter();
    }

    public static ServicePresenter newInstanceInjected(Provider<ApiService> provider) {
        ServicePresenter instance = new ServicePresenter();
        ApiPresenterMembersInjector.injectApiService(instance, provider.get());
        return instance;
    }
}
