/*
 * Makes XdCourseListActivity injectable by hand. A scoped subcomponent configured with
 * CourseListModule performs the injection, and its builder is bound as the activity's injector
 * factory, keyed by its class.
 */
package com.nj.baijiayun.module_course;

import android.app.Activity;

import com.nj.baijiayun.module_common.di.ApplicationScope;
import com.nj.baijiayun.module_course.ui.wx.xdcourselist.XdCourseListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = XdCourseListModule.XdCourseListSubcomponent.class)
public abstract class XdCourseListModule {
    /**
     * The screen module used here is CourseListModule from ui.wx.xdcourselist.
     */
    @ApplicationScope
    @Subcomponent(modules = com.nj.baijiayun.module_course.ui.wx.xdcourselist.CourseListModule.class)
    public interface XdCourseListSubcomponent extends AndroidInjector<XdCourseListActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<XdCourseListActivity> {
        }
    }

    private XdCourseListModule() {
    }

    @Binds
    @IntoMap
    @ActivityKey(XdCourseListActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindXdCourseListInjectorFactory(XdCourseListModule.XdCourseListSubcomponent.Builder builder);
}
