/*
 * Dagger module that builds ApiService from the Retrofit client supplied by the included
 * ApiModule. Because of @ApplicationScope, every injection in that scope shares one instance.
 */
package com.nj.baijiayun.module_public.common;

import com.nj.baijiayun.module_common.di.ApplicationScope;
import com.nj.baijiayun.module_common.di.module.ApiModule;
import com.nj.baijiayun.module_public.api.ApiService;

import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * Provides the public module's ApiService from the shared Retrofit client.
 */
@Module(includes = ApiModule.class)
public class CommonModule {

    @ApplicationScope
    @Provides
    public static ApiService provideService(Retrofit retrofit) {
        // Retrofit returns a proxy that implements ApiService's annotated request methods.
        return retrofit.create(ApiService.class);
    }
}
