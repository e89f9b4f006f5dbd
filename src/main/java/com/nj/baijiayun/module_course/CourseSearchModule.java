/*
 * Supplies the injector for CourseSearchActivity. The nested subcomponent, built with the search
 * screen module of the same simple name, injects that activity, and the Binds method registers its
 * builder in Dagger's activity injector map.
 */
package com.nj.baijiayun.module_course;

import android.app.Activity;

import com.nj.baijiayun.module_common.di.ApplicationScope;
import com.nj.baijiayun.module_course.ui.wx.search.CourseSearchActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CourseSearchModule.CourseSearchSubcomponent.class)
public abstract class CourseSearchModule {
    @ApplicationScope
    @Subcomponent(modules = com.nj.baijiayun.module_course.ui.wx.search.CourseSearchModule.class)
    public interface CourseSearchSubcomponent extends AndroidInjector<CourseSearchActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CourseSearchActivity> {
        }
    }

    private CourseSearchModule() {
    }

    /**
     * The map key is the activity class, and a second binding with the same key in one component
     * makes the Dagger build fail.
     */
    @Binds
    @IntoMap
    @ActivityKey(CourseSearchActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindCourseSearchInjectorFactory(CourseSearchModule.CourseSearchSubcomponent.Builder builder);
}
