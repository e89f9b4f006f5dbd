/*
 * Dagger module whose @Binds method makes requests for the sync-course contract presenter resolve
 * to SynchroCoursePresenter, under @ApplicationScope, and which also pulls in CourseModule.
 */
package com.nj.baijiayun.module_course.ui.wx.synccourse;

import com.nj.baijiayun.module_common.di.ApplicationScope;
import com.nj.baijiayun.module_course.api.CourseModule;

import dagger.Binds;
import dagger.Module;

@Module(includes = {CourseModule.class})
public abstract class SynchroCourseModule {

    @ApplicationScope
    @Binds
    abstract SynchroCourseContract.BaseSynchroCoursePresenter provideSynchroCoursePresenter(SynchroCoursePresenter presenter);

}
