/*
 * Supplies presenters, repositories and fragment injectors to AreaActivity and to the fragments it
 * hosts, using Dagger's android injection types. AreaActivitySubcomponentImpl builds one provider
 * chain per instance: a service provider feeds two repository providers, and those feed the
 * activity's AreaPresenter and the fragment subcomponents' presenters. Injecting an AreaActivity
 * gives it its presenter and a fragment injector keyed by eleven fragment classes. Each key leads
 * to a provider of a fresh builder, which must be seeded with the fragment before build creates a
 * subcomponent to inject it. The fragment subcomponents are inner classes, so they read the
 * activity subcomponent's repository providers directly.
 */
package com.lorlarel.xueyoufang;
import androidx.fragment.app.Fragment;
import com.nj.baijiayun.module_common.base.BaseAppActivityMembersInjector;
import com.nj.baijiayun.module_common.base.BaseFragmentMembersInjector;
import com.nj.baijiayun.module_common.demo.DemoActivitySubcomponentModule;
import com.nj.baijiayun.module_common.di.module.ApiModuleProvideFactory;
import com.nj.baijiayun.module_course.CourseCenterDetailModule;
import com.nj.baijiayun.module_course.CourseEvalutionModule;
import com.nj.baijiayun.module_course.CourseSearchModule;
import com.nj.baijiayun.module_course.EvalutionModule;
import com.nj.baijiayun.module_course.WxCourseDetailModule;
import com.nj.baijiayun.module_main.AllCategoryActivityModule;
import com.nj.baijiayun.module_main.AreaActivityModule;
import com.nj.baijiayun.module_main.MainActivityModule;
import com.nj.baijiayun.module_main.SelectCourseActivityModule;
import com.nj.baijiayun.module_main.activity.AllCategoryActivity;
import com.nj.baijiayun.module_main.activity.AreaActivity;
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
import com.nj.baijiayun.module_main.fragments.MyCourseFragment;
import com.nj.baijiayun.module_main.fragments.SelectCourseFragment;
import com.nj.baijiayun.module_main.fragments.SelectCourseFragmentMembersInjector;
import com.nj.baijiayun.module_main.fragments.StudyCenterFragment;
import com.nj.baijiayun.module_main.fragments.UserCenterFragment;
import com.nj.baijiayun.module_main.fragments.XdHomeFragment;
import com.nj.baijiayun.module_main.contract.AreaContract;
import com.nj.baijiayun.module_main.contract.CourseCalendarContract;
import com.nj.baijiayun.module_main.mvp.contract.CourseListContract;
import com.nj.baijiayun.module_main.contract.FreeOnlineContract;
import com.nj.baijiayun.module_main.mvp.contract.FreeOnlineCourseContract;
import com.nj.baijiayun.module_main.mvp.contract.SelectCourseContract;
import com.nj.baijiayun.module_main.mvp.contract.StudyCenterContract;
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
import com.nj.baijiayun.module_main.presenter.freeonline.AreaPresenterFactory;
import com.nj.baijiayun.module_main.mvp.presenter.CourseCalendarPresenterFactory;
import com.nj.baijiayun.module_main.mvp.presenter.CourseListPresenterFactory;
import com.nj.baijiayun.module_main.mvp.presenter.FreeOnlineCoursePresenterFactory;
import com.nj.baijiayun.module_main.mvp.presenter.FreeOnlinePresenterFactory;
import com.nj.baijiayun.module_main.mvp.presenter.SelectCoursePresenterFactory;
import com.nj.baijiayun.module_main.mvp.presenter.StudyCenterPresenterFactory;
import com.nj.baijiayun.module_main.mvp.presenter.UserCenterPresenterFactory;
import com.nj.baijiayun.module_main.repository.ApiService;
import com.nj.baijiayun.module_main.repository.ServiceFactory;
import com.nj.baijiayun.module_public.AddressEditActivityModule;
import com.nj.baijiayun.module_public.AddressManagerActivityModule;
import com.nj.baijiayun.module_public.ConfirmOrderActivityModule;
import com.nj.baijiayun.module_public.FeedBackActivityModule;
import com.nj.baijiayun.module_public.ForgetPwdActivityModule;
import com.nj.baijiayun.module_public.HelpActivityModule;
import com.nj.baijiayun.module_public.LoginByPasswordActivityModule;
import com.nj.baijiayun.module_public.MessageActivityModule;
import com.nj.baijiayun.module_public.MessageDetailActivityModule;
import com.nj.baijiayun.module_public.NewLoginActivityModule;
import com.nj.baijiayun.module_public.SetPwdActivityModule;
import com.nj.baijiayun.module_public.UserInfoActivityModule;
import com.nj.baijiayun.module_public.mvp.contract.CourseContract;
import com.nj.baijiayun.module_public.presenter.CoursePresenterFactory;
import com.nj.baijiayun.module_public.repository.ApiServiceFactory;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component implementation: it holds one builder provider per activity module, and nested
 * classes such as AreaActivitySubcomponentImpl do the per-activity wiring. The unchecked warning
 * is suppressed because fragmentInjectorMap casts typed builder providers to the raw Provider
 * type.
 */
