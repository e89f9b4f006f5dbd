package com.nj.baijiayun.module_common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import p.t;

/**
 * Provides Factory
 */
public final class ApiModuleProvideFactory implements Factory<t> {
    private static final ApiModuleProvideFactory INSTANCE = new ApiModuleProvideFactory();

    public static ApiModuleProvideFactory getInstance() {
        return INSTANCE;
    }

    public static t provideApi() {
        return provideApiNonNull();
    }

    public static t provideApiNonNull() {
        return Preconditions.checkNotNull(ApiModule.provideApi(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * This factory does not cache; each get() calls ApiModule.provideApi again.
     */
    @Override
    public t get() {
        return provideApi();
    }
}
