/*
 * Wires AddressEditActivity into dagger.android. The @Binds @IntoMap method puts this
 * subcomponent's builder into the activity injector map under AddressEditActivity's class key.
 * When that activity is injected, Dagger looks up the key, builds a fresh subcomponent with
 * AddressEditModule and injects the activity's fields.
 */
package com.nj.baijiayun.module_public;

import android.app.Activity;

import com.nj.baijiayun.module_common.di.ApplicationScope;
import com.nj.baijiayun.module_public.di.AddressEditModule;
import com.nj.baijiayun.module_public.ui.AddressEditActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers AddressEditActivity's injector with dagger.android (修改地址), using AddressEditModule's bindings.
 */
@Module(subcomponents = AddressEditActivityModule.AddressEditActivitySubcomponent.class)
public abstract class AddressEditActivityModule {

    /**
     * Private, so the abstract module is never instantiated; Dagger reads only its annotations.
     */
    private AddressEditActivityModule() {
    }

    /**
     * Maps AddressEditActivity's key to this subcomponent builder.
     */
    @Binds
    @IntoMap
    @ActivityKey(AddressEditActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> contributeInjector(AddressEditActivitySubcomponent.Builder builder);

    /**
     * Its own subcomponent per AddressEditActivity, carrying AddressEditModule.
     */
    @ApplicationScope
    @Subcomponent(modules = AddressEditModule.class)
    public interface AddressEditActivitySubcomponent extends AndroidInjector<AddressEditActivity> {
        /**
         * Empty builder: AndroidInjector.Builder already supplies seedInstance and build, which is
         * all dagger.android needs to create the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AddressEditActivity> {

        }
    }
}
