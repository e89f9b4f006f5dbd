/*
 * Dagger members injector for MessageActivity, which is given the message-classify presenter. It
 * stores that presenter provider and a fragment DispatchingAndroidInjector provider, and passes
 * their values in through BaseAppActivityMembersInjector.
 */
package com.nj.baijiayun.module_public.ui;

import androidx.fragment.app.Fragment;

import com.nj.baijiayun.module_common.base.BaseAppActivityMembersInjector;
import com.nj.baijiayun.module_public.contract.MessageClassifyContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MessageActivityInjector implements MembersInjector<MessageActivity> {
  private final Provider<MessageClassifyContract.MessageClassifyPresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public MessageActivityInjector(
      Provider<MessageClassifyContract.MessageClassifyPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  /**
   * Wraps the constructor; no presenter or fragment injector is requested until injectMembers
   * runs.
   */
  public static MembersInjector<MessageActivity> create(
      Provider<MessageClassifyContract.MessageClassifyPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new MessageActivityInjector(presenterProvider, fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(MessageActivity instance) {
    // The presenter is fetched and set before the fragment injector; both come from the providers
    // at the moment of each call.
    BaseAppActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseAppActivityMembersInjector.injectSupportFragmentInjector(instance, fragmentInjectorProvider.get());
  }
}
