/*
 * Declares a subcomponent that injects AreaActivity with MainBindingModule. It puts that
 * subcomponent's builder into the activity injector map under the AreaActivity class key.
 */
package com.nj.baijiayun.module_main;

import android.app.Activity;

import com.nj.baijiayun.module_common.di.ApplicationScope;
import com.nj.baijiayun.module_main.activity.AreaActivity;
import com.nj.baijiayun.module_main.injection.MainBindingModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AreaActivityModule.AreaActivitySubcomponent.class)
public abstract class AreaActivityModule {
    /**
     * Never instantiated; the class only holds Dagger declarations.
     */
    private AreaActivityModule() {
    }

    @Subcomponent(modules = MainBindingModule.class)
    @ApplicationScope
    public interface AreaActivitySubcomponent extends AndroidInjector<AreaActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AreaActivity> {
        }
    }

    /**
     * This map entry is how the dispatching injector finds the builder for an AreaActivity. Binds
     * exposes the builder as the factory directly.
     */
    @Binds
    @IntoMap
    @ActivityKey(AreaActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAreaActivityInjectorFactory(AreaActivitySubcomponent.Builder builder);
}