@SuppressWarnings("unchecked")
public final class AppComponentImpl implements AppComponent {

  /**
   * Provider of builders for the DemoActivitySubcomponent. Each field from here down to
   * selectCourseActivitySubcomponentBuilderProvider has the same shape, one per activity module
   * imported above.
   */
  private Provider<DemoActivitySubcomponentModule.DemoActivitySubcomponent.Builder> demoActivitySubcomponentBuilderProvider;

  private Provider<ForgetPwdActivityModule.ForgetPwdActivitySubcomponent.Builder> forgetPwdActivitySubcomponentBuilderProvider;

  private Provider<SetPwdActivityModule.SetPwdActivitySubcomponent.Builder> setPwdActivitySubcomponentBuilderProvider;

  private Provider<UserInfoActivityModule.UserInfoActivitySubcomponent.Builder> userInfoActivitySubcomponentBuilderProvider;

  private Provider<AddressManagerActivityModule.AddressManagerActivitySubcomponent.Builder> addressManagerActivitySubcomponentBuilderProvider;

  private Provider<AddressEditActivityModule.AddressEditActivitySubcomponent.Builder> addressEditActivitySubcomponentBuilderProvider;

  private Provider<FeedBackActivityModule.FeedBackActivitySubcomponent.Builder> feedBackActivitySubcomponentBuilderProvider;

  private Provider<ConfirmOrderActivityModule.ConfirmOrderActivitySubcomponent.Builder> confirmOrderActivitySubcomponentBuilderProvider;

  private Provider<MessageActivityModule.MessageActivitySubcomponent.Builder> messageActivitySubcomponentBuilderProvider;

  private Provider<MessageDetailActivityModule.MessageDetailActivitySubcomponent.Builder> messageDetailActivitySubcomponentBuilderProvider;

  private Provider<HelpActivityModule.HelpActivitySubcomponent.Builder> helpActivitySubcomponentBuilderProvider;

  private Provider<NewLoginActivityModule.NewLoginActivitySubcomponent.Builder> newLoginActivitySubcomponentBuilderProvider;

  private Provider<LoginByPasswordActivityModule.LoginByPasswordActivitySubcomponent.Builder> loginByPasswordActivitySubcomponentBuilderProvider;

  private Provider<CourseEvalutionModule.CourseEvalutionSubcomponent.Builder> courseEvalutionSubcomponentBuilderProvider;

  private Provider<CourseCenterDetailModule.CourseCenterDetailSubcomponent.Builder> courseCenterDetailSubcomponentBuilderProvider;

  private Provider<EvalutionModule.EvalutionSubcomponent.Builder> evalutionSubcomponentBuilderProvider;

  private Provider<WxCourseDetailModule.WxCourseDetailSubcomponent.Builder> wxCourseDetailSubcomponentBuilderProvider;

  private Provider<CourseSearchModule.CourseSearchSubcomponent.Builder> courseSearchSubcomponentBuilderProvider;

  private Provider<MainActivityModule.MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  private Provider<SelectCourseActivityModule.SelectCourseActivitySubcomponent.Builder> selectCourseActivitySubcomponentBuilderProvider;

