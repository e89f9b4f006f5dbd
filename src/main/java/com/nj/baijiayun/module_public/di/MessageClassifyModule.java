/*
 * Tells Dagger to supply MessageClassifyPresenter for the category contract's abstract presenter.
 * CommonModule is included for other dependencies.
 */
package com.nj.baijiayun.module_public.di;

import com.nj.baijiayun.module_common.di.ApplicationScope;
import com.nj.baijiayun.module_public.contract.MessageClassifyContract;
import com.nj.baijiayun.module_public.presenter.MessageClassifyPresenter;

import dagger.Binds;
import dagger.Module;

@Module(includes = com.nj.baijiayun.module_public.common.CommonModule.class)
public abstract class MessageClassifyModule {

  @Binds
  @ApplicationScope
  abstract MessageClassifyContract.MessageClassifyPresenter provideMessageClassifyPresenter(MessageClassifyPresenter messageClassifyPresenter);

}
