/*
 * Makes presenters by calling the no-argument constructor and then injecting the repository field.
 * Each get() builds a new presenter and draws a fresh CourseService from the provider.
 */
package com.nj.baijiayun.module_course.ui.wx.recordCourse;

import com.nj.baijiayun.module_course.api.CourseService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseRecordPresenter_Factory implements Factory<CourseRecordPresenter> {
  private final Provider<CourseService> repositoryProvider;

  public CourseRecordPresenter_Factory(Provider<CourseService> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CourseRecordPresenter get() {
    return newInstanceWithRepository(repositoryProvider);
  }

  public static CourseRecordPresenter_Factory create(Provider<CourseService> repositoryProvider) {
    return new CourseRecordPresenter_Factory(repositoryProvider);
  }

  public static CourseRecordPresenter newInstance() {
    return new CourseRecordPresenter();
  }

  public static CourseRecordPresenter newInstanceWithRepository(
      Provider<CourseService> repositoryProvider) {
    CourseRecordPresenter instance = newInstance();
    // The field is set only after construction, so the constructor itself cannot use repository.
    CourseRecordPresenter_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }
}
