/*
 * Wires injection for CourseRecordActivity without ContributesAndroidInjector. A scoped
 * subcomponent using the recordCourse screen module does the injecting, and its builder is exposed
 * as the injector factory for that activity class.
 */
package com.nj.baijiayun.module_course;

import android.app.Activity;

import com.nj.baijiayun.module_common.di.ApplicationScope;
import com.nj.baijiayun.module_course.ui.wx.recordCourse.CourseRecordActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CourseRecordModule.CourseRecordSubcomponent.class)
public abstract class CourseRecordModule {
    /**
     * With ApplicationScope on the subcomponent, any bindings of that scope in the screen module
     * get one instance per subcomponent instance.
     */
    @ApplicationScope
    @Subcomponent(modules = com.nj.baijiayun.module_course.ui.wx.recordCourse.CourseRecordModule.class)
    public interface CourseRecordSubcomponent extends AndroidInjector<CourseRecordActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CourseRecordActivity> {
        }
    }

    private CourseRecordModule() {
    }

    @Binds
    @IntoMap
    @ActivityKey(CourseRecordActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindCourseRecordInjectorFactory(CourseRecordModule.CourseRecordSubcomponent.Builder builder);
}
