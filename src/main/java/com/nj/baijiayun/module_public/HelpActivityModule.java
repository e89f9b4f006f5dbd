/*
 * Enrolls HelpActivity in dagger.android. The abstract binding maps HelpActivity's class key to
 * this subcomponent's builder in the activity injector map. Each injection builds a new
 * subcomponent with HelpModule and injects the activity from it.
 */
package com.nj.baijiayun.module_public;

import android.app.Activity;

import com.nj.baijiayun.module_common.di.ApplicationScope;
import com.nj.baijiayun.module_public.di.HelpModule;
import com.nj.baijiayun.module_public.ui.HelpActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers HelpActivity's injector with dagger.android (帮助中心), using HelpModule's bindings.
 */
@Module(subcomponents = HelpActivityModule.HelpActivitySubcomponent.class)
public abstract class HelpActivityModule {

    /**
     * Private, so the abstract module cannot be created.
     */
    private HelpActivityModule() {
    }

    /**
     * Maps HelpActivity's key to this subcomponent builder.
     */
    @Binds
    @IntoMap
    @ActivityKey(HelpActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> contributeInjector(HelpActivitySubcomponent.Builder builder);

    /**
     * Its own subcomponent per HelpActivity, carrying HelpModule.
     */
    @ApplicationScope
    @Subcomponent(modules = HelpModule.class)
    public interface HelpActivitySubcomponent extends AndroidInjector<HelpActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HelpActivity> {

        }
    }
}
