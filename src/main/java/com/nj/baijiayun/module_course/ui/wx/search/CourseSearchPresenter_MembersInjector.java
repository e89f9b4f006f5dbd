/*
 * Performs field injection on CourseSearchPresenter. injectMembers fetches an ApiService from the
 * stored provider and passes it to the static injectSearchRepository, which the factory also calls
 * directly.
 */
package com.nj.baijiayun.module_course.ui.wx.search;

import com.nj.baijiayun.module_public.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseSearchPresenter_MembersInjector implements MembersInjector<CourseSearchPresenter> {
    private final Provider<ApiService> repositoryProvider;

    public CourseSearchPresenter_MembersInjector(Provider<ApiService> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<CourseSearchPresenter> create(Provider<ApiService> repositoryProvider) {
        return new CourseSearchPresenter_MembersInjector(repositoryProvider);
    }

    @Override
    public void injectMembers(CourseSearchPresenter instance) {
        injectSearchRepository(instance, repositoryProvider.get());
    }

    /**
     * Assigns the package-private field directly, which compiles only from the presenter's own
     * package.
     */
    public static void injectSearchRepository(CourseSearchPresenter instance, ApiService searchRepository) {
        instance.searchRepository = searchRepository;
    }
}
