/*
 * Wires DemoActivity into Dagger's Android injection by hand. A subcomponent built from
 * DemoPresenterModule injects the activity, and its builder is placed in the activity injector
 * map.
 */
package com.nj.baijiayun.module_common.demo;

import android.app.Activity;

import com.nj.baijiayun.module_common.di.ApplicationScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DemoActivitySubcomponentModule.DemoActivitySubcomponent.class)
public abstract class DemoActivitySubcomponentModule {

    private DemoActivitySubcomponentModule() {
    }

    @ApplicationScope
    @Subcomponent(modules = {DemoPresenterModule.class})
    public interface DemoActivitySubcomponent extends AndroidInjector<DemoActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DemoActivity> {
        }
    }

    /**
     * Keying the builder by DemoActivity.class lets the dispatching injector find this factory
     * when a DemoActivity asks to be injected.
     */
    @Binds
    @IntoMap
    @ActivityKey(DemoActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindDemoActivityInjectorFactory(DemoActivitySubcomponent.Builder builder);
}
