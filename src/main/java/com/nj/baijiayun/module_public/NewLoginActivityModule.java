/*
 * Dagger module that puts an AndroidInjector factory for NewLoginActivity into the activity-keyed
 * injector map. The injector it maps is a subcomponent that draws its bindings from LoginModule.
 */
package com.nj.baijiayun.module_public;

import android.app.Activity;

import com.nj.baijiayun.module_common.di.ApplicationScope;
import com.nj.baijiayun.module_public.di.LoginModule;
import com.nj.baijiayun.module_public.ui.NewLoginActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NewLoginActivityModule.NewLoginActivitySubcomponent.class)
public abstract class NewLoginActivityModule {

    /**
     * The module only declares bindings and is never instantiated.
     */
    private NewLoginActivityModule() {
    }

    /**
     * The subcomponent builder itself serves as the factory, so a lookup by NewLoginActivity.class
     * yields a new subcomponent for each injection.
     */
    @Binds
    @IntoMap
    @ActivityKey(NewLoginActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> contributeInjector(NewLoginActivitySubcomponent.Builder builder);

    @ApplicationScope
    @Subcomponent(modules = LoginModule.class)
    public interface NewLoginActivitySubcomponent extends AndroidInjector<NewLoginActivity> {
        /**
         * Left empty because AndroidInjector.Builder already declares seeding and build, and
         * Dagger generates the implementation.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NewLoginActivity> {

        }
    }
}
