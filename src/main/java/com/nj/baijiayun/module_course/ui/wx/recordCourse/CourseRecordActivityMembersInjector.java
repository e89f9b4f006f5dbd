/*
 * Fills the activity's presenter and its fragment injector by handing values from two providers to
 * the base activity's static injectors. Each injectMembers call takes a fresh get() from both
 * providers, in the order presenter first, then fragment injector.
 */
package com.nj.baijiayun.module_course.ui.wx.recordCourse;

import androidx.fragment.app.Fragment;

import com.nj.baijiayun.module_common.base.BaseAppActivityMembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CourseRecordActivityMembersInjector implements MembersInjector<CourseRecordActivity> {
  private final Provider<CourseRecordContract.Presenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public CourseRecordActivityMembersInjector(
      Provider<CourseRecordContract.Presenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<CourseRecordActivity> create(
      Provider<CourseRecordContract.Presenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new CourseRecordActivityMembersInjector(presenterProvider, fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(CourseRecordActivity instance) {
    // The presenter must be in place before processLogic runs, because that method calls
    // mPresenter directly.
    BaseAppActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseAppActivityMembersInjector.injectSupportFragmentInjector(instance, fragmentInjectorProvider.get());
  }
}
