/*
 * Registers field injection for CourseCenterDetailActivity by hand, the same wiring
 * ContributesAndroidInjector generates. A nested subcomponent injects the activity, and its
 * builder is bound into Dagger's map of activity injector factories, keyed by the activity class.
 */
package com.nj.baijiayun.module_course;

import android.app.Activity;

import com.nj.baijiayun.module_common.di.ApplicationScope;
import com.nj.baijiayun.module_course.ui.wx.coursecenterdetail.CourseCenterDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CourseCenterDetailModule.CourseCenterDetailSubcomponent.class)
public abstract class CourseCenterDetailModule {
    /**
     * The fully qualified module is the screen module in ui.wx.coursecenterdetail, not this class
     * of the same simple name.
     */
    @ApplicationScope
    @Subcomponent(modules = com.nj.baijiayun.module_course.ui.wx.coursecenterdetail.CourseCenterDetailModule.class)
    public interface CourseCenterDetailSubcomponent extends AndroidInjector<CourseCenterDetailActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CourseCenterDetailActivity> {
        }
    }

    private CourseCenterDetailModule() {
    }

    @Binds
    @IntoMap
    @ActivityKey(CourseCenterDetailActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindCourseCenterDetailInjectorFactory(CourseCenterDetailModule.CourseCenterDetailSubcomponent.Builder builder);
}
