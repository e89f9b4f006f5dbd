/*
 * Hooks AddressManagerActivity into dagger.android. The abstract binding files this subcomponent's
 * builder in the activity injector map under AddressManagerActivity's class key. Each injection of
 * the activity looks up that key, builds a new subcomponent carrying AddressListModule and injects
 * the activity from it.
 */
package com.nj.baijiayun.module_public;

import android.app.Activity;

import com.nj.baijiayun.module_common.di.ApplicationScope;
import com.nj.baijiayun.module_public.di.AddressListModule;
import com.nj.baijiayun.module_public.ui.AddressManagerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers AddressManagerActivity's injector with dagger.android (地址列表), using AddressListModule's bindings.
 */
@Module(subcomponents = AddressManagerActivityModule.AddressManagerActivitySubcomponent.class)
public abstract class AddressManagerActivityModule {

    /**
     * Private constructor, so this abstract module only serves Dagger's annotation processing and
     * cannot be created.
     */
    private AddressManagerActivityModule() {
    }

    /**
     * Maps AddressManagerActivity's key to this subcomponent builder.
     */
    @Binds
    @IntoMap
    @ActivityKey(AddressManagerActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> contributeInjector(AddressManagerActivitySubcomponent.Builder builder);

    /**
     * Its own subcomponent per AddressManagerActivity, carrying AddressListModule.
     */
    @ApplicationScope
    @Subcomponent(modules = AddressListModule.class)
    public interface AddressManagerActivitySubcomponent extends AndroidInjector<AddressManagerActivity> {
        /**
         * No members: seedInstance and build come from AndroidInjector.Builder, so the activity
         * instance itself becomes available to AddressListModule's bindings.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AddressManagerActivity> {

        }
    }
}
