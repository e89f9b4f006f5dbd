/*
 * Wires presenters into Android activities and fragments with Dagger. Each builder takes its
 * screen through seedInstance, refuses to build until it has one, and then creates a subcomponent
 * that sets up its presenter providers in its constructor. Inside the all-category activity
 * subcomponent, every fragment subcomponent reads two providers kept by the enclosing activity
 * subcomponent: dataProvider for the main module's ApiService and repositoryProvider for the
 * public module's ApiService. Presenter factories built on those providers are wrapped in
 * DoubleCheck. The calls run in a fixed order: seedInstance, build, the constructor with
 * initializeFactories, then inject, which fills the base presenter, the child fragment injector
 * and, for some fragments, a second presenter.
 */
package com.lorlarel.xueyoufang;
import com.nj.baijiayun.module_common.base.BaseFragmentMembersInjector;
import com.nj.baijiayun.module_common.demo.DemoActivitySubcomponentModule;
import com.nj.baijiayun.module_course.CourseEvalutionModule;
import com.nj.baijiayun.module_course.CourseSearchModule;
import com.nj.baijiayun.module_course.EvalutionModule;
import com.nj.baijiayun.module_course.XdCourseDetailModule;
import com.nj.baijiayun.module_main.AllCategoryActivityModule;
import com.nj.baijiayun.module_main.MainActivityModule;
import com.nj.baijiayun.module_main.SelectCourseActivityModule;
import com.nj.baijiayun.module_main.api.ApiService;
import com.nj.baijiayun.module_main.fragments.CourseCalendarFragment;
import com.nj.baijiayun.module_main.fragments.CourseCenterListFragment;
import com.nj.baijiayun.module_main.fragments.CourseListFragment;
import com.nj.baijiayun.module_main.fragments.DualPresenterFragment;
import com.nj.baijiayun.module_main.fragments.DualPresenterFragmentMembersInjector;
import com.nj.baijiayun.module_main.fragments.FreeOnlineCourseFragment;
import com.nj.baijiayun.module_main.fragments.FreeOnlineFragment;
import com.nj.baijiayun.module_main.fragments.FreeOnlineFragmentMembersInjector;
import com.nj.baijiayun.module_main.fragments.FreeOnlineListFragmentMembersInjector;
import com.nj.baijiayun.module_main.fragments.HomeFragment;
import com.nj.baijiayun.module_main.fragments.HomeFragmentMembersInjector;
import com.nj.baijiayun.module_main.fragments.MyCourseFragment;
import com.nj.baijiayun.module_main.fragments.OtherFragmentMembersInjector;
import com.nj.baijiayun.module_main.fragments.StudyCenterFragment;
import com.nj.baijiayun.module_main.fragments.UserCenterFragment;
import com.nj.baijiayun.module_main.fragments.XdHomeFragment;
import com.nj.baijiayun.module_main.contract.AuditionContract;
import com.nj.baijiayun.module_main.contract.CategoryContract;
import com.nj.baijiayun.module_main.contract.CourseCalendarContract;
import com.nj.baijiayun.module_main.contract.CourseCenterContract;
import com.nj.baijiayun.module_main.mvp.contract.CourseListContract;
import com.nj.baijiayun.module_main.contract.EmptyContract;
import com.nj.baijiayun.module_main.contract.FreeOnlineContract;
import com.nj.baijiayun.module_main.contract.HomeContract;
import com.nj.baijiayun.module_main.mvp.contract.SecondaryContract;
import com.nj.baijiayun.module_main.contract.SubjectContract;
import com.nj.baijiayun.module_main.contract.UserCenterContract;
import com.nj.baijiayun.module_main.mvp.di.CourseCalendarFragmentModule;
import com.nj.baijiayun.module_main.mvp.di.CourseCenterListFragmentModule;
import com.nj.baijiayun.module_main.mvp.di.CourseListFragmentModule;
import com.nj.baijiayun.module_main.mvp.di.DualPresenterFragmentModule;
import com.nj.baijiayun.module_main.mvp.di.FreeOnlineCourseFragmentModule;
import com.nj.baijiayun.module_main.mvp.di.FreeOnlineFragmentModule;
import com.nj.baijiayun.module_main.mvp.di.HomeFragmentModule;
import com.nj.baijiayun.module_main.mvp.di.MyCourseFragmentModule;
import com.nj.baijiayun.module_main.mvp.di.StudyCenterFragmentModule;
import com.nj.baijiayun.module_main.mvp.di.UserCenterFragmentModule;
import com.nj.baijiayun.module_main.mvp.di.XdHomeFragmentModule;
import com.nj.baijiayun.module_main.presenter.freeonline.ColumnPresenterFactory;
import com.nj.baijiayun.module_main.presenter.freeonline.CourseCenterPresenterFactory;
import com.nj.baijiayun.module_main.mvp.presenter.CoursePresenterFactory;
import com.nj.baijiayun.module_main.presenter.freeonline.FreeOnlineCoursePresenter_Factory;
import com.nj.baijiayun.module_main.presenter.freeonline.HomePresenterFactory;
import com.nj.baijiayun.module_main.presenter.freeonline.HomePresenterFactory2;
import com.nj.baijiayun.module_main.presenter.freeonline.LessonPresenterFactory;
import com.nj.baijiayun.module_main.presenter.freeonline.MainPresenterFactory;
import com.nj.baijiayun.module_main.presenter.freeonline.PresenterWithServiceFactory;
import com.nj.baijiayun.module_main.mvp.presenter.SecondaryPresenterFactory;
import com.nj.baijiayun.module_main.presenter.freeonline.TabPresenterFactory;
import com.nj.baijiayun.module_public.AddressEditActivityModule;
import com.nj.baijiayun.module_public.ForgetPwdActivityModule;
import com.nj.baijiayun.module_public.LoginByPasswordActivityModule;
import com.nj.baijiayun.module_public.NewLoginActivityModule;
import com.nj.baijiayun.module_public.SetPwdActivityModule;
import com.nj.baijiayun.module_public.UserInfoActivityModule;
import com.nj.baijiayun.module_public.mvp.contract.PublicListContract;
import com.nj.baijiayun.module_public.mvp.presenter.PublicListPresenterFactory;
import com.nj.baijiayun.module_public.ui.AddressEditActivity;
import com.nj.baijiayun.module_public.ui.LoginByPasswordActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// Dagger component: holds the subcomponent builder providers for the app's screens.
public final class AppComponentImpl implements AppComponent {
    /**
     * Providers of subcomponent builders for the public module's screens; each get() is meant to
     * yield a builder that is seeded with one activity and then built.
     */
    private Provider<ForgetPwdActivityModule.ForgetPwdActivitySubcomponent.Builder> publicNBuilderProvider;

