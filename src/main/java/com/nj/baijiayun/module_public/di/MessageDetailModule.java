/*
 * Tells Dagger to satisfy the message-detail contract's abstract presenter with ApiConsumer.
 */
package com.nj.baijiayun.module_public.di;

import com.nj.baijiayun.module_common.di.ApplicationScope;
import com.nj.baijiayun.module_public.contract.MessageDetailContract;
import com.nj.baijiayun.module_public.presenter.ApiConsumer;

import dagger.Binds;
import dagger.Module;

@Module(includes = com.nj.baijiayun.module_public.common.CommonModule.class)
public abstract class MessageDetailModule {

  @Binds
  @ApplicationScope
  abstract MessageDetailContract.MessageDetailPresenter provideMessageDetailPresenter(ApiConsumer apiConsumer);

}
