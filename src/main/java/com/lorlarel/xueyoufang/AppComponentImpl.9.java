/*
 * Wires presenters and fragment injectors into the main activity, its eight fragments and three
 * course-related activities, using dagger.android subcomponents. Each screen has a Builder that
 * receives the instance through seedInstance and checks it in build. build returns a subcomponent
 * implementation whose initialize chains factories into presenter providers, and inject then
 * pushes those presenters into the instance through static MembersInjector helpers. The
 * main-activity subcomponent maps each fragment class to a builder and rebuilds that map on every
 * fragmentInjector() call. Every fragment subcomponent reads the enclosing instance's repository
 * providers and hands its fragment that same map for nested fragments. The course activities
 * instead build their own network, service and presenter chain and get a fragment injector with no
 * entries.
 */
package com.lorlarel.xueyoufang;
import androidx.fragment.app.Fragment;
import com.nj.baijiayun.module_common.base.BaseAppActivityMembersInjector;
import com.nj.baijiayun.module_common.base.BaseFragmentMembersInjector;
import com.nj.baijiayun.module_common.net.di.NetworkClientFactory;
import com.nj.baijiayun.module_course.api.CourseService;
import com.nj.baijiayun.module_course.repository.CourseService_Factory;
import com.nj.baijiayun.module_course.ui.wx.courseEvalution.CourseEvalutionActivity;
import com.nj.baijiayun.module_course.ui.wx.courseEvalution.CourseEvalutionContract;
import com.nj.baijiayun.module_course.ui.wx.courseEvalution.EvaluationPresenter_Factory;
import com.nj.baijiayun.module_course.ui.wx.evalution.EvalutionActivity;
import com.nj.baijiayun.module_course.ui.wx.evalution.EvalutionContract;
import com.nj.baijiayun.module_course.ui.wx.evalution.EvalutionPresenter_Factory;
import com.nj.baijiayun.module_course.ui.wx.recordCourse.CourseRecordActivity;
import com.nj.baijiayun.module_course.ui.wx.recordCourse.CourseRecordContract;
import com.nj.baijiayun.module_course.ui.wx.recordCourse.CourseRecordPresenter_Factory;
import com.nj.baijiayun.module_main.MainActivity;
import com.nj.baijiayun.module_main.fragments.CourseCenterListFragment;
import com.nj.baijiayun.module_main.fragments.CourseListFragment;
import com.nj.baijiayun.module_main.fragments.FreeOnlineCourseFragment;
import com.nj.baijiayun.module_main.fragments.FreeOnlineFragment;
import com.nj.baijiayun.module_main.fragments.FreeOnlineFragmentMembersInjector;
import com.nj.baijiayun.module_main.fragments.FreeOnlineListFragmentMembersInjector;
import com.nj.baijiayun.module_main.fragments.HomeFragment;
import com.nj.baijiayun.module_main.fragments.HomeFragmentMembersInjector;
import com.nj.baijiayun.module_main.fragments.HomeTabFragment;
import com.nj.baijiayun.module_main.fragments.MyCourseFragment;
import com.nj.baijiayun.module_main.fragments.UserCenterFragment;
import com.nj.baijiayun.module_main.contract.AuditionContract;
import com.nj.baijiayun.module_main.contract.CourseCenterContract;
import com.nj.baijiayun.module_main.contract.EmptyContract;
import com.nj.baijiayun.module_main.contract.FreeOnlineContract;
import com.nj.baijiayun.module_main.contract.HomeContract;
import com.nj.baijiayun.module_main.contract.SubjectContract;
import com.nj.baijiayun.module_main.contract.UserCenterContract;
import com.nj.baijiayun.module_main.presenter.freeonline.ColumnPresenterFactory;
import com.nj.baijiayun.module_main.presenter.freeonline.CourseCenterPresenterFactory;
import com.nj.baijiayun.module_main.presenter.freeonline.CoursePresenterFactory;
import com.nj.baijiayun.module_main.presenter.freeonline.FreeOnlineCoursePresenter_Factory;
import com.nj.baijiayun.module_main.mvp.presenter.HomePresenterFactory;
import com.nj.baijiayun.module_main.presenter.freeonline.PresenterWithServiceFactory;
import com.nj.baijiayun.module_main.presenter.freeonline.TabPresenterFactory;
import com.nj.baijiayun.module_main.repository.ApiService;
import com.nj.baijiayun.module_public.repository.PublicApiService;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

