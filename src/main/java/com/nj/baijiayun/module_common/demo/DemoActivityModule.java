/*
 * Dagger module that uses ContributesAndroidInjector to make DemoActivity injectable through an
 * ApplicationScope subcomponent built from DemoPresenterModule.
 */
package com.nj.baijiayun.module_common.demo;

import com.nj.baijiayun.module_common.di.ApplicationScope;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class DemoActivityModule {

    @ApplicationScope
    @ContributesAndroidInjector(modules = DemoPresenterModule.class)
    abstract DemoActivity contributeDemoActivity();

}
