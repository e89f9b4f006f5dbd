/*
 * Wires activities and fragments to their presenters through dagger.android. A builder must be
 * seeded with one activity or fragment before build, and build creates a subcomponent whose
 * initialize step wraps a presenter factory in a DoubleCheck, so every get() inside that
 * subcomponent returns one presenter. The grade-area activity subcomponent holds the API service
 * providers that its nested fragment subcomponents read through the enclosing instance. A
 * DispatchingAndroidInjector looks up a fragment's class, gets a builder, seeds it with the
 * fragment and builds it. The resulting subcomponent then injects a presenter and a child fragment
 * injector into that fragment.
 */
package com.lorlarel.xueyoufang;
import androidx.fragment.app.Fragment;
import com.nj.baijiayun.module_common.base.BaseFragmentMembersInjector;
import com.nj.baijiayun.module_common.demo.DemoActivityModule;
import com.nj.baijiayun.module_course.CourseEvalutionModule;
import com.nj.baijiayun.module_course.CourseSearchModule;
import com.nj.baijiayun.module_course.EvalutionModule;
import com.nj.baijiayun.module_course.ui.wx.courseEvalution.CourseEvalutionActivity;
import com.nj.baijiayun.module_course.ui.wx.evalution.EvalutionActivity;
import com.nj.baijiayun.module_main.GradeAreaModule;
import com.nj.baijiayun.module_main.SelectCourseModule;
import com.nj.baijiayun.module_main.activity.GradeAreaActivity;
import com.nj.baijiayun.module_main.api.ApiService;
import com.nj.baijiayun.module_main.fragments.CourseCalendarFragment;
import com.nj.baijiayun.module_main.fragments.CourseCalendarFragmentMembersInjector;
import com.nj.baijiayun.module_main.fragments.CourseCenterListFragment;
import com.nj.baijiayun.module_main.fragments.CourseListFragment;
import com.nj.baijiayun.module_main.fragments.FreeOnlineCourseFragment;
import com.nj.baijiayun.module_main.fragments.FreeOnlineCourseFragmentMembersInjector;
import com.nj.baijiayun.module_main.fragments.FreeOnlineFragment;
import com.nj.baijiayun.module_main.fragments.FreeOnlineFragmentMembersInjector;
import com.nj.baijiayun.module_main.fragments.HomeFragment;
import com.nj.baijiayun.module_main.fragments.HomeFragmentMembersInjector;
import com.nj.baijiayun.module_main.fragments.HomePageFragment;
import com.nj.baijiayun.module_main.fragments.MyCourseFragment;
import com.nj.baijiayun.module_main.fragments.SelectCourseFragment;
import com.nj.baijiayun.module_main.fragments.StudyCenterFragment;
import com.nj.baijiayun.module_main.fragments.UserCenterFragment;
import com.nj.baijiayun.module_main.contract.AuditionContract;
import com.nj.baijiayun.module_main.contract.CourseCalendarContract;
import com.nj.baijiayun.module_main.contract.CourseCenterContract;
import com.nj.baijiayun.module_main.contract.EmptyContract;
import com.nj.baijiayun.module_main.contract.FreeOnlineContract;
import com.nj.baijiayun.module_main.contract.GradeContract;
import com.nj.baijiayun.module_main.contract.HomeContract;
import com.nj.baijiayun.module_main.contract.SubjectContract;
import com.nj.baijiayun.module_main.contract.UserCenterContract;
import com.nj.baijiayun.module_main.injection.EighthFragmentModule;
import com.nj.baijiayun.module_main.injection.EleventhFragmentModule;
import com.nj.baijiayun.module_main.injection.FifthFragmentModule;
import com.nj.baijiayun.module_main.injection.FirstFragmentModule;
import com.nj.baijiayun.module_main.injection.FourthFragmentModule;
import com.nj.baijiayun.module_main.injection.NinthFragmentModule;
import com.nj.baijiayun.module_main.injection.SecondFragmentModule;
import com.nj.baijiayun.module_main.injection.SeventhFragmentModule;
import com.nj.baijiayun.module_main.injection.SixthFragmentModule;
import com.nj.baijiayun.module_main.injection.TenthFragmentModule;
import com.nj.baijiayun.module_main.injection.ThirdFragmentModule;
import com.nj.baijiayun.module_main.presenter.freeonline.ColumnPresenterFactory;
import com.nj.baijiayun.module_main.presenter.freeonline.CourseCenterPresenterFactory;
import com.nj.baijiayun.module_main.presenter.freeonline.CoursePresenterFactory;
import com.nj.baijiayun.module_main.presenter.freeonline.FreeOnlineCoursePresenter_Factory;
import com.nj.baijiayun.module_main.presenter.freeonline.GradePresenterFactory;
import com.nj.baijiayun.module_main.presenter.freeonline.HomePresenterFactory2;
import com.nj.baijiayun.module_main.presenter.freeonline.MainPresenterFactory;
import com.nj.baijiayun.module_main.presenter.freeonline.PresenterWithServiceFactory;
import com.nj.baijiayun.module_main.presenter.freeonline.TabPresenterFactory;
import com.nj.baijiayun.module_public.ForgetPwdModule;
import com.nj.baijiayun.module_public.NewLoginModule;
import com.nj.baijiayun.module_public.SetPwdModule;
import com.nj.baijiayun.module_public.UserInfoModule;
import com.nj.baijiayun.module_public.api.PublicApiService;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