/**
 * Implements AppComponent. Inner classes are non-static, so each builder and subcomponent reaches
 * the fields of the instance that created it through the implicit outer reference.
 */
public final class AppComponentImpl implements AppComponent {

  /**
   * Each of these ten fields holds a Provider of the Builder for one activity subcomponent
   * declared in another module. Calling get() on one would yield a builder to seed with its
   * activity and then build.
   */
  private Provider<
          com.nj.baijiayun.module_common.demo.DemoActivityModule.DemoActivitySubcomponent.Builder>
      demoActivityBuilderProvider;

  private Provider<
          com.nj.baijiayun.module_public.WebActivityModule.WebActivitySubcomponent.Builder>
      webActivityBuilderProvider;

  private Provider<
          com.nj.baijiayun.module_public.LoginActivityModule.LoginActivitySubcomponent.Builder>
      loginActivityBuilderProvider;

  private Provider<
          com.nj.baijiayun.module_public.SettingActivityModule.SettingActivitySubcomponent.Builder>
      settingActivityBuilderProvider;

  private Provider<
          com.nj.baijiayun.module_public.SearchActivityModule.SearchActivitySubcomponent.Builder>
      searchActivityBuilderProvider;

  private Provider<
          com.nj.baijiayun.module_public.MessageActivityModule.MessageActivitySubcomponent.Builder>
      messageActivityBuilderProvider;

  private Provider<
          com.nj.baijiayun.module_course.CourseDetailActivityModule.CourseDetailActivitySubcomponent
              .Builder>
      courseDetailActivityBuilderProvider;

  private Provider<
          com.nj.baijiayun.module_course.CourseListActivityModule.CourseListActivitySubcomponent
              .Builder>
      courseListActivityBuilderProvider;

  private Provider<
          com.nj.baijiayun.module_course.CoursePlayActivityModule.CoursePlayActivitySubcomponent
              .Builder>
      coursePlayActivityBuilderProvider;

  private Provider<
          com.nj.baijiayun.module_course.CourseEvalutionModule.CourseEvalutionSubcomponent.Builder>
      courseEvalutionActivityBuilderProvider;

  /**
   * Subcomponent for MainActivity. Every fragment builder and fragment subcomponent created inside
   * it reads mainRepositoryProvider and networkProvider, and calls fragmentInjector(), on this
   * same enclosing instance.
   */
  private final class MainActivitySubcomponentImpl
      implements com.nj.baijiayun.module_main.MainActivityModule.MainActivitySubcomponent {
    private Provider<
            com.nj.baijiayun.module_main.mvp.injection.CourseCenterListFragmentModule
                .CourseCenterListFragmentSubcomponent.Builder>
        courseCenterListFragmentBuilderProvider;

    private Provider<
            com.nj.baijiayun.module_main.mvp.injection.CourseListFragmentModule
                .CourseListFragmentSubcomponent.Builder>
        courseListFragmentBuilderProvider;

    private Provider<
            com.nj.baijiayun.module_main.mvp.injection.HomeTabFragmentModule
                .HomeTabFragmentSubcomponent.Builder>
        homeTabFragmentBuilderProvider;

    private Provider<
            com.nj.baijiayun.module_main.mvp.injection.MyCourseFragmentModule
                .MyCourseFragmentSubcomponent.Builder>
        myCourseFragmentBuilderProvider;

    /**
     * Repository provider passed to every fragment presenter factory below. Each fragment
     * subcomponent captures the value held here when its initialize runs, so replacing the field
     * later does not affect subcomponents already built.
     */
    private Provider<ApiService> mainRepositoryProvider;

    private Provider<p.t> dependencyProvider;

    /**
     * Second service provider. Only the user center presenter factory reads it, alongside
     * mainRepositoryProvider.
     */
    private Provider<PublicApiService> networkProvider;

    /**
     * The builder is needed only to pass build()'s null check. MainActivity itself reaches this
     * subcomponent again through inject.
     */
    private MainActivitySubcomponentImpl(MainActivityBuilder builder) {}

    /**
     * Returns an injector over one fresh builder per fragment type declared in this subcomponent.
     */
    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      // A LinkedHashMap keeps the eight entries in put order. DispatchingAndroidInjector looks
      // entries up by the exact runtime class of the fragment, so a subclass of one of these
      // fragments finds no entry.
      Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> map =
          new LinkedHashMap<>();
      // Each value is a constructor reference used as a Provider, so get() makes a new builder
      // bound to this subcomponent and two fragments never share builder state. For example,
      // injecting a HomeFragment looks up HomeFragment.class, gets a fresh HomeFragmentBuilder,
      // seeds it with the fragment, builds HomeFragmentSubcomponentImpl and calls inject on it.
      map.put(FreeOnlineCourseFragment.class, FreeOnlineCourseFragmentBuilder::new);
      map.put(FreeOnlineFragment.class, FreeOnlineFragmentBuilder::new);
      map.put(UserCenterFragment.class, UserCenterFragmentBuilder::new);
      map.put(HomeFragment.class, HomeFragmentBuilder::new);
      map.put(CourseCenterListFragment.class, CourseCenterListFragmentBuilder::new);
      map.put(CourseListFragment.class, CourseListFragmentBuilder::new);
      map.put(HomeTabFragment.class, HomeTabFragmentBuilder::new);
      map.put(MyCourseFragment.class, MyCourseFragmentBuilder::new);
      // A new dispatching injector is returned on every call; nothing here caches it. Each
      // fragment therefore receives its own injector over the same bindings.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(map);
    }

