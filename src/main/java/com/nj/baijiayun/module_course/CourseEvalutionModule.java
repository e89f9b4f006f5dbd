/*
 * Hand-written Dagger wiring that lets CourseEvalutionActivity be injected. The subcomponent below
 * is built with EvaluationPresenterModule, and the Binds method files its builder under the
 * activity's class in the activity injector factory map.
 */
package com.nj.baijiayun.module_course;

import android.app.Activity;

import com.nj.baijiayun.module_common.di.ApplicationScope;
import com.nj.baijiayun.module_course.ui.wx.courseEvalution.CourseEvalutionActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CourseEvalutionModule.CourseEvalutionSubcomponent.class)
public abstract class CourseEvalutionModule {
    @ApplicationScope
    @Subcomponent(modules = com.nj.baijiayun.module_course.ui.wx.courseEvalution.EvaluationPresenterModule.class)
    public interface CourseEvalutionSubcomponent extends AndroidInjector<CourseEvalutionActivity> {
        /**
         * Dagger implements this builder. AndroidInjector.Builder declares seedInstance and build,
         * and its create passes the activity to seedInstance, then calls build.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CourseEvalutionActivity> {
        }
    }

    private CourseEvalutionModule() {
    }

    @Binds
    @IntoMap
    @ActivityKey(CourseEvalutionActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindCourseEvalutionInjectorFactory(CourseEvalutionModule.CourseEvalutionSubcomponent.Builder builder);
}
