/*
 * Fills an AddressManagerActivity with its dependencies for Dagger: an address-list presenter and
 * a DispatchingAndroidInjector for fragments, each held as a provider and handed over through the
 * BaseAppActivityMembersInjector helpers.
 */
package com.nj.baijiayun.module_public.ui;

import androidx.fragment.app.Fragment;

import com.nj.baijiayun.module_common.base.BaseAppActivityMembersInjector;
import com.nj.baijiayun.module_public.contract.AddressListContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AddressManagerActivityInjector implements MembersInjector<AddressManagerActivity> {
  private final Provider<AddressListContract.AddressListPresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public AddressManagerActivityInjector(
      Provider<AddressListContract.AddressListPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  /**
   * Gives the same result as calling the constructor; only the two providers are stored here, and
   * nothing is requested from them yet.
   */
  public static MembersInjector<AddressManagerActivity> create(
      Provider<AddressListContract.AddressListPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new AddressManagerActivityInjector(presenterProvider, fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(AddressManagerActivity instance) {
    // Values are pulled at injection time, so every injectMembers call reads both providers again;
    // the presenter is set before the fragment injector.
    BaseAppActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseAppActivityMembersInjector.injectSupportFragmentInjector(instance, fragmentInjectorProvider.get());
  }
}