  /**
   * Collects the AllCategoryActivity that a subcomponent will be built for. As with the fragment
   * builders below, seedInstance must run before build.
   */
  private final class AllCategoryActivitySubcomponentBuilder extends AllCategoryActivityModule.AllCategoryActivitySubcomponent.Builder {
    private AllCategoryActivity activity;

    @Override
    public void seedInstance(AllCategoryActivity activity) {
      // The stored value is what build later checks against null, so an unseeded builder cannot
      // produce a subcomponent.
      this.activity = i.l.m_2.a(activity);
    }

    @Override
    public AllCategoryActivityModule.AllCategoryActivitySubcomponent build() {
      // Fails fast with an IllegalStateException whose message is the activity's canonical class
      // name followed by " must be set".
      if (activity == null) {
        throw new IllegalStateException(AllCategoryActivity.class.getCanonicalName() + " must be set");
      }
      return new AllCategoryActivitySubcomponentImpl(this);
    }
  }

  /**
   * Activity-level subcomponent for AreaActivity. Its constructor runs initialize, so every
   * provider field is assigned before inject, or any fragment subcomponent, can read it.
   */
  private final class AreaActivitySubcomponentImpl implements AreaActivityModule.AreaActivitySubcomponent {
    /**
     * One builder provider per fragment module. fragmentInjectorMap pairs each one with the
     * fragment class it injects; for example, this one is paired with MyCourseFragment and
     * tenthFragmentBuilderProvider with XdHomeFragment.
     */
    private Provider<FourthFragmentModule.Subcomponent.Builder> fourthFragmentBuilderProvider;

    private Provider<TenthFragmentModule.Subcomponent.Builder> tenthFragmentBuilderProvider;

    private Provider<EleventhFragmentModule.Subcomponent.Builder> eleventhFragmentBuilderProvider;

    private Provider<ThirdFragmentModule.Subcomponent.Builder> thirdFragmentBuilderProvider;

    private Provider<SixthFragmentModule.Subcomponent.Builder> sixthFragmentBuilderProvider;

    private Provider<NinthFragmentModule.Subcomponent.Builder> ninthFragmentBuilderProvider;

    private Provider<SecondFragmentModule.Subcomponent.Builder> secondFragmentBuilderProvider;

    private Provider<FirstFragmentModule.Subcomponent.Builder> firstFragmentBuilderProvider;

    private Provider<FifthFragmentModule.Subcomponent.Builder> fifthFragmentBuilderProvider;

    private Provider<SeventhFragmentModule.Subcomponent.Builder> seventhFragmentBuilderProvider;

    private Provider<EighthFragmentModule.Subcomponent.Builder> eighthFragmentBuilderProvider;

    /**
     * Factory for the activity's AreaPresenter, created from provideRepositoryProvider and then
     * wrapped to form areaPresenterProvider.
     */
    private AreaPresenterFactory areaPresenterFactory;

    private Provider<AreaContract.AreaPresenter> areaPresenterProvider;

    /**
     * Bottom of the provider chain, taken from ApiModuleProvideFactory. Both repository providers
     * below are built on it.
     */
    private Provider<p.t> provideServiceProvider;

    /**
     * The module_main ApiService provider. The AreaPresenter reads it, as do the StudyCenter,
     * CourseCalendar, CourseList, FreeOnlineCourse, FreeOnline, SelectCourse and UserCenter
     * presenter factories.
     */
    private Provider<ApiService> provideRepositoryProvider;

    /**
     * The module_public ApiService provider. It is fully qualified because its simple name clashes
     * with the imported module_main ApiService. The CoursePresenter and UserCenterPresenter
     * factories read it.
     */
    private Provider<com.nj.baijiayun.module_public.repository.ApiService> provideApiServiceProvider;

