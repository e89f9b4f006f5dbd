/*
 * Connects Android activities and fragments to their presenters and child-fragment injectors
 * through dagger.android subcomponents. Each builder keeps the activity or fragment given to
 * seedInstance, and build throws IllegalStateException until that field is non-null. Each
 * subcomponent's constructor runs initialize, which chains an API module factory into a repository
 * service and then into presenter factories. inject then gives the target a presenter and a
 * DispatchingAndroidInjector, which is built from the enclosing activity subcomponent's map of
 * fragment class to builder provider. Fragment subcomponents are inner classes, so they read the
 * repository providers of the activity subcomponent that encloses them.
 */
package com.lorlarel.xueyoufang;

import androidx.fragment.app.Fragment;
import com.nj.baijiayun.module_common.base.BaseAppActivityMembersInjector;
import com.nj.baijiayun.module_common.base.BaseFragmentMembersInjector;
import com.nj.baijiayun.module_common.base.BaseInjectableFactory;
import com.nj.baijiayun.module_common.demo.DemoActivitySubcomponentModule;
import com.nj.baijiayun.module_common.di.module.ApiModuleProvideFactory;
import com.nj.baijiayun.module_course.CourseSearchModule;
import com.nj.baijiayun.module_course.XdCourseDetailModule;
import com.nj.baijiayun.module_main.AreaActivityModule;
import com.nj.baijiayun.module_main.MainActivity;
import com.nj.baijiayun.module_main.MainActivityModule;
import com.nj.baijiayun.module_main.SelectCourseActivityModule;
import com.nj.baijiayun.module_main.activity.AreaActivity;
import com.nj.baijiayun.module_main.fragments.CourseCalendarFragment;
import com.nj.baijiayun.module_main.fragments.CourseCalendarFragmentMembersInjector;
import com.nj.baijiayun.module_main.fragments.CourseCenterListFragment;
import com.nj.baijiayun.module_main.fragments.CourseListFragment;
import com.nj.baijiayun.module_main.fragments.FreeOnlineCourseFragment;
import com.nj.baijiayun.module_main.fragments.FreeOnlineFragment;
import com.nj.baijiayun.module_main.fragments.HomeFragment;
import com.nj.baijiayun.module_main.fragments.MyCourseFragment;
import com.nj.baijiayun.module_main.fragments.OtherFragmentInjector;
import com.nj.baijiayun.module_main.fragments.SelectCourseActivity;
import com.nj.baijiayun.module_main.fragments.SelectCourseFragment;
import com.nj.baijiayun.module_main.fragments.SelectCourseFragmentMembersInjector;
import com.nj.baijiayun.module_main.fragments.StudyCenterFragment;
import com.nj.baijiayun.module_main.fragments.UserCenterFragment;
import com.nj.baijiayun.module_main.contract.CourseCalendarContract;
import com.nj.baijiayun.module_main.mvp.contract.CourseListContract;
import com.nj.baijiayun.module_main.mvp.contract.LessonContract;
import com.nj.baijiayun.module_main.mvp.contract.MyCourseContract;
import com.nj.baijiayun.module_main.mvp.contract.SelectCourseContract;
import com.nj.baijiayun.module_main.mvp.injection.CourseCalendarFragmentModule;
import com.nj.baijiayun.module_main.mvp.injection.CourseCenterListFragmentModule;
import com.nj.baijiayun.module_main.mvp.injection.CourseListFragmentModule;
import com.nj.baijiayun.module_main.mvp.injection.FreeOnlineCourseFragmentModule;
import com.nj.baijiayun.module_main.mvp.injection.FreeOnlineFragmentModule;
import com.nj.baijiayun.module_main.mvp.injection.HomeFragmentModule;
import com.nj.baijiayun.module_main.mvp.injection.MyCourseFragmentModule;
import com.nj.baijiayun.module_main.mvp.injection.OtherFragmentModule;
import com.nj.baijiayun.module_main.mvp.injection.SelectCourseFragmentModule;
import com.nj.baijiayun.module_main.mvp.injection.StudyCenterFragmentModule;
import com.nj.baijiayun.module_main.mvp.injection.UserCenterFragmentModule;
import com.nj.baijiayun.module_main.mvp.presenter.CourseCalendarPresenterFactory;
import com.nj.baijiayun.module_main.mvp.presenter.CourseListPresenterFactory;
import com.nj.baijiayun.module_main.presenter.freeonline.LessonPresenterFactory;
import com.nj.baijiayun.module_main.mvp.presenter.MyCoursePresenterFactory;
import com.nj.baijiayun.module_main.mvp.presenter.SelectCoursePresenterFactory;
import com.nj.baijiayun.module_main.repository.ApiService;
import com.nj.baijiayun.module_main.repository.ServiceFactory;
import com.nj.baijiayun.module_public.AddressEditActivityModule;
import com.nj.baijiayun.module_public.ForgetPwdActivityModule;
import com.nj.baijiayun.module_public.LoginByPasswordActivityModule;
import com.nj.baijiayun.module_public.MessageActivityModule;
import com.nj.baijiayun.module_public.NewLoginActivityModule;
import com.nj.baijiayun.module_public.SetPwdActivityModule;
import com.nj.baijiayun.module_public.UserInfoActivityModule;
import com.nj.baijiayun.module_public.mvp.contract.PublicContract;
import com.nj.baijiayun.module_public.mvp.presenter.PublicPresenterFactory;
import com.nj.baijiayun.module_public.ui.AddressEditActivity;
import com.nj.baijiayun.module_public.ui.MessageActivity;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import java.util.Map;

