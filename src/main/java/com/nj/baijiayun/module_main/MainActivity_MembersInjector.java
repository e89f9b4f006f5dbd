/*
 * Injects a MainActivity's two members. Each injectMembers call reads each provider once and hands
 * the results to BaseAppActivityMembersInjector, first as the presenter and then as the support
 * fragment injector. Instances come from the constructor or from the static create method, which
 * only calls it.
 */
package com.nj.baijiayun.module_main;

import androidx.fragment.app.Fragment;

import com.nj.baijiayun.module_common.base.BaseAppActivityMembersInjector;
import com.nj.baijiayun.module_common.base.BaseInjectable;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
    /**
     * Supplies the BaseInjectable that becomes the activity's presenter.
     */
    private final Provider<BaseInjectable> componentProvider;

    /**
     * Supplies the dispatcher that injects fragments hosted by the activity.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    public MainActivity_MembersInjector(
            Provider<BaseInjectable> componentProvider,
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        this.componentProvider = componentProvider;
        this.fragmentInjectorProvider = fragmentInjectorProvider;
    }

    public static MembersInjector<MainActivity> create(
            Provider<BaseInjectable> componentProvider,
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        return new MainActivity_MembersInjector(componentProvider, fragmentInjectorProvider);
    }


    @Override
    public void injectMembers(MainActivity instance) {
        // The providers are read here rather than at construction, so each injection gets whatever
        // they return at that moment.
        BaseAppActivityMembersInjector.injectPresenter(instance, componentProvider.get());
        BaseAppActivityMembersInjector.injectSupportFragmentInjector(instance, fragmentInjectorProvider.get());
    }
}
