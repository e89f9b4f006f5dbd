/*
 * Fills an EvalutionActivity's injected members: injectMembers takes one presenter and one
 * fragment injector from the two providers and hands them to the static setters of
 * BaseAppActivityMembersInjector, so the presenter reaches the activity's base class rather than a
 * field declared in the activity.
 */
package com.nj.baijiayun.module_course.ui.wx.evalution;

import androidx.fragment.app.Fragment;

import com.nj.baijiayun.module_common.base.BaseAppActivityMembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EvalutionActivity_MembersInjector implements MembersInjector<EvalutionActivity> {
  private final Provider<EvalutionContract.Presenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public EvalutionActivity_MembersInjector(Provider<EvalutionContract.Presenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<EvalutionActivity> create(
      Provider<EvalutionContract.Presenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new EvalutionActivity_MembersInjector(presenterProvider, fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(EvalutionActivity instance) {
    // Both providers are queried on every call, so each injection receives whatever instances they
    // return at that moment.
    BaseAppActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseAppActivityMembersInjector.injectSupportFragmentInjector(instance, fragmentInjectorProvider.get());
  }
}
