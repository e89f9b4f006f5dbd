/*
 * Writes an ApiService into a FeedbackPresenter that is already constructed, as a Dagger
 * MembersInjector. Each injectMembers call takes the service from the provider and passes it to
 * the static injectApiService, which FeedbackPresenterFactory shares.
 */
package com.nj.baijiayun.module_public.presenter;

import com.nj.baijiayun.module_public.api.ApiService;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FeedbackPresenterMembersInjector implements MembersInjector<FeedbackPresenter> {
    private final Provider<ApiService> provider;

    public FeedbackPresenterMembersInjector(Provider<ApiService> provider) {
        this.provider = provider;
    }

    public static MembersInjector<FeedbackPresenter> create(Provider<ApiService> provider) {
        return new FeedbackPresenterMembersInjector(provider);
    }

    @Override
    public void injectMembers(FeedbackPresenter instance) {
        injectApiService(instance, provider.get());
    }

    /**
     * Direct field write; it works only because the injector and presenter share a package.
     */
    public static void injectApiService(FeedbackPresenter instance, ApiService apiService) {
        instance.apiService = apiService;
    }
}
