/*
 * Binds CourseRecordPresenter as the implementation of the abstract contract presenter and pulls
 * in the bindings of CourseModule and CommonModule.
 */
package com.nj.baijiayun.module_course.ui.wx.recordCourse;

import com.nj.baijiayun.module_common.di.ApplicationScope;
import com.nj.baijiayun.module_course.api.CourseModule;
import com.nj.baijiayun.module_public.common.CommonModule;

import dagger.Binds;
import dagger.Module;

@Module(
    includes = {
        CourseModule.class, CommonModule.class
    }
)
public abstract class CourseRecordModule {
    // Scoped with ApplicationScope, so one presenter instance is shared within a component of that
    // scope.
    @ApplicationScope
    @Binds
    abstract CourseRecordContract.Presenter bindPresenter(CourseRecordPresenter presenter);
}
