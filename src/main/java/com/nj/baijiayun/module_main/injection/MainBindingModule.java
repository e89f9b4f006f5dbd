/*
 * Declares the main module's Dagger wiring in two parts: an injector per fragment, generated from
 * each @ContributesAndroidInjector method, and @Binds mappings from each presenter contract
 * interface to the concrete presenter injected in its place. Including ServiceModule and
 * CommonModule pulls their bindings into any component that installs this module, so the
 * presenters can get their dependencies. Scoped presenters are created once per component of the
 * matching scope, while the generated fragment subcomponents take @ActivityScope.
 */
package com.nj.baijiayun.module_main.injection;

import com.nj.baijiayun.module_common.di.ActivityScope;
import com.nj.baijiayun.module_common.di.ApplicationScope;
import com.nj.baijiayun.module_main.fragments.CourseCalendarFragment;
import com.nj.baijiayun.module_main.fragments.CourseCenterListFragment;
import com.nj.baijiayun.module_main.fragments.CourseListFragment;
import com.nj.baijiayun.module_main.fragments.FreeOnlineCourseFragment;
import com.nj.baijiayun.module_main.fragments.FreeOnlineFragment;
import com.nj.baijiayun.module_main.fragments.HomeFragment;
import com.nj.baijiayun.module_main.fragments.MyCourseFragment;
import com.nj.baijiayun.module_main.fragments.SelectCourseFragment;
import com.nj.baijiayun.module_main.fragments.StudyCenterFragment;
import com.nj.baijiayun.module_main.fragments.UserCenterFragment;
import com.nj.baijiayun.module_main.fragments.XdHomeFragment;
import com.nj.baijiayun.module_main.contract.AreaContract;
import com.nj.baijiayun.module_main.contract.AuditionContract;
import com.nj.baijiayun.module_main.contract.BannerContract;
import com.nj.baijiayun.module_main.contract.CategoryContract;
import com.nj.baijiayun.module_main.contract.CourseCalendarContract;
import com.nj.baijiayun.module_main.contract.CourseCenterContract;
import com.nj.baijiayun.module_main.contract.CourseListContract;
import com.nj.baijiayun.module_main.contract.EduContract;
import com.nj.baijiayun.module_main.contract.EmptyContract;
import com.nj.baijiayun.module_main.contract.FreeOnlineContract;
import com.nj.baijiayun.module_main.contract.GradeContract;
import com.nj.baijiayun.module_main.contract.HomeContract;
import com.nj.baijiayun.module_main.contract.SubjectContract;
import com.nj.baijiayun.module_main.contract.UserCenterContract;
import com.nj.baijiayun.module_main.presenter.freeonline.AreaPresenter;
import com.nj.baijiayun.module_main.presenter.freeonline.CourseCenterPresenter;
import com.nj.baijiayun.module_main.presenter.freeonline.CoursePresenter;
import com.nj.baijiayun.module_main.presenter.freeonline.FreeOnlineCoursePresenter;
import com.nj.baijiayun.module_main.presenter.freeonline.FreeOnlineOrderPresenter;
import com.nj.baijiayun.module_main.presenter.freeonline.GradePresenter;
import com.nj.baijiayun.module_main.presenter.freeonline.HomePresenter;
import com.nj.baijiayun.module_main.presenter.freeonline.HomePresenter2;
import com.nj.baijiayun.module_main.presenter.freeonline.HomePresenter3;
import com.nj.baijiayun.module_main.presenter.freeonline.LessonPresenter;
import com.nj.baijiayun.module_main.presenter.freeonline.MainPresenter;
import com.nj.baijiayun.module_main.presenter.freeonline.PresenterWithService;
import com.nj.baijiayun.module_main.presenter.freeonline.SubjectGradePresenter;
import com.nj.baijiayun.module_main.presenter.freeonline.TabPresenter;
import com.nj.baijiayun.module_main.repository.ServiceModule;
import com.nj.baijiayun.module_public.common.CommonModule;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Bindings from the included modules are also visible inside every generated fragment
 * subcomponent, since subcomponents inherit their parent's bindings.
 */
@Module(includes = {ServiceModule.class,
        CommonModule.class
})
public abstract class MainBindingModule {

    // Dagger generates a subcomponent plus its map entry keyed by FreeOnlineCourseFragment; the
    // scope annotation is placed on that generated subcomponent, not on the fragment.
    @ActivityScope
    @ContributesAndroidInjector
    abstract FreeOnlineCourseFragment contributeFirstFragment();

