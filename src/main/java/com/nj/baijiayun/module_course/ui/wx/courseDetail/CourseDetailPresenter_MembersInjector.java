/*
 * Assigns CourseDetailPresenter's three injected fields directly. This works because those fields
 * are package-private and this class shares the presenter's package. injectMembers takes a value
 * from each provider and applies them in the order course service, public repository, course id.
 * The factory also calls the static inject methods after it constructs a presenter.
 */
package com.nj.baijiayun.module_course.ui.wx.courseDetail;

import com.nj.baijiayun.module_course.api.CourseService;
import com.nj.baijiayun.module_public.api.ApiService;

import javax.inject.Provider;

public final class CourseDetailPresenter_MembersInjector implements dagger.MembersInjector<CourseDetailPresenter> {
  private final Provider<CourseService> courseServiceProvider;

  private final Provider<ApiService> publicRepositoryProvider;

  private final Provider<Integer> courseIdProvider;

  public CourseDetailPresenter_MembersInjector(Provider<CourseService> courseServiceProvider,
      Provider<ApiService> publicRepositoryProvider, Provider<Integer> courseIdProvider) {
    this.courseServiceProvider = courseServiceProvider;
    this.publicRepositoryProvider = publicRepositoryProvider;
    this.courseIdProvider = courseIdProvider;
  }

  public static dagger.MembersInjector<CourseDetailPresenter> create(
      Provider<CourseService> courseServiceProvider,
      Provider<ApiService> publicRepositoryProvider, Provider<Integer> courseIdProvider) {
    return new CourseDetailPresenter_MembersInjector(courseServiceProvider, publicRepositoryProvider, courseIdProvider);
  }

  @Override
  public void injectMembers(CourseDetailPresenter instance) {
    injectCourseService(instance, courseServiceProvider.get());
    injectPublicRepository(instance, publicRepositoryProvider.get());
    injectCourseId(instance, courseIdProvider.get());
  }

  public static void injectCourseService(CourseDetailPresenter instance,
      CourseService courseService) {
    instance.courseService = courseService;
  }

  public static void injectPublicRepository(CourseDetailPresenter instance,
      ApiService publicRepository) {
    instance.publicRepository = publicRepository;
  }

  /**
   * Takes a primitive int, so the Integer from courseIdProvider is unboxed at the call site in
   * injectMembers.
   */
  public static void injectCourseId(CourseDetailPresenter instance, int courseId) {
    instance.courseId = courseId;
  }
}
