/*
 * Dagger members injector for AddressEditActivity. It keeps a provider for the address-edit
 * presenter and one for the fragment DispatchingAndroidInjector, and fills both into an activity
 * instance through the shared BaseAppActivityMembersInjector helpers.
 */
package com.nj.baijiayun.module_public.ui;

import androidx.fragment.app.Fragment;

import com.nj.baijiayun.module_common.base.BaseAppActivityMembersInjector;
import com.nj.baijiayun.module_public.contract.AddressEditContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AddressEditActivityInjector implements MembersInjector<AddressEditActivity> {
  private final Provider<AddressEditContract.AddressEditPresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public AddressEditActivityInjector(
      Provider<AddressEditContract.AddressEditPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  /**
   * Static factory that wraps the constructor; neither one calls a provider, so no presenter
   * exists until injectMembers runs.
   */
  public static MembersInjector<AddressEditActivity> create(
      Provider<AddressEditContract.AddressEditPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new AddressEditActivityInjector(presenterProvider, fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(AddressEditActivity instance) {
    // Each call asks both providers again, presenter first and fragment injector second; whether
    // that yields a fresh presenter depends on how its binding is scoped.
    BaseAppActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseAppActivityMembersInjector.injectSupportFragmentInjector(instance, fragmentInjectorProvider.get());
  }
}
