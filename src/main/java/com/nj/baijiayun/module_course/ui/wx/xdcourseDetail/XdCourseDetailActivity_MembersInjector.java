/*
 * Fills an XdCourseDetailActivity's injected members. The presenter and the fragment injector each
 * come from a Provider given at construction, and injectMembers pulls one value from each and
 * hands it to BaseAppActivityMembersInjector's static setters.
 */
package com.nj.baijiayun.module_course.ui.wx.xdcourseDetail;

import androidx.fragment.app.Fragment;

import com.nj.baijiayun.module_common.base.BaseAppActivityMembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class XdCourseDetailActivity_MembersInjector implements MembersInjector<XdCourseDetailActivity> {
  private final Provider<XdCourseDetailContract.Presenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  public XdCourseDetailActivity_MembersInjector(
      Provider<XdCourseDetailContract.Presenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
  }

  public static MembersInjector<XdCourseDetailActivity> create(
      Provider<XdCourseDetailContract.Presenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
    return new XdCourseDetailActivity_MembersInjector(presenterProvider, supportFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(XdCourseDetailActivity instance) {
    // Each injection calls get() again, so whether activities share one presenter depends on the
    // scope of the presenter binding, not on this class.
    BaseAppActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseAppActivityMembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
  }
}
