/*
 * Dagger members injector for NewLoginActivity. It holds providers for the login presenter and the
 * fragment DispatchingAndroidInjector, and sets both on the activity through
 * BaseAppActivityMembersInjector.
 */
package com.nj.baijiayun.module_public.ui;

import androidx.fragment.app.Fragment;

import com.nj.baijiayun.module_common.base.BaseAppActivityMembersInjector;
import com.nj.baijiayun.module_public.contract.LoginContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NewLoginActivityInjector implements MembersInjector<NewLoginActivity> {
  private final Provider<LoginContract.LoginPresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public NewLoginActivityInjector(
      Provider<LoginContract.LoginPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  /**
   * Factory counterpart of the constructor; the providers are stored as passed and left
   * unresolved.
   */
  public static MembersInjector<NewLoginActivity> create(
      Provider<LoginContract.LoginPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new NewLoginActivityInjector(presenterProvider, fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(NewLoginActivity instance) {
    // Values are taken from the providers only here, with the presenter set before the fragment
    // injector.
    BaseAppActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseAppActivityMembersInjector.injectSupportFragmentInjector(instance, fragmentInjectorProvider.get());
  }
}
