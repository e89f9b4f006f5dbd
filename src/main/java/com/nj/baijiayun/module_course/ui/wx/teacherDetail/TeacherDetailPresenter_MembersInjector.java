/*
 * Performs field injection on TeacherDetailPresenter. injectMembers fetches a CourseService from
 * the stored provider and passes it to the static injectRepository, which the factory also calls
 * directly.
 */
package com.nj.baijiayun.module_course.ui.wx.teacherDetail;

import com.nj.baijiayun.module_course.api.CourseService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeacherDetailPresenter_MembersInjector implements MembersInjector<TeacherDetailPresenter> {
    private final Provider<CourseService> repositoryProvider;

    public TeacherDetailPresenter_MembersInjector(Provider<CourseService> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<TeacherDetailPresenter> create(Provider<CourseService> repositoryProvider) {
        return new TeacherDetailPresenter_MembersInjector(repositoryProvider);
    }

    @Override
    public void injectMembers(TeacherDetailPresenter instance) {
        injectRepository(instance, repositoryProvider.get());
    }

    /**
     * Assigns the package-private field directly, which compiles only from the presenter's own
     * package.
     */
    public static void injectRepository(TeacherDetailPresenter instance, CourseService repository) {
        instance.repository = repository;
    }
}
