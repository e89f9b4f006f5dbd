/*
 * Fills the injected members of CourseSearchActivity for Dagger. The constructor or create()
 * stores two providers. Each injectMembers call pulls a value from each provider and hands both to
 * BaseAppActivityMembersInjector, the search presenter first and then the fragment
 * DispatchingAndroidInjector. CourseSearchModule decides which concrete presenter the first
 * provider yields.
 */
package com.nj.baijiayun.module_course.ui.wx.search;

import androidx.fragment.app.Fragment;

import com.nj.baijiayun.module_common.base.BaseAppActivityMembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CourseSearchActivityInjector implements MembersInjector<CourseSearchActivity> {
    private final Provider<CourseSearchContract.BaseSearchPresenter> presenterProvider;
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    public CourseSearchActivityInjector(Provider<CourseSearchContract.BaseSearchPresenter> presenterProvider,
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        this.presenterProvider = presenterProvider;
        this.fragmentInjectorProvider = fragmentInjectorProvider;
    }

    /**
     * Static factory equivalent to the constructor, returning the instance typed as
     * MembersInjector so callers need not name this class.
     */
    public static MembersInjector<CourseSearchActivity> create(
            Provider<CourseSearchContract.BaseSearchPresenter> presenterProvider,
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        return new CourseSearchActivityInjector(presenterProvider, fragmentInjectorProvider);
    }

    @Override
    public void injectMembers(CourseSearchActivity instance) {
        BaseAppActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
        BaseAppActivityMembersInjector.injectSupportFragmentInjector(instance, fragmentInjectorProvider.get());
    }
}
