/*
 * Creates PasswordPresenter instances for Dagger and injects their ApiService. get() delegates to
 * newInstanceInjected. That method calls the package-private constructor, then
 * PasswordPresenterMembersInjector.injectApiService with whatever provider.get() returns.
 */
package com.nj.baijiayun.module_public.presenter;

import com.nj.baijiayun.module_public.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PasswordPresenterFactory implements Factory<PasswordPresenter> {
    private final Provider<ApiService> provider;

    public PasswordPresenterFactory(Provider<ApiService> provider) {
        this.provider = provider;
    }

    @Override
    public PasswordPresenter get() {
        return newInstanceInjected(provider);
    }

    public static PasswordPresenterFactory create(Provider<ApiService> provider) {
        return new PasswordPresenterFactory(provider);
    }

    /**
     * The result has apiService unset (null) until something injects it.
     */
    public static PasswordPresenter newInstance() {
        return new PasswordPresenter();
    }

    public static PasswordPresenter newInstanceInjected(Provider<ApiService> provider) {
        PasswordPresenter instance = new PasswordPresenter();
        PasswordPresenterMembersInjector.injectApiService(instance, provider.get());
        return instance;
    }
}