    private Provider<SetPwdActivityModule.SetPwdActivitySubcomponent.Builder> publicUBuilderProvider;

    private Provider<UserInfoActivityModule.UserInfoActivitySubcomponent.Builder> publicVBuilderProvider;

    private Provider<NewLoginActivityModule.NewLoginActivitySubcomponent.Builder> publicTBuilderProvider;

    /**
     * Builder provider for the common module's demo activity subcomponent, held beside the
     * feature-module providers so the component can hand out builders for all of them.
     */
    private Provider<DemoActivitySubcomponentModule.DemoActivitySubcomponent.Builder> commonDemoBuilderProvider;

    /**
     * The course module's builder providers use the same seed-then-build contract as the builders
     * defined below.
     */
    private Provider<CourseSearchModule.CourseSearchSubcomponent.Builder> courseGBuilderProvider;

    private Provider<XdCourseDetailModule.XdCourseDetailSubcomponent.Builder> courseFragmentBuilderProvider2;

    private Provider<EvalutionModule.EvalutionSubcomponent.Builder> courseHBuilderProvider;

    private Provider<CourseEvalutionModule.CourseEvalutionSubcomponent.Builder> courseEBuilderProvider;

    /**
     * Builder providers for the main module's activities; the all-category activity subcomponent
     * below is the one whose fragment wiring is spelled out in this class.
     */
    private Provider<MainActivityModule.MainActivitySubcomponent.Builder> mainLBuilderProvider;

    private Provider<SelectCourseActivityModule.SelectCourseActivitySubcomponent.Builder> mainMBuilderProvider;

    /**
     * Collects the LoginByPasswordActivity that the subcomponent will be created for; the instance
     * must be set with seedInstance before build is called.
     */
    private final class LoginByPasswordActivityBuilder extends LoginByPasswordActivityModule.LoginByPasswordActivitySubcomponent.Builder {
        private LoginByPasswordActivity activity;

