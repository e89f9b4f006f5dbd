/*
 * Produces AvatarPresenter objects for Dagger with their ApiService already set. get() forwards to
 * newInstanceInjected, which runs the no-argument constructor and then
 * AvatarPresenterMembersInjector.injectApiService. The service is taken from the provider each
 * time a presenter is built.
 */
package com.nj.baijiayun.module_public.presenter;

import com.nj.baijiayun.module_public.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AvatarPresenterFactory implements Factory<AvatarPresenter> {
    private final Provider<ApiService> provider;

    public AvatarPresenterFactory(Provider<ApiService> provider) {
        this.provider = provider;
    }

    @Override
    public AvatarPresenter get() {
        return newInstanceInjected(provider);
    }

    public static AvatarPresenterFactory create(Provider<ApiService> provider) {
        return new AvatarPresenterFactory(provider);
    }

    /**
     * Skips injection: apiService stays null, so uploadPic would throw NullPointerException until
     * the service is injected.
     */
    public static AvatarPresenter newInstance() {
        return new AvatarPresenter();
    }

    public static AvatarPresenter newInstanceInjected(Provider<ApiService> provider) {
        AvatarPresenter instance = new AvatarPresenter();
        AvatarPresenterMembersInjector.injectApiService(instance, provider.get());
        return instance;
    }
}
