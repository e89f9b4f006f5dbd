/*
 * Fills in a StudyCenterFragment's presenter and its child-fragment Android injector, which come
 * from two Providers given at construction. The static create method returns a new injector with
 * the same two providers. injectMembers gets a fresh value from each provider per call and hands
 * both to BaseFragmentMembersInjector, which sets them on the fragment.
 */
package com.nj.baijiayun.module_main.fragments;

import androidx.fragment.app.Fragment;

import com.nj.baijiayun.module_common.base.BaseFragmentMembersInjector;
import com.nj.baijiayun.module_main.contract.CourseListContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class StudyCenterFragment_MembersInjector implements MembersInjector<StudyCenterFragment> {
    private final Provider<CourseListContract.CourseListPresenter> presenterProvider;
    private final Provider<DispatchingAndroidInjector<Fragment>> injectorProvider;

    public StudyCenterFragment_MembersInjector(
            Provider<CourseListContract.CourseListPresenter> presenterProvider,
            Provider<DispatchingAndroidInjector<Fragment>> injectorProvider) {
        this.presenterProvider = presenterProvider;
        this.injectorProvider = injectorProvider;
    }

    public static MembersInjector<StudyCenterFragment> create(
            Provider<CourseListContract.CourseListPresenter> presenterProvider,
            Provider<DispatchingAndroidInjector<Fragment>> injectorProvider) {
        return new StudyCenterFragment_MembersInjector(presenterProvider, injectorProvider);
    }

    @Override
    public void injectMembers(StudyCenterFragment instance) {
        // The presenter is supplied first, then the dispatching injector that child fragments use.
        BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
        BaseFragmentMembersInjector.injectChildFragmentInjector(instance, injectorProvider.get());
    }
}
