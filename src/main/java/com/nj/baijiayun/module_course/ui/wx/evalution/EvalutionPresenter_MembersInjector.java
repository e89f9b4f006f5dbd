/*
 * Sets EvalutionPresenter's package-private api field, from the stored provider in injectMembers
 * or from a given service in the static injectApi that the factory calls.
 */
package com.nj.baijiayun.module_course.ui.wx.evalution;

import com.nj.baijiayun.module_course.api.CourseService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EvalutionPresenter_MembersInjector implements MembersInjector<EvalutionPresenter> {
  private final Provider<CourseService> apiProvider;

  public EvalutionPresenter_MembersInjector(Provider<CourseService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<EvalutionPresenter> create(Provider<CourseService> apiProvider) {
    return new EvalutionPresenter_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(EvalutionPresenter instance) {
    // A fresh get() on the provider is made for every injected instance.
    injectApi(instance, apiProvider.get());
  }

  public static void injectApi(EvalutionPresenter instance, CourseService api) {
    instance.api = api;
  }
}