    private AreaActivitySubcomponentImpl(AreaActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Order matters here. provideServiceProvider is assigned first because ServiceFactory.create
     * and ApiServiceFactory.create receive the field's current value, and moving them earlier
     * would pass them null. Likewise, provideRepositoryProvider must be set before
     * AreaPresenterFactory.create captures it.
     */
    private void initialize(final AreaActivitySubcomponentBuilder builder) {
      this.provideServiceProvider = i.l.d_2.b(ApiModuleProvideFactory.getInstance());
      this.provideRepositoryProvider = i.l.d_2.b(ServiceFactory.create(provideServiceProvider));
      this.areaPresenterFactory = AreaPresenterFactory.create(provideRepositoryProvider);
      this.areaPresenterProvider = i.l.d_2.b(areaPresenterFactory);
      // Each get returns a new, unseeded builder, so every fragment injection starts from empty
      // state and builds its own subcomponent with its own presenter providers. The ten builder
      // providers that follow use the same pattern.
      this.fourthFragmentBuilderProvider = new Provider<FourthFragmentModule.Subcomponent.Builder>() {
        @Override
        public FourthFragmentModule.Subcomponent.Builder get() {
          return new FourthFragmentSubcomponentBuilder();
        }
      };
      this.tenthFragmentBuilderProvider = new Provider<TenthFragmentModule.Subcomponent.Builder>() {
        @Override
        public TenthFragmentModule.Subcomponent.Builder get() {
          return new TenthFragmentSubcomponentBuilder();
        }
      };
      this.eleventhFragmentBuilderProvider = new Provider<EleventhFragmentModule.Subcomponent.Builder>() {
        @Override
        public EleventhFragmentModule.Subcomponent.Builder get() {
          return new EleventhFragmentSubcomponentBuilder();
        }
      };
      this.thirdFragmentBuilderProvider = new Provider<ThirdFragmentModule.Subcomponent.Builder>() {
        @Override
        public ThirdFragmentModule.Subcomponent.Builder get() {
          return new ThirdFragmentSubcomponentBuilder();
        }
      };
      this.sixthFragmentBuilderProvider = new Provider<SixthFragmentModule.Subcomponent.Builder>() {
        @Override
        public SixthFragmentModule.Subcomponent.Builder get() {
          return new SixthFragmentSubcomponentBuilder();
        }
      };
      this.ninthFragmentBuilderProvider = new Provider<NinthFragmentModule.Subcomponent.Builder>() {
        @Override
        public NinthFragmentModule.Subcomponent.Builder get() {
          return new NinthFragmentSubcomponentBuilder();
        }
      };
      this.secondFragmentBuilderProvider = new Provider<SecondFragmentModule.Subcomponent.Builder>() {
        @Override
        public SecondFragmentModule.Subcomponent.Builder get() {
          return new SecondFragmentSubcomponentBuilder();
        }
      };
      this.firstFragmentBuilderProvider = new Provider<FirstFragmentModule.Subcomponent.Builder>() {
        @Override
        public FirstFragmentModule.Subcomponent.Builder get() {
          return new FirstFragmentSubcomponentBuilder();
        }
      };
      this.fifthFragmentBuilderProvider = new Provider<FifthFragmentModule.Subcomponent.Builder>() {
        @Override
        public FifthFragmentModule.Subcomponent.Builder get() {
          return new FifthFragmentSubcomponentBuilder();
        }
      };
      this.seventhFragmentBuilderProvider = new Provider<SeventhFragmentModule.Subcomponent.Builder>() {
        @Override
        public SeventhFragmentModule.Subcomponent.Builder get() {
          return new SeventhFragmentSubcomponentBuilder();
        }
      };
      this.eighthFragmentBuilderProvider = new Provider<EighthFragmentModule.Subcomponent.Builder>() {
        @Override
        public EighthFragmentModule.Subcomponent.Builder get() {
          return new EighthFragmentSubcomponentBuilder();
        }
      };
      // This is assigned last, yet the fragment subcomponents still see it, because they read the
      // field only when their own initialize runs, after this constructor has finished.
      this.provideApiServiceProvider = i.l.d_2.b(ApiServiceFactory.create(provideServiceProvider));
    }

    /**
     * Entry point for injecting an AreaActivity. It fills the activity's presenter and fragment
     * injector and discards the returned instance.
     */
    @Override
    public void inject(AreaActivity activity) {
      injectAreaActivity(activity);
    }

    private AreaActivity injectAreaActivity(AreaActivity instance) {
      // The presenter is injected before the fragment injector. Both setters come from the shared
      // base activity's members injector.
      BaseAppActivityMembersInjector.injectPresenter(instance, areaPresenterProvider.get());
      // fragmentInjector builds a new map on every call, so each injected activity gets its own
      // map instance, while its entries point at this subcomponent's shared builder providers.
      BaseAppActivityMembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      return instance;
    }

    /**
     * Wraps the map from fragmentInjectorMap. Fragment subcomponents call this same method for
     * their child fragment injector, so fragments nested inside them resolve through the same
     * eleven entries.
     */
    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return dagger.android.r.c(fragmentInjectorMap());
    }

