/*
 * Declares the injector subcomponent for SelectCourseActivity, built with MainBindingModule. It
 * adds the subcomponent's builder to the activity injector map, keyed by SelectCourseActivity's
 * class.
 */
package com.nj.baijiayun.module_main;

import android.app.Activity;

import com.nj.baijiayun.module_common.di.ApplicationScope;
import com.nj.baijiayun.module_main.fragments.SelectCourseActivity;
import com.nj.baijiayun.module_main.injection.MainBindingModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SelectCourseActivityModule.SelectCourseActivitySubcomponent.class)
public abstract class SelectCourseActivityModule {
    /**
     * The constructor is private because nothing creates this class; it only holds Dagger
     * declarations.
     */
    private SelectCourseActivityModule() {
    }

    @Subcomponent(modules = MainBindingModule.class)
    @ApplicationScope
    public interface SelectCourseActivitySubcomponent extends AndroidInjector<SelectCourseActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SelectCourseActivity> {
        }
    }

    /**
     * The dispatching injector finds the builder for a SelectCourseActivity through this key.
     * Binds makes that builder the injector factory without an extra wrapper.
     */
    @Binds
    @IntoMap
    @ActivityKey(SelectCourseActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindSelectCourseActivityInjectorFactory(SelectCourseActivitySubcomponent.Builder builder);
}
