/*
 * Supplies ApiService instances for dependency injection. get asks the Retrofit provider for a
 * Retrofit, passes it to ServiceModule.provideService and rejects a null result. The static
 * helpers let the same chain run without a factory instance.
 */
package com.nj.baijiayun.module_main.repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceFactory implements Factory<ApiService> {
    private final Provider<Retrofit> provider;

    public ServiceFactory(Provider<Retrofit> provider) {
        this.provider = provider;
    }

    public static ServiceFactory create(Provider<Retrofit> provider) {
        return new ServiceFactory(provider);
    }

    @Override
    public ApiService get() {
        return provideFromProvider(provider);
    }

    public static ApiService provideFromProvider(Provider<Retrofit> provider) {
        // The provider is queried on every call and this class keeps no instance, so any reuse of
        // the service depends on the surrounding scope.
        ApiService result = provideInstance(provider.get());
        return result;
    }

    /** Proxies {@link ServiceModule#provideService(Retrofit)}. */
    public static ApiService provideInstance(Retrofit retrofit) {
        // checkNotNull throws a NullPointerException with this message if the module method
        // returns null, so callers of get never receive null.
        return Preconditions.checkNotNull(ServiceModule.provideService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }

}
