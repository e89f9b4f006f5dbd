/*
 * Dagger members injector for UserInfoActivity. Providers for the upload-picture presenter and the
 * fragment DispatchingAndroidInjector are stored, and on injection their values are passed through
 * BaseAppActivityMembersInjector.
 */
package com.nj.baijiayun.module_public.ui;

import androidx.fragment.app.Fragment;

import com.nj.baijiayun.module_common.base.BaseAppActivityMembersInjector;
import com.nj.baijiayun.module_public.contract.UploadPicContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class UserInfoActivityInjector implements MembersInjector<UserInfoActivity> {
  private final Provider<UploadPicContract.UploadPicPresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public UserInfoActivityInjector(
      Provider<UploadPicContract.UploadPicPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  /**
   * Static factory over the constructor; neither dependency is requested at this point.
   */
  public static MembersInjector<UserInfoActivity> create(
      Provider<UploadPicContract.UploadPicPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new UserInfoActivityInjector(presenterProvider, fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(UserInfoActivity instance) {
    // Both providers are read on each call, presenter first; the presenter is of the
    // UploadPicContract type whose uploadPic the activity calls.
    BaseAppActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseAppActivityMembersInjector.injectSupportFragmentInjector(instance, fragmentInjectorProvider.get());
  }
}
