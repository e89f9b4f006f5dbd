/*
 * Dagger factory for FreeOnlineCoursePresenter: get calls createInstance, which builds the
 * presenter with its empty constructor and then sets repository through the members injector. Each
 * get call returns a new presenter and calls provider.get once.
 */
package com.nj.baijiayun.module_main.presenter.freeonline;

import com.nj.baijiayun.module_main.repository.ApiService;

import javax.inject.Provider;

public final class FreeOnlineCoursePresenter_Factory implements dagger.internal.Factory<FreeOnlineCoursePresenter> {
    private final Provider<ApiService> provider;

    public FreeOnlineCoursePresenter_Factory(Provider<ApiService> apiServiceProvider) {
        this.provider = apiServiceProvider;
    }

    public static FreeOnlineCoursePresenter_Factory create(Provider<ApiService> apiServiceProvider) {
        return new FreeOnlineCoursePresenter_Factory(apiServiceProvider);
    }

    public static FreeOnlineCoursePresenter newInstance() {
        return new FreeOnlineCoursePresenter();
    }

    /**
     * Injection happens after construction, so repository is still null while the presenter's
     * constructor runs.
     */
    public static FreeOnlineCoursePresenter createInstance(Provider<ApiService> provider) {
        FreeOnlineCoursePresenter result = newInstance();
        FreeOnlineCoursePresenter_MembersInjector.injectRepository(result, provider.get());
        return result;
    }

    @Override
    public FreeOnlineCoursePresenter get() {
        return createInstance(provider);
    }
}
