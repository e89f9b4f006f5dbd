/*
 * Binds two login presenters: LoginPresenter for password login and LoginPresenter2 for SMS-code
 * quick login. Both are at application scope.
 */
package com.nj.baijiayun.module_public.di;

import com.nj.baijiayun.module_common.di.ApplicationScope;
import com.nj.baijiayun.module_public.contract.LoginContract;
import com.nj.baijiayun.module_public.contract.QuickLoginContract;
import com.nj.baijiayun.module_public.presenter.LoginPresenter;
import com.nj.baijiayun.module_public.presenter.LoginPresenter2;

import dagger.Binds;
import dagger.Module;

@Module(includes = com.nj.baijiayun.module_public.common.CommonModule.class)
public abstract class LoginModule {

  @Binds
  @ApplicationScope
  abstract LoginContract.LoginPresenter provideLoginPresenter(LoginPresenter loginPresenter);

  /**
   * The quick-login contract gets the separate LoginPresenter2 implementation.
   */
  @Binds
  @ApplicationScope
  abstract QuickLoginContract.QuickLoginPresenter provideQuickLoginPresenter(LoginPresenter2 loginPresenter2);
}
