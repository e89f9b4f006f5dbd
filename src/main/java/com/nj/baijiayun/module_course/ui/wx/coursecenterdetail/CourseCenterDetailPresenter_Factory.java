/*
 * Builds CourseCenterDetailPresenter instances: get() creates a new presenter on every call and
 * sets its api field from the provider through the members injector, while newInstance() returns
 * one with api left unset.
 */
package com.nj.baijiayun.module_course.ui.wx.coursecenterdetail;

import com.nj.baijiayun.module_course.api.CourseService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseCenterDetailPresenter_Factory implements Factory<CourseCenterDetailPresenter> {
  private final Provider<CourseService> apiProvider;

  public CourseCenterDetailPresenter_Factory(Provider<CourseService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CourseCenterDetailPresenter get() {
    return provideInstance(apiProvider);
  }

  public static CourseCenterDetailPresenter_Factory create(Provider<CourseService> apiProvider) {
    return new CourseCenterDetailPresenter_Factory(apiProvider);
  }

  /**
   * The provider is asked for a CourseService once per presenter built here.
   */
  public static CourseCenterDetailPresenter provideInstance(Provider<CourseService> apiProvider) {
    CourseCenterDetailPresenter instance = new CourseCenterDetailPresenter();
    CourseCenterDetailPresenter_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static CourseCenterDetailPresenter newInstance() {
    return new CourseCenterDetailPresenter();
  }
}
