/*
 * Sets the package-private repository field of FreeOnlineCoursePresenter from a Provider.
 * injectMembers fills an existing instance from the stored provider, and the static
 * injectRepository, used by the factory, sets the field from a value it already holds.
 */
package com.nj.baijiayun.module_main.presenter.freeonline;

import com.nj.baijiayun.module_main.repository.ApiService;

import javax.inject.Provider;

public final class FreeOnlineCoursePresenter_MembersInjector implements dagger.MembersInjector<FreeOnlineCoursePresenter> {
    private final Provider<ApiService> provider;

    public FreeOnlineCoursePresenter_MembersInjector(Provider<ApiService> apiServiceProvider) {
        this.provider = apiServiceProvider;
    }

    public static dagger.MembersInjector<FreeOnlineCoursePresenter> create(Provider<ApiService> apiServiceProvider) {
        return new FreeOnlineCoursePresenter_MembersInjector(apiServiceProvider);
    }

    /**
     * The field is written directly, which works because repository is package-private and this
     * class is in the same package.
     */
    public static void injectRepository(FreeOnlineCoursePresenter instance, ApiService apiService) {
        instance.repository = apiService;
    }

    @Override
    public void injectMembers(FreeOnlineCoursePresenter instance) {
        injectRepository(instance, provider.get());
    }
}
