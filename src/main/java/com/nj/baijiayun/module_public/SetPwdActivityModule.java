/*
 * Dagger module registering an AndroidInjector factory for SetPwdActivity in the activity injector
 * map. The subcomponent it maps takes its bindings from RegisterModule.
 */
package com.nj.baijiayun.module_public;

import android.app.Activity;

import com.nj.baijiayun.module_common.di.ApplicationScope;
import com.nj.baijiayun.module_public.di.RegisterModule;
import com.nj.baijiayun.module_public.ui.SetPwdActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SetPwdActivityModule.SetPwdActivitySubcomponent.class)
public abstract class SetPwdActivityModule {

    /**
     * This declaration-only module is never instantiated.
     */
    private SetPwdActivityModule() {
    }

    /**
     * Maps SetPwdActivity.class to the subcomponent builder, which Dagger uses as the factory for
     * each injection.
     */
    @Binds
    @IntoMap
    @ActivityKey(SetPwdActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> contributeInjector(SetPwdActivitySubcomponent.Builder builder);

    @ApplicationScope
    @Subcomponent(modules = RegisterModule.class)
    public interface SetPwdActivitySubcomponent extends AndroidInjector<SetPwdActivity> {
        /**
         * Empty because the AndroidInjector.Builder supertype declares everything, and Dagger
         * generates the implementation.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SetPwdActivity> {

        }
    }
}
