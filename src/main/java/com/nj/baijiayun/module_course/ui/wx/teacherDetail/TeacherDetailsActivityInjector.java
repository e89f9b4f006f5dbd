/*
 * Fills the injected members of TeacherDetailsActivity for Dagger. The constructor or create()
 * stores a presenter provider and a fragment-injector provider. Each injectMembers call takes one
 * value from each and passes them to BaseAppActivityMembersInjector, the presenter first and then
 * the DispatchingAndroidInjector. TeacherDetailModule makes the first provider yield a
 * TeacherDetailPresenter, which the activity's processLogic then uses.
 */
package com.nj.baijiayun.module_course.ui.wx.teacherDetail;

import androidx.fragment.app.Fragment;

import com.nj.baijiayun.module_common.base.BaseAppActivityMembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * 老师详情
 */

public final class TeacherDetailsActivityInjector implements MembersInjector<TeacherDetailsActivity> {
    private final Provider<TeacherDetailContract.BaseTeacherDetailPresenter> presenterProvider;
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    public TeacherDetailsActivityInjector(Provider<TeacherDetailContract.BaseTeacherDetailPresenter> presenterProvider,
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        this.presenterProvider = presenterProvider;
        this.fragmentInjectorProvider = fragmentInjectorProvider;
    }

    /**
     * Static factory equivalent to the constructor, returning the instance typed as
     * MembersInjector.
     */
    public static MembersInjector<TeacherDetailsActivity> create(
            Provider<TeacherDetailContract.BaseTeacherDetailPresenter> presenterProvider,
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        return new TeacherDetailsActivityInjector(presenterProvider, fragmentInjectorProvider);
    }

    @Override
    public void injectMembers(TeacherDetailsActivity instance) {
        BaseAppActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
        BaseAppActivityMembersInjector.injectSupportFragmentInjector(instance, fragmentInjectorProvider.get());
    }
}
