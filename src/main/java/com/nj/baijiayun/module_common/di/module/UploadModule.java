/*
 * Dagger module for the Retrofit client HttpManager returns for the name "upload", tagged with
 * UploadQualifier so it stays separate from the unqualified default client.
 */
package com.nj.baijiayun.module_common.di.module;

import dagger.Module;
import dagger.Provides;

import com.nj.baijiayun.lib_http.manager.HttpManager;
import com.nj.baijiayun.module_common.di.ApplicationScope;

import retrofit2.Retrofit;

@Module
public class UploadModule {

    @Provides
    @ApplicationScope
    @UploadQualifier
    static Retrofit provideUploadApi() {
        return HttpManager.getInstance().getClient("upload");
    }
}
