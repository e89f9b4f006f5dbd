/*
 * Injects the CourseService into the presenter's package-private repository field. The static
 * injectRepository is also called by the factory, so both paths set the field the same way.
 */
package com.nj.baijiayun.module_course.ui.wx.recordCourse;

import com.nj.baijiayun.module_course.api.CourseService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseRecordPresenter_MembersInjector implements MembersInjector<CourseRecordPresenter> {
  private final Provider<CourseService> repositoryProvider;

  public CourseRecordPresenter_MembersInjector(Provider<CourseService> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<CourseRecordPresenter> create(
      Provider<CourseService> repositoryProvider) {
    return new CourseRecordPresenter_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(CourseRecordPresenter instance) {
    // Each call takes a fresh value from the provider rather than reusing an earlier one.
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(CourseRecordPresenter instance, CourseService repository) {
    instance.repository = repository;
  }
}
