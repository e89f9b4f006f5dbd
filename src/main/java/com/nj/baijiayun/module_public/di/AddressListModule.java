/*
 * Tells Dagger to supply AddressListPresenter wherever the contract's abstract presenter is
 * requested. The included CommonModule provides the rest.
 */
package com.nj.baijiayun.module_public.di;

import com.nj.baijiayun.module_common.di.ApplicationScope;
import com.nj.baijiayun.module_public.common.CommonModule;
import com.nj.baijiayun.module_public.contract.AddressListContract;
import com.nj.baijiayun.module_public.presenter.AddressListPresenter;

import dagger.Binds;
import dagger.Module;

/**
 * 展示地址列表
 */
@Module(includes = CommonModule.class)
public abstract class AddressListModule {

    @Binds
    @ApplicationScope
    abstract AddressListContract.AddressListPresenter provideAddressListPresenter(AddressListPresenter addressListPresenter);

}
