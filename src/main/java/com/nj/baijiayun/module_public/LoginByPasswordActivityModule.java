/*
 * Gives LoginByPasswordActivity a dagger.android injector. The @Binds @IntoMap method files the
 * subcomponent builder in the activity injector map under LoginByPasswordActivity's class key.
 * When the activity is injected, Dagger builds a fresh subcomponent from LoginModule and injects
 * the activity's fields.
 */
package com.nj.baijiayun.module_public;

import android.app.Activity;

import com.nj.baijiayun.module_common.di.ApplicationScope;
import com.nj.baijiayun.module_public.di.LoginModule;
import com.nj.baijiayun.module_public.ui.LoginByPasswordActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers LoginByPasswordActivity's injector with dagger.android (密码登录), using LoginModule's bindings.
 */
@Module(subcomponents = LoginByPasswordActivityModule.LoginByPasswordActivitySubcomponent.class)
public abstract class LoginByPasswordActivityModule {

    /**
     * Private, so this module is used only for its annotations and cannot be instantiated.
     */
    private LoginByPasswordActivityModule() {
    }

    /**
     * Maps LoginByPasswordActivity's key to this subcomponent builder.
     */
    @Binds
    @IntoMap
    @ActivityKey(LoginByPasswordActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> contributeInjector(LoginByPasswordActivitySubcomponent.Builder builder);

    /**
     * Its own subcomponent per LoginByPasswordActivity, carrying LoginModule.
     */
    @ApplicationScope
    @Subcomponent(modules = LoginModule.class)
    public interface LoginByPasswordActivitySubcomponent extends AndroidInjector<LoginByPasswordActivity> {
        /**
         * Empty because AndroidInjector.Builder provides seedInstance and build; the seeded
         * activity can be injected into LoginModule's bindings.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LoginByPasswordActivity> {

        }
    }
}
