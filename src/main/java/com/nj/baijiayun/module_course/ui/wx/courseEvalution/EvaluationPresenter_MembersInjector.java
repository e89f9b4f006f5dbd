/*
 * Fills EvaluationPresenter's injected courseService field. injectMembers asks the provider for a
 * CourseService each time it runs. The static injectCourseService writes the field directly for
 * callers that already hold a service, as EvaluationPresenter_Factory does.
 */
package com.nj.baijiayun.module_course.ui.wx.courseEvalution;

import com.nj.baijiayun.module_course.api.CourseService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EvaluationPresenter_MembersInjector implements MembersInjector<EvaluationPresenter> {
    private final Provider<CourseService> courseServiceProvider;

    public EvaluationPresenter_MembersInjector(Provider<CourseService> courseServiceProvider) {
        this.courseServiceProvider = courseServiceProvider;
    }

    @Override
    public void injectMembers(EvaluationPresenter instance) {
        injectCourseService(instance, courseServiceProvider.get());
    }

    public static MembersInjector<EvaluationPresenter> create(Provider<CourseService> courseServiceProvider) {
        return new EvaluationPresenter_MembersInjector(courseServiceProvider);
    }

    public static void injectCourseService(EvaluationPresenter instance, CourseService courseService) {
        // A direct field write, possible because the field is package-private and this class
        // shares its package.
        instance.courseService = courseService;
    }
}
