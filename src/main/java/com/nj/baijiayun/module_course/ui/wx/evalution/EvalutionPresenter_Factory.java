/*
 * Creates EvalutionPresenter instances: get() builds a new presenter each time and sets its api
 * from the provider, while newInstance() skips injection and leaves api unset.
 */
package com.nj.baijiayun.module_course.ui.wx.evalution;

import com.nj.baijiayun.module_course.api.CourseService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EvalutionPresenter_Factory implements Factory<EvalutionPresenter> {
  private final Provider<CourseService> apiProvider;

  public EvalutionPresenter_Factory(Provider<CourseService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public EvalutionPresenter get() {
    return provideInstance(apiProvider);
  }

  public static EvalutionPresenter_Factory create(Provider<CourseService> apiProvider) {
    return new EvalutionPresenter_Factory(apiProvider);
  }

  /**
   * Injection happens after construction because api is a field, not a constructor parameter.
   */
  public static EvalutionPresenter provideInstance(Provider<CourseService> apiProvider) {
    EvalutionPresenter instance = new EvalutionPresenter();
    EvalutionPresenter_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static EvalutionPresenter newInstance() {
    return new EvalutionPresenter();
  }
}
