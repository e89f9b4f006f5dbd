/*
 * Sets up injection of SelectCourseFragment through a dedicated subcomponent whose builder becomes
 * the map-registered factory for that class.
 */
package com.nj.baijiayun.module_main.injection;

import androidx.fragment.app.Fragment;

import com.nj.baijiayun.module_common.di.ActivityScope;
import com.nj.baijiayun.module_main.fragments.SelectCourseFragment;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SeventhFragmentModule.Subcomponent.class)
public abstract class SeventhFragmentModule {

    private SeventhFragmentModule() {
    }

    @ActivityScope
    @dagger.Subcomponent
    public interface Subcomponent extends AndroidInjector<SelectCourseFragment> {

        /**
         * The generated subclass stores the fragment passed to create and builds the subcomponent
         * from it.
         */
        @dagger.Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SelectCourseFragment> {

        }
    }

    @Binds
    @IntoMap
    @FragmentKey(SelectCourseFragment.class)
    //将子组件的Builder注册为该Fragment的注入工厂
    abstract AndroidInjector.Factory<? extends Fragment> bindFragmentInjectorFactory(Subcomponent.Builder builder);
}
