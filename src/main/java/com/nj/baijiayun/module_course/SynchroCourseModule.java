/*
 * Hand-built injector registration for SynchroCourseActivity. A scoped subcomponent configured
 * with the synccourse screen module injects the activity, and its builder is added to the activity
 * injector factory map under that class.
 */
package com.nj.baijiayun.module_course;

import android.app.Activity;

import com.nj.baijiayun.module_common.di.ApplicationScope;
import com.nj.baijiayun.module_course.ui.wx.synccourse.SynchroCourseActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SynchroCourseModule.SynchroCourseSubcomponent.class)
public abstract class SynchroCourseModule {
    @ApplicationScope
    @Subcomponent(modules = com.nj.baijiayun.module_course.ui.wx.synccourse.SynchroCourseModule.class)
    public interface SynchroCourseSubcomponent extends AndroidInjector<SynchroCourseActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SynchroCourseActivity> {
        }
    }

    /**
     * The class is abstract and cannot be instantiated; Dagger uses only its annotations and its
     * abstract binding method.
     */
    private SynchroCourseModule() {
    }

    @Binds
    @IntoMap
    @ActivityKey(SynchroCourseActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindSynchroCourseInjectorFactory(SynchroCourseModule.SynchroCourseSubcomponent.Builder builder);
}
