/*
 * Injects LoginByPasswordActivity for Dagger, giving it the QuickLoginContract presenter and a
 * fragment DispatchingAndroidInjector; both are held as providers and applied through
 * BaseAppActivityMembersInjector.
 */
package com.nj.baijiayun.module_public.ui;

import androidx.fragment.app.Fragment;

import com.nj.baijiayun.module_common.base.BaseAppActivityMembersInjector;
import com.nj.baijiayun.module_public.contract.QuickLoginContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LoginByPasswordActivityInjector implements MembersInjector<LoginByPasswordActivity> {
  private final Provider<QuickLoginContract.QuickLoginPresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public LoginByPasswordActivityInjector(
      Provider<QuickLoginContract.QuickLoginPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  /**
   * Static factory equivalent to the constructor; it keeps the providers without calling them.
   */
  public static MembersInjector<LoginByPasswordActivity> create(
      Provider<QuickLoginContract.QuickLoginPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new LoginByPasswordActivityInjector(presenterProvider, fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(LoginByPasswordActivity instance) {
    // Both values are requested when injection happens, presenter first and fragment injector
    // second, so repeated calls make repeated requests.
    BaseAppActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseAppActivityMembersInjector.injectSupportFragmentInjector(instance, fragmentInjectorProvider.get());
  }
}
