/*
 * Tells Dagger to satisfy the register contract's abstract presenter with RegisterModel.
 */
package com.nj.baijiayun.module_public.di;

import com.nj.baijiayun.module_common.di.ApplicationScope;
import com.nj.baijiayun.module_public.contract.RegisterContract;
import com.nj.baijiayun.module_public.presenter.RegisterModel;

import dagger.Binds;
import dagger.Module;

@Module(includes = com.nj.baijiayun.module_public.common.CommonModule.class)
public abstract class RegisterModule {

  /**
   * Each component gets a single shared instance.
   */
  @Binds
  @ApplicationScope
  abstract RegisterContract.RegisterPresenter provideRegisterPresenter(RegisterModel registerPresenter);

}
