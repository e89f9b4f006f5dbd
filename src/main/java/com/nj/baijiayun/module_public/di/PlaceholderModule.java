/*
 * Tells Dagger to satisfy the placeholder contract's abstract presenter with ServicePresenter.
 */
package com.nj.baijiayun.module_public.di;

import com.nj.baijiayun.module_common.di.ApplicationScope;
import com.nj.baijiayun.module_public.contract.PlaceholderContract;
import com.nj.baijiayun.module_public.presenter.ServicePresenter;

import dagger.Binds;
import dagger.Module;

@Module(includes = com.nj.baijiayun.module_public.common.CommonModule.class)
public abstract class PlaceholderModule {

	@Binds
	@ApplicationScope
	abstract PlaceholderContract.PlaceholderPresenter providePlaceholderPresenter(ServicePresenter servicePresenter);

}
