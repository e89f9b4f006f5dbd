/*
 * Fills the apiService field of a ServicePresenter that already exists, as a Dagger
 * MembersInjector. injectMembers asks the provider for one ApiService per call and hands it to the
 * static injectApiService. ApiPresenterFactory also calls that static method directly, right after
 * construction.
 */
package com.nj.baijiayun.module_public.presenter;

import com.nj.baijiayun.module_public.api.ApiService;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ApiPresenterMembersInjector implements MembersInjector<ServicePresenter> {
    private final Provider<ApiService> provider;

    public ApiPresenterMembersInjector(Provider<ApiService> provider) {
        this.provider = provider;
    }

    public static MembersInjector<ServicePresenter> create(Provider<ApiService> provider) {
        return new ApiPresenterMembersInjector(provider);
    }

    @Override
    public void injectMembers(ServicePresenter instance) {
        injectApiService(instance, provider.get());
    }

    /**
     * Assigns the field directly, so this class must stay in the presenter's package.
     */
    public static void injectApiService(ServicePresenter instance, ApiService apiService) {
        instance.apiService = apiService;
    }
}
