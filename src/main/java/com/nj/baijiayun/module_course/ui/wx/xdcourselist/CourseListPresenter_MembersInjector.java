/*
 * Dagger members injector that fills CourseListPresenter's package-visible courseModel field. It
 * is used both for instances given to injectMembers and by the factory after construction.
 */
package com.nj.baijiayun.module_course.ui.wx.xdcourselist;

import com.nj.baijiayun.module_course.api.CourseService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseListPresenter_MembersInjector implements MembersInjector<CourseListPresenter> {
  private final Provider<CourseService> courseModelProvider;

  public CourseListPresenter_MembersInjector(Provider<CourseService> courseModelProvider) {
    this.courseModelProvider = courseModelProvider;
  }

  public static MembersInjector<CourseListPresenter> create(
      Provider<CourseService> courseModelProvider) {
      return new CourseListPresenter_MembersInjector(courseModelProvider);
 }

  @Override
  public void injectMembers(CourseListPresenter instance) {
    injectCourseModel(instance, courseModelProvider.get());
  }

  /**
   * A direct field assignment, which works only because the injector sits in the same package as
   * the presenter.
   */
  public static void injectCourseModel(CourseListPresenter instance, CourseService courseModel) {
    instance.courseModel = courseModel;
  }
}