import javax.inject.Provider;

/**
 * Implements AppComponent and nests one builder class and one subcomponent class per injectable
 * screen; the builders shown here are all private, so they are created only from inside this
 * class.
 */
public final class AppComponentImpl implements AppComponent {

  /**
   * Providers of activity-level subcomponent builders, one per screen named in the generic
   * parameter.
   */
  private Provider<DemoActivitySubcomponentModule.DemoActivitySubcomponent.Builder> demoActivityBuilderProvider;

  private Provider<ForgetPwdActivityModule.ForgetPwdActivitySubcomponent.Builder> forgetPwdActivityBuilderProvider;

  private Provider<SetPwdActivityModule.SetPwdActivitySubcomponent.Builder> setPwdActivityBuilderProvider;

  private Provider<UserInfoActivityModule.UserInfoActivitySubcomponent.Builder> userInfoActivityBuilderProvider;

  private Provider<NewLoginActivityModule.NewLoginActivitySubcomponent.Builder> newLoginActivityBuilderProvider;

  private Provider<LoginByPasswordActivityModule.LoginByPasswordActivitySubcomponent.Builder>
      loginByPasswordActivityBuilderProvider;

  private Provider<CourseSearchModule.CourseSearchSubcomponent.Builder> courseSearchBuilderProvider;

  private Provider<XdCourseDetailModule.XdCourseDetailSubcomponent.Builder> xdCourseDetailBuilderProvider;

  /**
   * Collects the AreaActivity that its subcomponent is built around; build must not be called
   * before seedInstance.
   */
  private final class AreaActivitySubcomponentBuilder extends AreaActivityModule.AreaActivitySubcomponent.Builder {
    private AreaActivity seedInstance;

    @Override
    public AreaActivityModule.AreaActivitySubcomponent build() {
      // Fails fast, naming the missing class, when seedInstance was never called or left the field
      // null, instead of creating a subcomponent with no target.
      if (seedInstance == null) {
        throw new IllegalStateException(AreaActivity.class.getCanonicalName() + " must be set");
      }
      // Passes this builder to the subcomponent constructor, so the seeded state travels with it.
      return new AreaActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AreaActivity instance) {
      // The value returned by i.l.m_2.a for the given instance is what build later checks against
      // null.
      this.seedInstance = i.l.m_2.a(instance);
    }
  }

  /**
   * Same seed-then-build contract as the AreaActivity builder, for MessageActivity.
   */
  private final class MessageActivitySubcomponentBuilder extends MessageActivityModule.MessageActivitySubcomponent.Builder {
    private MessageActivity seedInstance;

