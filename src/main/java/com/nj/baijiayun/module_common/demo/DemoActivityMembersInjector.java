/*
 * Fills a DemoActivity's injected fields from two providers: the presenter bound to
 * DemoContract.Presenter and the dispatching injector for fragments. The constructor and the
 * static create method only keep the providers. injectMembers then pulls one value from each
 * provider and hands it to the matching setter in BaseAppActivityMembersInjector.
 */
package com.nj.baijiayun.module_common.demo;

import androidx.fragment.app.Fragment;

import com.nj.baijiayun.module_common.base.BaseAppActivityMembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DemoActivityMembersInjector implements MembersInjector<DemoActivity> {
  private final Provider<DemoContract.Presenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public DemoActivityMembersInjector(
      Provider<DemoContract.Presenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<DemoActivity> create(
      Provider<DemoContract.Presenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new DemoActivityMembersInjector(presenterProvider, fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(DemoActivity instance) {
    // Each injection calls get() on both providers; whether that returns a shared presenter
    // depends on how the provider is scoped.
    BaseAppActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseAppActivityMembersInjector.injectSupportFragmentInjector(instance, fragmentInjectorProvider.get());
  }
}
