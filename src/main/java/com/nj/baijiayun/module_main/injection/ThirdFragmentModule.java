/*
 * Establishes dagger.android injection for CourseCenterListFragment through a subcomponent whose
 * builder serves as the class's registered factory.
 */
package com.nj.baijiayun.module_main.injection;

import androidx.fragment.app.Fragment;

import com.nj.baijiayun.module_common.di.ActivityScope;
import com.nj.baijiayun.module_main.fragments.CourseCenterListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ThirdFragmentModule.Subcomponent.class)
public abstract class ThirdFragmentModule {

    /**
     * Kept private and empty because the module only declares abstract bindings.
     */
    private ThirdFragmentModule() {
    }

    @ActivityScope
    @dagger.Subcomponent
    public interface Subcomponent extends AndroidInjector<CourseCenterListFragment> {

        /**
         * Dagger creates the implementing class; create seeds the fragment and returns a
         * subcomponent ready to inject it.
         */
        @dagger.Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CourseCenterListFragment> {

        }
    }

    @Binds
    @IntoMap
    @FragmentKey(CourseCenterListFragment.class)
    //将子组件的Builder注册为该Fragment的注入工厂
    abstract AndroidInjector.Factory<? extends Fragment> bindFragmentInjectorFactory(Subcomponent.Builder builder);
}
