/*
 * Dagger module that adds UserInfoActivity to the activity injector map. Its injector is a
 * subcomponent whose bindings come from UploadPicModule.
 */
package com.nj.baijiayun.module_public;

import android.app.Activity;

import com.nj.baijiayun.module_common.di.ApplicationScope;
import com.nj.baijiayun.module_public.di.UploadPicModule;
import com.nj.baijiayun.module_public.ui.UserInfoActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserInfoActivityModule.UserInfoActivitySubcomponent.class)
public abstract class UserInfoActivityModule {

    /**
     * The module holds binding declarations only and is never created.
     */
    private UserInfoActivityModule() {
    }

    /**
     * The builder is bound as the factory, so each injection of UserInfoActivity builds a fresh
     * subcomponent through it.
     */
    @Binds
    @IntoMap
    @ActivityKey(UserInfoActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> contributeInjector(UserInfoActivitySubcomponent.Builder builder);

    @ApplicationScope
    @Subcomponent(modules = UploadPicModule.class)
    public interface UserInfoActivitySubcomponent extends AndroidInjector<UserInfoActivity> {
        /**
         * No members are needed, since AndroidInjector.Builder defines seeding and build for
         * Dagger to implement.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<UserInfoActivity> {

        }
    }
}