    @Override
    public void inject(MainActivity activity) {
      // MainActivity receives only a fragment injector here; no presenter is injected into it.
      BaseAppActivityMembersInjector.injectSupportFragmentInjector(activity, fragmentInjector());
    }

    /**
     * AndroidInjector.Builder's create calls seedInstance and then build, so the field is normally
     * set before build runs. Calling build without seeding fails with IllegalStateException naming
     * FreeOnlineCourseFragment.
     */
    private final class FreeOnlineCourseFragmentBuilder
        extends com.nj.baijiayun.module_main.mvp.injection.FreeOnlineCourseFragmentModule
            .FreeOnlineCourseFragmentSubcomponent.Builder {
      private FreeOnlineCourseFragment fragment;

      @Override
      public com.nj.baijiayun.module_main.mvp.injection.FreeOnlineCourseFragmentModule
              .FreeOnlineCourseFragmentSubcomponent
          build() {
        if (fragment == null) {
          throw new IllegalStateException(
              FreeOnlineCourseFragment.class.getCanonicalName() + " must be set");
        }
        return new FreeOnlineCourseFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FreeOnlineCourseFragment instance) {
        // The seeded value passes through i.l.m_2.a before it is stored. build only tests the
        // stored field for null.
        this.fragment = i.l.m_2.a(instance);
      }
    }

    /**
     * Gives FreeOnlineCourseFragment two presenters, both built from mainRepositoryProvider. A
     * FreeOnlinePresenter fills the base presenter slot and an AuditionPresenter fills the list
     * presenter slot.
     */
    private final class FreeOnlineCourseFragmentSubcomponentImpl
        implements com.nj.baijiayun.module_main.mvp.injection.FreeOnlineCourseFragmentModule
            .FreeOnlineCourseFragmentSubcomponent {
      private FreeOnlineCoursePresenter_Factory presenterModule;

      private Provider<FreeOnlineContract.FreeOnlinePresenter> presenterProvider;

      private TabPresenterFactory fragmentModule;

      private Provider<AuditionContract.AuditionPresenter> fragmentPresenterProvider;

      private FreeOnlineCourseFragmentSubcomponentImpl(FreeOnlineCourseFragmentBuilder builder) {
        initialize(builder);
      }

      /**
       * Each wrapper takes the factory assigned on the line before it, so creating a factory must
       * precede wrapping it. Swapping the pairs would pass a null factory to i.l.d_2.b.
       */
      private void initialize(final FreeOnlineCourseFragmentBuilder builder) {
        this.presenterModule = FreeOnlineCoursePresenter_Factory.create(mainRepositoryProvider);
        this.presenterProvider = i.l.d_2.b(presenterModule);
        this.fragmentModule = TabPresenterFactory.create(mainRepositoryProvider);
        this.fragmentPresenterProvider = i.l.d_2.b(fragmentModule);
      }

      /**
       * Order: base presenter, then child fragment injector, then list presenter. The child
       * injector is a fresh one over the same eight fragment builders, so a fragment nested inside
       * this one is injected with the same bindings.
       */
      private FreeOnlineCourseFragment injectFragment(FreeOnlineCourseFragment instance) {
        BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
        BaseFragmentMembersInjector.injectChildFragmentInjector(
            instance, MainActivitySubcomponentImpl.this.fragmentInjector());
        FreeOnlineListFragmentMembersInjector.injectListPresenter(
            instance, fragmentPresenterProvider.get());
        return instance;
      }

      @Override
      public void inject(FreeOnlineCourseFragment fragment) {
        injectFragment(fragment);
      }
    }

