/*
 * A Dagger component type that injects CourseApplication, with a nested builder that takes the
 * Application and then builds the component.
 */
package com.nj.baijiayun.module_course.application;

import android.app.Application;

import dagger.android.AndroidInjector;

public interface CourseApplicationComponent extends AndroidInjector<CourseApplication> {
    interface CourseApplicationComponentBuilder {
        /**
         * Returns the builder type, so the call can chain straight into build().
         */
        CourseApplicationComponentBuilder setApplication(Application application);

        CourseApplicationComponent build();
    }

}
