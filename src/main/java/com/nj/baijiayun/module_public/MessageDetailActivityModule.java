/*
 * Registers MessageDetailActivity's injector. The @Binds @IntoMap method maps
 * MessageDetailActivity's class key to this subcomponent's builder in the activity injector map.
 * When the activity is injected, Dagger builds a new subcomponent carrying MessageDetailModule and
 * injects the activity's fields.
 */
package com.nj.baijiayun.module_public;

import android.app.Activity;

import com.nj.baijiayun.module_common.di.ApplicationScope;
import com.nj.baijiayun.module_public.di.MessageDetailModule;
import com.nj.baijiayun.module_public.ui.MessageDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers MessageDetailActivity's injector with dagger.android (消息列表), using MessageDetailModule's bindings.
 */
@Module(subcomponents = MessageDetailActivityModule.MessageDetailActivitySubcomponent.class)
public abstract class MessageDetailActivityModule {

    /**
     * Private, so Dagger only reads the module's annotations and nothing creates it.
     */
    private MessageDetailActivityModule() {
    }

    /**
     * Maps MessageDetailActivity's key to this subcomponent builder.
     */
    @Binds
    @IntoMap
    @ActivityKey(MessageDetailActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> contributeInjector(MessageDetailActivitySubcomponent.Builder builder);

    /**
     * Its own subcomponent per MessageDetailActivity, carrying MessageDetailModule.
     */
    @ApplicationScope
    @Subcomponent(modules = MessageDetailModule.class)
    public interface MessageDetailActivitySubcomponent extends AndroidInjector<MessageDetailActivity> {
        /**
         * Empty, as AndroidInjector.Builder supplies seedInstance and build; the seeded activity
         * instance becomes available to MessageDetailModule's bindings.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MessageDetailActivity> {

        }
    }
}
