/*
 * Dagger factory for HelpTitleModel. get() calls newInstanceInjected, which runs the empty
 * constructor and then sets the package-private apiService field from the provider.
 */
package com.nj.baijiayun.module_public.presenter;

import com.nj.baijiayun.module_public.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Dagger factory for HelpTitleModel. Each get() builds a new instance and sets its apiService.
 */
public final class HelpTitlePresenter_Factory implements Factory<HelpTitleModel> {
    private final Provider<ApiService> provider;

    public HelpTitlePresenter_Factory(Provider<ApiService> provider) {
        this.provider = provider;
    }

    @Override
    public HelpTitleModel get() {
        return newInstanceInjected(provider);
    }

    public static HelpTitlePresenter_Factory create(Provider<ApiService> provider) {
        return new HelpTitlePresenter_Factory(provider);
    }

    public static HelpTitleModel newInstance() {
        // The result has a null apiService until something injects it, so calling loadHelpTitles
        // first would fail.
        return new HelpTitleModel();
    }

    public static HelpTitleModel newInstanceInjected(Provider<ApiService> provider) {
        HelpTitleModel instance = new HelpTitleModel();
        // A direct field write, which needs the same package and a non-private field.
        instance.apiService = provider.get();
        return instance;
    }
}
