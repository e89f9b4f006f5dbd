/*
 * Dagger factory for TeacherDetailPresenter that keeps a provider of CourseService. Every get()
 * builds a new presenter with the no-argument constructor and then sets its repository field
 * through TeacherDetailPresenter_MembersInjector, so two calls never share an instance.
 */
package com.nj.baijiayun.module_course.ui.wx.teacherDetail;

import com.nj.baijiayun.module_course.api.CourseService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeacherDetailPresenter_Factory implements Factory<TeacherDetailPresenter> {
    private final Provider<CourseService> repositoryProvider;

    public TeacherDetailPresenter_Factory(Provider<CourseService> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static TeacherDetailPresenter_Factory create(Provider<CourseService> repositoryProvider) {
        return new TeacherDetailPresenter_Factory(repositoryProvider);
    }

    /**
     * Returns a presenter whose repository is still unset, so loadTeacherDetail would need it
     * injected first.
     */
    public static TeacherDetailPresenter newInstance() {
        return new TeacherDetailPresenter();
    }

    public static TeacherDetailPresenter provideInstance(Provider<CourseService> repositoryProvider) {
        TeacherDetailPresenter instance = new TeacherDetailPresenter();
        TeacherDetailPresenter_MembersInjector.injectRepository(instance, repositoryProvider.get());
        return instance;
    }

    @Override
    public TeacherDetailPresenter get() {
        return provideInstance(repositoryProvider);
    }
}