// Dagger component: builders and subcomponents for activity and fragment injection.
public final class AppComponentImpl implements AppComponent {
  /**
   * Each of these seven fields holds a provider of an activity subcomponent builder; calling get()
   * on it yields the builder that is then seeded with the activity.
   */
  private Provider<ForgetPwdModule.ForgetPwdActivitySubcomponent.ForgetPwdActivitySubcomponentBuilder> forgetPwdBuilderProvider;

  private Provider<SetPwdModule.SetPwdActivitySubcomponent.Builder> setPwdBuilderProvider;

  private Provider<UserInfoModule.UserInfoActivitySubcomponent.Builder> userInfoBuilderProvider;

  private Provider<NewLoginModule.NewLoginActivitySubcomponent.Builder> newLoginBuilderProvider;

  private Provider<CourseSearchModule.CourseSearchSubcomponent.Builder> courseSearchBuilderProvider;

  private Provider<EvalutionModule.EvalutionSubcomponent.Builder> evalutionBuilderProvider;

  private Provider<DemoActivityModule.DemoActivitySubcomponent.Builder> commonDemoBuilderProvider;

  /**
   * Enforces seed-then-build: dagger.android's create seeds the builder with the activity and then
   * calls build, and build fails fast if seeding never happened.
   */
  private final class CourseEvalutionActivityBuilder extends CourseEvalutionModule.CourseEvalutionSubcomponent.Builder {
    /**
     * Stays null until seedInstance runs, and build tests it to enforce the call order.
     */
    private CourseEvalutionActivity activity;

