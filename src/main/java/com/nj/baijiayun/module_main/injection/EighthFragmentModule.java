/*
 * Registers a Dagger subcomponent that injects StudyCenterFragment, so a dispatching injector can
 * find it by the fragment's class.
 */
package com.nj.baijiayun.module_main.injection;

import androidx.fragment.app.Fragment;

import com.nj.baijiayun.module_common.di.ActivityScope;
import com.nj.baijiayun.module_main.fragments.StudyCenterFragment;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = EighthFragmentModule.Subcomponent.class)
public abstract class EighthFragmentModule {

    /**
     * Never instantiated: the module holds only abstract bindings, so Dagger needs no instance of
     * it.
     */
    private EighthFragmentModule() {
    }

    @ActivityScope
    @dagger.Subcomponent
    public interface Subcomponent extends AndroidInjector<StudyCenterFragment> {

        /**
         * Dagger implements this builder; create seeds the fragment instance and builds the
         * subcomponent, which then fills the fragment's injected members.
         */
        @dagger.Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<StudyCenterFragment> {

        }
    }

    @Binds
    @IntoMap
    @FragmentKey(StudyCenterFragment.class)
    //将子组件的Builder注册为该Fragment的注入工厂
    abstract AndroidInjector.Factory<? extends Fragment> bindFragmentInjectorFactory(Subcomponent.Builder builder);
}
