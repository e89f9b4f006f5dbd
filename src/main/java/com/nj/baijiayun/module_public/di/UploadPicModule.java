/*
 * Tells Dagger to satisfy the upload-picture contract's abstract presenter with AvatarPresenter.
 */
package com.nj.baijiayun.module_public.di;

import com.nj.baijiayun.module_common.di.ApplicationScope;
import com.nj.baijiayun.module_public.contract.UploadPicContract;
import com.nj.baijiayun.module_public.presenter.AvatarPresenter;

import dagger.Binds;
import dagger.Module;

@Module(includes = com.nj.baijiayun.module_public.common.CommonModule.class)
public abstract class UploadPicModule {

    @Binds
    @ApplicationScope
    abstract UploadPicContract.UploadPicPresenter provideUploadPicPresenter(AvatarPresenter avatarPresenter);
}
