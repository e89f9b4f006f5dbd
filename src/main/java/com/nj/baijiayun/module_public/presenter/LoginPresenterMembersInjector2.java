/*
 * Fills the apiService field of an existing LoginPresenter2, as a Dagger MembersInjector.
 * injectMembers takes the service from the provider and delegates to the static injectApiService,
 * which LoginPresenterFactory2 reuses.
 */
package com.nj.baijiayun.module_public.presenter;

import com.nj.baijiayun.module_public.api.ApiService;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class LoginPresenterMembersInjector2 implements MembersInjector<LoginPresenter2> {
    private final Provider<ApiService> provider;

    public LoginPresenterMembersInjector2(Provider<ApiService> provider) {
        this.provider = provider;
    }

    public static MembersInjector<LoginPresenter2> create(Provider<ApiService> provider) {
        return new LoginPresenterMembersInjector2(provider);
    }

    @Override
    public void injectMembers(LoginPresenter2 instance) {
        injectApiService(instance, provider.get());
    }

    /**
     * Simple assignment; any earlier service is replaced.
     */
    public static void injectApiService(LoginPresenter2 instance, ApiService apiService) {
        instance.apiService = apiService;
    }
}