    private final class FreeOnlineFragmentBuilder
        extends com.nj.baijiayun.module_main.mvp.injection.FreeOnlineFragmentModule
            .FreeOnlineFragmentSubcomponent.Builder {
      private FreeOnlineFragment fragment;

      @Override
      public com.nj.baijiayun.module_main.mvp.injection.FreeOnlineFragmentModule
              .FreeOnlineFragmentSubcomponent
          build() {
        if (fragment == null) {
          throw new IllegalStateException(
              FreeOnlineFragment.class.getCanonicalName() + " must be set");
        }
        return new FreeOnlineFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FreeOnlineFragment instance) {
        this.fragment = i.l.m_2.a(instance);
      }
    }

    /**
     * Same shape as the free online course subcomponent, except that its base presenter is a
     * SubjectPresenter from ColumnPresenterFactory. The AuditionPresenter list presenter comes
     * from TabPresenterFactory, as it does there.
     */
    private final class FreeOnlineFragmentSubcomponentImpl
        implements com.nj.baijiayun.module_main.mvp.injection.FreeOnlineFragmentModule
            .FreeOnlineFragmentSubcomponent {
      private ColumnPresenterFactory presenterModule;

      private Provider<SubjectContract.SubjectPresenter> presenterProvider;

      private TabPresenterFactory fragmentModule;

      private Provider<AuditionContract.AuditionPresenter> fragmentPresenterProvider;

      private FreeOnlineFragmentSubcomponentImpl(FreeOnlineFragmentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final FreeOnlineFragmentBuilder builder) {
        this.presenterModule = ColumnPresenterFactory.create(mainRepositoryProvider);
        this.presenterProvider = i.l.d_2.b(presenterModule);
        this.fragmentModule = TabPresenterFactory.create(mainRepositoryProvider);
        this.fragmentPresenterProvider = i.l.d_2.b(fragmentModule);
      }

      private FreeOnlineFragment injectFragment(FreeOnlineFragment instance) {
        BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
        BaseFragmentMembersInjector.injectChildFragmentInjector(
            instance, MainActivitySubcomponentImpl.this.fragmentInjector());
        // The list presenter goes through FreeOnlineFragmentMembersInjector, the helper for this
        // fragment type. The base presenter and child injector go through
        // BaseFragmentMembersInjector.
        FreeOnlineFragmentMembersInjector.injectListPresenter(
            instance, fragmentPresenterProvider.get());
        return instance;
      }

      @Override
      public void inject(FreeOnlineFragment fragment) {
        injectFragment(fragment);
      }
    }

