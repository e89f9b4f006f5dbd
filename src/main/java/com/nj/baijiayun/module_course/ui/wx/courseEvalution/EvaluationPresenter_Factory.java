/*
 * Builds EvaluationPresenter instances for Dagger. get creates a presenter with the no-argument
 * constructor, then sets its courseService field through EvaluationPresenter_MembersInjector,
 * asking the provider for a CourseService on each call. The static create and
 * provideEvaluationPresenter helpers run the same steps without needing a factory instance.
 */
package com.nj.baijiayun.module_course.ui.wx.courseEvalution;

import com.nj.baijiayun.module_course.api.CourseService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EvaluationPresenter_Factory implements Factory<EvaluationPresenter> {
    private final Provider<CourseService> courseServiceProvider;

    public EvaluationPresenter_Factory(Provider<CourseService> courseServiceProvider) {
        this.courseServiceProvider = courseServiceProvider;
    }

    @Override
    public EvaluationPresenter get() {
        return provideEvaluationPresenter(courseServiceProvider);
    }

    public static EvaluationPresenter_Factory create(Provider<CourseService> courseServiceProvider) {
        return new EvaluationPresenter_Factory(courseServiceProvider);
    }

    public static EvaluationPresenter newInjectedEvaluationPresenter() {
        return new EvaluationPresenter();
    }

    public static EvaluationPresenter provideEvaluationPresenter(Provider<CourseService> courseServiceProvider) {
        EvaluationPresenter instance = newInjectedEvaluationPresenter();
        // Injection has to follow construction because courseService is a field, not a constructor
        // parameter.
        EvaluationPresenter_MembersInjector.injectCourseService(instance, courseServiceProvider.get());
        return instance;
    }
}
