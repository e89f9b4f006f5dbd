/*
 * Fills the injected members of SynchroCourseActivity for Dagger. The constructor or create()
 * stores a presenter provider and a fragment-injector provider. Each injectMembers call takes one
 * value from each and passes them to BaseAppActivityMembersInjector, the presenter first and then
 * the DispatchingAndroidInjector. SynchroCourseModule decides which concrete presenter the first
 * provider yields.
 */
package com.nj.baijiayun.module_course.ui.wx.synccourse;

import androidx.fragment.app.Fragment;

import com.nj.baijiayun.module_common.base.BaseAppActivityMembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * 同步课程
 */
public final class SynchroCourseActivityInjector implements MembersInjector<SynchroCourseActivity> {
    private final Provider<SynchroCourseContract.BaseSynchroCoursePresenter> presenterProvider;
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    public SynchroCourseActivityInjector(Provider<SynchroCourseContract.BaseSynchroCoursePresenter> presenterProvider,
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        this.presenterProvider = presenterProvider;
        this.fragmentInjectorProvider = fragmentInjectorProvider;
    }

    /**
     * Static factory equivalent to the constructor, returning the instance typed as
     * MembersInjector.
     */
    public static MembersInjector<SynchroCourseActivity> create(
            Provider<SynchroCourseContract.BaseSynchroCoursePresenter> presenterProvider,
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        return new SynchroCourseActivityInjector(presenterProvider, fragmentInjectorProvider);
    }

    @Override
    public void injectMembers(SynchroCourseActivity instance) {
        BaseAppActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
        BaseAppActivityMembersInjector.injectSupportFragmentInjector(instance, fragmentInjectorProvider.get());
    }
}
