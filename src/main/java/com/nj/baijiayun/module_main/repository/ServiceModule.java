/*
 * Module that builds ApiService from the Retrofit supplied through the included ApiModule;
 * @ApplicationScope marks the binding for reuse within that scope.
 */
package com.nj.baijiayun.module_main.repository;

import com.nj.baijiayun.module_common.di.ApplicationScope;
import com.nj.baijiayun.module_common.di.module.ApiModule;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module(includes = ApiModule.class)
public class ServiceModule {

    @ApplicationScope
    @Provides
    static ApiService provideService(Retrofit retrofit) {
        return retrofit.create(ApiService.class);
    }

}
