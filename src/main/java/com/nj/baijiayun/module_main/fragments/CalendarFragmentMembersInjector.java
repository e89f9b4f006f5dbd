/*
 * Dagger members injector for `CalendarFragment`. It holds providers for the calendar presenter
 * and the child-fragment injector. `injectMembers` first fills the base fragment's presenter and
 * child injector through `BaseFragmentMembersInjector`, then the fragment's own `presenter` field.
 * It calls `presenterProvider.get()` once for each presenter target, so whether both targets share
 * one presenter depends on that provider's scope.
 */
package com.nj.baijiayun.module_main.fragments;

import androidx.fragment.app.Fragment;

import com.nj.baijiayun.module_common.base.BaseFragmentMembersInjector;
import com.nj.baijiayun.module_main.contract.CourseCalendarContract;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalendarFragmentMembersInjector implements MembersInjector<CalendarFragment> {
    private final Provider<CourseCalendarContract.CourseCalendarPresenter> presenterProvider;
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    public CalendarFragmentMembersInjector(Provider<CourseCalendarContract.CourseCalendarPresenter> presenterProvider, Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        this.presenterProvider = presenterProvider;
        this.fragmentInjectorProvider = fragmentInjectorProvider;
    }

    public static MembersInjector<CalendarFragment> create(Provider<CourseCalendarContract.CourseCalendarPresenter> presenterProvider,
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider){
        return new CalendarFragmentMembersInjector(presenterProvider, fragmentInjectorProvider);
    }

    @Override
    public void injectMembers(CalendarFragment instance) {
        BaseFragmentMembersInjector.injectPresenter(instance, this.presenterProvider.get());
        BaseFragmentMembersInjector.injectChildFragmentInjector(instance, this.fragmentInjectorProvider.get());
        injectPresenter(instance, this.presenterProvider.get());
    }

    /**
     * Writes the package-private field directly, which is why this class sits in the fragment's
     * package.
     */
    public static void injectPresenter(CalendarFragment instance, CourseCalendarContract.CourseCalendarPresenter presenter) {
        instance.presenter = presenter;
    }
}
