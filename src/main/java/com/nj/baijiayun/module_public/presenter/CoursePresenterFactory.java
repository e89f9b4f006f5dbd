/*
 * Creates CoursePresenter instances for Dagger. get() delegates to newInstanceInjected, which
 * constructs the presenter and then sets its ApiService through CoursePresenterMembersInjector,
 * using whatever provider.get() returns for that call.
 */
package com.nj.baijiayun.module_public.presenter;

import com.nj.baijiayun.module_public.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CoursePresenterFactory implements Factory<CoursePresenter> {
    private final Provider<ApiService> provider;

    public CoursePresenterFactory(Provider<ApiService> provider) {
        this.provider = provider;
    }

    @Override
    public CoursePresenter get() {
        return newInstanceInjected(provider);
    }

    public static CoursePresenterFactory create(Provider<ApiService> provider) {
        return new CoursePresenterFactory(provider);
    }

    /**
     * Returns a presenter without apiService, so getListObservable would throw
     * NullPointerException until the service is injected.
     */
    public static CoursePresenter newInstance() {
        return new CoursePresenter();
    }

    public static CoursePresenter newInstanceInjected(Provider<ApiService> provider) {
        CoursePresenter instance = new CoursePresenter();
        CoursePresenterMembersInjector.injectApiService(instance, provider.get());
        return instance;
    }
}
