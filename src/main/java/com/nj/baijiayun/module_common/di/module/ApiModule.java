/*
 * Dagger module that supplies the default Retrofit client from HttpManager, kept as one instance
 * per component by ApplicationScope.
 */
package com.nj.baijiayun.module_common.di.module;

import dagger.Module;
import dagger.Provides;

import com.nj.baijiayun.lib_http.manager.HttpManager;
import com.nj.baijiayun.module_common.di.ApplicationScope;

import retrofit2.Retrofit;

@Module
public class ApiModule {
    @Provides
    @ApplicationScope
    static Retrofit provideApi() {
        return HttpManager.getInstance().getClient();
    }
}
