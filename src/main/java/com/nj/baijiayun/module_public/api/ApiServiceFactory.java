/*
 * Dagger factory for ApiService. get() takes a Retrofit from the provider and hands it to the
 * static provideInstance. provideInstance calls CommonModule.provideService and throws
 * NullPointerException if that returns null.
 */
package com.nj.baijiayun.module_public.api;

import com.nj.baijiayun.module_public.common.CommonModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Builds ApiService through CommonModule.provideService, asking the provider for Retrofit on each
 * get().
 */
public final class ApiServiceFactory implements Factory<ApiService> {
    /**
     * The Retrofit provider is read on every get(); this factory keeps no ApiService of its own.
     */
    private final Provider<Retrofit> provider;

    public ApiServiceFactory(Provider<Retrofit> provider) {
        this.provider = provider;
    }

    public static ApiServiceFactory create(Provider<Retrofit> provider) {
        return new ApiServiceFactory(provider);
    }

    @Override
    public ApiService get() {
        return provideInstance(provider.get());
    }

    /**
     * Static, so code that already has a Retrofit can build the service without a factory
     * instance.
     */
    public static ApiService provideInstance(Retrofit retrofit) {
        return Preconditions.checkNotNull(CommonModule.provideService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
