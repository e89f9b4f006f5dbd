/*
 * Wires a Dagger subcomponent that injects CourseListFragment and publishes its builder in the
 * fragment-injector map under that class.
 */
package com.nj.baijiayun.module_main.injection;

import androidx.fragment.app.Fragment;

import com.nj.baijiayun.module_common.di.ActivityScope;
import com.nj.baijiayun.module_main.fragments.CourseListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = EleventhFragmentModule.Subcomponent.class)
public abstract class EleventhFragmentModule {

    /**
     * Private and empty: Dagger reads the abstract binding below and never needs an instance of
     * this module.
     */
    private EleventhFragmentModule() {
    }

    @ActivityScope
    @dagger.Subcomponent
    public interface Subcomponent extends AndroidInjector<CourseListFragment> {

        /**
         * Dagger generates the implementation; calling create with a fragment seeds it as the
         * instance and builds a fresh subcomponent for it.
         */
        @dagger.Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CourseListFragment> {

        }
    }

    @Binds
    @IntoMap
    @FragmentKey(CourseListFragment.class)
    //将子组件的Builder注册为该Fragment的注入工厂
    abstract AndroidInjector.Factory<? extends Fragment> bindFragmentInjectorFactory(Subcomponent.Builder builder);
}
