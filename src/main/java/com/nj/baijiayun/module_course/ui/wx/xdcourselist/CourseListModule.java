package com.nj.baijiayun.module_course.ui.wx.xdcourselist;

import com.nj.baijiayun.module_common.di.ApplicationScope;
import com.nj.baijiayun.module_course.api.CourseModule;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module that includes CourseModule's bindings and binds the contract's Presenter type to
 * the concrete CourseListPresenter.
 */
@Module(includes = CourseModule.class)
public abstract class CourseListModule {

    @ApplicationScope
    @Binds
    abstract CourseListContract.Presenter bindPresenter(CourseListPresenter presenter);

}
