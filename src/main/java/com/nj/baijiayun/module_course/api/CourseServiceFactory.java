/*
 * Dagger factory for CourseService. Each get() asks the Retrofit provider for an instance and
 * passes it to CourseModule.provideCourseService, which creates the service proxy.
 */
package com.nj.baijiayun.module_course.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CourseServiceFactory implements Factory<CourseService>  {
  private final Provider<Retrofit> retrofitProvider;

  public CourseServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CourseService get() {
    return provideFromProvider(retrofitProvider);
  }

  public static CourseServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new CourseServiceFactory(retrofitProvider);
  }

  public static CourseService provideFromProvider(Provider<Retrofit> retrofitProvider) {
    // Resolves Retrofit at call time, not when the factory is built.
    return provideService(retrofitProvider.get());
  }

  public static CourseService provideService(Retrofit retrofit) {
    // If the module method returns null, this throws a NullPointerException carrying the given
    // message.
    return Preconditions.checkNotNull(CourseModule.provideCourseService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
