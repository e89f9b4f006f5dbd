/*
 * Gives XdHomeFragment its own Dagger subcomponent and enters that subcomponent's builder in the
 * fragment injector map.
 */
package com.nj.baijiayun.module_main.injection;

import androidx.fragment.app.Fragment;

import com.nj.baijiayun.module_common.di.ActivityScope;
import com.nj.baijiayun.module_main.fragments.XdHomeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = TenthFragmentModule.Subcomponent.class)
public abstract class TenthFragmentModule {

    private TenthFragmentModule() {
    }

    @ActivityScope
    @dagger.Subcomponent
    public interface Subcomponent extends AndroidInjector<XdHomeFragment> {

        @dagger.Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<XdHomeFragment> {

        }
    }

    /**
     * Dagger rejects duplicate map keys at compile time, so only one binding per fragment class
     * may reach the same component.
     */
    @Binds
    @IntoMap
    @FragmentKey(XdHomeFragment.class)
    //将子组件的Builder注册为该Fragment的注入工厂
    abstract AndroidInjector.Factory<? extends Fragment> bindFragmentInjectorFactory(Subcomponent.Builder builder);
}
