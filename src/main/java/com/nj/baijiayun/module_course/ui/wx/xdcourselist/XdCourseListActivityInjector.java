/*
 * Dagger members injector for XdCourseListActivity. It sets the two fields declared on
 * BaseAppActivity, the BaseInjectable presenter and the fragment DispatchingAndroidInjector,
 * through BaseAppActivityMembersInjector's static helpers.
 */
package com.nj.baijiayun.module_course.ui.wx.xdcourselist;

import androidx.fragment.app.Fragment;

import com.nj.baijiayun.module_common.base.BaseAppActivityMembersInjector;
import com.nj.baijiayun.module_common.base.BaseInjectable;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class XdCourseListActivityInjector implements MembersInjector<XdCourseListActivity> {
  private final Provider<BaseInjectable> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public XdCourseListActivityInjector(Provider<BaseInjectable> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<XdCourseListActivity> create(
      Provider<BaseInjectable> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
      return new XdCourseListActivityInjector(presenterProvider, fragmentInjectorProvider);
 }

  @Override
  public void injectMembers(XdCourseListActivity instance) {
    // Each call asks both providers for a value, so scoping decides whether activities share a
    // presenter. Both assignments go through the base activity's injector because those fields
    // belong to BaseAppActivity.
    BaseAppActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseAppActivityMembersInjector.injectSupportFragmentInjector(instance, fragmentInjectorProvider.get());
  }
}
