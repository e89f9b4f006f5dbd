/*
 * Creates LoginPresenter2 instances for Dagger. get() goes through newInstanceInjected: construct
 * the presenter first, then fill apiService with LoginPresenterMembersInjector2 from the provider.
 */
package com.nj.baijiayun.module_public.presenter;

import com.nj.baijiayun.module_public.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LoginPresenterFactory2 implements Factory<LoginPresenter2> {
    private final Provider<ApiService> provider;

    public LoginPresenterFactory2(Provider<ApiService> provider) {
        this.provider = provider;
    }

    @Override
    public LoginPresenter2 get() {
        return newInstanceInjected(provider);
    }

    public static LoginPresenterFactory2 create(Provider<ApiService> provider) {
        return new LoginPresenterFactory2(provider);
    }

    /**
     * Leaves apiService null, so quickLogin would throw NullPointerException at the request until
     * the service is injected.
     */
    public static LoginPresenter2 newInstance() {
        return new LoginPresenter2();
    }

    public static LoginPresenter2 newInstanceInjected(Provider<ApiService> provider) {
        LoginPresenter2 instance = new LoginPresenter2();
        LoginPresenterMembersInjector2.injectApiService(instance, provider.get());
        return instance;
    }
}
