/*
 * Dagger factory that builds CourseDetailPresenter from three providers: the course service, the
 * public ApiService and the course id. get delegates to provideInstance. That method constructs
 * the presenter with its empty constructor and then assigns each field through
 * CourseDetailPresenter_MembersInjector, so the presenter's fields are filled only after
 * construction.
 */
package com.nj.baijiayun.module_course.ui.wx.courseDetail;

import com.nj.baijiayun.module_course.api.CourseService;
import com.nj.baijiayun.module_public.api.ApiService;

import javax.inject.Provider;

public final class CourseDetailPresenter_Factory implements dagger.internal.Factory<CourseDetailPresenter> {
  private final Provider<CourseService> courseServiceProvider;

  private final Provider<ApiService> publicRepositoryProvider;

  /**
   * Boxed Integer provider whose value is unboxed into the presenter's int courseId, so a null
   * from this provider throws a NullPointerException during injection.
   */
  private final Provider<Integer> courseIdProvider;

  public CourseDetailPresenter_Factory(Provider<CourseService> courseServiceProvider,
      Provider<ApiService> publicRepositoryProvider, Provider<Integer> courseIdProvider) {
    this.courseServiceProvider = courseServiceProvider;
    this.publicRepositoryProvider = publicRepositoryProvider;
    this.courseIdProvider = courseIdProvider;
  }

  @Override
  public CourseDetailPresenter get() {
    return provideInstance(courseServiceProvider, publicRepositoryProvider, courseIdProvider);
  }

  public static CourseDetailPresenter_Factory create(
      Provider<CourseService> courseServiceProvider,
      Provider<ApiService> publicRepositoryProvider, Provider<Integer> courseIdProvider) {
    return new CourseDetailPresenter_Factory(courseServiceProvider, publicRepositoryProvider, courseIdProvider);
  }

  /**
   * Calls each provider once, in the order service, repository, course id, so every call yields a
   * new presenter with fresh provider values.
   */
  public static CourseDetailPresenter provideInstance(
      Provider<CourseService> courseServiceProvider,
      Provider<ApiService> publicRepositoryProvider, Provider<Integer> courseIdProvider) {
    CourseDetailPresenter instance = new CourseDetailPresenter();
    CourseDetailPresenter_MembersInjector.injectCourseService(instance, courseServiceProvider.get());
    CourseDetailPresenter_MembersInjector.injectPublicRepository(instance, publicRepositoryProvider.get());
    CourseDetailPresenter_MembersInjector.injectCourseId(instance, courseIdProvider.get());
    return instance;
  }

  /**
   * Returns a presenter with no fields injected; members must be injected before any request
   * method runs.
   */
  public static CourseDetailPresenter newInstance() {
    return new CourseDetailPresenter();
  }
}
