/*
 * Dagger Factory around UploadModule.provideUploadApi: the shared INSTANCE's get() passes through
 * provideUpload to provideUploadNonNull, which calls the module method afresh on each request.
 */
package com.nj.baijiayun.module_common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Provides Factory
 */
public final class UploadModuleProvideFactory implements Factory<Retrofit> {
    private static final UploadModuleProvideFactory INSTANCE = new UploadModuleProvideFactory();

    public static UploadModuleProvideFactory getInstance() {
        return INSTANCE;
    }

    public static Retrofit provideUpload() {
        return provideUploadNonNull();
    }

    public static Retrofit provideUploadNonNull() {
        // A null client from the module makes checkNotNull throw a NullPointerException carrying
        // this message.
        return Preconditions.checkNotNull(UploadModule.provideUploadApi(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Retrofit get() {
        return provideUpload();
    }
}
