/*
 * Registers a dagger-android subcomponent that injects HelpChildFragment. The subcomponent's
 * builder is bound into the map of fragment injector factories under the fragment's class key, so
 * injecting that fragment resolves through this builder.
 */
package com.nj.baijiayun.module_public.di;

import androidx.fragment.app.Fragment;

import com.nj.baijiayun.module_common.di.ActivityScope;
import com.nj.baijiayun.module_public.ui.HelpChildFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes its Builder injectable in the parent component.
 */
@Module(
    subcomponents = ContentFragmentModule.ContentFragmentSubcomponent.class
)
public abstract class ContentFragmentModule {
    /**
     * The private constructor blocks instantiation, because Dagger only reads the abstract
     * bindings.
     */
    private ContentFragmentModule() {
        // This is a Module just for Dagger.
    }

    @Binds
    @IntoMap
    @FragmentKey(HelpChildFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindContentFragmentInjector(
        ContentFragmentSubcomponent.Builder builder);

    /**
     * This is a subcomponent for {@link HelpChildFragment}.
     */
    @ActivityScope
    @Subcomponent
    public interface ContentFragmentSubcomponent extends AndroidInjector<HelpChildFragment> {
        /**
         * The builder extends AndroidInjector.Builder, which dagger-android calls to create a
         * subcomponent per fragment instance.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HelpChildFragment> {
        }
    }
}
