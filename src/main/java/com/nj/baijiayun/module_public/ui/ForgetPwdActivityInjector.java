/*
 * Dagger members injector for ForgetPwdActivity, which receives the ChangePwdContract presenter.
 * It holds that presenter provider plus a fragment DispatchingAndroidInjector provider, and sets
 * both through BaseAppActivityMembersInjector.
 */
package com.nj.baijiayun.module_public.ui;

import androidx.fragment.app.Fragment;

import com.nj.baijiayun.module_common.base.BaseAppActivityMembersInjector;
import com.nj.baijiayun.module_public.contract.ChangePwdContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ForgetPwdActivityInjector implements MembersInjector<ForgetPwdActivity> {
  private final Provider<ChangePwdContract.ChangePwdPresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public ForgetPwdActivityInjector(
      Provider<ChangePwdContract.ChangePwdPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  /**
   * Equivalent to the constructor; the injector only keeps references to the providers it is
   * given.
   */
  public static MembersInjector<ForgetPwdActivity> create(
      Provider<ChangePwdContract.ChangePwdPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new ForgetPwdActivityInjector(presenterProvider, fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(ForgetPwdActivity instance) {
    // Dependencies are resolved here, not at construction: the presenter is fetched and set first,
    // then the fragment injector.
    BaseAppActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseAppActivityMembersInjector.injectSupportFragmentInjector(instance, fragmentInjectorProvider.get());
  }
}
