/*
 * Dagger members injector for `CourseCalendarFragment`, built the same way as the calendar one. It
 * holds providers for the presenter and the child-fragment injector. `injectMembers` fills the
 * base fragment's presenter and child injector, then sets the fragment's `presenter` field. It
 * calls `presenterProvider.get()` once for each presenter target, so the provider's scope decides
 * whether one instance is shared.
 */
package com.nj.baijiayun.module_main.fragments;

import androidx.fragment.app.Fragment;

import com.nj.baijiayun.module_common.base.BaseFragmentMembersInjector;
import com.nj.baijiayun.module_main.contract.CourseCalendarContract;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtherFragmentMembersInjector implements MembersInjector<CourseCalendarFragment> {
    private final Provider<CourseCalendarContract.CourseCalendarPresenter> presenterProvider;
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    public OtherFragmentMembersInjector(Provider<CourseCalendarContract.CourseCalendarPresenter> presenterProvider, Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        this.presenterProvider = presenterProvider;
        this.fragmentInjectorProvider = fragmentInjectorProvider;
    }

    public static MembersInjector<CourseCalendarFragment> create(Provider<CourseCalendarContract.CourseCalendarPresenter> presenterProvider,
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider){
        return new OtherFragmentMembersInjector(presenterProvider, fragmentInjectorProvider);
    }

    /**
     * Order matters only in that the base-class members are set before the subclass field.
     */
    @Override
    public void injectMembers(CourseCalendarFragment instance) {
        BaseFragmentMembersInjector.injectPresenter(instance, this.presenterProvider.get());
        BaseFragmentMembersInjector.injectChildFragmentInjector(instance, this.fragmentInjectorProvider.get());
        injectPresenter(instance, this.presenterProvider.get());
    }

    /**
     * Direct field assignment requires `presenter` to be visible from this package.
     */
    public static void injectPresenter(CourseCalendarFragment instance, CourseCalendarContract.CourseCalendarPresenter presenter) {
        instance.presenter = presenter;
    }
}
