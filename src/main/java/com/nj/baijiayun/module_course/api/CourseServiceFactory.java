package com.nj.baijiayun.module_course.api;

import i.l.e_2;
import i.l.m_2;

import javax.inject.Provider;

import p.t;

public final class CourseServiceFactory implements e_2<CourseService>  {
  private final Provider<t> retrofitProvider;

  public CourseServiceFactory(Provider<t> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * This reads retrofitProvider again on every call and builds the service through CourseModule.
   * The factory holds no instance of its own.
   */
  @Override
  public CourseService get() {
    return provideFromProvider(retrofitProvider);
  }

  public static CourseServiceFactory create(Provider<t> retrofitProvider) {
    return new CourseServiceFactory(retrofitProvider);
  }

  public static CourseService provideFromProvider(Provider<t> retrofitProvider) {
    return provideService(retrofitProvider.get());
  }

  /**
   * This is the single path to a CourseService. Both get() and provideFromProvider end here.
   */
  public static CourseService provideService(t retrofit) {
    return m_2.b(CourseModule.provideCourseService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
