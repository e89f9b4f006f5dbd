/*
 * Injects an ApiService into an existing CoursePresenter, as a Dagger MembersInjector.
 * injectMembers draws the service from the provider on each call and delegates the assignment to
 * the static injectApiService, which CoursePresenterFactory also uses.
 */
package com.nj.baijiayun.module_public.presenter;

import com.nj.baijiayun.module_public.api.ApiService;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CoursePresenterMembersInjector implements MembersInjector<CoursePresenter> {
    private final Provider<ApiService> provider;

    public CoursePresenterMembersInjector(Provider<ApiService> provider) {
        this.provider = provider;
    }

    public static MembersInjector<CoursePresenter> create(Provider<ApiService> provider) {
        return new CoursePresenterMembersInjector(provider);
    }

    @Override
    public void injectMembers(CoursePresenter instance) {
        injectApiService(instance, provider.get());
    }

    /**
     * A second call overwrites the field; the stored category, sort and keyword are untouched.
     */
    public static void injectApiService(CoursePresenter instance, ApiService apiService) {
        instance.apiService = apiService;
    }
}
