/*
 * Fills a MessageDetailActivity with a message-detail presenter and a fragment
 * DispatchingAndroidInjector for Dagger, keeping each behind a provider and assigning them through
 * the shared BaseAppActivityMembersInjector helpers.
 */
package com.nj.baijiayun.module_public.ui;

import androidx.fragment.app.Fragment;

import com.nj.baijiayun.module_common.base.BaseAppActivityMembersInjector;
import com.nj.baijiayun.module_public.contract.MessageDetailContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MessageDetailActivityInjector implements MembersInjector<MessageDetailActivity> {
  private final Provider<MessageDetailContract.MessageDetailPresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public MessageDetailActivityInjector(
      Provider<MessageDetailContract.MessageDetailPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  /**
   * Static factory giving the same injector as the constructor, which only records the two
   * providers.
   */
  public static MembersInjector<MessageDetailActivity> create(
      Provider<MessageDetailContract.MessageDetailPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new MessageDetailActivityInjector(presenterProvider, fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(MessageDetailActivity instance) {
    // Injection reads both providers again each time, in a fixed order: presenter, then fragment
    // injector.
    BaseAppActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseAppActivityMembersInjector.injectSupportFragmentInjector(instance, fragmentInjectorProvider.get());
  }
}
