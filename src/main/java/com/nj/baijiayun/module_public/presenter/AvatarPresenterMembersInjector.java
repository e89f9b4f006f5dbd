/*
 * Sets apiService on an AvatarPresenter that already exists, as a Dagger MembersInjector.
 * injectMembers fetches an ApiService from the stored provider and passes it to injectApiService.
 * AvatarPresenterFactory uses that same static helper after construction.
 */
package com.nj.baijiayun.module_public.presenter;

import com.nj.baijiayun.module_public.api.ApiService;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class AvatarPresenterMembersInjector implements MembersInjector<AvatarPresenter> {
    private final Provider<ApiService> provider;

    public AvatarPresenterMembersInjector(Provider<ApiService> provider) {
        this.provider = provider;
    }

    public static MembersInjector<AvatarPresenter> create(Provider<ApiService> provider) {
        return new AvatarPresenterMembersInjector(provider);
    }

    @Override
    public void injectMembers(AvatarPresenter instance) {
        injectApiService(instance, provider.get());
    }

    /**
     * Plain field assignment; calling it again replaces any earlier service.
     */
    public static void injectApiService(AvatarPresenter instance, ApiService apiService) {
        instance.apiService = apiService;
    }
}
