/*
 * Spells out by hand, for AllCategoryActivity, a subcomponent that injects it with
 * MainBindingModule. It also binds that subcomponent's builder into the map of activity injector
 * factories, keyed by the activity class.
 */
package com.nj.baijiayun.module_main;

import android.app.Activity;

import com.nj.baijiayun.module_common.di.ApplicationScope;
import com.nj.baijiayun.module_main.activity.AllCategoryActivity;
import com.nj.baijiayun.module_main.injection.MainBindingModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AllCategoryActivityModule.AllCategoryActivitySubcomponent.class)
public abstract class AllCategoryActivityModule {
    /**
     * The private constructor means the class is never instantiated and only carries Dagger
     * declarations.
     */
    private AllCategoryActivityModule() {
    }

    @Subcomponent(modules = MainBindingModule.class)
    @ApplicationScope
    public interface AllCategoryActivitySubcomponent extends AndroidInjector<AllCategoryActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AllCategoryActivity> {
        }
    }

    /**
     * The ActivityKey entry lets the dispatching injector find this builder when an
     * AllCategoryActivity asks to be injected. Binds hands the builder over as the factory itself,
     * without wrapping it.
     */
    @Binds
    @IntoMap
    @ActivityKey(AllCategoryActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAllCategoryActivityInjectorFactory(AllCategoryActivitySubcomponent.Builder builder);
}
