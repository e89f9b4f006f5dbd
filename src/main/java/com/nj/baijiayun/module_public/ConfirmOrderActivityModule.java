/*
 * Connects ConfirmOrderActivity to dagger.android. The @Binds @IntoMap method stores this
 * subcomponent's builder in the activity injector map under ConfirmOrderActivity's class key.
 * Injecting the activity then creates one subcomponent per activity instance from
 * PlaceholderModule and fills the activity's injected fields.
 */
package com.nj.baijiayun.module_public;

import android.app.Activity;

import com.nj.baijiayun.module_common.di.ApplicationScope;
import com.nj.baijiayun.module_public.di.PlaceholderModule;
import com.nj.baijiayun.module_public.ui.ConfirmOrderActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers ConfirmOrderActivity's injector with dagger.android (确认订单), using PlaceholderModule's bindings.
 */
@Module(subcomponents = ConfirmOrderActivityModule.ConfirmOrderActivitySubcomponent.class)
public abstract class ConfirmOrderActivityModule {

    /**
     * Private, so the module cannot be instantiated; only its annotations are used.
     */
    private ConfirmOrderActivityModule() {
    }

    /**
     * Maps ConfirmOrderActivity's key to this subcomponent builder.
     */
    @Binds
    @IntoMap
    @ActivityKey(ConfirmOrderActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> contributeInjector(ConfirmOrderActivitySubcomponent.Builder builder);

    /**
     * Its own subcomponent per ConfirmOrderActivity, carrying PlaceholderModule.
     */
    @ApplicationScope
    @Subcomponent(modules = PlaceholderModule.class)
    public interface ConfirmOrderActivitySubcomponent extends AndroidInjector<ConfirmOrderActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ConfirmOrderActivity> {

        }
    }
}
