/*
 * Builds FeedbackPresenter objects for Dagger. get() calls newInstanceInjected, which runs the
 * constructor and then FeedbackPresenterMembersInjector.injectApiService with the provider's
 * ApiService. The presenter is therefore returned only after its field is set.
 */
package com.nj.baijiayun.module_public.presenter;

import com.nj.baijiayun.module_public.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FeedbackPresenterFactory implements Factory<FeedbackPresenter> {
    private final Provider<ApiService> provider;

    public FeedbackPresenterFactory(Provider<ApiService> provider) {
        this.provider = provider;
    }

    @Override
    public FeedbackPresenter get() {
        return newInstanceInjected(provider);
    }

    public static FeedbackPresenterFactory create(Provider<ApiService> provider) {
        return new FeedbackPresenterFactory(provider);
    }

    /**
     * The presenter from this path has apiService null, so submitFeedback with non-blank text
     * would throw NullPointerException until the service is injected.
     */
    public static FeedbackPresenter newInstance() {
        return new FeedbackPresenter();
    }

    public static FeedbackPresenter newInstanceInjected(Provider<ApiService> provider) {
        FeedbackPresenter instance = new FeedbackPresenter();
        FeedbackPresenterMembersInjector.injectApiService(instance, provider.get());
        return instance;
    }
}
