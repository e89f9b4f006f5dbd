/*
 * Lets Dagger inject MyCourseFragment by pairing a per-fragment subcomponent with an entry in the
 * map of fragment injector factories.
 */
package com.nj.baijiayun.module_main.injection;

import androidx.fragment.app.Fragment;

import com.nj.baijiayun.module_common.di.ActivityScope;
import com.nj.baijiayun.module_main.fragments.MyCourseFragment;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FourthFragmentModule.Subcomponent.class)
public abstract class FourthFragmentModule {

    private FourthFragmentModule() {
    }

    @ActivityScope
    @dagger.Subcomponent
    public interface Subcomponent extends AndroidInjector<MyCourseFragment> {

        /**
         * Empty: seedInstance and build come from the inherited builder, and Dagger writes the
         * concrete class.
         */
        @dagger.Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MyCourseFragment> {

        }
    }

    /**
     * The key is the fragment's exact class, so a subclass of MyCourseFragment needs its own entry
     * to be found.
     */
    @Binds
    @IntoMap
    @FragmentKey(MyCourseFragment.class)
    //将子组件的Builder注册为该Fragment的注入工厂
    abstract AndroidInjector.Factory<? extends Fragment> bindFragmentInjectorFactory(Subcomponent.Builder builder);
}
