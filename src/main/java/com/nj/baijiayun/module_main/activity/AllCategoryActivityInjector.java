/*
 * Dagger members injector for AllCategoryActivity. The two providers are captured at construction.
 * Each injectMembers call asks them for a presenter and a fragment injector, and the shared
 * BaseAppActivityMembersInjector helpers set both on the activity.
 */
package com.nj.baijiayun.module_main.activity;

import androidx.fragment.app.Fragment;

import com.nj.baijiayun.module_common.base.BaseAppActivityMembersInjector;
import com.nj.baijiayun.module_main.contract.CategoryContract;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllCategoryActivityInjector implements MembersInjector<AllCategoryActivity> {
  private final Provider<CategoryContract.CategoryPresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public AllCategoryActivityInjector(Provider<CategoryContract.CategoryPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<AllCategoryActivity> create(
      Provider<CategoryContract.CategoryPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new AllCategoryActivityInjector(presenterProvider, fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(AllCategoryActivity instance) {
    // Values are requested at injection time, not at construction, so both providers only need to
    // be ready when injectMembers runs; the presenter is set before the fragment injector.
    BaseAppActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseAppActivityMembersInjector.injectSupportFragmentInjector(instance, fragmentInjectorProvider.get());
  }
}
