/*
 * Dagger factory for SynchroCoursePresenter that keeps a provider of CourseService. Every get()
 * builds a new presenter with the no-argument constructor and then sets its repository field
 * through SynchroCoursePresenter_MembersInjector, so two calls never share an instance.
 */
package com.nj.baijiayun.module_course.ui.wx.synccourse;

import com.nj.baijiayun.module_course.api.CourseService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SynchroCoursePresenter_Factory implements Factory<SynchroCoursePresenter> {
    private final Provider<CourseService> repositoryProvider;

    public SynchroCoursePresenter_Factory(Provider<CourseService> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static SynchroCoursePresenter_Factory create(Provider<CourseService> repositoryProvider) {
        return new SynchroCoursePresenter_Factory(repositoryProvider);
    }

    /**
     * Returns a presenter whose repository is still unset, so it must be injected before use.
     */
    public static SynchroCoursePresenter newInstance() {
        return new SynchroCoursePresenter();
    }

    public static SynchroCoursePresenter provideInstance(Provider<CourseService> repositoryProvider) {
        SynchroCoursePresenter instance = new SynchroCoursePresenter();
        SynchroCoursePresenter_MembersInjector.injectRepository(instance, repositoryProvider.get());
        return instance;
    }

    @Override
    public SynchroCoursePresenter get() {
        return provideInstance(repositoryProvider);
    }
}
