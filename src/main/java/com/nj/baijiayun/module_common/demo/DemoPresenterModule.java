/*
 * DemoPresenter's injected constructor takes both qualified strings, and the abstract Presenter
 * binding lets DemoActivity receive that presenter through the contract type.
 */
package com.nj.baijiayun.module_common.demo;

import com.nj.baijiayun.module_common.di.ApplicationScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

/**
 * Demo的Dagger Module，
 * 提供两个带限定注解的字符串，并绑定Presenter的实现.
 */
@Module
public abstract class DemoPresenterModule {

    @FirstCode
    @ApplicationScope
    @Provides
    static String provideFirstCode(DemoActivity activity) {
        return "112";
    }

    @SecondCode
    @ApplicationScope
    @Provides
    static String provideSecondCode(DemoActivity activity) {
        return "99";
    }

    @Binds
    @ApplicationScope
    abstract DemoContract.Presenter bindPresenter(DemoPresenter presenter);

}
