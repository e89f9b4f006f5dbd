/*
 * Fills a BaseAppActivity's presenter and support-fragment injector from two Providers, in the
 * shape Dagger's MembersInjector expects. create or the constructor stores the providers. Each
 * injectMembers call then calls get() on both providers and passes the results to the two static
 * setters, which write the activity's fields directly. The static setters can also be called alone
 * to set one field without any provider.
 */
package com.nj.baijiayun.module_common.base;

import androidx.fragment.app.Fragment;

import com.nj.baijiayun.module_common.view.BasePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseAppActivityMembersInjector<T extends BasePresenter> implements MembersInjector<BaseAppActivity<T>> {
    /**
     * Source of the value written to mPresenter; get() is called once per injectMembers call.
     */
    private final Provider<T> presenterProvider;
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

    /**
     * Argument order matters: aProvider feeds mPresenter and aProvider2 feeds
     * supportFragmentInjector.
     */
    public BaseAppActivityMembersInjector(Provider<T> aProvider, Provider<DispatchingAndroidInjector<Fragment>> aProvider2) {
        this.presenterProvider = aProvider;
        this.supportFragmentInjectorProvider = aProvider2;
    }

    public static <T extends BasePresenter> MembersInjector<BaseAppActivity<T>> create(Provider<T> aProvider, Provider<DispatchingAndroidInjector<Fragment>> aProvider2) {
        return new BaseAppActivityMembersInjector<>(aProvider, aProvider2);
    }

    public static <T extends BasePresenter> void injectPresenter(BaseAppActivity<T> baseAppActivity, T t) {
        baseAppActivity.mPresenter = t;
    }

    public static <T extends BasePresenter> void injectSupportFragmentInjector(BaseAppActivity<T> baseAppActivity, DispatchingAndroidInjector<Fragment> qVar) {
        baseAppActivity.supportFragmentInjector = qVar;
    }

    @Override
    public void injectMembers(BaseAppActivity<T> baseAppActivity) {
        // The presenter is written first, then the fragment injector.
        injectPresenter(baseAppActivity, this.presenterProvider.get());
        injectSupportFragmentInjector(baseAppActivity, this.supportFragmentInjectorProvider.get());
    }
}
