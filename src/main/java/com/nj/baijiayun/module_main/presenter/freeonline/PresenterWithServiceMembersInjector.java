/*
 * Sets the two injected fields of PresenterWithService: repository from the module_main ApiService
 * and service from the module_public ApiService. injectMembers fills an existing instance from the
 * stored providers. The static injectRepository and injectService let the factory set each field
 * from a value it already has.
 */
package com.nj.baijiayun.module_main.presenter.freeonline;

import com.nj.baijiayun.module_main.repository.ApiService;

import javax.inject.Provider;

public final class PresenterWithServiceMembersInjector implements dagger.MembersInjector<PresenterWithService> {
    private final Provider<ApiService> repositoryProvider;
    private final Provider<com.nj.baijiayun.module_public.api.ApiService> serviceProvider;

    public PresenterWithServiceMembersInjector(Provider<ApiService> repositoryProvider, Provider<com.nj.baijiayun.module_public.api.ApiService> serviceProvider) {
        this.repositoryProvider = repositoryProvider;
        this.serviceProvider = serviceProvider;
    }

    public static dagger.MembersInjector<PresenterWithService> create(Provider<ApiService> repositoryProvider, Provider<com.nj.baijiayun.module_public.api.ApiService> serviceProvider) {
        return new PresenterWithServiceMembersInjector(repositoryProvider, serviceProvider);
    }

    /**
     * The field is assigned directly, so repository must be visible within this package.
     */
    public static void injectRepository(PresenterWithService instance, ApiService apiService) {
        instance.repository = apiService;
    }

    /**
     * Works like injectRepository but for service; the parameter is the module_public ApiService
     * type, so the compiler keeps the two fields from being swapped.
     */
    public static void injectService(PresenterWithService instance, com.nj.baijiayun.module_public.api.ApiService apiService) {
        instance.service = apiService;
    }

    /**
     * Calls get on each provider once per instance, so each injected presenter receives whatever
     * the providers return at that moment.
     */
    @Override
    public void injectMembers(PresenterWithService instance) {
        injectRepository(instance, repositoryProvider.get());
        injectService(instance, serviceProvider.get());
    }
}