    @Override
    public CourseEvalutionModule.CourseEvalutionSubcomponent build() {
      if (activity == null) {
        // For example, calling build on a fresh builder throws an IllegalStateException whose
        // message is the activity's canonical class name followed by " must be set".
        throw new IllegalStateException(CourseEvalutionActivity.class.getCanonicalName() + " must be set");
      }
      return new CourseEvalutionSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CourseEvalutionActivity instance) {
      // checkNotNull throws a NullPointerException on null, so a null activity fails here instead
      // of slipping through to the later check in build.
      this.activity = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same seed-then-build contract as the course-evaluation builder above, here for the evaluation
   * activity.
   */
  private final class EvalutionActivityBuilder extends EvalutionModule.EvalutionSubcomponent.Builder {
    private EvalutionActivity activity;

    @Override
    public EvalutionModule.EvalutionSubcomponent build() {
      if (activity == null) {
        // Reached only if build is called before seedInstance.
        throw new IllegalStateException(EvalutionActivity.class.getCanonicalName() + " must be set");
      }
      return new EvalutionSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EvalutionActivity instance) {
      this.activity = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Activity-level subcomponent. Each fragment subcomponent nested in it reads apiServiceProvider,
   * and for the user-center fragment publicApiServiceProvider too, directly from this enclosing
   * instance rather than holding its own copy.
   */
  private final class GradeAreaActivitySubcomponentImpl implements GradeAreaModule.GradeAreaActivitySubcomponent {
    private Provider<p.t> retrofitProvider;

    /**
     * Every nested fragment subcomponent passes this provider to its presenter factory, so all
     * nine fragment presenters depend on it.
     */
    private Provider<ApiService> apiServiceProvider;

    /**
     * Only the user-center fragment subcomponent uses this provider, alongside the API service
     * provider.
     */
    private Provider<PublicApiService> publicApiServiceProvider;

    private Provider<FirstFragmentModule.Subcomponent.Builder> freeOnlineCourseFragmentBuilderProvider;

    /**
     * Factory and cached provider for the activity's grade presenter, the same
     * factory-then-DoubleCheck pairing that the fragment subcomponents use.
     */
    private GradePresenterFactory presenterModule;

    private Provider<GradeContract.GradePresenter> presenterProvider;

    private GradeAreaActivitySubcomponentImpl(GradeAreaActivityBuilder builder) {
    }

    /**
     * Returns a new dispatcher on every call, backed by a nine-entry map from fragment class to a
     * provider whose get() constructs a fresh builder through a constructor reference. Each
     * fragment injection therefore gets its own builder and its own subcomponent. The raw Provider
     * casts are needed because, under Java generics, a provider of a concrete builder type is not
     * a provider of AndroidInjector.Factory<? extends Fragment>.
     */
    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      // The 9 sizes the map for the nine put calls below, so adding a fragment means adding an
      // entry here as well.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(9)
              .put(MyCourseFragment.class, (Provider) (Provider<MyCourseFragmentBuilder>) MyCourseFragmentBuilder::new)
              .put(HomePageFragment.class, (Provider) (Provider<HomePageFragmentBuilder>) HomePageFragmentBuilder::new)
              .put(CourseListFragment.class, (Provider) (Provider<CourseListFragmentBuilder>) CourseListFragmentBuilder::new)
              .put(CourseCenterListFragment.class, (Provider) (Provider<CourseCenterListFragmentBuilder>) CourseCenterListFragmentBuilder::new)
              .put(HomeFragment.class, (Provider) (Provider<HomeFragmentBuilder>) HomeFragmentBuilder::new)
              .put(UserCenterFragment.class, (Provider) (Provider<UserCenterFragmentBuilder>) UserCenterFragmentBuilder::new)
              .put(FreeOnlineFragment.class, (Provider) (Provider<FreeOnlineFragmentBuilder>) FreeOnlineFragmentBuilder::new)
              .put(FreeOnlineCourseFragment.class, (Provider) (Provider<FreeOnlineCourseFragmentBuilder>) FreeOnlineCourseFragmentBuilder::new)
              .put(CourseCalendarFragment.class, (Provider) (Provider<CourseCalendarFragmentBuilder>) CourseCalendarFragmentBuilder::new)
              .build());
    }

    /**
     * An inner, non-static class, so the ::new reference in fragmentInjector captures this
     * activity subcomponent, and the subcomponent it builds can reach apiServiceProvider.
     */
    private final class FreeOnlineCourseFragmentBuilder extends FirstFragmentModule.Subcomponent.Builder {
      private FreeOnlineCourseFragment fragment;

      @Override
      public FirstFragmentModule.Subcomponent build() {
        if (fragment == null) {
          // Thrown when build runs on a builder that was never seeded with a
          // FreeOnlineCourseFragment.
          throw new IllegalStateException(FreeOnlineCourseFragment.class.getCanonicalName() + " must be set");
        }
        return new FreeOnlineCourseFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FreeOnlineCourseFragment instance) {
        // A null fragment is rejected here with a NullPointerException, so build's null check only
        // catches a missing seed.
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Builds the subcomponent that injects two presenters into a FreeOnlineFragment: a base
     * presenter and a list presenter.
     */
    private final class FreeOnlineFragmentBuilder extends SecondFragmentModule.Subcomponent.Builder {
      private FreeOnlineFragment fragment;

      @Override
      public SecondFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(FreeOnlineFragment.class.getCanonicalName() + " must be set");
        }
        return new FreeOnlineFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FreeOnlineFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Builds the subcomponent whose presenter factory needs both API service providers.
     */
    private final class UserCenterFragmentBuilder extends NinthFragmentModule.Subcomponent.Builder {
      private UserCenterFragment fragment;

      @Override
      public NinthFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(UserCenterFragment.class.getCanonicalName() + " must be set");
        }
        return new UserCenterFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(UserCenterFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Builds the home-fragment subcomponent, which puts one cached presenter into two fields.
     */
    private final class HomeFragmentBuilder extends SixthFragmentModule.Subcomponent.Builder {
      private HomeFragment fragment;

      @Override
      public SixthFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(HomeFragment.class.getCanonicalName() + " must be set");
        }
        return new HomeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(HomeFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Builds the subcomponent that supplies a course-center presenter.
     */
    private final class CourseCenterListFragmentBuilder extends ThirdFragmentModule.Subcomponent.Builder {
      private CourseCenterListFragment fragment;

      @Override
      public ThirdFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(CourseCenterListFragment.class.getCanonicalName() + " must be set");
        }
        return new CourseCenterListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CourseCenterListFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * CourseListFragment is keyed under EleventhFragmentModule and receives a HomePresenter built
     * by HomePresenterFactory2, the same factory type that HomePageFragment uses.
     */
    private final class CourseListFragmentBuilder extends EleventhFragmentModule.Subcomponent.Builder {
      private CourseListFragment fragment;

      @Override
      public EleventhFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(CourseListFragment.class.getCanonicalName() + " must be set");
        }
        return new CourseListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CourseListFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Builds the subcomponent that supplies a home presenter to HomePageFragment.
     */
    private final class HomePageFragmentBuilder extends TenthFragmentModule.Subcomponent.Builder {
      private HomePageFragment fragment;

      @Override
      public TenthFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(HomePageFragment.class.getCanonicalName() + " must be set");
        }
        return new HomePageFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(HomePageFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Builds the subcomponent that supplies an empty-contract presenter to MyCourseFragment.
     */
    private final class MyCourseFragmentBuilder extends FourthFragmentModule.Subcomponent.Builder {
      private MyCourseFragment fragment;

      @Override
      public FourthFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(MyCourseFragment.class.getCanonicalName() + " must be set");
        }
        return new MyCourseFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MyCourseFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * A per-fragment subcomponent: the dispatcher builds one for each injection it performs, so
     * its DoubleCheck-cached presenter belongs to that one fragment.
     */
    private final class MyCourseFragmentSubcomponentImpl implements FourthFragmentModule.Subcomponent {
      private CoursePresenterFactory presenterModule;

      private Provider<EmptyContract.EmptyPresenter> presenterProvider;

      /**
       * The factory receives the enclosing subcomponent's provider, not a service instance.
       * DoubleCheck then wraps the factory, so the first get() builds the presenter and every
       * later get() returns that same object.
       */
      private void initialize(MyCourseFragmentBuilder builder) {
        this.presenterModule = CoursePresenterFactory.create(apiServiceProvider);
        this.presenterProvider = DoubleCheck.provider(presenterModule);
      }

      private MyCourseFragment injectMyCourseFragment(MyCourseFragment instance) {
        // The presenter goes in first, then a child injector, so fragments nested inside this one
        // resolve through the same nine-entry map; calling fragmentInjector() again makes that
        // child injector a separate dispatcher.
        BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
        BaseFragmentMembersInjector.injectChildFragmentInjector(instance, GradeAreaActivitySubcomponentImpl.this.fragmentInjector());
        return instance;
      }

      @Override
      public void inject(MyCourseFragment arg0) {
        injectMyCourseFragment(arg0);
      }

      /**
       * initialize has to run here, before inject, because injectMyCourseFragment dereferences
       * presenterProvider.
       */
      private MyCourseFragmentSubcomponentImpl(MyCourseFragmentBuilder builder) {
        initialize(builder);
      }
    }

    /**
     * Same shape as the my-course subcomponent, with the presenter built by
     * CourseCenterPresenterFactory from the API service provider.
     */
    private final class CourseCenterListFragmentSubcomponentImpl implements ThirdFragmentModule.Subcomponent {
      private CourseCenterPresenterFactory presenterModule;

      private Provider<CourseCenterContract.CourseCenterPresenter> presenterProvider;

      private void initialize(CourseCenterListFragmentBuilder builder) {
        this.presenterModule = CourseCenterPresenterFactory.create(apiServiceProvider);
        this.presenterProvider = DoubleCheck.provider(presenterModule);
      }

      private CourseCenterListFragment injectCourseCenterListFragment(CourseCenterListFragment instance) {
        BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
        BaseFragmentMembersInjector.injectChildFragmentInjector(instance, GradeAreaActivitySubcomponentImpl.this.fragmentInjector());
        return instance;
      }

      @Override
      public void inject(CourseCenterListFragment arg0) {
        injectCourseCenterListFragment(arg0);
      }

      private CourseCenterListFragmentSubcomponentImpl(CourseCenterListFragmentBuilder builder) {
        initialize(builder);
      }
    }

    /**
     * Each HomePage subcomponent creates its own HomePresenterFactory2 and DoubleCheck, so two
     * injected fragments never share a presenter instance.
     */
    private final class HomePageFragmentSubcomponentImpl implements TenthFragmentModule.Subcomponent {
      private HomePresenterFactory2 presenterModule;

      private Provider<HomeContract.HomePresenter> presenterProvider;

      private void initialize(HomePageFragmentBuilder builder) {
        this.presenterModule = HomePresenterFactory2.create(apiServiceProvider);
        this.presenterProvider = DoubleCheck.provider(presenterModule);
      }

      private HomePageFragment injectHomePageFragment(HomePageFragment instance) {
        BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
        BaseFragmentMembersInjector.injectChildFragmentInjector(instance, GradeAreaActivitySubcomponentImpl.this.fragmentInjector());
        return instance;
      }

      @Override
      public void inject(HomePageFragment arg0) {
        injectHomePageFragment(arg0);
      }

      private HomePageFragmentSubcomponentImpl(HomePageFragmentBuilder builder) {
        initialize(builder);
      }
    }

    /**
     * Uses the same factory type as the home-page subcomponent but a separate factory and cache,
     * so a CourseListFragment never gets the home page's presenter object.
     */
    private final class CourseListFragmentSubcomponentImpl implements EleventhFragmentModule.Subcomponent {
      private HomePresenterFactory2 presenterModule;

      private Provider<HomeContract.HomePresenter> presenterProvider;

      private void initialize(CourseListFragmentBuilder builder) {
        this.presenterModule = HomePresenterFactory2.create(apiServiceProvider);
        this.presenterProvider = DoubleCheck.provider(presenterModule);
      }

      private CourseListFragment injectCourseListFragment(CourseListFragment instance) {
        BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
        BaseFragmentMembersInjector.injectChildFragmentInjector(instance, GradeAreaActivitySubcomponentImpl.this.fragmentInjector());
        return instance;
      }

      @Override
      public void inject(CourseListFragment arg0) {
        injectCourseListFragment(arg0);
      }

      private CourseListFragmentSubcomponentImpl(CourseListFragmentBuilder builder) {
        initialize(builder);
      }
    }

    /**
     * The presenter here is an AuditionPresenter from TabPresenterFactory, injected both through
     * the base-fragment injector and through HomeFragment's own injector.
     */
    private final class HomeFragmentSubcomponentImpl implements SixthFragmentModule.Subcomponent {
      private TabPresenterFactory presenterModule;

      private Provider<AuditionContract.AuditionPresenter> presenterProvider;

      private void initialize(HomeFragmentBuilder builder) {
        this.presenterModule = TabPresenterFactory.create(apiServiceProvider);
        this.presenterProvider = DoubleCheck.provider(presenterModule);
      }

      private HomeFragment injectHomeFragment(HomeFragment instance) {
        // The base presenter field is filled before the child injector, as in every other fragment
        // subcomponent here.
        BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
        BaseFragmentMembersInjector.injectChildFragmentInjector(instance, GradeAreaActivitySubcomponentImpl.this.fragmentInjector());
        // This second get() returns the object cached by the first, so the base-class field and
        // the HomeFragment field reference one AuditionPresenter.
        HomeFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
        return instance;
      }

      @Override
      public void inject(HomeFragment arg0) {
        injectHomeFragment(arg0);
      }

      private HomeFragmentSubcomponentImpl(HomeFragmentBuilder builder) {
        initialize(builder);
      }
    }

    /**
     * The only fragment subcomponent whose presenter factory takes two service providers.
     */
    private final class UserCenterFragmentSubcomponentImpl implements NinthFragmentModule.Subcomponent {
      private PresenterWithServiceFactory presenterModule;

      private Provider<UserCenterContract.UserCenterPresenter> presenterProvider;

      private void initialize(UserCenterFragmentBuilder builder) {
        // Both providers belong to the enclosing grade-area subcomponent, so this presenter shares
        // its service sources with every sibling fragment.
        this.presenterModule = PresenterWithServiceFactory.create(apiServiceProvider, publicApiServiceProvider);
        this.presenterProvider = DoubleCheck.provider(presenterModule);
      }

      private UserCenterFragment injectUserCenterFragment(UserCenterFragment instance) {
        BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
        BaseFragmentMembersInjector.injectChildFragmentInjector(instance, GradeAreaActivitySubcomponentImpl.this.fragmentInjector());
        return instance;
      }

      @Override
      public void inject(UserCenterFragment arg0) {
        injectUserCenterFragment(arg0);
      }

      private UserCenterFragmentSubcomponentImpl(UserCenterFragmentBuilder builder) {
        initialize(builder);
      }
    }

    /**
     * Holds two independent cached presenters: a SubjectPresenter for the base-class field and an
     * AuditionPresenter for the list field.
     */
    private final class FreeOnlineFragmentSubcomponentImpl implements SecondFragmentModule.Subcomponent {
      private ColumnPresenterFactory presenterModule;

      private Provider<SubjectContract.SubjectPresenter> presenterProvider;

      private TabPresenterFactory listPresenterModule;

      private Provider<AuditionContract.AuditionPresenter> listPresenterProvider;

      /**
       * Each factory gets its own DoubleCheck, so the two presenters are built and cached
       * separately, and both draw on the same API service provider.
       */
      private void initialize(FreeOnlineFragmentBuilder builder) {
        this.presenterModule = ColumnPresenterFactory.create(apiServiceProvider);
        this.presenterProvider = DoubleCheck.provider(presenterModule);
        this.listPresenterModule = TabPresenterFactory.create(apiServiceProvider);
        this.listPresenterProvider = DoubleCheck.provider(listPresenterModule);
      }

      private FreeOnlineFragment injectFreeOnlineFragment(FreeOnlineFragment instance) {
        BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
        BaseFragmentMembersInjector.injectChildFragmentInjector(instance, GradeAreaActivitySubcomponentImpl.this.fragmentInjector());
        // The list presenter is injected after the base fields. Its type matches the home
        // fragment's, but it comes from this subcomponent's own TabPresenterFactory instance.
        FreeOnlineFragmentMembersInjector.injectListPresenter(instance, listPresenterProvider.get());
        return instance;
      }

      @Override
      public void inject(FreeOnlineFragment arg0) {
        injectFreeOnlineFragment(arg0);
      }

      private FreeOnlineFragmentSubcomponentImpl(FreeOnlineFragmentBuilder builder) {
        initialize(builder);
      }
    }

    /**
     * Mirrors the free-online subcomponent, but its base presenter is a FreeOnlinePresenter built
     * by FreeOnlineCoursePresenter_Factory.
     */
    private final class FreeOnlineCourseFragmentSubcomponentImpl implements FirstFragmentModule.Subcomponent {
      private FreeOnlineCoursePresenter_Factory presenterModule;

      private Provider<FreeOnlineContract.FreeOnlinePresenter> presenterProvider;

      private TabPresenterFactory listPresenterModule;

      private Provider<AuditionContract.AuditionPresenter> listPresenterProvider;

      /**
       * Both presenters are wired before inject runs; FreeOnlineCourseFragment receives the list
       * presenter through its own members injector.
       */
      private void initialize(FreeOnlineCourseFragmentBuilder builder) {
        this.presenterModule = FreeOnlineCoursePresenter_Factory.create(apiServiceProvider);
        this.presenterProvider = DoubleCheck.provider(presenterModule);
        this.listPresenterModule = TabPresenterFactory.create(apiServiceProvider);
        this.listPresenterProvider = DoubleCheck.provider(listPresenterModule);
      }

      private FreeOnlineCourseFragment injectFreeOnlineCourseFragment(FreeOnlineCourseFragment instance) {
        BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
        BaseFragmentMembersInjector.injectChildFragmentInjector(instance, GradeAreaActivitySubcomponentImpl.this.fragmentInjector());
        FreeOnlineCourseFragmentMembersInjector.injectListPresenter(instance, listPresenterProvider.get());
        return instance;
      }

      @Override
      public void inject(FreeOnlineCourseFragment arg0) {
        injectFreeOnlineCourseFragment(arg0);
      }

      private FreeOnlineCourseFragmentSubcomponentImpl(FreeOnlineCourseFragmentBuilder builder) {
        initialize(builder);
      }
    }

    /**
     * The course-calendar presenter is created by MainPresenterFactory from the API service
     * provider.
     */
    private final class CourseCalendarFragmentSubcomponentImpl implements FifthFragmentModule.Subcomponent {
      private MainPresenterFactory presenterModule;

      private Provider<CourseCalendarContract.CourseCalendarPresenter> presenterProvider;

      private void initialize(CourseCalendarFragmentBuilder builder) {
        this.presenterModule = MainPresenterFactory.create(apiServiceProvider);
        this.presenterProvider = DoubleCheck.provider(presenterModule);
      }

      private CourseCalendarFragment injectCourseCalendarFragment(CourseCalendarFragment instance) {
        BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
        BaseFragmentMembersInjector.injectChildFragmentInjector(instance, GradeAreaActivitySubcomponentImpl.this.fragmentInjector());
        // Like the home fragment, this repeats get() on a DoubleCheck provider, so both fields
        // hold the same CourseCalendarPresenter.
        CourseCalendarFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
        return instance;
      }

      @Override
      public void inject(CourseCalendarFragment arg0) {
        injectCourseCalendarFragment(arg0);
      }

      private CourseCalendarFragmentSubcomponentImpl(CourseCalendarFragmentBuilder builder) {
        initialize(builder);
      }
    }

    /**
     * Declared after the subcomponent it builds, which Java allows within a class. It follows the
     * same seed-then-build check as the other builders.
     */
    private final class CourseCalendarFragmentBuilder extends FifthFragmentModule.Subcomponent.Builder {
      private CourseCalendarFragment fragment;

      @Override
      public FifthFragmentModule.Subcomponent build() {
        if (fragment == null) {
          // Reached only if build is called before seedInstance, for example when build is called
          // directly instead of through create.
          throw new IllegalStateException(CourseCalendarFragment.class.getCanonicalName() + " must be set");
        }
        return new CourseCalendarFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CourseCalendarFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }
  }

  /**
   * Once seeded with a GradeAreaActivity, build creates the subcomponent whose service providers
   * and fragment map serve the fragments inside that activity.
   */
  private final class GradeAreaActivityBuilder extends GradeAreaModule.GradeAreaActivitySubcomponent.Builder {
    private GradeAreaActivity activity;

    @Override
    public GradeAreaModule.GradeAreaActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(GradeAreaActivity.class.getCanonicalName() + " must be set");
      }
      return new GradeAreaActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GradeAreaActivity instance) {
      // Rejects null here, so only a skipped seed reaches the check in build.
      this.activity = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Unlike the grade-area subcomponent, this one dispatches through stored builder provider
   * fields, one per fragment type, and covers two more fragment classes.
   */
  private final class SelectCourseSubcomponentImpl implements SelectCourseModule.SelectCourseActivitySubcomponent {
    /**
     * Each of the eleven builder-provider fields below is placed in fragmentInjectorMap under its
     * matching fragment class.
     */
    private Provider<FourthFragmentModule.Subcomponent.Builder> myCourseFragmentBuilderProvider;

    private Provider<TenthFragmentModule.Subcomponent.Builder> homePageFragmentBuilderProvider;

    private Provider<EleventhFragmentModule.Subcomponent.Builder> courseListFragmentBuilderProvider;

    private Provider<ThirdFragmentModule.Subcomponent.Builder> courseCenterListFragmentBuilderProvider;

    private Provider<SixthFragmentModule.Subcomponent.Builder> homeFragmentBuilderProvider;

    private Provider<NinthFragmentModule.Subcomponent.Builder> userCenterFragmentBuilderProvider;

    private Provider<SecondFragmentModule.Subcomponent.Builder> freeOnlineFragmentBuilderProvider;

    private Provider<FirstFragmentModule.Subcomponent.Builder> freeOnlineCourseFragmentBuilderProvider;

    private Provider<FifthFragmentModule.Subcomponent.Builder> courseCalendarFragmentBuilderProvider;

    private Provider<SeventhFragmentModule.Subcomponent.Builder> selectCourseFragmentBuilderProvider;

    private Provider<EighthFragmentModule.Subcomponent.Builder> studyCenterFragmentBuilderProvider;

    private Provider<p.t> retrofitProvider;

    /**
     * Service providers held at this level, in the same way as the grade-area subcomponent holds
     * them.
     */
    private Provider<ApiService> apiServiceProvider;

    private Provider<PublicApiService> publicApiServiceProvider;

    /**
     * Wraps a freshly built map in a new dispatcher on each call; the map's values are the stored
     * provider fields rather than constructor references.
     */
    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
    }

    /**
     * Eleven entries: the nine grade-area fragment classes plus SelectCourseFragment and
     * StudyCenterFragment, and the 11 sizes the map for them. The raw casts let each typed builder
     * provider stand in as a provider of an injector factory. A fragment whose concrete class is
     * not a key here has no factory in this dispatcher.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorMap() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(11)
          .put(MyCourseFragment.class, (Provider) myCourseFragmentBuilderProvider)
          .put(HomePageFragment.class, (Provider) homePageFragmentBuilderProvider)
          .put(CourseListFragment.class, (Provider) courseListFragmentBuilderProvider)
          .put(CourseCenterListFragment.class, (Provider) courseCenterListFragmentBuilderProvider)
          .put(HomeFragment.class, (Provider) homeFragmentBuilderProvider)
          .put(UserCenterFragment.class, (Provider) userCenterFragmentBuilderProvider)
          .put(FreeOnlineFragment.class, (Provider) freeOnlineFragmentBuilderProvider)
          .put(FreeOnlineCourseFragment.class, (Provider) freeOnlineCourseFragmentBuilderProvider)
          .put(CourseCalendarFragment.class, (Provider) courseCalendarFragmentBuilderProvider)
          .put(SelectCourseFragment.class, (Provider) selectCourseFragmentBuilderProvider)
          .put(StudyCenterFragment.class, (Provider) studyCenterFragmentBuilderProvider)
          .build();
    }
  }
}
