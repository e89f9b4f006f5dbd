/*
 * Dagger module that supplies the order API as a Retrofit-created OrderService, taking Retrofit
 * from the included ApiModule and keeping one instance per ApplicationScope.
 */
package com.baijiayun.module_order.api;

import com.nj.baijiayun.module_common.di.ApplicationScope;
import com.nj.baijiayun.module_common.di.module.ApiModule;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module(
        includes = {
                ApiModule.class
        }
)
public class OrderApiModule {

    @Provides
    @ApplicationScope
    static OrderService providerApi(Retrofit retrofit) {
        return retrofit.create(OrderService.class);
    }

}
