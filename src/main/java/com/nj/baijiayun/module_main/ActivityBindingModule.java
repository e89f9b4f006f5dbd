/*
 * Declares, through Dagger's ContributesAndroidInjector, an injector subcomponent for each of five
 * screens: the home activity, the category, area and grade-area activities, and the
 * course-selection activity. Each abstract method only names the activity type. Dagger builds the
 * matching subcomponent with MainBindingModule under ApplicationScope and registers its factory,
 * so the activity can be injected by type.
 */
package com.nj.baijiayun.module_main;

import com.nj.baijiayun.module_common.di.ApplicationScope;
import com.nj.baijiayun.module_main.activity.AllCategoryActivity;
import com.nj.baijiayun.module_main.activity.AreaActivity;
import com.nj.baijiayun.module_main.activity.GradeAreaActivity;
import com.nj.baijiayun.module_main.fragments.SelectCourseActivity;
import com.nj.baijiayun.module_main.injection.MainBindingModule;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class ActivityBindingModule {

    /**
     * Every method repeats the same module list, so a binding added to MainBindingModule reaches
     * all five screens.
     */
    @ApplicationScope
    @ContributesAndroidInjector(modules = MainBindingModule.class)
    abstract MainActivity bindMainActivity();

    @ApplicationScope
    @ContributesAndroidInjector(modules = MainBindingModule.class)
    abstract AllCategoryActivity bindAllCategoryActivity();

    @ApplicationScope
    @ContributesAndroidInjector(modules = MainBindingModule.class)
    abstract AreaActivity bindAreaActivity();

    @ApplicationScope
    @ContributesAndroidInjector(modules = MainBindingModule.class)
    abstract GradeAreaActivity bindGradeAreaActivity();

    @ApplicationScope
    @ContributesAndroidInjector(modules = MainBindingModule.class)
    abstract SelectCourseActivity bindSelectCourseActivity();

}
