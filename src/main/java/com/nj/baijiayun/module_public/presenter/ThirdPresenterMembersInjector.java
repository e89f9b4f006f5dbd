/*
 * Injects an ApiService into an existing RegisterModel, as a Dagger MembersInjector. injectMembers
 * asks the provider for a service on each call and delegates the assignment to the static
 * injectApiService, which ThirdPresenterFactory reuses.
 */
package com.nj.baijiayun.module_public.presenter;

import com.nj.baijiayun.module_public.api.ApiService;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ThirdPresenterMembersInjector implements MembersInjector<RegisterModel> {
    private final Provider<ApiService> provider;

    public ThirdPresenterMembersInjector(Provider<ApiService> provider) {
        this.provider = provider;
    }

    public static MembersInjector<RegisterModel> create(Provider<ApiService> provider) {
        return new ThirdPresenterMembersInjector(provider);
    }

    @Override
    public void injectMembers(RegisterModel instance) {
        injectApiService(instance, provider.get());
    }

    /**
     * Writes the field directly, so RegisterModel's apiService must remain accessible from this
     * package.
     */
    public static void injectApiService(RegisterModel instance, ApiService apiService) {
        instance.apiService = apiService;
    }
}
