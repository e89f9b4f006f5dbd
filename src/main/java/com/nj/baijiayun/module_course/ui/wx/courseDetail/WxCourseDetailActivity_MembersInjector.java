/*
 * Injects a WxCourseDetailActivity by handing its presenter and fragment injector to the shared
 * BaseAppActivityMembersInjector helpers, rather than setting the activity's fields itself. The
 * presenter provider is typed as the contract's abstract WxCourseDetailPresenter, so the activity
 * receives whatever implementation is bound to that type. Each injectMembers call asks both
 * providers for a value, presenter first.
 */
package com.nj.baijiayun.module_course.ui.wx.courseDetail;

import androidx.fragment.app.Fragment;

import com.nj.baijiayun.module_common.base.BaseAppActivityMembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class WxCourseDetailActivity_MembersInjector implements dagger.MembersInjector<WxCourseDetailActivity> {
  private final Provider<WxCourseDetailContract.WxCourseDetailPresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public WxCourseDetailActivity_MembersInjector(
      Provider<WxCourseDetailContract.WxCourseDetailPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static dagger.MembersInjector<WxCourseDetailActivity> create(
      Provider<WxCourseDetailContract.WxCourseDetailPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new WxCourseDetailActivity_MembersInjector(presenterProvider, fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(WxCourseDetailActivity instance) {
    BaseAppActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseAppActivityMembersInjector.injectSupportFragmentInjector(instance, fragmentInjectorProvider.get());
  }
}
