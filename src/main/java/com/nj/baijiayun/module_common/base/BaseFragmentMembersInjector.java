/*
 * Applies the same pattern to BaseFragment: injectMembers pulls a presenter and a child-fragment
 * injector from the stored Providers. It writes them into the fragment's mPresenter and
 * childFragmentInjector fields through the static setters. The constructor takes the presenter
 * provider first, even though the fields are declared the other way round.
 */
package com.nj.baijiayun.module_common.base;

import androidx.fragment.app.Fragment;

import com.nj.baijiayun.module_common.view.BasePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseFragmentMembersInjector<T extends BasePresenter> implements MembersInjector<BaseFragment<T>> {
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
    private final Provider<T> presenterProvider;

    /**
     * aProvider feeds mPresenter and aProvider2 feeds childFragmentInjector; create passes them in
     * this same order.
     */
    public BaseFragmentMembersInjector(Provider<T> aProvider, Provider<DispatchingAndroidInjector<Fragment>> aProvider2) {
        this.presenterProvider = aProvider;
        this.childFragmentInjectorProvider = aProvider2;
    }

    public static <T extends BasePresenter> MembersInjector<BaseFragment<T>> create(Provider<T> aProvider, Provider<DispatchingAndroidInjector<Fragment>> aProvider2) {
        return new BaseFragmentMembersInjector<>(aProvider, aProvider2);
    }

    public static <T extends BasePresenter> void injectChildFragmentInjector(BaseFragment<T> baseFragment, DispatchingAndroidInjector<Fragment> qVar) {
        baseFragment.childFragmentInjector = qVar;
    }

    public static <T extends BasePresenter> void injectPresenter(BaseFragment<T> baseFragment, T t) {
        baseFragment.mPresenter = t;
    }

    @Override
    public void injectMembers(BaseFragment<T> baseFragment) {
        // Each provider is queried once per call, with the presenter set before the child
        // injector.
        injectPresenter(baseFragment, this.presenterProvider.get());
        injectChildFragmentInjector(baseFragment, this.childFragmentInjectorProvider.get());
    }
}
