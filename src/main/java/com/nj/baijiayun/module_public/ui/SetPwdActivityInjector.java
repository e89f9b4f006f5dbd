/*
 * Injects SetPwdActivity for Dagger with the RegisterContract presenter and a fragment
 * DispatchingAndroidInjector, both held as providers and applied through the
 * BaseAppActivityMembersInjector helpers.
 */
package com.nj.baijiayun.module_public.ui;

import androidx.fragment.app.Fragment;

import com.nj.baijiayun.module_common.base.BaseAppActivityMembersInjector;
import com.nj.baijiayun.module_public.contract.RegisterContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SetPwdActivityInjector implements MembersInjector<SetPwdActivity> {
  private final Provider<RegisterContract.RegisterPresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public SetPwdActivityInjector(
      Provider<RegisterContract.RegisterPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  /**
   * Same as the constructor; it keeps references to the providers and requests nothing.
   */
  public static MembersInjector<SetPwdActivity> create(
      Provider<RegisterContract.RegisterPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new SetPwdActivityInjector(presenterProvider, fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(SetPwdActivity instance) {
    // Each call fetches both dependencies afresh from the providers and assigns the presenter
    // first and the fragment injector second.
    BaseAppActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseAppActivityMembersInjector.injectSupportFragmentInjector(instance, fragmentInjectorProvider.get());
  }
}
