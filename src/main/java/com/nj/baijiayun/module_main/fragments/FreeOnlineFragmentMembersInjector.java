/*
 * Dagger members injector for FreeOnlineFragment. It sets the base presenter and the child
 * fragment injector through BaseFragmentMembersInjector, then writes the audition presenter
 * straight into the listPresenter field. Each call takes one get() from each of its three
 * providers.
 */
package com.nj.baijiayun.module_main.fragments;

import androidx.fragment.app.Fragment;

import com.nj.baijiayun.module_common.base.BaseFragmentMembersInjector;
import com.nj.baijiayun.module_main.contract.AuditionContract;
import com.nj.baijiayun.module_main.contract.SubjectContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FreeOnlineFragmentMembersInjector implements MembersInjector<FreeOnlineFragment> {
  private final Provider<SubjectContract.SubjectPresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> childInjectorProvider;

  private final Provider<AuditionContract.AuditionPresenter> listPresenterProvider;

  public FreeOnlineFragmentMembersInjector(
      Provider<SubjectContract.SubjectPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childInjectorProvider,
      Provider<AuditionContract.AuditionPresenter> listPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.childInjectorProvider = childInjectorProvider;
    this.listPresenterProvider = listPresenterProvider;
  }

  public static MembersInjector<FreeOnlineFragment> create(
      Provider<SubjectContract.SubjectPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childInjectorProvider,
      Provider<AuditionContract.AuditionPresenter> listPresenterProvider) {
    return new FreeOnlineFragmentMembersInjector(presenterProvider, childInjectorProvider, listPresenterProvider);
  }

  /**
   * Assigns the field directly, so listPresenter must stay non-private and in this package.
   */
  public static void injectListPresenter(FreeOnlineFragment instance,
      AuditionContract.AuditionPresenter listPresenter) {
    instance.listPresenter = listPresenter;
  }

  @Override
  public void injectMembers(FreeOnlineFragment instance) {
    // The base members are set first and listPresenter last.
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragmentMembersInjector.injectChildFragmentInjector(instance, childInjectorProvider.get());
    injectListPresenter(instance, listPresenterProvider.get());
  }
}