        @Override
        public LoginByPasswordActivityModule.LoginByPasswordActivitySubcomponent build() {
            // A null field here means seedInstance was never called, so build fails with
            // IllegalStateException, which names the activity class, instead of returning a
            // subcomponent with no target.
            if (activity == null) {
                throw new IllegalStateException(LoginByPasswordActivity.class.getCanonicalName() + " must be set");
            }
            // The builder passes itself to the subcomponent constructor, so anything the
            // subcomponent needs from the seeding step comes through this object.
            return new LoginByPasswordSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(LoginByPasswordActivity activity) {
            // Preconditions.checkNotNull throws NullPointerException for a null activity. A
            // builder therefore can't be put back into the unseeded state, and a later
            // seedInstance call replaces the earlier instance.
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Same seed-then-build contract as the login builder, for AddressEditActivity: build throws
     * IllegalStateException if no activity was seeded.
     */
    private final class AddressEditActivityBuilder extends AddressEditActivityModule.AddressEditActivitySubcomponent.Builder {
        private AddressEditActivity activity;

        @Override
        public AddressEditActivityModule.AddressEditActivitySubcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(AddressEditActivity.class.getCanonicalName() + " must be set");
            }
            return new AddressEditActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(AddressEditActivity activity) {
            // Rejects null at seeding time, so the only way build can fail is the missing-seed
            // check above.
            this.activity = Preconditions.checkNotNull(activity);
        }
    }



    // Activity subcomponent; each nested pair builds and injects one of its fragments.
    private final class AllCategoryActivitySubcomponentImpl implements AllCategoryActivityModule.AllCategoryActivitySubcomponent {
        private Provider<p.t> contextProvider;

        /**
         * The main module's ApiService provider that nearly every fragment subcomponent below
         * passes to its presenter factory; it is read when each fragment subcomponent is
         * constructed, so it must be set before any fragment builder calls build.
         */
        private Provider<ApiService> dataProvider;
        private HomePresenterFactory presenterBuilderFactory;
        /**
         * The public module's ApiService provider, a different type from dataProvider despite the
         * shared simple name; FragmentSubcomponentB and FragmentSubcomponentF read it.
         */
        private Provider<com.nj.baijiayun.module_public.api.ApiService> repositoryProvider;
        /**
         * Provider of the category presenter for the activity itself, separate from the presenters
         * that the fragment subcomponents create.
         */
        private Provider<CategoryContract.CategoryPresenter> allCategoryBuilderProvider;

        /**
         * Builder provider for the free-online course fragment; FragmentSubcomponentDBuilder below
         * is a builder of that subcomponent type.
         */
        private Provider<FreeOnlineCourseFragmentModule.FreeOnlineCourseFragmentSubcomponent.Builder> fragmentBuilderProviderL;

        /**
         * Holds the StudyCenterFragment until build; the same seed-then-build contract is
         * repeated, with the fragment type changed, for every builder in this activity
         * subcomponent.
         */
        private final class FragmentSubcomponentABuilder extends StudyCenterFragmentModule.StudyCenterFragmentSubcomponent.Builder {
            private StudyCenterFragment fragment;

            @Override
            public StudyCenterFragmentModule.StudyCenterFragmentSubcomponent build() {
                // Calling build without seedInstance ends here with IllegalStateException instead
                // of creating a subcomponent for no fragment.
                if (fragment == null) {
                    throw new IllegalStateException(StudyCenterFragment.class.getCanonicalName() + " must be set");
                }
                return new FragmentSubcomponentA(this);
            }

            @Override
            public void seedInstance(StudyCenterFragment fragment) {
                // A null fragment is rejected with NullPointerException, so the field is either
                // unset or non-null.
                this.fragment = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Fragment subcomponent for StudyCenterFragment with one presenter: a course-list
         * presenter made by LessonPresenterFactory from dataProvider.
         */
        private final class FragmentSubcomponentA implements StudyCenterFragmentModule.StudyCenterFragmentSubcomponent {

            private LessonPresenterFactory presenterModule;

            private Provider<CourseListContract.CourseListPresenter> presenterProvider;
            /**
             * All wiring happens in the constructor, so the presenter provider is ready before
             * inject can be called.
             */
            private FragmentSubcomponentA(FragmentSubcomponentABuilder builder) {
                initializeFactories(builder);
            }


            /**
             * Reads the enclosing activity subcomponent's dataProvider, so that provider has to be
             * assigned before this subcomponent is constructed.
             */
            private void initializeFactories(FragmentSubcomponentABuilder builder) {
                this.presenterModule = LessonPresenterFactory.create(dataProvider);
                // DoubleCheck caches the first presenter that get() returns. One subcomponent
                // therefore injects the same presenter every time, while each build() call creates
                // a new subcomponent and so a new presenter.
                this.presenterProvider = DoubleCheck.provider(presenterModule);
            }


            /**
             * Fills the fragment's fields and returns the same instance it was given; inject
             * ignores the return value.
             */
            private StudyCenterFragment injectMembers(StudyCenterFragment instance) {
                // Sets the presenter field declared on the base fragment class; the first get()
                // call here is the one that creates the cached presenter.
                BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
                // Gives the fragment the injector used for its own child fragments, taken from
                // fragmentInjector() in the enclosing scope.
                BaseFragmentMembersInjector.injectChildFragmentInjector(instance, fragmentInjector());
                return instance;
            }

            @Override
            public void inject(StudyCenterFragment  Fragment) {
                injectMembers(Fragment);
            }
        }

        /**
         * Builder for DualPresenterFragment; seedInstance rejects null and build rejects a missing
         * seed, the same as the other fragment builders.
         */
        private final class FragmentSubcomponentBBuilder extends DualPresenterFragmentModule.DualPresenterFragmentSubcomponent.Builder {
            private DualPresenterFragment fragment;

            @Override
            public DualPresenterFragmentModule.DualPresenterFragmentSubcomponent build() {
                if (fragment == null) {
                    throw new IllegalStateException(DualPresenterFragment.class.getCanonicalName() + " must be set");
                }
                return new FragmentSubcomponentB(this);
            }

            @Override
            public void seedInstance(DualPresenterFragment fragment) {
                this.fragment = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Subcomponent whose fragment gets two presenters of different types, each from its own
         * factory and its own cached provider.
         */
        private final class FragmentSubcomponentB implements DualPresenterFragmentModule.DualPresenterFragmentSubcomponent {

            /**
             * Factory for the public-module list presenter, built on repositoryProvider, not on
             * dataProvider.
             */
            private PublicListPresenterFactory presenterModule;

            private Provider<PublicListContract.PublicListPresenter> presenterProvider;

            /**
             * Second factory for the same fragment, built on dataProvider; the C and D suffixes
             * tell this pair apart from the first one.
             */
            private SecondaryPresenterFactory presenterModuleC;

            private Provider<SecondaryContract.SecondaryPresenter> presenterProviderD;

            private FragmentSubcomponentB(FragmentSubcomponentBBuilder builder) {
                initializeFactories(builder);
            }


            /**
             * Both providers are wrapped separately, so caching one presenter has no effect on the
             * other; across the two fields the fragment ends up with two distinct presenters.
             */
            private void initializeFactories(FragmentSubcomponentBBuilder builder) {
                this.presenterModule = PublicListPresenterFactory.create(repositoryProvider);
                this.presenterProvider = DoubleCheck.provider(presenterModule);
                this.presenterModuleC = SecondaryPresenterFactory.create(dataProvider);
                this.presenterProviderD = DoubleCheck.provider(presenterModuleC);
            }


            private DualPresenterFragment injectMembers(DualPresenterFragment instance) {
                // The base-class presenter slot receives the public-module list presenter.
                BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
                BaseFragmentMembersInjector.injectChildFragmentInjector(instance, fragmentInjector());
                // The subclass's own presenter field is filled last, after the base class's
                // fields, with the secondary presenter.
                DualPresenterFragmentMembersInjector.injectPresenter(instance, presenterProviderD.get());
                return instance;
            }

            @Override
            public void inject(DualPresenterFragment DualPresenterFragment) {
                injectMembers(DualPresenterFragment);
            }
        }

        /**
         * Builder for CourseCalendarFragment, with the same null and missing-seed checks as the
         * other fragment builders.
         */
        private final class FragmentSubcomponentCBuilder extends CourseCalendarFragmentModule.CourseCalendarFragmentSubcomponent.Builder {
            private CourseCalendarFragment fragment;

            @Override
            public CourseCalendarFragmentModule.CourseCalendarFragmentSubcomponent build() {
                if (fragment == null) {
                    throw new IllegalStateException(CourseCalendarFragment.class.getCanonicalName() + " must be set");
                }
                return new FragmentSubcomponentC(this);
            }

            @Override
            public void seedInstance(CourseCalendarFragment fragment) {
                this.fragment = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Subcomponent that gives CourseCalendarFragment a course-calendar presenter created by
         * MainPresenterFactory from dataProvider.
         */
        private final class FragmentSubcomponentC implements CourseCalendarFragmentModule.CourseCalendarFragmentSubcomponent {

            private MainPresenterFactory presenterModule;

            private Provider<CourseCalendarContract.CourseCalendarPresenter> presenterProvider;

            private FragmentSubcomponentC(FragmentSubcomponentCBuilder builder) {
                initializeFactories(builder);
            }


            /**
             * A single cached provider serves both injection points in injectMembers.
             */
            private void initializeFactories(FragmentSubcomponentCBuilder builder) {
                this.presenterModule = MainPresenterFactory.create(dataProvider);
                this.presenterProvider = DoubleCheck.provider(presenterModule);
            }


            /**
             * Fills two presenter fields, one in the base class and one through
             * OtherFragmentMembersInjector, from the same provider.
             */
            private CourseCalendarFragment injectMembers(CourseCalendarFragment instance) {
                BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
                BaseFragmentMembersInjector.injectChildFragmentInjector(instance, fragmentInjector());
                // Because of the DoubleCheck wrapper, this second get() returns the object created
                // on the line above, so both fields point to one presenter and not two separate
                // ones.
                OtherFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
                return instance;
            }

            @Override
            public void inject(CourseCalendarFragment CourseCalendarFragment) {
                injectMembers(CourseCalendarFragment);
            }
        }

        /**
         * Builder for FreeOnlineCourseFragment; build throws IllegalStateException until
         * seedInstance has stored a non-null fragment.
         */
        private final class FragmentSubcomponentDBuilder extends FreeOnlineCourseFragmentModule.FreeOnlineCourseFragmentSubcomponent.Builder {
            private FreeOnlineCourseFragment fragment;

            @Override
            public FreeOnlineCourseFragmentModule.FreeOnlineCourseFragmentSubcomponent build() {
                if (fragment == null) {
                    throw new IllegalStateException(FreeOnlineCourseFragment.class.getCanonicalName() + " must be set");
                }
                return new FragmentSubcomponentD(this);
            }

            @Override
            public void seedInstance(FreeOnlineCourseFragment fragment) {
                this.fragment = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Subcomponent with two presenters for FreeOnlineCourseFragment: a free-online presenter
         * for the base slot and an audition presenter for its list.
         */
        private final class FragmentSubcomponentD implements FreeOnlineCourseFragmentModule.FreeOnlineCourseFragmentSubcomponent {

            private FreeOnlineCoursePresenter_Factory presenterModule;

            private Provider<FreeOnlineContract.FreeOnlinePresenter> presenterProvider;

            private TabPresenterFactory presenterModuleC;

            private Provider<AuditionContract.AuditionPresenter> presenterProviderD;

            private FragmentSubcomponentD(FragmentSubcomponentDBuilder builder) {
                initializeFactories(builder);
            }


            /**
             * Both factories read dataProvider. The TabPresenterFactory here is a separate
             * instance from the ones in FragmentSubcomponentE and FragmentSubcomponentG, so their
             * audition presenters are not shared.
             */
            private void initializeFactories(FragmentSubcomponentDBuilder builder) {
                this.presenterModule = FreeOnlineCoursePresenter_Factory.create(dataProvider);
                this.presenterProvider = DoubleCheck.provider(presenterModule);
                // Wraps a fresh TabPresenterFactory in its own DoubleCheck, so the list presenter
                // is cached only within this subcomponent.
                this.presenterModuleC = TabPresenterFactory.create(dataProvider);
                this.presenterProviderD = DoubleCheck.provider(presenterModuleC);
            }


            /**
             * Base presenter first, then the child fragment injector, then the list presenter.
             */
            private FreeOnlineCourseFragment injectMembers(FreeOnlineCourseFragment instance) {
                BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
                BaseFragmentMembersInjector.injectChildFragmentInjector(instance, fragmentInjector());
                // The audition presenter goes into the list-presenter field set by
                // FreeOnlineListFragmentMembersInjector, not into the base presenter field.
                FreeOnlineListFragmentMembersInjector.injectListPresenter(instance, presenterProviderD.get());
                return instance;
            }

            @Override
            public void inject(FreeOnlineCourseFragment FreeOnlineCourseFragment) {
                injectMembers(FreeOnlineCourseFragment);
            }
        }

        /**
         * Builder for FreeOnlineFragment, with the same null check on seed and missing-seed check
         * on build.
         */
        private final class FragmentSubcomponentEBuilder extends FreeOnlineFragmentModule.FreeOnlineFragmentSubcomponent.Builder {
            private FreeOnlineFragment fragment;

            @Override
            public FreeOnlineFragmentModule.FreeOnlineFragmentSubcomponent build() {
                if (fragment == null) {
                    throw new IllegalStateException(FreeOnlineFragment.class.getCanonicalName() + " must be set");
                }
                return new FragmentSubcomponentE(this);
            }

            @Override
            public void seedInstance(FreeOnlineFragment fragment) {
                this.fragment = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Subcomponent for FreeOnlineFragment: a subject presenter from ColumnPresenterFactory for
         * the base slot, and an audition presenter for the list slot.
         */
        private final class FragmentSubcomponentE implements FreeOnlineFragmentModule.FreeOnlineFragmentSubcomponent {

            private ColumnPresenterFactory presenterModule;

            private Provider<SubjectContract.SubjectPresenter> presenterProvider;

            private TabPresenterFactory presenterModuleC;

            private Provider<AuditionContract.AuditionPresenter> presenterProviderD;

            private FragmentSubcomponentE(FragmentSubcomponentEBuilder builder) {
                initializeFactories(builder);
            }


            /**
             * Builds the same two-provider layout as FragmentSubcomponentD but with
             * ColumnPresenterFactory in place of the free-online presenter factory; both read
             * dataProvider.
             */
            private void initializeFactories(FragmentSubcomponentEBuilder builder) {
                this.presenterModule = ColumnPresenterFactory.create(dataProvider);
                this.presenterProvider = DoubleCheck.provider(presenterModule);
                this.presenterModuleC = TabPresenterFactory.create(dataProvider);
                this.presenterProviderD = DoubleCheck.provider(presenterModuleC);
            }


            /**
             * Base fields first, then the list presenter, which is set through
             * FreeOnlineFragmentMembersInjector and not the list injector used for the free-online
             * course fragment.
             */
            private FreeOnlineFragment injectMembers(FreeOnlineFragment instance) {
                BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
                BaseFragmentMembersInjector.injectChildFragmentInjector(instance, fragmentInjector());
                // Each FreeOnlineFragment subcomponent has its own cached audition presenter,
                // separate from the one FragmentSubcomponentD injects.
                FreeOnlineFragmentMembersInjector.injectListPresenter(instance, presenterProviderD.get());
                return instance;
            }

            @Override
            public void inject(FreeOnlineFragment FreeOnlineFragment) {
                injectMembers(FreeOnlineFragment);
            }
        }

        /**
         * Builder for UserCenterFragment; seedInstance rejects null and build rejects a missing
         * seed.
         */
        private final class FragmentSubcomponentFBuilder extends UserCenterFragmentModule.UserCenterFragmentSubcomponent.Builder {
            private UserCenterFragment fragment;

            @Override
            public UserCenterFragmentModule.UserCenterFragmentSubcomponent build() {
                if (fragment == null) {
                    throw new IllegalStateException(UserCenterFragment.class.getCanonicalName() + " must be set");
                }
                return new FragmentSubcomponentF(this);
            }

            @Override
            public void seedInstance(UserCenterFragment fragment) {
                this.fragment = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Subcomponent for UserCenterFragment whose single presenter depends on both service
         * providers.
         */
        private  final class FragmentSubcomponentF implements UserCenterFragmentModule.UserCenterFragmentSubcomponent {

            private PresenterWithServiceFactory presenterModule;

            private Provider<UserCenterContract.UserCenterPresenter> presenterProvider;

            private FragmentSubcomponentF(FragmentSubcomponentFBuilder builder) {
                initializeFactories(builder);
            }


            private void initializeFactories(FragmentSubcomponentFBuilder builder) {
                // The factory receives dataProvider first and repositoryProvider second, so the
                // presenter gets the main-module and the public-module ApiService together.
                this.presenterModule = PresenterWithServiceFactory.create(dataProvider,repositoryProvider);
                this.presenterProvider = DoubleCheck.provider(presenterModule);
            }


            /**
             * Only the base presenter and child fragment injector are set; this fragment has no
             * second presenter field.
             */
            private UserCenterFragment injectMembers(UserCenterFragment instance) {
                BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
                BaseFragmentMembersInjector.injectChildFragmentInjector(instance, fragmentInjector());
                return instance;
            }

            @Override
            public void inject(UserCenterFragment UserCenterFragment) {
                injectMembers(UserCenterFragment);
            }
        }

        /**
         * Builder for HomeFragment, with the same seed-then-build checks.
         */
        private final class FragmentSubcomponentGBuilder extends HomeFragmentModule.HomeFragmentSubcomponent.Builder {
            private HomeFragment fragment;

            @Override
            public HomeFragmentModule.HomeFragmentSubcomponent build() {
                if (fragment == null) {
                    throw new IllegalStateException(HomeFragment.class.getCanonicalName() + " must be set");
                }
                return new FragmentSubcomponentG(this);
            }

            @Override
            public void seedInstance(HomeFragment fragment) {
                this.fragment = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Subcomponent that gives HomeFragment an audition presenter created by
         * TabPresenterFactory from dataProvider.
         */
        private  final class FragmentSubcomponentG implements HomeFragmentModule.HomeFragmentSubcomponent {

            private TabPresenterFactory presenterModule;

            private Provider<AuditionContract.AuditionPresenter> presenterProvider;

            private FragmentSubcomponentG(FragmentSubcomponentGBuilder builder) {
                initializeFactories(builder);
            }


            private void initializeFactories(FragmentSubcomponentGBuilder builder) {
                // A new TabPresenterFactory for this subcomponent alone, so its cached audition
                // presenter is not shared with FragmentSubcomponentD or FragmentSubcomponentE.
                this.presenterModule = TabPresenterFactory.create(dataProvider);
                this.presenterProvider = DoubleCheck.provider(presenterModule);
            }


            /**
             * Fills the base presenter slot and the HomeFragment presenter slot from one provider.
             */
            private HomeFragment injectMembers(HomeFragment instance) {
                BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
                BaseFragmentMembersInjector.injectChildFragmentInjector(instance, fragmentInjector());
                // The second get() on a DoubleCheck provider returns the cached instance, so both
                // fields hold one audition presenter.
                HomeFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
                return instance;
            }

            @Override
            public void inject(HomeFragment HomeFragment) {
                injectMembers(HomeFragment);
            }
        }

        /**
         * Builder for CourseCenterListFragment, with the same null and missing-seed checks.
         */
        private final class FragmentSubcomponentHBuilder extends CourseCenterListFragmentModule.CourseCenterListFragmentSubcomponent.Builder {
            private CourseCenterListFragment fragment;

            @Override
            public CourseCenterListFragmentModule.CourseCenterListFragmentSubcomponent build() {
                if (fragment == null) {
                    throw new IllegalStateException(CourseCenterListFragment.class.getCanonicalName() + " must be set");
                }
                return new FragmentSubcomponentH(this);
            }

            @Override
            public void seedInstance(CourseCenterListFragment fragment) {
                this.fragment = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Subcomponent that gives CourseCenterListFragment a course-center presenter from
         * CourseCenterPresenterFactory and dataProvider.
         */
        private final class FragmentSubcomponentH implements CourseCenterListFragmentModule.CourseCenterListFragmentSubcomponent {

            private CourseCenterPresenterFactory presenterModule;

            private Provider<CourseCenterContract.CourseCenterPresenter> presenterProvider;

            private FragmentSubcomponentH(FragmentSubcomponentHBuilder builder) {
                initializeFactories(builder);
            }


            private void initializeFactories(FragmentSubcomponentHBuilder builder) {
                this.presenterModule = CourseCenterPresenterFactory.create(dataProvider);
                this.presenterProvider = DoubleCheck.provider(presenterModule);
            }


            /**
             * Only the base presenter and child fragment injector are set for this fragment.
             */
            private CourseCenterListFragment injectMembers(CourseCenterListFragment instance) {
                BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
                BaseFragmentMembersInjector.injectChildFragmentInjector(instance, fragmentInjector());
                return instance;
            }

            @Override
            public void inject(CourseCenterListFragment CourseCenterListFragment) {
                injectMembers(CourseCenterListFragment);
            }
        }

        /**
         * Builder for CourseListFragment; build throws IllegalStateException if the fragment was
         * never seeded.
         */
        private final class FragmentSubcomponentIBuilder extends CourseListFragmentModule.CourseListFragmentSubcomponent.Builder {
            private CourseListFragment fragment;

            @Override
            public CourseListFragmentModule.CourseListFragmentSubcomponent build() {
                if (fragment == null) {
                    throw new IllegalStateException(CourseListFragment.class.getCanonicalName() + " must be set");
                }
                return new FragmentSubcomponentI(this);
            }

            @Override
            public void seedInstance(CourseListFragment fragment) {
                this.fragment = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Subcomponent that gives CourseListFragment a home presenter from HomePresenterFactory2.
         */
        private final class FragmentSubcomponentI implements CourseListFragmentModule.CourseListFragmentSubcomponent {

            private HomePresenterFactory2 presenterModule;

            private Provider<HomeContract.HomePresenter> presenterProvider;

            private FragmentSubcomponentI(FragmentSubcomponentIBuilder builder) {
                initializeFactories(builder);
            }


            /**
             * HomePresenterFactory2 is also used by FragmentSubcomponentJ, but each subcomponent
             * creates and caches its own, so the two fragments never share a presenter object.
             */
            private void initializeFactories(FragmentSubcomponentIBuilder builder) {
                this.presenterModule = HomePresenterFactory2.create(dataProvider);
                this.presenterProvider = DoubleCheck.provider(presenterModule);

            }


            /**
             * Sets the base presenter and child fragment injector, with no subclass-specific
             * presenter.
             */
            private CourseListFragment injectMembers(CourseListFragment instance) {
                BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
                BaseFragmentMembersInjector.injectChildFragmentInjector(instance, fragmentInjector());

                return instance;
            }

            @Override
            public void inject(CourseListFragment CourseListFragment) {
                injectMembers(CourseListFragment);
            }
        }

        /**
         * Builder for XdHomeFragment, with the same null and missing-seed checks.
         */
        private final class FragmentSubcomponentJBuilder extends XdHomeFragmentModule.XdHomeFragmentSubcomponent.Builder{
            private XdHomeFragment fragment;

            @Override
            public XdHomeFragmentModule.XdHomeFragmentSubcomponent build() {
                if (fragment == null) {
                    throw new IllegalStateException(XdHomeFragment.class.getCanonicalName() + " must be set");
                }
                return new FragmentSubcomponentJ(this);
            }

            @Override
            public void seedInstance(XdHomeFragment fragment) {
                this.fragment = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Subcomponent for XdHomeFragment using the same home presenter type and factory as
         * FragmentSubcomponentI.
         */
        private  final class FragmentSubcomponentJ implements XdHomeFragmentModule.XdHomeFragmentSubcomponent {

            private HomePresenterFactory2 presenterModule;

            private Provider<HomeContract.HomePresenter> presenterProvider;

            private FragmentSubcomponentJ(FragmentSubcomponentJBuilder builder) {
                initializeFactories(builder);
            }


            /**
             * A separate factory and DoubleCheck from FragmentSubcomponentI's, so each fragment
             * gets its own cached home presenter.
             */
            private void initializeFactories(FragmentSubcomponentJBuilder builder) {
                this.presenterModule = HomePresenterFactory2.create(dataProvider);
                this.presenterProvider = DoubleCheck.provider(presenterModule);
            }


            /**
             * Fills the base presenter and the child fragment injector only.
             */
            private XdHomeFragment injectMembers(XdHomeFragment instance) {
                BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
                BaseFragmentMembersInjector.injectChildFragmentInjector(instance, fragmentInjector());

                return instance;
            }

            @Override
            public void inject(XdHomeFragment XdHomeFragment) {
                injectMembers(XdHomeFragment);
            }
        }

        /**
         * Builder for MyCourseFragment, with the same seed-then-build checks as the other fragment
         * builders.
         */
        private final class FragmentSubcomponentKBuilder extends MyCourseFragmentModule.MyCourseFragmentSubcomponent.Builder{
            private MyCourseFragment fragment;

            @Override
            public MyCourseFragmentModule.MyCourseFragmentSubcomponent build() {
                if (fragment == null) {
                    throw new IllegalStateException(MyCourseFragment.class.getCanonicalName() + " must be set");
                }
                return new FragmentSubcomponentK(this);
            }

            @Override
            public void seedInstance(MyCourseFragment fragment) {
                this.fragment = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Subcomponent that gives MyCourseFragment an empty-contract presenter from
         * CoursePresenterFactory and dataProvider.
         */
        private  final class FragmentSubcomponentK implements MyCourseFragmentModule.MyCourseFragmentSubcomponent {

            private CoursePresenterFactory presenterModule;

            private Provider<EmptyContract.EmptyPresenter> presenterProvider;

            private FragmentSubcomponentK(FragmentSubcomponentKBuilder builder) {
                initializeFactories(builder);
            }


            private void initializeFactories(FragmentSubcomponentKBuilder builder) {
                // Same pattern as the other single-presenter subcomponents: a factory on
                // dataProvider wrapped in DoubleCheck, so one presenter per subcomponent.
                this.presenterModule = CoursePresenterFactory.create(dataProvider);
                this.presenterProvider = DoubleCheck.provider(presenterModule);
            }


            /**
             * The base presenter and the child fragment injector are the only fields set here.
             */
            private MyCourseFragment injectMembers(MyCourseFragment instance) {
                BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
                BaseFragmentMembersInjector.injectChildFragmentInjector(instance, fragmentInjector());
                return instance;
            }

            @Override
            public void inject(MyCourseFragment MyCourseFragment) {
                injectMembers(MyCourseFragment);
            }
        }
    }

}
