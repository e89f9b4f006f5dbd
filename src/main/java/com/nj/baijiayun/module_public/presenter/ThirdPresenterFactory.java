/*
 * Builds RegisterModel objects, despite the class name. get() and newInstanceInjected construct
 * one and fill its apiService through ThirdPresenterMembersInjector, using the provider's
 * ApiService.
 */
package com.nj.baijiayun.module_public.presenter;

import com.nj.baijiayun.module_public.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ThirdPresenterFactory implements Factory<RegisterModel> {
    private final Provider<ApiService> provider;

    public ThirdPresenterFactory(Provider<ApiService> provider) {
        this.provider = provider;
    }

    @Override
    public RegisterModel get() {
        return newInstanceInjected(provider);
    }

    public static ThirdPresenterFactory create(Provider<ApiService> provider) {
        return new ThirdPresenterFactory(provider);
    }

    /**
     * Leaves apiService null; use newInstanceInjected or an injector before relying on the field.
     */
    public static RegisterModel newInstance() {
        return new RegisterModel();
    }

    public static RegisterModel newInstanceInjected(Provider<ApiService> provider) {
        // Construction and injection happen in that order, so this path never returns an object
        // without its service.
        RegisterModel instance = new RegisterModel();
        ThirdPresenterMembersInjector.injectApiService(instance, provider.get());
        return instance;
    }
}
