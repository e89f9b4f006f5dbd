/*
 * Dagger factory for CourseListPresenter. It builds the presenter with its no-argument constructor
 * and then sets the courseModel field from the provider. Constructing the object alone leaves that
 * field unset.
 */
package com.nj.baijiayun.module_course.ui.wx.xdcourselist;

import com.nj.baijiayun.module_course.api.CourseService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CourseListPresenter_Factory implements Factory<CourseListPresenter> {
  private final Provider<CourseService> courseModelProvider;

  public CourseListPresenter_Factory(Provider<CourseService> courseModelProvider) {
    this.courseModelProvider = courseModelProvider;
  }

  @Override
  public CourseListPresenter get() {
    return createWithInjection(courseModelProvider);
  }

  public static CourseListPresenter_Factory create(Provider<CourseService> courseModelProvider) {
      return new CourseListPresenter_Factory(courseModelProvider);
  }

  public static CourseListPresenter createInstance() {
    return new CourseListPresenter();
  }

  /**
   * Creates the presenter first and then injects it. The provider is queried once for each created
   * instance.
   */
  public static CourseListPresenter createWithInjection(
      Provider<CourseService> courseModelProvider) {
    CourseListPresenter instance = createInstance();
    CourseListPresenter_MembersInjector.injectCourseModel(instance, courseModelProvider.get());
    return instance;
  }
}
