/*
 * Dagger members injector for GradeAreaActivity. It keeps two providers from construction.
 * injectMembers takes a presenter and a fragment injector from them and uses the shared
 * BaseAppActivityMembersInjector helpers to set both on the given activity.
 */
package com.nj.baijiayun.module_main.activity;

import androidx.fragment.app.Fragment;

import com.nj.baijiayun.module_common.base.BaseAppActivityMembersInjector;
import com.nj.baijiayun.module_main.contract.GradeContract;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GradeAreaActivityInjector implements MembersInjector<GradeAreaActivity> {
  private final Provider<GradeContract.GradePresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public GradeAreaActivityInjector(Provider<GradeContract.GradePresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<GradeAreaActivity> create(
      Provider<GradeContract.GradePresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new GradeAreaActivityInjector(presenterProvider, fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(GradeAreaActivity instance) {
    // Both values are obtained when injectMembers runs rather than when the injector is built; the
    // presenter is injected before the fragment injector.
    BaseAppActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseAppActivityMembersInjector.injectSupportFragmentInjector(instance, fragmentInjectorProvider.get());
  }
}
