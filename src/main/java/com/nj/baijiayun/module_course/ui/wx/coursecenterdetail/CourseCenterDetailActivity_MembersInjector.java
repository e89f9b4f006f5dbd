/*
 * Injects CourseCenterDetailActivity through BaseAppActivityMembersInjector, supplying its
 * presenter and its fragment DispatchingAndroidInjector. Each injectMembers call asks both
 * providers for a value, so their scoping decides whether instances are shared. create only wraps
 * the two providers in a new injector. The presenter has to be in place before initParams, because
 * that method calls it right away.
 */
package com.nj.baijiayun.module_course.ui.wx.coursecenterdetail;

import androidx.fragment.app.Fragment;

import com.nj.baijiayun.module_common.base.BaseAppActivityMembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CourseCenterDetailActivity_MembersInjector implements MembersInjector<CourseCenterDetailActivity> {
    private final Provider<CourseCenterDetailContract.Presenter> presenterProvider;
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    public CourseCenterDetailActivity_MembersInjector(Provider<CourseCenterDetailContract.Presenter> presenterProvider, Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        this.presenterProvider = presenterProvider;
        this.fragmentInjectorProvider = fragmentInjectorProvider;
    }

    @Override
    public void injectMembers(CourseCenterDetailActivity instance) {
        // Sets the presenter first, then the fragment injector; both fields belong to
        // BaseAppActivity.
        BaseAppActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
        BaseAppActivityMembersInjector.injectSupportFragmentInjector(instance, fragmentInjectorProvider.get());
    }

    public static MembersInjector<CourseCenterDetailActivity> create(Provider<CourseCenterDetailContract.Presenter> presenterProvider, Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        return new CourseCenterDetailActivity_MembersInjector(presenterProvider, fragmentInjectorProvider);
    }
}
