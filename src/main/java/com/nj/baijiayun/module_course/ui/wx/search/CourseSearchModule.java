/*
 * Dagger module whose @Binds method makes requests for the search contract presenter resolve to
 * CourseSearchPresenter, under @ApplicationScope, and which also pulls in CommonModule.
 */
package com.nj.baijiayun.module_course.ui.wx.search;

import com.nj.baijiayun.module_common.di.ApplicationScope;
import com.nj.baijiayun.module_public.common.CommonModule;

import dagger.Binds;
import dagger.Module;

@Module(includes = {CommonModule.class})
public abstract class CourseSearchModule {

    @ApplicationScope
    @Binds
    abstract CourseSearchContract.BaseSearchPresenter provideCourseSearchPresenter(CourseSearchPresenter presenter);

}
