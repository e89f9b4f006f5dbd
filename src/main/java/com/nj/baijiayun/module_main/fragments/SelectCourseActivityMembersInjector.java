/*
 * Dagger members injector for SelectCourseActivity that fills only base activity members: a
 * presenter from a BaseInjectable provider and the support fragment injector. The activity has no
 * fields of its own to set here, and create simply calls the same constructor.
 */
package com.nj.baijiayun.module_main.fragments;

import androidx.fragment.app.Fragment;

import com.nj.baijiayun.module_common.base.BaseAppActivityMembersInjector;
import com.nj.baijiayun.module_common.base.BaseInjectable;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SelectCourseActivityMembersInjector implements MembersInjector<SelectCourseActivity> {
    /**
     * The presenter is typed only as BaseInjectable and goes into the base activity's presenter
     * slot.
     */
    private final Provider<BaseInjectable> presenterProvider;

    private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

    public SelectCourseActivityMembersInjector(
            Provider<BaseInjectable> presenterProvider,
            Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
        this.presenterProvider = presenterProvider;
        this.androidInjectorProvider = androidInjectorProvider;
    }

    public static MembersInjector<SelectCourseActivity> create(
            Provider<BaseInjectable> presenterProvider,
            Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
        return new SelectCourseActivityMembersInjector(presenterProvider, androidInjectorProvider);
    }

    @Override
    public void injectMembers(SelectCourseActivity instance) {
        // Each provider is read once per injectMembers call.
        BaseAppActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
        BaseAppActivityMembersInjector.injectSupportFragmentInjector(instance, androidInjectorProvider.get());
    }
}
