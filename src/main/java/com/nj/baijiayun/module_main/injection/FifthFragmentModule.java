/*
 * Makes CourseCalendarFragment injectable through dagger.android by declaring its subcomponent and
 * registering that subcomponent's builder as the factory for the class.
 */
package com.nj.baijiayun.module_main.injection;

import androidx.fragment.app.Fragment;

import com.nj.baijiayun.module_common.di.ActivityScope;
import com.nj.baijiayun.module_main.fragments.CourseCalendarFragment;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FifthFragmentModule.Subcomponent.class)
public abstract class FifthFragmentModule {

    private FifthFragmentModule() {
    }

    /**
     * Scoped bindings inside this subcomponent live once per subcomponent, and a new one is built
     * for each fragment injected.
     */
    @ActivityScope
    @dagger.Subcomponent
    public interface Subcomponent extends AndroidInjector<CourseCalendarFragment> {

        @dagger.Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CourseCalendarFragment> {

        }
    }

    /**
     * This works because AndroidInjector.Builder implements AndroidInjector.Factory, so the
     * builder can stand in for the factory type.
     */
    @Binds
    @IntoMap
    @FragmentKey(CourseCalendarFragment.class)
    //将子组件的Builder注册为该Fragment的注入工厂
    abstract AndroidInjector.Factory<? extends Fragment> bindFragmentInjectorFactory(Subcomponent.Builder builder);
}
