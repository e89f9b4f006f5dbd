/*
 * Dagger members injector for SelectCourseFragment. injectMembers puts the course list presenter
 * and the child fragment injector into the base fragment. It then stores the EduPresenter from
 * listPresenterProvider in the fragment's own presenter field. The fragment thus ends up with two
 * presenters: the base one for the course list and this one for grade and subject lists.
 */
package com.nj.baijiayun.module_main.fragments;

import androidx.fragment.app.Fragment;

import com.nj.baijiayun.module_common.base.BaseFragmentMembersInjector;
import com.nj.baijiayun.module_main.contract.EduContract;
import com.nj.baijiayun.module_public.contract.CourseListContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SelectCourseFragmentMembersInjector implements MembersInjector<SelectCourseFragment> {
    private final Provider<CourseListContract.CourseListPresenter> presenterProvider;

    private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

    /**
     * Supplies the EduPresenter that injectPresenter writes to the fragment.
     */
    private final Provider<EduContract.EduPresenter> listPresenterProvider;

    public SelectCourseFragmentMembersInjector(
            Provider<CourseListContract.CourseListPresenter> presenterProvider,
            Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
            Provider<EduContract.EduPresenter> listPresenterProvider) {
        this.presenterProvider = presenterProvider;
        this.androidInjectorProvider = androidInjectorProvider;
        this.listPresenterProvider = listPresenterProvider;
    }

    public static MembersInjector<SelectCourseFragment> create(
            Provider<CourseListContract.CourseListPresenter> presenterProvider,
            Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
            Provider<EduContract.EduPresenter> listPresenterProvider) {
        return new SelectCourseFragmentMembersInjector(presenterProvider, androidInjectorProvider, listPresenterProvider);
    }

    @Override
    public void injectMembers(SelectCourseFragment instance) {
        // Base members are filled before the fragment's own field.
        BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
        BaseFragmentMembersInjector.injectChildFragmentInjector(instance, androidInjectorProvider.get());
        injectPresenter(instance, listPresenterProvider.get());
    }

    /**
     * Writes the package-private field directly, which is possible because this class shares the
     * fragment's package.
     */
    public static void injectPresenter(SelectCourseFragment instance, EduContract.EduPresenter presenter) {
        instance.presenter = presenter;
    }
}
