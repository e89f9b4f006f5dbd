/*
 * Makes TeacherDetailsActivity injectable by hand. The nested subcomponent is built with
 * TeacherDetailModule from ui.wx.teacherDetail, and its builder is bound, keyed by the activity
 * class, as that activity's injector factory.
 */
package com.nj.baijiayun.module_course;

import android.app.Activity;

import com.nj.baijiayun.module_common.di.ApplicationScope;
import com.nj.baijiayun.module_course.ui.wx.teacherDetail.TeacherDetailsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = TeacherDetailsModule.TeacherDetailsSubcomponent.class)
public abstract class TeacherDetailsModule {
    @ApplicationScope
    @Subcomponent(modules = com.nj.baijiayun.module_course.ui.wx.teacherDetail.TeacherDetailModule.class)
    public interface TeacherDetailsSubcomponent extends AndroidInjector<TeacherDetailsActivity> {
        /**
         * Dagger generates this builder; its create seeds the activity instance and then builds
         * the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TeacherDetailsActivity> {
        }
    }

    private TeacherDetailsModule() {
    }

    @Binds
    @IntoMap
    @ActivityKey(TeacherDetailsActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindTeacherDetailsInjectorFactory(TeacherDetailsModule.TeacherDetailsSubcomponent.Builder builder);
}
