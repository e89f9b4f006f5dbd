/*
 * Dagger module that builds the course API client from the shared Retrofit instance, one per
 * application scope, and pulls in ApiModule's bindings.
 */
package com.nj.baijiayun.module_course.api;

import com.nj.baijiayun.module_common.di.ApplicationScope;
import com.nj.baijiayun.module_common.di.module.ApiModule;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module(includes = {ApiModule.class})
public class CourseModule {
    @ApplicationScope
    @Provides
    static CourseService provideCourseService(Retrofit retrofit) {
        return retrofit.create(CourseService.class);
    }
}
