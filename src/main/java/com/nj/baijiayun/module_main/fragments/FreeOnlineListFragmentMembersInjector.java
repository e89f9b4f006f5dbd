package com.nj.baijiayun.module_main.fragments;

import androidx.fragment.app.Fragment;

import com.nj.baijiayun.module_common.base.BaseFragmentMembersInjector;
import com.nj.baijiayun.module_main.contract.AuditionContract;
import com.nj.baijiayun.module_main.contract.FreeOnlineContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Injects FreeOnlineCourseFragment. The base presenter and the child fragment injector go through
 * BaseFragmentMembersInjector, and the AuditionPresenter goes into its auditionPresenter field.
 */
public final class FreeOnlineListFragmentMembersInjector implements MembersInjector<FreeOnlineCourseFragment> {
  private final Provider<FreeOnlineContract.FreeOnlinePresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> childInjectorProvider;

  private final Provider<AuditionContract.AuditionPresenter> listPresenterProvider;

  public FreeOnlineListFragmentMembersInjector(
      Provider<FreeOnlineContract.FreeOnlinePresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childInjectorProvider,
      Provider<AuditionContract.AuditionPresenter> listPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.childInjectorProvider = childInjectorProvider;
    this.listPresenterProvider = listPresenterProvider;
  }

  public static MembersInjector<FreeOnlineCourseFragment> create(
      Provider<FreeOnlineContract.FreeOnlinePresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childInjectorProvider,
      Provider<AuditionContract.AuditionPresenter> listPresenterProvider) {
    return new FreeOnlineListFragmentMembersInjector(presenterProvider, childInjectorProvider, listPresenterProvider);
  }

  /**
   * This assigns auditionPresenter directly, so that field must stay visible to this package.
   */
  public static void injectListPresenter(FreeOnlineCourseFragment instance,
      AuditionContract.AuditionPresenter listPresenter) {
    instance.auditionPresenter = listPresenter;
  }

  /**
   * Every call takes a new get() from each provider. The base members are set before
   * auditionPresenter.
   */
  @Override
  public void injectMembers(FreeOnlineCourseFragment instance) {
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragmentMembersInjector.injectChildFragmentInjector(instance, childInjectorProvider.get());
    injectListPresenter(instance, listPresenterProvider.get());
  }
}
