/*
 * Tells Dagger to supply AddressEditPresenter wherever the contract's abstract presenter is
 * requested. The included CommonModule provides the rest.
 */
package com.nj.baijiayun.module_public.di;

import com.nj.baijiayun.module_common.di.ApplicationScope;
import com.nj.baijiayun.module_public.common.CommonModule;
import com.nj.baijiayun.module_public.contract.AddressEditContract;
import com.nj.baijiayun.module_public.presenter.AddressEditPresenter;

import dagger.Binds;
import dagger.Module;

/**
 * 修改地址
 */
@Module(includes = CommonModule.class)
public abstract class AddressEditModule {

    @Binds
    @ApplicationScope
    abstract AddressEditContract.AddressEditPresenter provideAddressEditPresenter(AddressEditPresenter addressEditPresenter);

}
