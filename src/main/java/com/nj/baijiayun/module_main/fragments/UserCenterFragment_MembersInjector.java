/*
 * Fills in a UserCenterFragment's presenter and its child-fragment Android injector, which come
 * from two Providers given at construction. The static create method returns a new injector with
 * the same providers. injectMembers gets a fresh value from each provider per call and passes both
 * to BaseFragmentMembersInjector, which sets them on the fragment.
 */
package com.nj.baijiayun.module_main.fragments;

import androidx.fragment.app.Fragment;

import com.nj.baijiayun.module_common.base.BaseFragmentMembersInjector;
import com.nj.baijiayun.module_main.contract.UserCenterContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class UserCenterFragment_MembersInjector implements MembersInjector<UserCenterFragment> {
    private final Provider<UserCenterContract.UserCenterPresenter> presenterProvider;
    private final Provider<DispatchingAndroidInjector<Fragment>> injectorProvider;

    public UserCenterFragment_MembersInjector(
            Provider<UserCenterContract.UserCenterPresenter> presenterProvider,
            Provider<DispatchingAndroidInjector<Fragment>> injectorProvider) {
        this.presenterProvider = presenterProvider;
        this.injectorProvider = injectorProvider;
    }

    public static MembersInjector<UserCenterFragment> create(
            Provider<UserCenterContract.UserCenterPresenter> presenterProvider,
            Provider<DispatchingAndroidInjector<Fragment>> injectorProvider) {
        return new UserCenterFragment_MembersInjector(presenterProvider, injectorProvider);
    }

    @Override
    public void injectMembers(UserCenterFragment instance) {
        // The presenter is supplied first, then the dispatching injector that child fragments use.
        BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
        BaseFragmentMembersInjector.injectChildFragmentInjector(instance, injectorProvider.get());
    }
}
