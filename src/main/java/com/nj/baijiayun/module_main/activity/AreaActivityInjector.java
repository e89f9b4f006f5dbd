package com.nj.baijiayun.module_main.activity;

import androidx.fragment.app.Fragment;

import com.nj.baijiayun.module_common.base.BaseAppActivityMembersInjector;
import com.nj.baijiayun.module_main.contract.AreaContract;

import dagger.android.q;

import i.g_2;

import javax.inject.Provider;

/**
 * Members injector for AreaActivity. It fills in the presenter first, then the fragment injector.
 */
public final class AreaActivityInjector implements g_2<AreaActivity> {
  private final Provider<AreaContract.AreaPresenter> presenterProvider;

  private final Provider<q<Fragment>> fragmentInjectorProvider;

  public AreaActivityInjector(Provider<AreaContract.AreaPresenter> presenterProvider,
      Provider<q<Fragment>> fragmentInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  /**
   * Static factory; it does the same as calling the constructor.
   */
  public static g_2<AreaActivity> create(
      Provider<AreaContract.AreaPresenter> presenterProvider,
      Provider<q<Fragment>> fragmentInjectorProvider) {
    return new AreaActivityInjector(presenterProvider, fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(AreaActivity instance) {
    // Providers are read on each injectMembers call, not cached at construction.
    BaseAppActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseAppActivityMembersInjector.injectSupportFragmentInjector(instance, fragmentInjectorProvider.get());
  }
}
