/*
 * Declares the injector subcomponent for MainActivity, built with MainBindingModule. It binds the
 * subcomponent's builder into the activity injector map under MainActivity's class key.
 */
package com.nj.baijiayun.module_main;

import android.app.Activity;

import com.nj.baijiayun.module_common.di.ApplicationScope;
import com.nj.baijiayun.module_main.injection.MainBindingModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule.MainActivitySubcomponent.class)
public abstract class MainActivityModule {
    /**
     * Private and unused, since the class only carries Dagger declarations.
     */
    private MainActivityModule() {
    }

    @Subcomponent(modules = MainBindingModule.class)
    @ApplicationScope
    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MainActivity> {
        }
    }

    /**
     * This entry is what the dispatching injector consults when a MainActivity is injected; Binds
     * reuses the builder as that factory.
     */
    @Binds
    @IntoMap
    @ActivityKey(MainActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindMainActivityInjectorFactory(MainActivitySubcomponent.Builder builder);
}
