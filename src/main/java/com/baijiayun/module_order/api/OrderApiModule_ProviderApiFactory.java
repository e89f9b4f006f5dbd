/*
 * Dagger factory for OrderService. get() pulls a Retrofit from the stored provider on every call
 * and passes it to OrderApiModule.providerApi. proxyProviderApi wraps that call in a null check,
 * so a null service fails at once with the given message instead of being injected. create and the
 * constructor only store the provider; no Retrofit is requested until get() runs.
 */
package com.baijiayun.module_order.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OrderApiModule_ProviderApiFactory implements Factory<OrderService> {
    private final Provider<Retrofit> retrofitProvider;

    public OrderApiModule_ProviderApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public OrderService get() {
        return provideInstance(retrofitProvider);
    }

    public static OrderService provideInstance(Provider<Retrofit> retrofitProvider) {
        return proxyProviderApi(retrofitProvider.get());
    }

    public static OrderApiModule_ProviderApiFactory create(Provider<Retrofit> retrofitProvider) {
        return new OrderApiModule_ProviderApiFactory(retrofitProvider);
    }

    public static OrderService proxyProviderApi(Retrofit retrofit) {
        return Preconditions.checkNotNull(OrderApiModule.providerApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }

}