    /**
     * Keys are fragment classes and values are providers of their subcomponent builders, typed as
     * providers of AndroidInjector.Factory for a Fragment subtype.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorMap() {
      // The 11 passed first matches the number of entries chained after it. Each builder provider
      // is cast to the raw Provider because Java generics are invariant: a Provider of one
      // module's Builder type is not assignable to a Provider of AndroidInjector.Factory<? extends
      // Fragment>.
      return i.l.h_2.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>b(11).c(MyCourseFragment.class, ((Provider) fourthFragmentBuilderProvider)).c(XdHomeFragment.class, ((Provider) tenthFragmentBuilderProvider)).c(CourseListFragment.class, ((Provider) eleventhFragmentBuilderProvider)).c(CourseCenterListFragment.class, ((Provider) thirdFragmentBuilderProvider)).c(HomeFragment.class, ((Provider) sixthFragmentBuilderProvider)).c(UserCenterFragment.class, ((Provider) ninthFragmentBuilderProvider)).c(FreeOnlineFragment.class, ((Provider) secondFragmentBuilderProvider)).c(FreeOnlineCourseFragment.class, ((Provider) firstFragmentBuilderProvider)).c(CourseCalendarFragment.class, ((Provider) fifthFragmentBuilderProvider)).c(SelectCourseFragment.class, ((Provider) seventhFragmentBuilderProvider)).c(StudyCenterFragment.class, ((Provider) eighthFragmentBuilderProvider)).a();
    }

    /**
     * Injects StudyCenterFragment with a StudyCenterPresenter built on the module_main repository.
     */
    private final class EighthFragmentSubcomponentImpl implements EighthFragmentModule.Subcomponent {
      private StudyCenterPresenterFactory presenterFactory;

      private Provider<StudyCenterContract.StudyCenterPresenter> presenterProvider;

      private EighthFragmentSubcomponentImpl(EighthFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      private void initialize(final EighthFragmentSubcomponentBuilder builder) {
        // Reads the enclosing activity subcomponent's provideRepositoryProvider. It is already
        // assigned, because this object is only created from a builder obtained after the activity
        // subcomponent's constructor ran initialize.
        this.presenterFactory = StudyCenterPresenterFactory.create(provideRepositoryProvider);
        this.presenterProvider = i.l.d_2.b(presenterFactory);
      }

      @Override
      public void inject(StudyCenterFragment fragment) {
        injectStudyCenterFragment(fragment);
      }

      private StudyCenterFragment injectStudyCenterFragment(StudyCenterFragment instance) {
        // The base presenter goes in first, then the child fragment injector. That injector is the
        // enclosing activity subcomponent's fragmentInjector, not one specific to this fragment.
        BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
        BaseFragmentMembersInjector.injectChildFragmentInjector(instance, fragmentInjector());
        return instance;
      }
    }

    /**
     * Builder returned by eighthFragmentBuilderProvider. seedInstance must be called with the
     * StudyCenterFragment before build.
     */
    private final class EighthFragmentSubcomponentBuilder extends EighthFragmentModule.Subcomponent.Builder {
      private StudyCenterFragment seedInstance;

      @Override
      public void seedInstance(StudyCenterFragment instance) {
        this.seedInstance = i.l.m_2.a(instance);
      }

