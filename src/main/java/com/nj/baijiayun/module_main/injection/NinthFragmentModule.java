/*
 * Provides the dagger.android injector for UserCenterFragment, made of a subcomponent and a map
 * binding that exposes its builder by fragment class.
 */
package com.nj.baijiayun.module_main.injection;

import androidx.fragment.app.Fragment;

import com.nj.baijiayun.module_common.di.ActivityScope;
import com.nj.baijiayun.module_main.fragments.UserCenterFragment;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NinthFragmentModule.Subcomponent.class)
public abstract class NinthFragmentModule {

    /**
     * Blocks construction; every member is abstract or a nested type that Dagger processes.
     */
    private NinthFragmentModule() {
    }

    @ActivityScope
    @dagger.Subcomponent
    public interface Subcomponent extends AndroidInjector<UserCenterFragment> {

        /**
         * Each create call on this builder yields a new subcomponent, so nothing scoped is shared
         * between two fragment instances.
         */
        @dagger.Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<UserCenterFragment> {

        }
    }

    @Binds
    @IntoMap
    @FragmentKey(UserCenterFragment.class)
    //将子组件的Builder注册为该Fragment的注入工厂
    abstract AndroidInjector.Factory<? extends Fragment> bindFragmentInjectorFactory(Subcomponent.Builder builder);
}
