/*
 * Declares the injector for FreeOnlineCourseFragment: the parent component gets this
 * subcomponent's builder and files it in the fragment-keyed factory map consulted during
 * injection.
 */
package com.nj.baijiayun.module_main.injection;

import androidx.fragment.app.Fragment;

import com.nj.baijiayun.module_common.di.ActivityScope;
import com.nj.baijiayun.module_main.fragments.FreeOnlineCourseFragment;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FirstFragmentModule.Subcomponent.class)
public abstract class FirstFragmentModule {

    private FirstFragmentModule() {
    }

    @ActivityScope
    @dagger.Subcomponent
    public interface Subcomponent extends AndroidInjector<FreeOnlineCourseFragment> {

        @dagger.Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FreeOnlineCourseFragment> {

        }
    }

    @Binds
    @IntoMap
    @FragmentKey(FreeOnlineCourseFragment.class)
    //将子组件的Builder注册为该Fragment的注入工厂
    abstract AndroidInjector.Factory<? extends Fragment> bindFragmentInjectorFactory(Subcomponent.Builder builder);
}