      @Override
      public EighthFragmentModule.Subcomponent build() {
        // A builder taken fresh from the provider and built without seeding fails here, with an
        // IllegalStateException naming StudyCenterFragment's canonical class.
        if (seedInstance == null) {
          throw new IllegalStateException(StudyCenterFragment.class.getCanonicalName() + " must be set");
        }
        return new EighthFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Supplies SelectCourseFragment with two presenters from different repositories: a
     * CoursePresenter from the module_public service and a SelectCoursePresenter from the
     * module_main service.
     */
    private final class SeventhFragmentSubcomponentImpl implements SeventhFragmentModule.Subcomponent {
      private CoursePresenterFactory coursePresenterFactory;

      private Provider<CourseContract.CoursePresenter> coursePresenterProvider;

      private SelectCoursePresenterFactory selectCoursePresenterFactory;

      private Provider<SelectCourseContract.SelectCoursePresenter> selectCoursePresenterProvider;

      private SeventhFragmentSubcomponentImpl(SeventhFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      private void initialize(final SeventhFragmentSubcomponentBuilder builder) {
        // CoursePresenterFactory takes the module_public repository, which is why this
        // subcomponent depends on provideApiServiceProvider as well as provideRepositoryProvider.
        this.coursePresenterFactory = CoursePresenterFactory.create(provideApiServiceProvider);
        this.coursePresenterProvider = i.l.d_2.b(coursePresenterFactory);
        this.selectCoursePresenterFactory = SelectCoursePresenterFactory.create(provideRepositoryProvider);
        this.selectCoursePresenterProvider = i.l.d_2.b(selectCoursePresenterFactory);
      }

      @Override
      public void inject(SelectCourseFragment fragment) {
        injectSelectCourseFragment(fragment);
      }

      private SelectCourseFragment injectSelectCourseFragment(SelectCourseFragment instance) {
        // The base presenter slot receives the CoursePresenter. The SelectCoursePresenter goes
        // into a separate field afterwards, through the fragment's own members injector.
        BaseFragmentMembersInjector.injectPresenter(instance, coursePresenterProvider.get());
        BaseFragmentMembersInjector.injectChildFragmentInjector(instance, fragmentInjector());
        SelectCourseFragmentMembersInjector.injectSelectCoursePresenter(instance, selectCoursePresenterProvider.get());
        return instance;
      }
    }

    /**
     * Builder returned by seventhFragmentBuilderProvider. It needs a SelectCourseFragment seed
     * before build.
     */
    private final class SeventhFragmentSubcomponentBuilder extends SeventhFragmentModule.Subcomponent.Builder {
      private SelectCourseFragment seedInstance;

      @Override
      public void seedInstance(SelectCourseFragment instance) {
        this.seedInstance = i.l.m_2.a(instance);
      }

      @Override
      public SeventhFragmentModule.Subcomponent build() {
        // An unseeded build throws IllegalStateException with SelectCourseFragment's canonical
        // name followed by " must be set".
        if (seedInstance == null) {
          throw new IllegalStateException(SelectCourseFragment.class.getCanonicalName() + " must be set");
        }
        return new SeventhFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Injects CourseCalendarFragment. The single presenterProvider backs both its base presenter
     * and its calendar presenter field.
     */
    private final class FifthFragmentSubcomponentImpl implements FifthFragmentModule.Subcomponent {
      private CourseCalendarPresenterFactory presenterFactory;

      private Provider<CourseCalendarContract.CourseCalendarPresenter> presenterProvider;

      private FifthFragmentSubcomponentImpl(FifthFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      private void initialize(final FifthFragmentSubcomponentBuilder builder) {
        this.presenterFactory = CourseCalendarPresenterFactory.create(provideRepositoryProvider);
        this.presenterProvider = i.l.d_2.b(presenterFactory);
      }

      @Override
      public void inject(CourseCalendarFragment fragment) {
        injectCourseCalendarFragment(fragment);
      }

      private CourseCalendarFragment injectCourseCalendarFragment(CourseCalendarFragment instance) {
        BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
        BaseFragmentMembersInjector.injectChildFragmentInjector(instance, fragmentInjector());
        // Calls get on the same provider a second time rather than reusing the value passed to
        // injectPresenter two lines above.
        CourseCalendarFragmentMembersInjector.injectCalendarPresenter(instance, presenterProvider.get());
        return instance;
      }
    }

    /**
     * Builder returned by fifthFragmentBuilderProvider. It holds the CourseCalendarFragment until
     * build checks it.
     */
    private final class FifthFragmentSubcomponentBuilder extends FifthFragmentModule.Subcomponent.Builder {
      private CourseCalendarFragment seedInstance;

      @Override
      public void seedInstance(CourseCalendarFragment instance) {
        this.seedInstance = i.l.m_2.a(instance);
      }

      @Override
      public FifthFragmentModule.Subcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(CourseCalendarFragment.class.getCanonicalName() + " must be set");
        }
        return new FifthFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Injects FreeOnlineCourseFragment with a FreeOnlineCoursePresenter and a separate
     * CourseListPresenter, both built on the module_main repository.
     */
    private final class FirstFragmentSubcomponentImpl implements FirstFragmentModule.Subcomponent {
      private FreeOnlineCoursePresenterFactory presenterFactory;

      private Provider<FreeOnlineCourseContract.FreeOnlineCoursePresenter> presenterProvider;

      private CourseListPresenterFactory listPresenterFactory;

      private Provider<CourseListContract.CourseListPresenter> listPresenterProvider;

      private FirstFragmentSubcomponentImpl(FirstFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      private void initialize(final FirstFragmentSubcomponentBuilder builder) {
        this.presenterFactory = FreeOnlineCoursePresenterFactory.create(provideRepositoryProvider);
        this.presenterProvider = i.l.d_2.b(presenterFactory);
        // This CourseListPresenterFactory belongs to this subcomponent alone.
        // SecondFragmentSubcomponentImpl and SixthFragmentSubcomponentImpl each create their own
        // from the same repository provider.
        this.listPresenterFactory = CourseListPresenterFactory.create(provideRepositoryProvider);
        this.listPresenterProvider = i.l.d_2.b(listPresenterFactory);
      }

      @Override
      public void inject(FreeOnlineCourseFragment fragment) {
        injectFreeOnlineCourseFragment(fragment);
      }

      private FreeOnlineCourseFragment injectFreeOnlineCourseFragment(FreeOnlineCourseFragment instance) {
        BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
        BaseFragmentMembersInjector.injectChildFragmentInjector(instance, fragmentInjector());
        // The list presenter is set last, after the base presenter and child injector, through the
        // fragment's own members injector.
        FreeOnlineCourseFragmentMembersInjector.injectListPresenter(instance, listPresenterProvider.get());
        return instance;
      }
    }

    /**
     * Builder returned by firstFragmentBuilderProvider. It must be seeded with the
     * FreeOnlineCourseFragment before build.
     */
    private final class FirstFragmentSubcomponentBuilder extends FirstFragmentModule.Subcomponent.Builder {
      private FreeOnlineCourseFragment seedInstance;

      @Override
      public void seedInstance(FreeOnlineCourseFragment instance) {
        this.seedInstance = i.l.m_2.a(instance);
      }

      @Override
      public FirstFragmentModule.Subcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FreeOnlineCourseFragment.class.getCanonicalName() + " must be set");
        }
        return new FirstFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Same shape as FirstFragmentSubcomponentImpl, but for FreeOnlineFragment, with a
     * FreeOnlinePresenter in the base slot and its own CourseListPresenter.
     */
    private final class SecondFragmentSubcomponentImpl implements SecondFragmentModule.Subcomponent {
      private FreeOnlinePresenterFactory presenterFactory;

      private Provider<FreeOnlineContract.FreeOnlinePresenter> presenterProvider;

      private CourseListPresenterFactory listPresenterFactory;

      private Provider<CourseListContract.CourseListPresenter> listPresenterProvider;

      private SecondFragmentSubcomponentImpl(SecondFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      private void initialize(final SecondFragmentSubcomponentBuilder builder) {
        this.presenterFactory = FreeOnlinePresenterFactory.create(provideRepositoryProvider);
        this.presenterProvider = i.l.d_2.b(presenterFactory);
        this.listPresenterFactory = CourseListPresenterFactory.create(provideRepositoryProvider);
        this.listPresenterProvider = i.l.d_2.b(listPresenterFactory);
      }

      @Override
      public void inject(FreeOnlineFragment fragment) {
        injectFreeOnlineFragment(fragment);
      }

      private FreeOnlineFragment injectFreeOnlineFragment(FreeOnlineFragment instance) {
        BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
        BaseFragmentMembersInjector.injectChildFragmentInjector(instance, fragmentInjector());
        // The CourseListPresenter comes from this subcomponent's own listPresenterProvider, not
        // from the one in FirstFragmentSubcomponentImpl.
        FreeOnlineFragmentMembersInjector.injectListPresenter(instance, listPresenterProvider.get());
        return instance;
      }
    }

    /**
     * Builder returned by secondFragmentBuilderProvider. build rejects it while no
     * FreeOnlineFragment has been seeded.
     */
    private final class SecondFragmentSubcomponentBuilder extends SecondFragmentModule.Subcomponent.Builder {
      private FreeOnlineFragment seedInstance;

      @Override
      public void seedInstance(FreeOnlineFragment instance) {
        this.seedInstance = i.l.m_2.a(instance);
      }

      @Override
      public SecondFragmentModule.Subcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FreeOnlineFragment.class.getCanonicalName() + " must be set");
        }
        return new SecondFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Injects UserCenterFragment with a UserCenterPresenter, the one fragment presenter here that
     * takes both repository providers.
     */
    private final class NinthFragmentSubcomponentImpl implements NinthFragmentModule.Subcomponent {
      private UserCenterPresenterFactory presenterFactory;

      private Provider<UserCenterContract.UserCenterPresenter> presenterProvider;

      private NinthFragmentSubcomponentImpl(NinthFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      private void initialize(final NinthFragmentSubcomponentBuilder builder) {
        // Both providers are passed, so this presenter depends on the module_main and the
        // module_public ApiService alike, and both chains must already be initialised.
        this.presenterFactory = UserCenterPresenterFactory.create(provideRepositoryProvider, provideApiServiceProvider);
        this.presenterProvider = i.l.d_2.b(presenterFactory);
      }

      @Override
      public void inject(UserCenterFragment fragment) {
        injectUserCenterFragment(fragment);
      }

      private UserCenterFragment injectUserCenterFragment(UserCenterFragment instance) {
        BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
        BaseFragmentMembersInjector.injectChildFragmentInjector(instance, fragmentInjector());
        return instance;
      }
    }

    /**
     * Builder returned by ninthFragmentBuilderProvider. It must be seeded with the
     * UserCenterFragment before build.
     */
    private final class NinthFragmentSubcomponentBuilder extends NinthFragmentModule.Subcomponent.Builder {
      private UserCenterFragment seedInstance;

      @Override
      public void seedInstance(UserCenterFragment instance) {
        this.seedInstance = i.l.m_2.a(instance);
      }

      @Override
      public NinthFragmentModule.Subcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(UserCenterFragment.class.getCanonicalName() + " must be set");
        }
        return new NinthFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Injects HomeFragment. A CourseListPresenter serves as both its base presenter and its list
     * presenter.
     */
    private final class SixthFragmentSubcomponentImpl implements SixthFragmentModule.Subcomponent {
      private CourseListPresenterFactory presenterFactory;

      private Provider<CourseListContract.CourseListPresenter> presenterProvider;

      private SixthFragmentSubcomponentImpl(SixthFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      private void initialize(final SixthFragmentSubcomponentBuilder builder) {
        this.presenterFactory = CourseListPresenterFactory.create(provideRepositoryProvider);
        this.presenterProvider = i.l.d_2.b(presenterFactory);
      }

      @Override
      public void inject(HomeFragment fragment) {
        injectHomeFragment(fragment);
      }

      private HomeFragment injectHomeFragment(HomeFragment instance) {
        BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
        BaseFragmentMembersInjector.injectChildFragmentInjector(instance, fragmentInjector());
        // Calls presenterProvider.get again for the list presenter slot instead of reusing the
        // value given to the base slot.
        HomeFragmentMembersInjector.injectListPresenter(instance, presenterProvider.get());
        return instance;
      }
    }

    /**
     * Builder returned by sixthFragmentBuilderProvider. build throws IllegalStateException naming
     * HomeFragment if seedInstance was never called.
     */
    private final class SixthFragmentSubcomponentBuilder extends SixthFragmentModule.Subcomponent.Builder {
      private HomeFragment seedInstance;

      @Override
      public void seedInstance(HomeFragment instance) {
        this.seedInstance = i.l.m_2.a(instance);
      }

      @Override
      public SixthFragmentModule.Subcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(HomeFragment.class.getCanonicalName() + " must be set");
        }
        return new SixthFragmentSubcomponentImpl(this);
      }
    }
  }
}
