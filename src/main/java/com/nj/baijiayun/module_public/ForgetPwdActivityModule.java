/*
 * Puts ForgetPwdActivity under dagger.android. Its subcomponent builder is bound into the activity
 * injector map with ForgetPwdActivity's class as key. At injection time Dagger builds a new
 * subcomponent from ChangePwdModule for that activity instance and injects its fields.
 */
package com.nj.baijiayun.module_public;

import android.app.Activity;

import com.nj.baijiayun.module_common.di.ApplicationScope;
import com.nj.baijiayun.module_public.di.ChangePwdModule;
import com.nj.baijiayun.module_public.ui.ForgetPwdActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers ForgetPwdActivity's injector with dagger.android (找回密码), using ChangePwdModule's bindings.
 */
@Module(subcomponents = ForgetPwdActivityModule.ForgetPwdActivitySubcomponent.class)
public abstract class ForgetPwdActivityModule {

    /**
     * Private, so the module is only read by Dagger and never created.
     */
    private ForgetPwdActivityModule() {
    }

    /**
     * Maps ForgetPwdActivity's key to this subcomponent builder.
     */
    @Binds
    @IntoMap
    @ActivityKey(ForgetPwdActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> contributeInjector(ForgetPwdActivitySubcomponent.Builder builder);

    /**
     * Its own subcomponent per ForgetPwdActivity, carrying ChangePwdModule.
     */
    @ApplicationScope
    @Subcomponent(modules = ChangePwdModule.class)
    public interface ForgetPwdActivitySubcomponent extends AndroidInjector<ForgetPwdActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ForgetPwdActivity> {

        }
    }
}
