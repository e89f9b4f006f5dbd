/*
 * Dagger members injector for CourseListFragment. It keeps providers for the home presenter and
 * for the child-fragment dispatching injector. On injectMembers it takes one value from each
 * provider and passes it to the shared BaseFragmentMembersInjector helpers, and create is a static
 * form of the constructor.
 */
package com.nj.baijiayun.module_main.fragments;

import androidx.fragment.app.Fragment;

import com.nj.baijiayun.module_common.base.BaseFragmentMembersInjector;
import com.nj.baijiayun.module_main.contract.HomeContract;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseListFragmentMembersInjector implements MembersInjector<CourseListFragment> {

    private final Provider<HomeContract.HomePresenter> presenterProvider;
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
    public CourseListFragmentMembersInjector(Provider<HomeContract.HomePresenter> presenterProvider,
                                             Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        this.presenterProvider = presenterProvider;
        this.fragmentInjectorProvider = fragmentInjectorProvider;
    }

    public static MembersInjector<CourseListFragment> create(
            Provider<HomeContract.HomePresenter> presenterProvider,
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        return new CourseListFragmentMembersInjector(presenterProvider, fragmentInjectorProvider);
    }

    @Override
    public void injectMembers(CourseListFragment instance) {
        // Calls get() afresh on every injection, so each fragment receives whatever the provider's
        // scope yields. The presenter is set before the child-fragment injector.
        BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
        BaseFragmentMembersInjector.injectChildFragmentInjector(instance, fragmentInjectorProvider.get());
    }
}
