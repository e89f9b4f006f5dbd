/*
 * Dagger members injector for HomeFragment. injectMembers first fills the base fragment's
 * presenter and child fragment injector, then sets HomeFragment's own presenter field. The
 * presenter provider is queried once per field, so both fields hold the same object only when that
 * provider returns one instance.
 */
package com.nj.baijiayun.module_main.fragments;

import androidx.fragment.app.Fragment;

import com.nj.baijiayun.module_common.base.BaseFragmentMembersInjector;
import com.nj.baijiayun.module_main.contract.AuditionContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HomeFragmentMembersInjector implements MembersInjector<HomeFragment> {
    private final Provider<AuditionContract.AuditionPresenter> presenterProvider;

    private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

    public HomeFragmentMembersInjector(
            Provider<AuditionContract.AuditionPresenter> presenterProvider,
            Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
        this.presenterProvider = presenterProvider;
        this.androidInjectorProvider = androidInjectorProvider;
    }

    public static MembersInjector<HomeFragment> create(
            Provider<AuditionContract.AuditionPresenter> presenterProvider,
            Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
        return new HomeFragmentMembersInjector(presenterProvider, androidInjectorProvider);
    }

    @Override
    public void injectMembers(HomeFragment instance) {
        BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
        BaseFragmentMembersInjector.injectChildFragmentInjector(instance, androidInjectorProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Writes the package-private presenter field, which this class can reach because it shares
     * HomeFragment's package.
     */
    public static void injectPresenter(HomeFragment instance, AuditionContract.AuditionPresenter presenter) {
        instance.presenter = presenter;
    }
}
