/*
 * Sets the package-private api field of CourseCenterDetailPresenter, either through injectMembers
 * with the stored provider or directly through the static injectApi that the factory calls.
 */
package com.nj.baijiayun.module_course.ui.wx.coursecenterdetail;

import com.nj.baijiayun.module_course.api.CourseService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseCenterDetailPresenter_MembersInjector implements MembersInjector<CourseCenterDetailPresenter> {
  private final Provider<CourseService> apiProvider;

  public CourseCenterDetailPresenter_MembersInjector(Provider<CourseService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<CourseCenterDetailPresenter> create(Provider<CourseService> apiProvider) {
    return new CourseCenterDetailPresenter_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(CourseCenterDetailPresenter instance) {
    // Takes a value from the provider on each injection.
    injectApi(instance, apiProvider.get());
  }

  public static void injectApi(CourseCenterDetailPresenter instance, CourseService api) {
    instance.api = api;
  }
}
