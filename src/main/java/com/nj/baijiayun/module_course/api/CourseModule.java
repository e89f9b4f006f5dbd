package com.nj.baijiayun.module_course.api;

import com.nj.baijiayun.module_common.di.ApplicationScope;
import com.nj.baijiayun.module_common.di.module.ApiModule;

import i.h_2;
import i.i_2;

import p.t;

@h_2(includes = {ApiModule.class})
public class CourseModule {
    // Marked @ApplicationScope so one CourseService is shared across the application scope.
    @ApplicationScope
    @i_2
    static CourseService provideCourseService(t retrofit) {
        return retrofit.g(CourseService.class);
    }
}