    @ActivityScope
    @ContributesAndroidInjector
    abstract FreeOnlineFragment contributeSecondFragment();

    @ActivityScope
    @ContributesAndroidInjector
    abstract CourseCenterListFragment contributeThirdFragment();

    @ActivityScope
    @ContributesAndroidInjector
    abstract MyCourseFragment contributeFourthFragment();

    @ActivityScope
    @ContributesAndroidInjector
    abstract CourseCalendarFragment contributeFifthFragment();

    // None of these methods is ever called; the return type alone names the fragment the generated
    // injector serves, so adding a fragment means adding one more such method.
    @ActivityScope
    @ContributesAndroidInjector
    abstract HomeFragment contributeSixthFragment();

    @ActivityScope
    @ContributesAndroidInjector
    abstract SelectCourseFragment contributeSeventhFragment();
    @ActivityScope
    @ContributesAndroidInjector
    abstract StudyCenterFragment contributeEighthFragment();
    @ActivityScope
    @ContributesAndroidInjector
    abstract UserCenterFragment contributeNinthFragment();
    @ActivityScope
    @ContributesAndroidInjector
    abstract XdHomeFragment contributeTenthFragment();
    @ActivityScope
    @ContributesAndroidInjector
    abstract CourseListFragment contributeEleventhFragment();

    //======================presenter=====================>
    @ApplicationScope
    @Binds
    abstract CategoryContract.CategoryPresenter bindPrimaryBuilder(HomePresenter builder);

    // @ApplicationScope on a @Binds makes the presenter a single shared instance per component of
    // that scope, so injection sites receive the same AreaPresenter rather than a fresh one; the
    // category, grade and banner bindings work the same way.
    @ApplicationScope
    @Binds
    abstract AreaContract.AreaPresenter bindSecondaryBuilder(AreaPresenter builder);
    // Contract and presenter here come from module_public, written fully qualified so they do not
    // collide with the module_main CourseListContract bound further down to LessonPresenter.
    @ActivityScope
    @Binds
    abstract com.nj.baijiayun.module_public.contract.CourseListContract.CourseListPresenter bindTertiaryBuilder(com.nj.baijiayun.module_public.presenter.CoursePresenter builder);
    // Each @Binds only aliases an interface to an implementation; the implementation itself must
    // be constructible by Dagger, and anything asking for the contract gets the concrete
    // presenter.
    @ActivityScope
    @Binds
    abstract FreeOnlineContract.FreeOnlinePresenter bindQuaternaryBuilder(FreeOnlineCoursePresenter builder);
    @ActivityScope
    @Binds
    abstract SubjectContract.SubjectPresenter bindQuinaryBuilder(FreeOnlineOrderPresenter builder);
    @ApplicationScope
    @Binds
    abstract GradeContract.GradePresenter bindSenaryBuilder(GradePresenter builder);
    @ActivityScope
    @Binds
    abstract AuditionContract.AuditionPresenter bindSeptenaryBuilder(TabPresenter builder);
    @ActivityScope
    @Binds
    abstract CourseCalendarContract.CourseCalendarPresenter bindOctonaryBuilder(MainPresenter builder);
    @ApplicationScope
    @Binds
    abstract BannerContract.BannerPresenter bindNonaryBuilder(HomePresenter3 builder);
    @ActivityScope
    @Binds
    abstract CourseCenterContract.CourseCenterPresenter bindDecimalBuilder(CourseCenterPresenter builder);
    // This CoursePresenter is the freeonline one from the imports, distinct from the module_public
    // CoursePresenter bound above.
    @ActivityScope
    @Binds
    abstract EmptyContract.EmptyPresenter bindUndecimalBuilder(CoursePresenter builder);
    @ActivityScope
    @Binds
    abstract EduContract.EduPresenter bindDuodecimalBuilder(SubjectGradePresenter builder);
    // Binds module_main's CourseListContract; both CourseListPresenter keys can coexist because
    // they are different types.
    @ActivityScope
    @Binds
    abstract CourseListContract.CourseListPresenter bindTridecimalBuilder(LessonPresenter builder);
    @ActivityScope
    @Binds
    abstract UserCenterContract.UserCenterPresenter bindTetradecimalBuilder(PresenterWithService builder);
    // Anything injecting HomeContract.HomePresenter receives HomePresenter2; swapping the
    // implementation means changing only this parameter type.
    @ActivityScope
    @Binds
    abstract HomeContract.HomePresenter bindPentadecimalBuilder(HomePresenter2 builder);
}
