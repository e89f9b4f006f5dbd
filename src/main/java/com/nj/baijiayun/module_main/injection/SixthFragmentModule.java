/*
 * Binds an injector for HomeFragment: Dagger builds the subcomponent on request and finds its
 * builder in the factory map keyed by fragment class.
 */
package com.nj.baijiayun.module_main.injection;

import androidx.fragment.app.Fragment;

import com.nj.baijiayun.module_common.di.ActivityScope;
import com.nj.baijiayun.module_main.fragments.HomeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SixthFragmentModule.Subcomponent.class)
public abstract class SixthFragmentModule {

    /**
     * Empty private constructor; Dagger uses only the abstract declarations.
     */
    private SixthFragmentModule() {
    }

    @ActivityScope
    @dagger.Subcomponent
    public interface Subcomponent extends AndroidInjector<HomeFragment> {

        @dagger.Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HomeFragment> {

        }
    }

    /**
     * The return type widens to Factory<? extends Fragment> so every fragment's entry fits one map
     * value type.
     */
    @Binds
    @IntoMap
    @FragmentKey(HomeFragment.class)
    //将子组件的Builder注册为该Fragment的注入工厂
    abstract AndroidInjector.Factory<? extends Fragment> bindFragmentInjectorFactory(Subcomponent.Builder builder);
}
