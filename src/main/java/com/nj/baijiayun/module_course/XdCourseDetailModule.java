/*
 * Hand-written injector wiring for XdCourseDetailActivity. The nested subcomponent uses the
 * xdcourseDetail screen module of the same simple name, and its builder is placed in Dagger's
 * activity injector factory map.
 */
package com.nj.baijiayun.module_course;

import android.app.Activity;

import com.nj.baijiayun.module_common.di.ApplicationScope;
import com.nj.baijiayun.module_course.ui.wx.xdcourseDetail.XdCourseDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = XdCourseDetailModule.XdCourseDetailSubcomponent.class)
public abstract class XdCourseDetailModule {
    @ApplicationScope
    @Subcomponent(modules = com.nj.baijiayun.module_course.ui.wx.xdcourseDetail.XdCourseDetailModule.class)
    public interface XdCourseDetailSubcomponent extends AndroidInjector<XdCourseDetailActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<XdCourseDetailActivity> {
        }
    }

    private XdCourseDetailModule() {
    }

    /**
     * IntoMap with ActivityKey stores the builder in the map from activity class to injector
     * factory provider, under XdCourseDetailActivity.
     */
    @Binds
    @IntoMap
    @ActivityKey(XdCourseDetailActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindXdCourseDetailInjectorFactory(XdCourseDetailModule.XdCourseDetailSubcomponent.Builder builder);
}