    @Override
    public MessageActivityModule.MessageActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MessageActivity.class.getCanonicalName() + " must be set");
      }
      return new MessageActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MessageActivity instance) {
      this.seedInstance = i.l.m_2.a(instance);
    }
  }

  /**
   * Same seed-then-build contract, for AddressEditActivity; build throws if no instance was
   * seeded.
   */
  private final class AddressEditActivityBuilder extends AddressEditActivityModule.AddressEditActivitySubcomponent.Builder {
    private AddressEditActivity seedInstance;

    @Override
    public AddressEditActivityModule.AddressEditActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AddressEditActivity.class.getCanonicalName() + " must be set");
      }
      return new AddressEditActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AddressEditActivity instance) {
      this.seedInstance = i.l.m_2.a(instance);
    }
  }

  /**
   * Activity-level scope for SelectCourseActivity; it owns the repository provider that each
   * nested fragment subcomponent reads through SelectCourseActivitySubcomponentImpl.this.
   */
  private final class SelectCourseActivitySubcomponentImpl implements SelectCourseActivityModule.SelectCourseActivitySubcomponent {
    /**
     * Providers of builders for the fragments hosted under this activity, keyed by fragment type.
     */
    private Provider<MyCourseFragmentModule.MyCourseFragmentSubcomponent.Builder> myCourseFragmentBuilderProvider;

    private Provider<OtherFragmentModule.OtherFragmentSubcomponent.Builder> otherFragmentBuilderProvider;

    private Provider<CourseListFragmentModule.CourseListFragmentSubcomponent.Builder> courseListFragmentBuilderProvider;

    private Provider<CourseCenterListFragmentModule.CourseCenterListFragmentSubcomponent.Builder>
        courseCenterListFragmentBuilderProvider;

    /**
     * Holds the provider built from ApiModuleProvideFactory and feeds it to ServiceFactory.
     */
    private Provider<p.t> dependencyProvider;

    /**
     * The ApiService source shared by the CourseList, Other and MyCourse fragment subcomponents
     * below; they all pass this same provider to their presenter factories.
     */
    private Provider<ApiService> mainRepositoryProvider;

    /**
     * All wiring happens in initialize, so the providers are set once the constructor returns.
     */
    private SelectCourseActivitySubcomponentImpl(SelectCourseActivityBuilder builder) {
      initialize(builder);
    }

    private void initialize(SelectCourseActivityBuilder builder) {
      // dependencyProvider is assigned inside the argument expression, so it holds its value
      // before ServiceFactory.create receives it; mainRepositoryProvider must be set before any
      // nested fragment subcomponent is built, because their initialize methods read it.
      this.mainRepositoryProvider = i.l.d_2.b(ServiceFactory.create(
          dependencyProvider = i.l.d_2.b(ApiModuleProvideFactory.create())));
    }

    /**
     * Builder for FreeOnlineFragment under this activity; build refuses to run until a fragment
     * has been seeded.
     */
    private final class FreeOnlineFragmentBuilder extends FreeOnlineFragmentModule.FreeOnlineFragmentSubcomponent.Builder {
      private FreeOnlineFragment seedInstance;

      @Override
      public FreeOnlineFragmentModule.FreeOnlineFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FreeOnlineFragment.class.getCanonicalName() + " must be set");
        }
        return new FreeOnlineFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FreeOnlineFragment instance) {
        this.seedInstance = i.l.m_2.a(instance);
      }
    }

    /**
     * Fragment scope for CourseListFragment; it gets its presenter from the enclosing activity's
     * ApiService provider.
     */
    private final class CourseListFragmentSubcomponentImpl implements CourseListFragmentModule.CourseListFragmentSubcomponent {
      /**
       * Kept as a field besides being wrapped, so the factory built in initialize stays reachable.
       */
      private CourseListPresenterFactory courseListPresenterFactory;

      /**
       * The provider that injectCourseListFragment calls get() on for each injection.
       */
      private Provider<CourseListContract.Presenter> presenterProvider;

      private void initialize(CourseListFragmentBuilder builder) {
        // The chain is mainRepositoryProvider, then CourseListPresenterFactory, then the wrapper
        // returned by i.l.d_2.b; the factory is also stored in its field in the same expression.
        presenterProvider = i.l.d_2.b(courseListPresenterFactory =
            CourseListPresenterFactory.create(SelectCourseActivitySubcomponentImpl.this.mainRepositoryProvider));
      }

      /**
       * Sets the base presenter first and then the child fragment injector; the injector is a
       * fresh DispatchingAndroidInjector from the enclosing activity's fragmentInjector, so nested
       * fragments resolve through the same activity-level map.
       */
      private CourseListFragment injectCourseListFragment(CourseListFragment instance) {
        BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
        BaseFragmentMembersInjector.injectChildFragmentInjector(instance,
            SelectCourseActivitySubcomponentImpl.this.fragmentInjector());
        return instance;
      }

      /**
       * Public entry point called on the fragment; it returns nothing and relies on the private
       * helper to fill the fields.
       */
      @Override
      public void inject(CourseListFragment instance) {
        injectCourseListFragment(instance);
      }

      /**
       * Constructed only by CourseListFragmentBuilder.build, after the seed check has passed.
       */
      private CourseListFragmentSubcomponentImpl(CourseListFragmentBuilder builder) {
        initialize(builder);
      }
    }

    /**
     * Builder for CourseListFragment; build throws IllegalStateException unless seedInstance
     * stored a non-null value.
     */
    private final class CourseListFragmentBuilder extends CourseListFragmentModule.CourseListFragmentSubcomponent.Builder {
      private CourseListFragment seedInstance;

      @Override
      public CourseListFragmentModule.CourseListFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(CourseListFragment.class.getCanonicalName() + " must be set");
        }
        return new CourseListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CourseListFragment instance) {
        this.seedInstance = i.l.m_2.a(instance);
      }
    }

    /**
     * Fragment scope for OtherFragmentInjector; it uses the same CourseListPresenterFactory as the
     * course list fragment, so both receive a CourseListContract.Presenter.
     */
    private final class OtherFragmentSubcomponentImpl implements OtherFragmentModule.OtherFragmentSubcomponent {
      private CourseListPresenterFactory courseListPresenterFactory;

      private Provider<CourseListContract.Presenter> presenterProvider;

      private void initialize(OtherFragmentBuilder builder) {
        // Builds its own presenter chain from the activity's shared mainRepositoryProvider; it
        // does not share the wrapper held by CourseListFragmentSubcomponentImpl.
        presenterProvider = i.l.d_2.b(courseListPresenterFactory =
            CourseListPresenterFactory.create(SelectCourseActivitySubcomponentImpl.this.mainRepositoryProvider));
      }

      /**
       * Same order as the course list injector: presenter, then child fragment injector from the
       * enclosing activity.
       */
      private OtherFragmentInjector injectOtherFragment(OtherFragmentInjector instance) {
        BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
        BaseFragmentMembersInjector.injectChildFragmentInjector(instance,
            SelectCourseActivitySubcomponentImpl.this.fragmentInjector());
        return instance;
      }

      @Override
      public void inject(OtherFragmentInjector instance) {
        injectOtherFragment(instance);
      }

      private OtherFragmentSubcomponentImpl(OtherFragmentBuilder builder) {
        initialize(builder);
      }
    }

    /**
     * Builder keyed to OtherFragmentInjector; the error message names that class when nothing was
     * seeded.
     */
    private final class OtherFragmentBuilder extends OtherFragmentModule.OtherFragmentSubcomponent.Builder {
      private OtherFragmentInjector seedInstance;

      @Override
      public OtherFragmentModule.OtherFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(OtherFragmentInjector.class.getCanonicalName() + " must be set");
        }
        return new OtherFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OtherFragmentInjector instance) {
        this.seedInstance = i.l.m_2.a(instance);
      }
    }

    /**
     * Fragment scope for MyCourseFragment, backed by a MyCourseContract presenter built over the
     * activity's ApiService provider.
     */
    private final class MyCourseFragmentSubcomponentImpl implements MyCourseFragmentModule.MyCourseFragmentSubcomponent {
      private MyCoursePresenterFactory myCoursePresenterFactory;

      private Provider<MyCourseContract.Presenter> presenterProvider;

      private void initialize(MyCourseFragmentBuilder builder) {
        // Chains mainRepositoryProvider into MyCoursePresenterFactory and wraps it with i.l.d_2.b;
        // the factory is stored in its field in the same expression.
        presenterProvider = i.l.d_2.b(myCoursePresenterFactory =
            MyCoursePresenterFactory.create(SelectCourseActivitySubcomponentImpl.this.mainRepositoryProvider));
      }

      /**
       * Injects the presenter and then the activity-level child fragment injector, and returns the
       * same instance.
       */
      private MyCourseFragment injectMyCourseFragment(MyCourseFragment instance) {
        BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
        BaseFragmentMembersInjector.injectChildFragmentInjector(instance,
            SelectCourseActivitySubcomponentImpl.this.fragmentInjector());
        return instance;
      }

      @Override
      public void inject(MyCourseFragment instance) {
        injectMyCourseFragment(instance);
      }

      private MyCourseFragmentSubcomponentImpl(MyCourseFragmentBuilder builder) {
        initialize(builder);
      }
    }

    /**
     * Builder for MyCourseFragment under the course-selection activity; build needs seedInstance
     * called first with a value that stays non-null.
     */
    private final class MyCourseFragmentBuilder extends MyCourseFragmentModule.MyCourseFragmentSubcomponent.Builder {
      private MyCourseFragment seedInstance;

      @Override
      public MyCourseFragmentModule.MyCourseFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MyCourseFragment.class.getCanonicalName() + " must be set");
        }
        return new MyCourseFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MyCourseFragment instance) {
        this.seedInstance = i.l.m_2.a(instance);
      }
    }
  }

  /**
   * Top-level builder for the SelectCourseActivity subcomponent; the subcomponent it returns runs
   * initialize in its constructor.
   */
  private final class SelectCourseActivityBuilder extends SelectCourseActivityModule.SelectCourseActivitySubcomponent.Builder {
    private SelectCourseActivity seedInstance;

    @Override
    public SelectCourseActivityModule.SelectCourseActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SelectCourseActivity.class.getCanonicalName() + " must be set");
      }
      return new SelectCourseActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SelectCourseActivity instance) {
      this.seedInstance = i.l.m_2.a(instance);
    }
  }

  /**
   * Activity-level scope for MainActivity; it holds eleven fragment builder providers, two
   * repository providers and the map that routes fragment injection to them.
   */
  private final class MainActivitySubcomponentImpl implements MainActivityModule.MainActivitySubcomponent {
    private Provider<MyCourseFragmentModule.MyCourseFragmentSubcomponent.Builder> myCourseFragmentBuilderProvider;

    private Provider<OtherFragmentModule.OtherFragmentSubcomponent.Builder> otherFragmentBuilderProvider;

    private Provider<CourseListFragmentModule.CourseListFragmentSubcomponent.Builder> courseListFragmentBuilderProvider;

    private Provider<CourseCenterListFragmentModule.CourseCenterListFragmentSubcomponent.Builder>
        courseCenterListFragmentBuilderProvider;

    private Provider<HomeFragmentModule.HomeFragmentSubcomponent.Builder> homeFragmentBuilderProvider;

    private Provider<UserCenterFragmentModule.UserCenterFragmentSubcomponent.Builder> userCenterFragmentBuilderProvider;

    private Provider<FreeOnlineFragmentModule.FreeOnlineFragmentSubcomponent.Builder> freeOnlineFragmentBuilderProvider;

    private Provider<FreeOnlineCourseFragmentModule.FreeOnlineCourseFragmentSubcomponent.Builder>
        freeOnlineCourseFragmentBuilderProvider;

    private Provider<CourseCalendarFragmentModule.CourseCalendarFragmentSubcomponent.Builder>
        courseCalendarFragmentBuilderProvider;

    private Provider<SelectCourseFragmentModule.SelectCourseFragmentSubcomponent.Builder>
        selectCourseFragmentBuilderProvider;

    /**
     * The last of the eleven builder providers; each is assigned an anonymous Provider in
     * initialize and listed in fragmentInjectorMap.
     */
    private Provider<StudyCenterFragmentModule.StudyCenterFragmentSubcomponent.Builder> studyCenterFragmentBuilderProvider;

    /**
     * Shared by both repository providers below, so the main and public ApiService chains start
     * from the same provider.
     */
    private Provider<p.t> dependencyProvider;

    /**
     * Main-module ApiService provider, read by the StudyCenter, SelectCourse and CourseCalendar
     * fragment subcomponents.
     */
    private Provider<ApiService> mainRepositoryProvider;

    /**
     * Public-module ApiService provider, kept separate from the main one; the SelectCourseFragment
     * subcomponent's PublicPresenterFactory reads it.
     */
    private Provider<com.nj.baijiayun.module_public.repository.ApiService> networkProvider;

    /**
     * Passes a newly assembled map to dagger.android.r.c on every call, so MainActivity and each
     * nested fragment get an injector built from the current provider fields.
     */
    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return dagger.android.r.c(fragmentInjectorMap());
    }

    // Maps each fragment class to the builder of its injector subcomponent.
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorMap() {
      // The 11 passed to b matches the eleven .c entries; a new fragment type needs an entry here
      // and a provider set in initialize. The raw (Provider) casts are needed because Java
      // generics are invariant: a Provider of a specific Builder is not a Provider of
      // AndroidInjector.Factory<? extends Fragment>. The fields are read when this runs, so it
      // depends on initialize having finished.
      return i.l.h_2.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>b(11)
          .c(MyCourseFragment.class, (Provider) myCourseFragmentBuilderProvider)
          .c(OtherFragmentInjector.class, (Provider) otherFragmentBuilderProvider)
          .c(CourseListFragment.class, (Provider) courseListFragmentBuilderProvider)
          .c(CourseCenterListFragment.class, (Provider) courseCenterListFragmentBuilderProvider)
          .c(HomeFragment.class, (Provider) homeFragmentBuilderProvider)
          .c(UserCenterFragment.class, (Provider) userCenterFragmentBuilderProvider)
          .c(FreeOnlineFragment.class, (Provider) freeOnlineFragmentBuilderProvider)
          .c(FreeOnlineCourseFragment.class, (Provider) freeOnlineCourseFragmentBuilderProvider)
          .c(CourseCalendarFragment.class, (Provider) courseCalendarFragmentBuilderProvider)
          .c(SelectCourseFragment.class, (Provider) selectCourseFragmentBuilderProvider)
          .c(StudyCenterFragment.class, (Provider) studyCenterFragmentBuilderProvider).a();
    }

    /**
     * Each anonymous Provider returns a new builder on every get(), so every fragment injection
     * gets its own builder and its own fragment subcomponent.
     */
    private void initialize(MainActivityBuilder builder) {
      this.myCourseFragmentBuilderProvider = new Provider<MyCourseFragmentModule.MyCourseFragmentSubcomponent.Builder>() {
        @Override
        public MyCourseFragmentModule.MyCourseFragmentSubcomponent.Builder get() {
          return new MyCourseFragmentBuilder();
        }
      };
      this.otherFragmentBuilderProvider = new Provider<OtherFragmentModule.OtherFragmentSubcomponent.Builder>() {
        @Override
        public OtherFragmentModule.OtherFragmentSubcomponent.Builder get() {
          return new OtherFragmentBuilder();
        }
      };
      this.courseListFragmentBuilderProvider = new Provider<CourseListFragmentModule.CourseListFragmentSubcomponent.Builder>() {
        @Override
        public CourseListFragmentModule.CourseListFragmentSubcomponent.Builder get() {
          return new CourseListFragmentBuilder();
        }
      };
      this.courseCenterListFragmentBuilderProvider =
          new Provider<CourseCenterListFragmentModule.CourseCenterListFragmentSubcomponent.Builder>() {
        @Override
        public CourseCenterListFragmentModule.CourseCenterListFragmentSubcomponent.Builder get() {
          return new CourseCenterListFragmentBuilder();
        }
      };
      this.homeFragmentBuilderProvider = new Provider<HomeFragmentModule.HomeFragmentSubcomponent.Builder>() {
        @Override
        public HomeFragmentModule.HomeFragmentSubcomponent.Builder get() {
          return new HomeFragmentBuilder();
        }
      };
      this.userCenterFragmentBuilderProvider = new Provider<UserCenterFragmentModule.UserCenterFragmentSubcomponent.Builder>() {
        @Override
        public UserCenterFragmentModule.UserCenterFragmentSubcomponent.Builder get() {
          return new UserCenterFragmentBuilder();
        }
      };
      this.freeOnlineFragmentBuilderProvider = new Provider<FreeOnlineFragmentModule.FreeOnlineFragmentSubcomponent.Builder>() {
        @Override
        public FreeOnlineFragmentModule.FreeOnlineFragmentSubcomponent.Builder get() {
          return new FreeOnlineFragmentBuilder();
        }
      };
      this.freeOnlineCourseFragmentBuilderProvider =
          new Provider<FreeOnlineCourseFragmentModule.FreeOnlineCourseFragmentSubcomponent.Builder>() {
        @Override
        public FreeOnlineCourseFragmentModule.FreeOnlineCourseFragmentSubcomponent.Builder get() {
          return new FreeOnlineCourseFragmentBuilder();
        }
      };
      this.courseCalendarFragmentBuilderProvider =
          new Provider<CourseCalendarFragmentModule.CourseCalendarFragmentSubcomponent.Builder>() {
        @Override
        public CourseCalendarFragmentModule.CourseCalendarFragmentSubcomponent.Builder get() {
          return new CourseCalendarFragmentBuilder();
        }
      };
      this.selectCourseFragmentBuilderProvider =
          new Provider<SelectCourseFragmentModule.SelectCourseFragmentSubcomponent.Builder>() {
        @Override
        public SelectCourseFragmentModule.SelectCourseFragmentSubcomponent.Builder get() {
          return new SelectCourseFragmentBuilder();
        }
      };
      this.studyCenterFragmentBuilderProvider = new Provider<StudyCenterFragmentModule.StudyCenterFragmentSubcomponent.Builder>() {
        @Override
        public StudyCenterFragmentModule.StudyCenterFragmentSubcomponent.Builder get() {
          return new StudyCenterFragmentBuilder();
        }
      };
      // As in the course-selection activity, dependencyProvider is assigned inside the argument
      // expression before ServiceFactory.create receives it.
      this.mainRepositoryProvider = i.l.d_2.b(ServiceFactory.create(
          dependencyProvider = i.l.d_2.b(ApiModuleProvideFactory.create())));
      // Must stay after the previous statement, because it reads dependencyProvider; swapped, it
      // would receive null.
      this.networkProvider = i.l.d_2.b(
          com.nj.baijiayun.module_public.repository.ApiServiceFactory.create(dependencyProvider));
    }

    /**
     * The presenter comes from BaseInjectableFactory.newInstance at each injection instead of from
     * a provider field; the fragment injector is then set so fragments inside MainActivity
     * dispatch through fragmentInjectorMap.
     */
    private MainActivity injectMainActivity(MainActivity activity) {
      BaseAppActivityMembersInjector.injectPresenter(activity, BaseInjectableFactory.newInstance());
      BaseAppActivityMembersInjector.injectSupportFragmentInjector(activity, fragmentInjector());
      return activity;
    }

    /**
     * Entry point for MainActivity; the injecting helper returns the activity, but that result is
     * discarded here.
     */
    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * The builder argument is handed to initialize, which sets every provider before the
     * subcomponent is used.
     */
    private MainActivitySubcomponentImpl(MainActivityBuilder builder) {
      initialize(builder);
    }

    /**
     * Fragment scope for StudyCenterFragment; its presenter is a LessonContract.Presenter built
     * over the activity's main ApiService provider.
     */
    private final class StudyCenterFragmentSubcomponentImpl implements StudyCenterFragmentModule.StudyCenterFragmentSubcomponent {
      private LessonPresenterFactory lessonPresenterFactory;

      private Provider<LessonContract.Presenter> presenterProvider;

      private void initialize(StudyCenterFragmentBuilder builder) {
        // Chains MainActivitySubcomponentImpl.this.mainRepositoryProvider into
        // LessonPresenterFactory, wraps it with i.l.d_2.b, and stores the factory in its field.
        presenterProvider = i.l.d_2.b(lessonPresenterFactory =
            LessonPresenterFactory.create(MainActivitySubcomponentImpl.this.mainRepositoryProvider));
      }

      /**
       * Presenter first, then a child fragment injector from the MainActivity subcomponent, so
       * fragments nested in this one use the same eleven-entry map.
       */
      private StudyCenterFragment injectStudyCenterFragment(StudyCenterFragment instance) {
        BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
        BaseFragmentMembersInjector.injectChildFragmentInjector(instance, MainActivitySubcomponentImpl.this.fragmentInjector());
        return instance;
      }

      @Override
      public void inject(StudyCenterFragment instance) {
        injectStudyCenterFragment(instance);
      }

      private StudyCenterFragmentSubcomponentImpl(StudyCenterFragmentBuilder builder) {
        initialize(builder);
      }
    }

    /**
     * Builder for StudyCenterFragment; build throws until a non-null seed is stored.
     */
    private final class StudyCenterFragmentBuilder extends StudyCenterFragmentModule.StudyCenterFragmentSubcomponent.Builder {
      private StudyCenterFragment seedInstance;

      @Override
      public StudyCenterFragmentModule.StudyCenterFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(StudyCenterFragment.class.getCanonicalName() + " must be set");
        }
        return new StudyCenterFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(StudyCenterFragment instance) {
        this.seedInstance = i.l.m_2.a(instance);
      }
    }

    /**
     * Fragment scope for SelectCourseFragment; it is the one fragment here that receives two
     * presenters, one from each repository provider.
     */
    private final class SelectCourseFragmentSubcomponentImpl implements SelectCourseFragmentModule.SelectCourseFragmentSubcomponent {
      private PublicPresenterFactory publicPresenterFactory;

      private Provider<PublicContract.Presenter> publicPresenterProvider;

      private SelectCoursePresenterFactory selectCoursePresenterFactory;

      private Provider<SelectCourseContract.Presenter> selectCoursePresenterProvider;

      private void initialize(SelectCourseFragmentBuilder builder) {
        // The public presenter is built over networkProvider, the public-module ApiService, not
        // the main repository.
        publicPresenterProvider = i.l.d_2.b(publicPresenterFactory =
            PublicPresenterFactory.create(MainActivitySubcomponentImpl.this.networkProvider));
        // The course-selection presenter is built over the main-module ApiService, using the same
        // pattern of storing the factory and wrapping it.
        selectCoursePresenterProvider = i.l.d_2.b(selectCoursePresenterFactory =
            SelectCoursePresenterFactory.create(MainActivitySubcomponentImpl.this.mainRepositoryProvider));
      }

      /**
       * The PublicContract presenter fills the base presenter slot, and the SelectCourseContract
       * presenter goes into a field specific to the fragment through
       * SelectCourseFragmentMembersInjector; swapping them would put the wrong contract in each
       * slot.
       */
      private SelectCourseFragment injectSelectCourseFragment(SelectCourseFragment instance) {
        BaseFragmentMembersInjector.injectPresenter(instance, publicPresenterProvider.get());
        BaseFragmentMembersInjector.injectChildFragmentInjector(instance, MainActivitySubcomponentImpl.this.fragmentInjector());
        SelectCourseFragmentMembersInjector.injectSelectCoursePresenter(instance, selectCoursePresenterProvider.get());
        return instance;
      }

      /**
       * Entry point called with the fragment; all work is in the private helper.
       */
      @Override
      public void inject(SelectCourseFragment instance) {
        injectSelectCourseFragment(instance);
      }

      private SelectCourseFragmentSubcomponentImpl(SelectCourseFragmentBuilder builder) {
        initialize(builder);
      }
    }

    /**
     * Builder for SelectCourseFragment; the seed check in build guards the subcomponent
     * constructor.
     */
    private final class SelectCourseFragmentBuilder extends SelectCourseFragmentModule.SelectCourseFragmentSubcomponent.Builder {
      private SelectCourseFragment seedInstance;

      @Override
      public SelectCourseFragmentModule.SelectCourseFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SelectCourseFragment.class.getCanonicalName() + " must be set");
        }
        return new SelectCourseFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SelectCourseFragment instance) {
        this.seedInstance = i.l.m_2.a(instance);
      }
    }

    /**
     * Fragment scope for CourseCalendarFragment, with a CourseCalendarContract presenter over the
     * main ApiService provider.
     */
    private final class CourseCalendarFragmentSubcomponentImpl
        implements CourseCalendarFragmentModule.CourseCalendarFragmentSubcomponent {
      private CourseCalendarPresenterFactory courseCalendarPresenterFactory;

      private Provider<CourseCalendarContract.Presenter> presenterProvider;

      private void initialize(CourseCalendarFragmentBuilder builder) {
        // Builds the calendar presenter chain from
        // MainActivitySubcomponentImpl.this.mainRepositoryProvider and stores the factory in its
        // field.
        presenterProvider = i.l.d_2.b(courseCalendarPresenterFactory =
            CourseCalendarPresenterFactory.create(MainActivitySubcomponentImpl.this.mainRepositoryProvider));
      }

      /**
       * get() is called twice on the same provider: once for the base presenter slot and once for
       * the calendar field set through CourseCalendarFragmentMembersInjector. The child fragment
       * injector is set between the two calls.
       */
      private CourseCalendarFragment injectCourseCalendarFragment(CourseCalendarFragment instance) {
        BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
        BaseFragmentMembersInjector.injectChildFragmentInjector(instance, MainActivitySubcomponentImpl.this.fragmentInjector());
        CourseCalendarFragmentMembersInjector.injectCalendarPresenter(instance, presenterProvider.get());
        return instance;
      }

      /**
       * Entry point for the calendar fragment; it delegates to the private helper.
       */
      @Override
      public void inject(CourseCalendarFragment instance) {
        injectCourseCalendarFragment(instance);
      }

      private CourseCalendarFragmentSubcomponentImpl(CourseCalendarFragmentBuilder builder) {
        initialize(builder);
      }
    }

    /**
     * Builder for CourseCalendarFragment; like the others, build throws IllegalStateException
     * naming the class when no fragment was seeded.
     */
    private final class CourseCalendarFragmentBuilder
        extends CourseCalendarFragmentModule.CourseCalendarFragmentSubcomponent.Builder {
      private CourseCalendarFragment seedInstance;

      @Override
      public CourseCalendarFragmentModule.CourseCalendarFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(CourseCalendarFragment.class.getCanonicalName() + " must be set");
        }
        return new CourseCalendarFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CourseCalendarFragment instance) {
        this.seedInstance = i.l.m_2.a(instance);
      }
    }
  }
}
