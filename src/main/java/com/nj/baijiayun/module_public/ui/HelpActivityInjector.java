/*
 * Supplies HelpActivity with a help-title presenter and a fragment DispatchingAndroidInjector for
 * Dagger, holding each as a provider and passing the values through
 * BaseAppActivityMembersInjector.
 */
package com.nj.baijiayun.module_public.ui;

import androidx.fragment.app.Fragment;

import com.nj.baijiayun.module_common.base.BaseAppActivityMembersInjector;
import com.nj.baijiayun.module_public.contract.HelpTitleContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HelpActivityInjector implements MembersInjector<HelpActivity> {
  private final Provider<HelpTitleContract.HelpTitlePresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public HelpActivityInjector(
      Provider<HelpTitleContract.HelpTitlePresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  /**
   * Static factory over the constructor; storing the providers does not yet create either
   * dependency.
   */
  public static MembersInjector<HelpActivity> create(
      Provider<HelpTitleContract.HelpTitlePresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new HelpActivityInjector(presenterProvider, fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(HelpActivity instance) {
    // Each injection reads both providers again, setting the presenter and then the fragment
    // injector on the given activity.
    BaseAppActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseAppActivityMembersInjector.injectSupportFragmentInjector(instance, fragmentInjectorProvider.get());
  }
}
