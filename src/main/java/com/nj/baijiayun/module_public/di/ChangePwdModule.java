/*
 * Tells Dagger to satisfy the change-password contract's abstract presenter with
 * PasswordPresenter. CommonModule is included for other dependencies.
 */
package com.nj.baijiayun.module_public.di;

import com.nj.baijiayun.module_common.di.ApplicationScope;
import com.nj.baijiayun.module_public.contract.ChangePwdContract;
import com.nj.baijiayun.module_public.presenter.PasswordPresenter;

import dagger.Binds;
import dagger.Module;

/**
 * @describe(修改密码)
 */

@Module(
    includes = com.nj.baijiayun.module_public.common.CommonModule.class
)
public abstract class ChangePwdModule {

    /**
     * The parameter's concrete type is the implementation Dagger constructs.
     */
    @Binds
    @ApplicationScope
    abstract ChangePwdContract.ChangePwdPresenter provideChangePwdPresenter(PasswordPresenter passwordPresenter);
}
