/*
 * Adds MessageActivity to dagger.android. The nested subcomponent's builder is bound into the
 * activity injector map under MessageActivity's class key. Injecting the activity builds one
 * subcomponent per activity instance from MessageClassifyModule and injects it.
 */
package com.nj.baijiayun.module_public;

import android.app.Activity;

import com.nj.baijiayun.module_common.di.ApplicationScope;
import com.nj.baijiayun.module_public.di.MessageClassifyModule;
import com.nj.baijiayun.module_public.ui.MessageActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers MessageActivity's injector with dagger.android (消息分类), using MessageClassifyModule's bindings.
 */
@Module(subcomponents = MessageActivityModule.MessageActivitySubcomponent.class)
public abstract class MessageActivityModule {

    /**
     * Private, so the abstract module is never instantiated.
     */
    private MessageActivityModule() {
    }

    /**
     * Maps MessageActivity's key to this subcomponent builder.
     */
    @Binds
    @IntoMap
    @ActivityKey(MessageActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> contributeInjector(MessageActivitySubcomponent.Builder builder);

    /**
     * Its own subcomponent per MessageActivity, carrying MessageClassifyModule.
     */
    @ApplicationScope
    @Subcomponent(modules = MessageClassifyModule.class)
    public interface MessageActivitySubcomponent extends AndroidInjector<MessageActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MessageActivity> {

        }
    }
}
