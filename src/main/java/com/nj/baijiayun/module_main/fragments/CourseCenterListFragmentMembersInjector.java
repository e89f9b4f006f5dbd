/*
 * Dagger members injector for CourseCenterListFragment. It sets the presenter and the child
 * fragment injector through the BaseFragmentMembersInjector helpers, and it injects nothing else.
 */
package com.nj.baijiayun.module_main.fragments;

import androidx.fragment.app.Fragment;

import com.nj.baijiayun.module_common.base.BaseFragmentMembersInjector;
import com.nj.baijiayun.module_main.contract.CourseCenterContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CourseCenterListFragmentMembersInjector implements MembersInjector<CourseCenterListFragment> {
  private final Provider<CourseCenterContract.CourseCenterPresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> childInjectorProvider;

  public CourseCenterListFragmentMembersInjector(
      Provider<CourseCenterContract.CourseCenterPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.childInjectorProvider = childInjectorProvider;
  }

  /**
   * Static factory that simply wraps the two providers in a new injector.
   */
  public static MembersInjector<CourseCenterListFragment> create(
      Provider<CourseCenterContract.CourseCenterPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childInjectorProvider) {
    return new CourseCenterListFragmentMembersInjector(presenterProvider, childInjectorProvider);
  }

  @Override
  public void injectMembers(CourseCenterListFragment instance) {
    // Each injection takes one fresh get() from each provider, so the providers' scopes decide
    // whether instances are shared; the presenter is set before the child injector.
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragmentMembersInjector.injectChildFragmentInjector(instance, childInjectorProvider.get());
  }
}
