/*
 * Performs field injection on SynchroCoursePresenter. injectMembers fetches a CourseService from
 * the stored provider and passes it to the static injectRepository, which the factory also calls
 * directly.
 */
package com.nj.baijiayun.module_course.ui.wx.synccourse;

import com.nj.baijiayun.module_course.api.CourseService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SynchroCoursePresenter_MembersInjector implements MembersInjector<SynchroCoursePresenter> {
    private final Provider<CourseService> repositoryProvider;

    public SynchroCoursePresenter_MembersInjector(Provider<CourseService> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<SynchroCoursePresenter> create(Provider<CourseService> repositoryProvider) {
        return new SynchroCoursePresenter_MembersInjector(repositoryProvider);
    }

    @Override
    public void injectMembers(SynchroCoursePresenter instance) {
        injectRepository(instance, repositoryProvider.get());
    }

    /**
     * Assigns the package-private field directly, which compiles only from the presenter's own
     * package.
     */
    public static void injectRepository(SynchroCoursePresenter instance, CourseService repository) {
        instance.repository = repository;
    }
}
