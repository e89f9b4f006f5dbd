/*
 * Binds XdCourseDetailPresenter as the implementation wherever XdCourseDetailContract.Presenter is
 * injected, and includes CourseModule so that its bindings are available to the presenter.
 */
package com.nj.baijiayun.module_course.ui.wx.xdcourseDetail;

import com.nj.baijiayun.module_common.di.ApplicationScope;
import com.nj.baijiayun.module_course.api.CourseModule;

import dagger.Binds;
import dagger.Module;

/**
 * 描述：课节详情Module
 */

@Module(includes = CourseModule.class)
public abstract class XdCourseDetailModule {
    @ApplicationScope
    @Binds
    abstract XdCourseDetailContract.Presenter bindPresenter(XdCourseDetailPresenter presenter);
}
