/*
 * Dagger factory for HelpContentModel. get() calls newInstanceInjected, which runs the empty
 * constructor and then takes an ApiService from the provider and assigns it to the presenter's
 * package-private field.
 */
package com.nj.baijiayun.module_public.presenter;

import com.nj.baijiayun.module_public.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Dagger factory for HelpContentModel. Each get() builds a new instance and sets its apiService.
 */
public final class HelpContentPresenter_Factory implements Factory<HelpContentModel> {
    private final Provider<ApiService> provider;

    public HelpContentPresenter_Factory(Provider<ApiService> provider) {
        this.provider = provider;
    }

    @Override
    public HelpContentModel get() {
        return newInstanceInjected(provider);
    }

    public static HelpContentPresenter_Factory create(Provider<ApiService> provider) {
        return new HelpContentPresenter_Factory(provider);
    }

    /**
     * The result's apiService is still null, so it must be injected before loadHelpContent runs.
     */
    public static HelpContentModel newInstance() {
        return new HelpContentModel();
    }

    public static HelpContentModel newInstanceInjected(Provider<ApiService> provider) {
        HelpContentModel instance = new HelpContentModel();
        // A direct field write, so it only works because the factory is in the same package and
        // the field is not private.
        instance.apiService = provider.get();
        return instance;
    }
}
