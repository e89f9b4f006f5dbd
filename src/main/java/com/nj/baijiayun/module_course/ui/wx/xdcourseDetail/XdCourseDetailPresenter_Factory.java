/*
 * Creates XdCourseDetailPresenter instances. get() builds a new presenter with the no-argument
 * constructor, then sets its courseService field from the provider through
 * XdCourseDetailPresenter_MembersInjector, so each call yields a new, fully injected presenter.
 */
package com.nj.baijiayun.module_course.ui.wx.xdcourseDetail;

import com.nj.baijiayun.module_course.api.CourseService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class XdCourseDetailPresenter_Factory implements Factory<XdCourseDetailPresenter> {
  private final Provider<CourseService> courseServiceProvider;

  public XdCourseDetailPresenter_Factory(Provider<CourseService> courseServiceProvider) {
    this.courseServiceProvider = courseServiceProvider;
  }

  @Override
  public XdCourseDetailPresenter get() {
    return provideInstance(courseServiceProvider);
  }

  public static XdCourseDetailPresenter_Factory create(Provider<CourseService> courseServiceProvider) {
    return new XdCourseDetailPresenter_Factory(courseServiceProvider);
  }

  public static XdCourseDetailPresenter newInstance() {
    return new XdCourseDetailPresenter();
  }

  /**
   * The constructor runs first and field injection second, so the presenter cannot use
   * courseService before this method returns.
   */
  public static XdCourseDetailPresenter provideInstance(Provider<CourseService> courseServiceProvider) {
    XdCourseDetailPresenter instance = newInstance();
    XdCourseDetailPresenter_MembersInjector.injectCourseService(instance, courseServiceProvider.get());
    return instance;
  }
}
