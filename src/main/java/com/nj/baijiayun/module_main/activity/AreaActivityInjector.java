/*
 * Dagger members injector for AreaActivity. It stores a presenter provider and a fragment-injector
 * provider. On each injectMembers call it takes one value from each and passes them to the
 * BaseAppActivityMembersInjector helpers, which assign them to the activity.
 */
package com.nj.baijiayun.module_main.activity;

import androidx.fragment.app.Fragment;

import com.nj.baijiayun.module_common.base.BaseAppActivityMembersInjector;
import com.nj.baijiayun.module_main.contract.AreaContract;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AreaActivityInjector implements MembersInjector<AreaActivity> {
  private final Provider<AreaContract.AreaPresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public AreaActivityInjector(Provider<AreaContract.AreaPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<AreaActivity> create(
      Provider<AreaContract.AreaPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new AreaActivityInjector(presenterProvider, fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(AreaActivity instance) {
    // Providers are queried only here, on every injection, so they can be created before their
    // bindings are first needed; the presenter is assigned first, then the fragment injector.
    BaseAppActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseAppActivityMembersInjector.injectSupportFragmentInjector(instance, fragmentInjectorProvider.get());
  }
}
