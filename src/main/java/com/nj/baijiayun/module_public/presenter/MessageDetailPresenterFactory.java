/*
 * Dagger factory for ApiConsumer. get() calls newInstanceInjected, which creates the presenter and
 * then assigns an ApiService from the provider to its package-private field.
 */
package com.nj.baijiayun.module_public.presenter;

import com.nj.baijiayun.module_public.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Dagger factory for ApiConsumer. Each get() builds a new instance and sets its apiService.
 */
public final class MessageDetailPresenterFactory implements Factory<ApiConsumer> {
    private final Provider<ApiService> provider;

    public MessageDetailPresenterFactory(Provider<ApiService> provider) {
        this.provider = provider;
    }

    @Override
    public ApiConsumer get() {
        return newInstanceInjected(provider);
    }

    public static MessageDetailPresenterFactory create(Provider<ApiService> provider) {
        return new MessageDetailPresenterFactory(provider);
    }

    public static ApiConsumer newInstance() {
        // The result has a null apiService, so it must be injected before loadMessageDetail runs.
        return new ApiConsumer();
    }

    public static ApiConsumer newInstanceInjected(Provider<ApiService> provider) {
        ApiConsumer instance = new ApiConsumer();
        // A direct field write, so this factory has to stay in ApiConsumer's package.
        instance.apiService = provider.get();
        return instance;
    }
}
