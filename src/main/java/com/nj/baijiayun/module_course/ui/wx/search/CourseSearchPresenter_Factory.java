/*
 * Dagger factory for CourseSearchPresenter that keeps a provider of ApiService. Every get() builds
 * a new presenter with the no-argument constructor and then writes the service into its field
 * through CourseSearchPresenter_MembersInjector, so two calls never share an instance.
 */
package com.nj.baijiayun.module_course.ui.wx.search;

import com.nj.baijiayun.module_public.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseSearchPresenter_Factory implements Factory<CourseSearchPresenter> {
    private final Provider<ApiService> repositoryProvider;

    public CourseSearchPresenter_Factory(Provider<ApiService> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static CourseSearchPresenter_Factory create(Provider<ApiService> repositoryProvider) {
        return new CourseSearchPresenter_Factory(repositoryProvider);
    }

    /**
     * Returns a presenter whose searchRepository is still unset, so it must be injected before
     * search runs.
     */
    public static CourseSearchPresenter newInstance() {
        return new CourseSearchPresenter();
    }

    public static CourseSearchPresenter provideInstance(Provider<ApiService> repositoryProvider) {
        CourseSearchPresenter instance = new CourseSearchPresenter();
        CourseSearchPresenter_MembersInjector.injectSearchRepository(instance, repositoryProvider.get());
        return instance;
    }

    @Override
    public CourseSearchPresenter get() {
        return provideInstance(repositoryProvider);
    }
}
