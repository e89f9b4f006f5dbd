/*
 * Injects a CourseEvalutionActivity by handing its presenter and fragment injector to the shared
 * BaseAppActivityMembersInjector helpers. The presenter provider is typed as the contract's
 * abstract EvaluationPresenterBase, so the activity's presenter is whichever implementation is
 * bound to that type. Each injectMembers call takes a value from both providers, presenter first.
 */
package com.nj.baijiayun.module_course.ui.wx.courseEvalution;

import androidx.fragment.app.Fragment;

import com.nj.baijiayun.module_common.base.BaseAppActivityMembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CourseEvalutionActivity_MembersInjector implements dagger.MembersInjector<CourseEvalutionActivity> {
  private final Provider<EvalutionContract.EvaluationPresenterBase> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public CourseEvalutionActivity_MembersInjector(
      Provider<EvalutionContract.EvaluationPresenterBase> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static dagger.MembersInjector<CourseEvalutionActivity> create(
      Provider<EvalutionContract.EvaluationPresenterBase> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new CourseEvalutionActivity_MembersInjector(presenterProvider, fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(CourseEvalutionActivity instance) {
    BaseAppActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseAppActivityMembersInjector.injectSupportFragmentInjector(instance, fragmentInjectorProvider.get());
  }
}
