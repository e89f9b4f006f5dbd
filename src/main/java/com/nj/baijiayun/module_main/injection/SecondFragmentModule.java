/*
 * Registers FreeOnlineFragment with dagger.android: its subcomponent performs the injection and
 * its builder is bound into the factory map under the fragment class.
 */
package com.nj.baijiayun.module_main.injection;

import androidx.fragment.app.Fragment;

import com.nj.baijiayun.module_common.di.ActivityScope;
import com.nj.baijiayun.module_main.fragments.FreeOnlineFragment;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here lets whichever component installs this module create it and bind
 * its builder.
 */
@Module(subcomponents = SecondFragmentModule.Subcomponent.class)
public abstract class SecondFragmentModule {

    private SecondFragmentModule() {
    }

    @ActivityScope
    @dagger.Subcomponent
    public interface Subcomponent extends AndroidInjector<FreeOnlineFragment> {

        @dagger.Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FreeOnlineFragment> {

        }
    }

    /**
     * Without this entry, looking up an injector for FreeOnlineFragment finds no factory and
     * injection fails at runtime.
     */
    @Binds
    @IntoMap
    @FragmentKey(FreeOnlineFragment.class)
    //将子组件的Builder注册为该Fragment的注入工厂
    abstract AndroidInjector.Factory<? extends Fragment> bindFragmentInjectorFactory(Subcomponent.Builder builder);
}
