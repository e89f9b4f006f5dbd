/*
 * Dagger Factory around ApiModule.provideApi: callers share the single INSTANCE, and get() goes
 * through provideApi to provideApiNonNull, which calls the module method again on every request.
 */
package com.nj.baijiayun.module_common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Provides Factory
 */
public final class ApiModuleProvideFactory implements Factory<Retrofit> {
    private static final ApiModuleProvideFactory INSTANCE = new ApiModuleProvideFactory();

    public static ApiModuleProvideFactory getInstance() {
        return INSTANCE;
    }

    public static Retrofit provideApi() {
        return provideApiNonNull();
    }

    public static Retrofit provideApiNonNull() {
        // checkNotNull throws a NullPointerException with this message if the module returns a
        // null client.
        return Preconditions.checkNotNull(ApiModule.provideApi(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Retrofit get() {
        return provideApi();
    }
}
