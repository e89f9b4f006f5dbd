/*
 * Dagger members injector for MyCourseFragment that sets only its presenter and child fragment
 * injector, both through BaseFragmentMembersInjector.
 */
package com.nj.baijiayun.module_main.fragments;

import androidx.fragment.app.Fragment;

import com.nj.baijiayun.module_common.base.BaseFragmentMembersInjector;
import com.nj.baijiayun.module_main.contract.EmptyContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MyCourseFragmentMembersInjector implements MembersInjector<MyCourseFragment> {
  private final Provider<EmptyContract.EmptyPresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> childInjectorProvider;

  public MyCourseFragmentMembersInjector(Provider<EmptyContract.EmptyPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.childInjectorProvider = childInjectorProvider;
  }

  /**
   * Static factory that wraps the two providers in a new injector.
   */
  public static MembersInjector<MyCourseFragment> create(
      Provider<EmptyContract.EmptyPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childInjectorProvider) {
    return new MyCourseFragmentMembersInjector(presenterProvider, childInjectorProvider);
  }

  @Override
  public void injectMembers(MyCourseFragment instance) {
    // Each call takes a fresh get() from both providers, and the presenter is set before the child
    // injector.
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragmentMembersInjector.injectChildFragmentInjector(instance, childInjectorProvider.get());
  }
}
