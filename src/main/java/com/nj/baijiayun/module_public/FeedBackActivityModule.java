/*
 * Registers FeedBackActivity with dagger.android. The builder of the nested subcomponent enters
 * the activity injector map keyed by FeedBackActivity's class. When the activity is injected, that
 * builder makes a new subcomponent from FeedbackModule and injects the activity.
 */
package com.nj.baijiayun.module_public;

import android.app.Activity;

import com.nj.baijiayun.module_common.di.ApplicationScope;
import com.nj.baijiayun.module_public.di.FeedbackModule;
import com.nj.baijiayun.module_public.ui.FeedBackActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers FeedBackActivity's injector with dagger.android (意见反馈), using FeedbackModule's bindings.
 */
@Module(subcomponents = FeedBackActivityModule.FeedBackActivitySubcomponent.class)
public abstract class FeedBackActivityModule {

    /**
     * Private, so this abstract module is never instantiated.
     */
    private FeedBackActivityModule() {
    }

    /**
     * Maps FeedBackActivity's key to this subcomponent builder.
     */
    @Binds
    @IntoMap
    @ActivityKey(FeedBackActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> contributeInjector(FeedBackActivitySubcomponent.Builder builder);

    /**
     * Its own subcomponent per FeedBackActivity, carrying FeedbackModule.
     */
    @ApplicationScope
    @Subcomponent(modules = FeedbackModule.class)
    public interface FeedBackActivitySubcomponent extends AndroidInjector<FeedBackActivity> {
        /**
         * Needs no members, since seedInstance and build are inherited from
         * AndroidInjector.Builder; scoped bindings here last only as long as this subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FeedBackActivity> {

        }
    }
}
