/*
 * Dagger members injector for ConfirmOrderActivity, which is wired to the PlaceholderContract
 * presenter. It stores that presenter provider and a provider of the fragment
 * DispatchingAndroidInjector, and passes both into the activity through
 * BaseAppActivityMembersInjector.
 */
package com.nj.baijiayun.module_public.ui;

import androidx.fragment.app.Fragment;

import com.nj.baijiayun.module_common.base.BaseAppActivityMembersInjector;
import com.nj.baijiayun.module_public.contract.PlaceholderContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ConfirmOrderActivityInjector implements MembersInjector<ConfirmOrderActivity> {
  private final Provider<PlaceholderContract.PlaceholderPresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public ConfirmOrderActivityInjector(
      Provider<PlaceholderContract.PlaceholderPresenter> presenterProvider, Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  /**
   * Factory form of the constructor; the providers are kept as given and resolved only inside
   * injectMembers.
   */
  public static MembersInjector<ConfirmOrderActivity> create(
      Provider<PlaceholderContract.PlaceholderPresenter> presenterProvider, Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new ConfirmOrderActivityInjector(presenterProvider, fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(ConfirmOrderActivity instance) {
    // The presenter goes in first, then the fragment injector, both taken from their providers at
    // the moment of injection.
    BaseAppActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseAppActivityMembersInjector.injectSupportFragmentInjector(instance, fragmentInjectorProvider.get());
  }
}
