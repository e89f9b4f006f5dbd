/*
 * Declares the injector subcomponent for GradeAreaActivity, built with MainBindingModule. It
 * registers the subcomponent's builder in the activity injector map under GradeAreaActivity's
 * class.
 */
package com.nj.baijiayun.module_main;

import android.app.Activity;

import com.nj.baijiayun.module_common.di.ApplicationScope;
import com.nj.baijiayun.module_main.activity.GradeAreaActivity;
import com.nj.baijiayun.module_main.injection.MainBindingModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = GradeAreaActivityModule.GradeAreaActivitySubcomponent.class)
public abstract class GradeAreaActivityModule {
    /**
     * The constructor is private because the class only carries Dagger declarations.
     */
    private GradeAreaActivityModule() {
    }

    @Subcomponent(modules = MainBindingModule.class)
    @ApplicationScope
    public interface GradeAreaActivitySubcomponent extends AndroidInjector<GradeAreaActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GradeAreaActivity> {
        }
    }

    /**
     * The dispatching injector looks up GradeAreaActivity here, and Binds makes the subcomponent
     * builder serve as its injector factory.
     */
    @Binds
    @IntoMap
    @ActivityKey(GradeAreaActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindGradeAreaActivityInjectorFactory(GradeAreaActivitySubcomponent.Builder builder);
}