    private final class UserCenterFragmentBuilder
        extends com.nj.baijiayun.module_main.mvp.injection.UserCenterFragmentModule
            .UserCenterFragmentSubcomponent.Builder {
      private UserCenterFragment fragment;

      @Override
      public com.nj.baijiayun.module_main.mvp.injection.UserCenterFragmentModule
              .UserCenterFragmentSubcomponent
          build() {
        if (fragment == null) {
          throw new IllegalStateException(
              UserCenterFragment.class.getCanonicalName() + " must be set");
        }
        return new UserCenterFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(UserCenterFragment instance) {
        this.fragment = i.l.m_2.a(instance);
      }
    }

    /**
     * Only this presenter needs two inputs. PresenterWithServiceFactory receives
     * mainRepositoryProvider and networkProvider, in that order.
     */
    private final class UserCenterFragmentSubcomponentImpl
        implements com.nj.baijiayun.module_main.mvp.injection.UserCenterFragmentModule
            .UserCenterFragmentSubcomponent {
      private PresenterWithServiceFactory presenterModule;

      private Provider<UserCenterContract.UserCenterPresenter> presenterProvider;

      private UserCenterFragmentSubcomponentImpl(UserCenterFragmentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final UserCenterFragmentBuilder builder) {
        this.presenterModule =
            PresenterWithServiceFactory.create(mainRepositoryProvider, networkProvider);
        this.presenterProvider = i.l.d_2.b(presenterModule);
      }

      /**
       * Injects nothing beyond the base presenter and the child fragment injector.
       */
      private UserCenterFragment injectFragment(UserCenterFragment instance) {
        BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
        BaseFragmentMembersInjector.injectChildFragmentInjector(
            instance, MainActivitySubcomponentImpl.this.fragmentInjector());
        return instance;
      }

      @Override
      public void inject(UserCenterFragment fragment) {
        injectFragment(fragment);
      }
    }

    private final class HomeFragmentBuilder
        extends com.nj.baijiayun.module_main.mvp.injection.HomeFragmentModule
            .HomeFragmentSubcomponent.Builder {
      private HomeFragment fragment;

      @Override
      public com.nj.baijiayun.module_main.mvp.injection.HomeFragmentModule.HomeFragmentSubcomponent
          build() {
        if (fragment == null) {
          throw new IllegalStateException(HomeFragment.class.getCanonicalName() + " must be set");
        }
        return new HomeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(HomeFragment instance) {
        this.fragment = i.l.m_2.a(instance);
      }
    }

    /**
     * A single TabPresenterFactory-backed provider serves both the base presenter slot and
     * HomeFragment's own presenter field.
     */
    private final class HomeFragmentSubcomponentImpl
        implements com.nj.baijiayun.module_main.mvp.injection.HomeFragmentModule
            .HomeFragmentSubcomponent {
      private TabPresenterFactory presenterModule;

      private Provider<AuditionContract.AuditionPresenter> presenterProvider;

      private HomeFragmentSubcomponentImpl(HomeFragmentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final HomeFragmentBuilder builder) {
        this.presenterModule = TabPresenterFactory.create(mainRepositoryProvider);
        this.presenterProvider = i.l.d_2.b(presenterModule);
      }

      private HomeFragment injectFragment(HomeFragment instance) {
        BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
        BaseFragmentMembersInjector.injectChildFragmentInjector(
            instance, MainActivitySubcomponentImpl.this.fragmentInjector());
        // Calls presenterProvider.get() a second time. Whether both fields receive the same
        // AuditionPresenter object depends on what i.l.d_2.b returns, not on this method.
        HomeFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
        return instance;
      }

      @Override
      public void inject(HomeFragment fragment) {
        injectFragment(fragment);
      }
    }

    private final class CourseCenterListFragmentBuilder
        extends com.nj.baijiayun.module_main.mvp.injection.CourseCenterListFragmentModule
            .CourseCenterListFragmentSubcomponent.Builder {
      private CourseCenterListFragment fragment;

      @Override
      public com.nj.baijiayun.module_main.mvp.injection.CourseCenterListFragmentModule
              .CourseCenterListFragmentSubcomponent
          build() {
        if (fragment == null) {
          throw new IllegalStateException(
              CourseCenterListFragment.class.getCanonicalName() + " must be set");
        }
        return new CourseCenterListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CourseCenterListFragment instance) {
        this.fragment = i.l.m_2.a(instance);
      }
    }

    /**
     * Binds a CourseCenterPresenter from CourseCenterPresenterFactory. Only the base presenter and
     * the child injector are injected.
     */
    private final class CourseCenterListFragmentSubcomponentImpl
        implements com.nj.baijiayun.module_main.mvp.injection.CourseCenterListFragmentModule
            .CourseCenterListFragmentSubcomponent {
      private CourseCenterPresenterFactory presenterModule;

      private Provider<CourseCenterContract.CourseCenterPresenter> presenterProvider;

      private CourseCenterListFragmentSubcomponentImpl(CourseCenterListFragmentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final CourseCenterListFragmentBuilder builder) {
        this.presenterModule = CourseCenterPresenterFactory.create(mainRepositoryProvider);
        this.presenterProvider = i.l.d_2.b(presenterModule);
      }

      private CourseCenterListFragment injectFragment(CourseCenterListFragment instance) {
        BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
        BaseFragmentMembersInjector.injectChildFragmentInjector(
            instance, MainActivitySubcomponentImpl.this.fragmentInjector());
        return instance;
      }

      @Override
      public void inject(CourseCenterListFragment fragment) {
        injectFragment(fragment);
      }
    }

    private final class CourseListFragmentBuilder
        extends com.nj.baijiayun.module_main.mvp.injection.CourseListFragmentModule
            .CourseListFragmentSubcomponent.Builder {
      private CourseListFragment fragment;

      @Override
      public com.nj.baijiayun.module_main.mvp.injection.CourseListFragmentModule
              .CourseListFragmentSubcomponent
          build() {
        if (fragment == null) {
          throw new IllegalStateException(
              CourseListFragment.class.getCanonicalName() + " must be set");
        }
        return new CourseListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CourseListFragment instance) {
        this.fragment = i.l.m_2.a(instance);
      }
    }

    /**
     * CourseListFragment receives a HomePresenter from HomePresenterFactory, the same factory type
     * HomeTabFragmentSubcomponentImpl uses. Each subcomponent creates its own factory and
     * provider, so the two fragments do not share a provider.
     */
    private final class CourseListFragmentSubcomponentImpl
        implements com.nj.baijiayun.module_main.mvp.injection.CourseListFragmentModule
            .CourseListFragmentSubcomponent {
      private HomePresenterFactory presenterModule;

      private Provider<HomeContract.HomePresenter> presenterProvider;

      private CourseListFragmentSubcomponentImpl(CourseListFragmentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final CourseListFragmentBuilder builder) {
        this.presenterModule = HomePresenterFactory.create(mainRepositoryProvider);
        this.presenterProvider = i.l.d_2.b(presenterModule);
      }

      private CourseListFragment injectFragment(CourseListFragment instance) {
        BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
        BaseFragmentMembersInjector.injectChildFragmentInjector(
            instance, MainActivitySubcomponentImpl.this.fragmentInjector());
        return instance;
      }

      @Override
      public void inject(CourseListFragment fragment) {
        injectFragment(fragment);
      }
    }

    private final class HomeTabFragmentBuilder
        extends com.nj.baijiayun.module_main.mvp.injection.HomeTabFragmentModule
            .HomeTabFragmentSubcomponent.Builder {
      private HomeTabFragment fragment;

      @Override
      public com.nj.baijiayun.module_main.mvp.injection.HomeTabFragmentModule
              .HomeTabFragmentSubcomponent
          build() {
        if (fragment == null) {
          throw new IllegalStateException(HomeTabFragment.class.getCanonicalName() + " must be set");
        }
        return new HomeTabFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(HomeTabFragment instance) {
        this.fragment = i.l.m_2.a(instance);
      }
    }

    /**
     * Wired identically to CourseListFragmentSubcomponentImpl; only the fragment type differs.
     */
    private final class HomeTabFragmentSubcomponentImpl
        implements com.nj.baijiayun.module_main.mvp.injection.HomeTabFragmentModule
            .HomeTabFragmentSubcomponent {
      private HomePresenterFactory presenterModule;

      private Provider<HomeContract.HomePresenter> presenterProvider;

      private HomeTabFragmentSubcomponentImpl(HomeTabFragmentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final HomeTabFragmentBuilder builder) {
        this.presenterModule = HomePresenterFactory.create(mainRepositoryProvider);
        this.presenterProvider = i.l.d_2.b(presenterModule);
      }

      private HomeTabFragment injectFragment(HomeTabFragment instance) {
        BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
        BaseFragmentMembersInjector.injectChildFragmentInjector(
            instance, MainActivitySubcomponentImpl.this.fragmentInjector());
        return instance;
      }

      @Override
      public void inject(HomeTabFragment fragment) {
        injectFragment(fragment);
      }
    }

    private final class MyCourseFragmentBuilder
        extends com.nj.baijiayun.module_main.mvp.injection.MyCourseFragmentModule
            .MyCourseFragmentSubcomponent.Builder {
      private MyCourseFragment fragment;

      @Override
      public com.nj.baijiayun.module_main.mvp.injection.MyCourseFragmentModule
              .MyCourseFragmentSubcomponent
          build() {
        if (fragment == null) {
          throw new IllegalStateException(
              MyCourseFragment.class.getCanonicalName() + " must be set");
        }
        return new MyCourseFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MyCourseFragment instance) {
        this.fragment = i.l.m_2.a(instance);
      }
    }

    /**
     * Binds EmptyContract.Presenter from CoursePresenterFactory, again fed by the enclosing
     * mainRepositoryProvider.
     */
    private final class MyCourseFragmentSubcomponentImpl
        implements com.nj.baijiayun.module_main.mvp.injection.MyCourseFragmentModule
            .MyCourseFragmentSubcomponent {
      private CoursePresenterFactory presenterModule;

      private Provider<EmptyContract.Presenter> presenterProvider;

      private MyCourseFragmentSubcomponentImpl(MyCourseFragmentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final MyCourseFragmentBuilder builder) {
        this.presenterModule = CoursePresenterFactory.create(mainRepositoryProvider);
        this.presenterProvider = i.l.d_2.b(presenterModule);
      }

      private MyCourseFragment injectFragment(MyCourseFragment instance) {
        BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
        BaseFragmentMembersInjector.injectChildFragmentInjector(
            instance, MainActivitySubcomponentImpl.this.fragmentInjector());
        return instance;
      }

      @Override
      public void inject(MyCourseFragment fragment) {
        injectFragment(fragment);
      }
    }
  }

  /**
   * Every successful build creates a new MainActivitySubcomponentImpl. As a result, each
   * MainActivity instance gets its own fragment injector and its own fragment subcomponents.
   */
  private final class MainActivityBuilder
      extends com.nj.baijiayun.module_main.MainActivityModule.MainActivitySubcomponent.Builder {
    private MainActivity activity;

    @Override
    public com.nj.baijiayun.module_main.MainActivityModule.MainActivitySubcomponent build() {
      // Reached when build is called before seedInstance, or when seedInstance stored null. The
      // message names MainActivity's canonical class name.
      if (activity == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity instance) {
      this.activity = i.l.m_2.a(instance);
    }
  }

  /**
   * Subcomponent for CourseRecordActivity. Unlike the main activity, it builds its own network,
   * service and presenter chain and gives the activity a fragment injector with no bindings.
   */
  private final class CourseRecordActivitySubcomponentImpl
      implements com.nj.baijiayun.module_course.CourseRecordModule.CourseRecordSubcomponent {
    private Provider<p.t> dependencyProvider;

    private Provider<CourseService> courseServiceProvider;

    private CourseRecordPresenter_Factory recordCourseModule;

    private Provider<CourseRecordContract.CourseRecordPresenter> recordPresenterProvider;

    private CourseRecordActivitySubcomponentImpl(CourseRecordActivityBuilder builder) {
      initialize(builder);
    }

    /**
     * The map is empty, so DispatchingAndroidInjector has no factory for any fragment class.
     * Asking it to inject a fragment hosted by this activity throws IllegalArgumentException.
     */
    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections
              .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                  emptyMap());
    }

    /**
     * Each line passes the provider assigned on the line above it. The chain is
     * NetworkClientFactory, then dependencyProvider, then CourseService_Factory, then
     * courseServiceProvider, then the presenter factory, then recordPresenterProvider. Moving any
     * line earlier would hand a null provider to the next factory.
     */
    private void initialize(final CourseRecordActivityBuilder builder) {
      this.dependencyProvider = i.l.d_2.b(NetworkClientFactory.create());
      this.courseServiceProvider = i.l.d_2.b(CourseService_Factory.create(dependencyProvider));
      this.recordCourseModule = CourseRecordPresenter_Factory.create(courseServiceProvider);
      this.recordPresenterProvider = i.l.d_2.b(recordCourseModule);
    }

    /**
     * The presenter is injected first, then the empty fragment injector. Both go through
     * BaseAppActivityMembersInjector, the same helper MainActivity uses for its fragment injector.
     */
    private CourseRecordActivity injectActivity(CourseRecordActivity instance) {
      BaseAppActivityMembersInjector.injectPresenter(instance, recordPresenterProvider.get());
      BaseAppActivityMembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      return instance;
    }

    @Override
    public void inject(CourseRecordActivity activity) {
      injectActivity(activity);
    }
  }

  /**
   * Same seed-then-build rule as the other builders. A missing activity fails build with
   * IllegalStateException naming CourseRecordActivity.
   */
  private final class CourseRecordActivityBuilder
      extends com.nj.baijiayun.module_course.CourseRecordModule.CourseRecordSubcomponent.Builder {
    private CourseRecordActivity activity;

    @Override
    public com.nj.baijiayun.module_course.CourseRecordModule.CourseRecordSubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(CourseRecordActivity.class.getCanonicalName() + " must be set");
      }
      return new CourseRecordActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CourseRecordActivity instance) {
      this.activity = i.l.m_2.a(instance);
    }
  }

  /**
   * Same structure as CourseRecordActivitySubcomponentImpl, except that
   * EvaluationPresenter_Factory produces a CourseEvalutionPresenter.
   */
  private final class CourseEvalutionSubcomponentImpl
      implements com.nj.baijiayun.module_course.CourseEvalutionModule.CourseEvalutionSubcomponent {
    private Provider<p.t> dependencyProvider;

    private Provider<CourseService> courseServiceProvider;

    private EvaluationPresenter_Factory evalutionModule;

    private Provider<CourseEvalutionContract.CourseEvalutionPresenter> evalutionPresenterProvider;

    private CourseEvalutionSubcomponentImpl(CourseEvalutionActivityBuilder builder) {
      initialize(builder);
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections
              .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                  emptyMap());
    }

    /**
     * This subcomponent creates its own NetworkClientFactory and CourseService providers rather
     * than reusing the record subcomponent's, so each build starts a fresh chain. The order
     * follows the same dependency rule: each line consumes the provider assigned just before it.
     */
    private void initialize(final CourseEvalutionActivityBuilder builder) {
      this.dependencyProvider = i.l.d_2.b(NetworkClientFactory.create());
      this.courseServiceProvider = i.l.d_2.b(CourseService_Factory.create(dependencyProvider));
      this.evalutionModule = EvaluationPresenter_Factory.create(courseServiceProvider);
      this.evalutionPresenterProvider = i.l.d_2.b(evalutionModule);
    }

    /**
     * Like the record activity, this one gets a presenter and an empty fragment injector, in that
     * order.
     */
    private CourseEvalutionActivity injectActivity(CourseEvalutionActivity instance) {
      BaseAppActivityMembersInjector.injectPresenter(instance, evalutionPresenterProvider.get());
      BaseAppActivityMembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      return instance;
    }

    @Override
    public void inject(CourseEvalutionActivity activity) {
      injectActivity(activity);
    }
  }

  /**
   * Builds CourseEvalutionSubcomponentImpl only after CourseEvalutionActivity has been seeded.
   * Otherwise build throws IllegalStateException with the activity's canonical name.
   */
  private final class CourseEvalutionActivityBuilder
      extends
          com.nj.baijiayun.module_course.CourseEvalutionModule.CourseEvalutionSubcomponent.Builder {
    private CourseEvalutionActivity activity;

    @Override
    public com.nj.baijiayun.module_course.CourseEvalutionModule.CourseEvalutionSubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(CourseEvalutionActivity.class.getCanonicalName() + " must be set");
      }
      return new CourseEvalutionSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CourseEvalutionActivity instance) {
      this.activity = i.l.m_2.a(instance);
    }
  }

  /**
   * Third activity subcomponent of this shape. EvalutionPresenter_Factory produces an
   * EvalutionPresenter for EvalutionActivity, fed by a CourseService provider local to this
   * instance.
   */
  private final class EvalutionSubcomponentImpl
      implements com.nj.baijiayun.module_course.EvalutionModule.EvalutionSubcomponent {
    private Provider<p.t> dependencyProvider;

    private Provider<CourseService> courseServiceProvider;

    private EvalutionPresenter_Factory evalutionModule;

    private Provider<EvalutionContract.EvalutionPresenter> evalutionPresenterProvider;

    private EvalutionSubcomponentImpl(EvalutionActivityBuilder builder) {
      initialize(builder);
    }

    /**
     * Empty bindings again, so this activity cannot dispatch injection to any fragment. Each call
     * still returns a new injector.
     */
    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections
              .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                  emptyMap());
    }

    /**
     * Provider chain in dependency order: network client, then course service, then presenter
     * factory, then the wrapped presenter provider.
     */
    private void initialize(final EvalutionActivityBuilder builder) {
      this.dependencyProvider = i.l.d_2.b(NetworkClientFactory.create());
      this.courseServiceProvider = i.l.d_2.b(CourseService_Factory.create(dependencyProvider));
      this.evalutionModule = EvalutionPresenter_Factory.create(courseServiceProvider);
      this.evalutionPresenterProvider = i.l.d_2.b(evalutionModule);
    }

    /**
     * Presenter first, then the empty fragment injector, both through
     * BaseAppActivityMembersInjector.
     */
    private EvalutionActivity injectActivity(EvalutionActivity instance) {
      BaseAppActivityMembersInjector.injectPresenter(instance, evalutionPresenterProvider.get());
      BaseAppActivityMembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      return instance;
    }

    @Override
    public void inject(EvalutionActivity activity) {
      injectActivity(activity);
    }
  }

  /**
   * Mirrors the other activity builders: seedInstance stores the activity through i.l.m_2.a, and
   * build rejects a null activity.
   */
  private final class EvalutionActivityBuilder
      extends com.nj.baijiayun.module_course.EvalutionModule.EvalutionSubcomponent.Builder {
    private EvalutionActivity activity;

    @Override
    public com.nj.baijiayun.module_course.EvalutionModule.EvalutionSubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(EvalutionActivity.class.getCanonicalName() + " must be set");
      }
      return new EvalutionSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EvalutionActivity instance) {
      this.activity = i.l.m_2.a(instance);
    }
  }
}
