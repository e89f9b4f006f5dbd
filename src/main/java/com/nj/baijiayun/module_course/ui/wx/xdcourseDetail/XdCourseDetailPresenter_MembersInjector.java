/*
 * Sets the injected courseService field of an XdCourseDetailPresenter. injectMembers pulls one
 * service from the provider, and the presenter factory also calls the static injectCourseService.
 */
package com.nj.baijiayun.module_course.ui.wx.xdcourseDetail;

import com.nj.baijiayun.module_course.api.CourseService;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class XdCourseDetailPresenter_MembersInjector implements MembersInjector<XdCourseDetailPresenter> {
  private final Provider<CourseService> courseServiceProvider;

  public XdCourseDetailPresenter_MembersInjector(Provider<CourseService> courseServiceProvider) {
    this.courseServiceProvider = courseServiceProvider;
  }

  public static MembersInjector<XdCourseDetailPresenter> create(
      Provider<CourseService> courseServiceProvider) {
    return new XdCourseDetailPresenter_MembersInjector(courseServiceProvider);
  }

  @Override
  public void injectMembers(XdCourseDetailPresenter instance) {
    injectCourseService(instance, courseServiceProvider.get());
  }

  /**
   * Takes Object and casts it, so passing anything other than an XdCourseDetailPresenter throws
   * ClassCastException. The direct field write works because the field is package-private and this
   * class is in the same package.
   */
  public static void injectCourseService(Object instance,
      CourseService courseService) {
    ((XdCourseDetailPresenter) instance).courseService = courseService;
  }
}
