/*
 * Dagger module that answers every Context request with the injected Application instance.
 */
package com.nj.baijiayun.module_common.di;

import android.app.Application;
import android.content.Context;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ContextModule {
    @Binds
    abstract Context provideContext(Application application);

}
