/*
 * Injects a FeedBackActivity for Dagger with a feedback presenter and a fragment
 * DispatchingAndroidInjector, both kept as providers and assigned through the shared
 * BaseAppActivityMembersInjector helpers.
 */
package com.nj.baijiayun.module_public.ui;

import androidx.fragment.app.Fragment;

import com.nj.baijiayun.module_common.base.BaseAppActivityMembersInjector;
import com.nj.baijiayun.module_public.contract.FeedbackContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FeedBackActivityInjector implements MembersInjector<FeedBackActivity> {
  private final Provider<FeedbackContract.FeedbackPresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public FeedBackActivityInjector(
      Provider<FeedbackContract.FeedbackPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  /**
   * Static factory returning a new injector over the same two providers; no dependency is created
   * at this point.
   */
  public static MembersInjector<FeedBackActivity> create(
      Provider<FeedbackContract.FeedbackPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new FeedBackActivityInjector(presenterProvider, fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(FeedBackActivity instance) {
    // Both providers are asked on each call, presenter before fragment injector, so injecting
    // twice makes two requests to each.
    BaseAppActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseAppActivityMembersInjector.injectSupportFragmentInjector(instance, fragmentInjectorProvider.get());
  }
}
