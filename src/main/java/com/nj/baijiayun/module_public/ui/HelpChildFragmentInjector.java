/*
 * Dagger members injector for HelpChildFragment. It keeps providers for the help-content presenter
 * and for a fragment DispatchingAndroidInjector, and fills both into a fragment through the
 * BaseFragmentMembersInjector helpers rather than the activity ones.
 */
package com.nj.baijiayun.module_public.ui;

import androidx.fragment.app.Fragment;

import com.nj.baijiayun.module_common.base.BaseFragmentMembersInjector;
import com.nj.baijiayun.module_public.contract.HelpContentContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HelpChildFragmentInjector implements MembersInjector<HelpChildFragment> {
  private final Provider<HelpContentContract.HelpContentPresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public HelpChildFragmentInjector(
      Provider<HelpContentContract.HelpContentPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  /**
   * Factory form of the constructor; the providers are only stored, and nothing is resolved yet.
   */
  public static MembersInjector<HelpChildFragment> create(
      Provider<HelpContentContract.HelpContentPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new HelpChildFragmentInjector(presenterProvider, fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(HelpChildFragment instance) {
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    // The injector goes in through injectChildFragmentInjector after the presenter; both values
    // are fetched from their providers on each call.
    BaseFragmentMembersInjector.injectChildFragmentInjector(instance, fragmentInjectorProvider.get());
  }
}
