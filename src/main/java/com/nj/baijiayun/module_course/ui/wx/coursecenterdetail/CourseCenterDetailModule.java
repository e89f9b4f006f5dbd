/*
 * Binds CourseCenterDetailPresenter as the implementation of CourseCenterDetailContract.Presenter
 * under ApplicationScope, and includes CourseModule in the same graph.
 */
package com.nj.baijiayun.module_course.ui.wx.coursecenterdetail;

import com.nj.baijiayun.module_common.di.ApplicationScope;
import com.nj.baijiayun.module_course.api.CourseModule;

import dagger.Binds;
import dagger.Module;

@Module(includes = {CourseModule.class})
abstract public class CourseCenterDetailModule {

    @ApplicationScope
    @Binds
    abstract CourseCenterDetailContract.Presenter provideCourseCenterPresenter(CourseCenterDetailPresenter CourseCenterDetailPresenter) ;
}
