/*
 * Dagger factory for PresenterWithService, which takes two different ApiService types: the
 * module_main one stored as repository and the module_public one stored as service. get builds a
 * new instance with the no-argument constructor, then sets both fields through
 * PresenterWithServiceMembersInjector, repository first and service second. Each get call asks
 * each provider for a value once.
 */
package com.nj.baijiayun.module_main.presenter.freeonline;

import com.nj.baijiayun.module_main.repository.ApiService;

import javax.inject.Provider;

public final class PresenterWithServiceFactory implements dagger.internal.Factory<PresenterWithService> {
    private final Provider<ApiService> repositoryProvider;
    /**
     * The fully qualified type keeps the module_public ApiService apart from the imported
     * module_main ApiService.
     */
    private final Provider<com.nj.baijiayun.module_public.api.ApiService> serviceProvider;

    public PresenterWithServiceFactory(Provider<ApiService> repositoryProvider, Provider<com.nj.baijiayun.module_public.api.ApiService> serviceProvider) {
        this.repositoryProvider = repositoryProvider;
        this.serviceProvider = serviceProvider;
    }

    public static PresenterWithServiceFactory create(Provider<ApiService> repositoryProvider, Provider<com.nj.baijiayun.module_public.api.ApiService> serviceProvider) {
        return new PresenterWithServiceFactory(repositoryProvider, serviceProvider);
    }

    public static PresenterWithService newInstance() {
        return new PresenterWithService();
    }

    /**
     * The two injections are independent of each other; the repository provider is called before
     * the service provider.
     */
    public static PresenterWithService createInstance(Provider<ApiService> repositoryProvider, Provider<com.nj.baijiayun.module_public.api.ApiService> serviceProvider) {
        PresenterWithService result = newInstance();
        PresenterWithServiceMembersInjector.injectRepository(result, repositoryProvider.get());
        PresenterWithServiceMembersInjector.injectService(result, serviceProvider.get());
        return result;
    }

    @Override
    public PresenterWithService get() {
        return createInstance(repositoryProvider, serviceProvider);
    }
}
