/*
 * Wires presenters and fragment injectors into activities and the fragments they host, using
 * builder classes and subcomponent classes nested inside the app component. Each builder keeps one
 * activity or fragment from seedInstance, and its build throws IllegalStateException until that
 * instance is set, so seedInstance must be called first. An activity subcomponent makes a client
 * provider and feeds it into a main-service provider. Each fragment subcomponent nested in it
 * reads that provider through the enclosing instance to make its own presenter provider. Injection
 * sets a presenter on the target, then gives it a dispatching injector built from the enclosing
 * activity subcomponent's map of fragment classes to builder providers.
 */
package com.lorlarel.xueyoufang;
import com.nj.baijiayun.module_course.ui.wx.search.CourseSearchActivity;
import com.nj.baijiayun.module_main.activity.AreaActivity;
import com.nj.baijiayun.module_main.activity.GradeAreaActivity;
import java.util.Map;

import javax.inject.Provider;

public final class AppComponentImpl implements AppComponent {
  /**
   * Each of these fields is typed as a provider of one subcomponent builder. The declared type,
   * not the field name, tells which screen's subcomponent it yields.
   */
  private Provider<com.nj.baijiayun.module_public.SetPwdActivityModule.SetPwdActivitySubcomponent.Builder>
      publicUBuilderProvider;

  private Provider<com.nj.baijiayun.module_public.AddressManagerActivityModule.AddressManagerActivitySubcomponent.AddressManagerActivitySubcomponentBuilder>
      publicKBuilderProvider;

  private Provider<com.nj.baijiayun.module_public.UserInfoActivityModule.UserInfoActivitySubcomponent.Builder>
      publicVBuilderProvider;

  private Provider<com.nj.baijiayun.module_public.AddressEditActivityModule.AddressEditActivitySubcomponent.AddressEditActivitySubcomponentBuilder>
      publicJBuilderProvider;

  private Provider<com.nj.baijiayun.module_public.NewLoginActivityModule.NewLoginActivitySubcomponent.Builder>
      publicTBuilderProvider;

  private Provider<com.nj.baijiayun.module_public.ForgetPwdActivityModule.ForgetPwdActivitySubcomponent.ForgetPwdActivitySubcomponentBuilder>
      publicNBuilderProvider;

  private Provider<com.nj.baijiayun.module_course.CourseSearchModule.CourseSearchSubcomponent.Builder>
      courseGBuilderProvider;

  private Provider<com.nj.baijiayun.module_course.CourseDetailModule.CourseDetailSubcomponent.Builder>
      courseFragmentBuilderProvider2;

  private Provider<com.nj.baijiayun.module_common.demo.DemoActivitySubcomponentModule.DemoActivitySubcomponent.Builder>
      commonDemoBuilderProvider;

  /**
   * Builder for the course-search activity's subcomponent: seedInstance stores the activity, then
   * build returns CourseGSearchActivitySubcomponentImpl built from this builder.
   */
  private final class CourseGSearchActivitySubcomponentBuilder extends com.nj.baijiayun.module_course.CourseSearchModule.CourseSearchSubcomponent.Builder {
    private CourseSearchActivity activity;

    @Override
    public com.nj.baijiayun.module_course.CourseSearchModule.CourseSearchSubcomponent build() {
      // Calling build on a builder whose seedInstance was never called fails here with a message
      // naming CourseSearchActivity, rather than returning a subcomponent with no activity.
      if (activity == null) {
        throw new IllegalStateException(CourseSearchActivity.class.getCanonicalName() + " must be set");
      }
      return new CourseGSearchActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CourseSearchActivity activity) {
      // The stored activity is whatever i.l.m_2.a returns for the argument. build checks only this
      // field for null.
      this.activity = i.l.m_2.a(activity);
    }
  }

  /**
   * Activity-level subcomponent for AreaActivity. Its constructor builds the client and
   * main-service chain. The fragment builders and subcomponents nested below reach that chain
   * through AreaActivitySubcomponentImpl.this, so they exist only inside one instance of this
   * class.
   */
  private final class AreaActivitySubcomponentImpl implements com.nj.baijiayun.module_main.AreaActivityModule.AreaActivitySubcomponent {
    private Provider<p.t> clientProvider;
    /**
     * The grade, district, city and province subcomponents nested here each pass this same
     * provider object to their presenter factory, so their presenters draw on one main-service
     * provider per activity subcomponent.
     */
    private Provider<com.nj.baijiayun.module_main.api.MainService> mainServiceProvider;
    private com.nj.baijiayun.module_main.presenter.freeonline.AreaPresenterFactory areaPresenterFactory;
    private Provider<com.nj.baijiayun.module_main.contract.AreaContract.Presenter> areaPresenterProvider;
    private Provider<com.nj.baijiayun.module_main.mvp.injector.StageFragmentModule.StageFragmentSubcomponent.Builder> stageFragmentSubcomponentBuilderProvider;
    private Provider<com.nj.baijiayun.module_public.api.ApiService> apiServiceProvider;

    private AreaActivitySubcomponentImpl(AreaActivitySubcomponentBuilder builder) {
      // The inner assignment is evaluated first: NetworkClientFactory.create() is wrapped by
      // i.l.d_2.b and stored in clientProvider. That same provider is then passed to
      // MainServiceFactory.create, and the result is wrapped again and stored in
      // mainServiceProvider. Both fields are therefore set before any nested fragment subcomponent
      // can read them.
      mainServiceProvider = i.l.d_2.b(com.nj.baijiayun.module_main.api.MainServiceFactory.create(clientProvider = i.l.d_2.b(com.nj.baijiayun.module_common.network.di.NetworkClientFactory.create())));
    }

    /**
     * SchoolFragment builder nested in the Area subcomponent: seedInstance stores the fragment,
     * and build rejects a missing one before creating SchoolFragmentSubcomponentImpl.
     */
    private final class AreaSchoolFragmentSubcomponentBuilder extends com.nj.baijiayun.module_main.mvp.injector.SchoolFragmentModule.SchoolFragmentSubcomponent.Builder {
      private com.nj.baijiayun.module_main.fragments.SchoolFragment fragment;

      @Override
      public com.nj.baijiayun.module_main.mvp.injector.SchoolFragmentModule.SchoolFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(com.nj.baijiayun.module_main.fragments.SchoolFragment.class.getCanonicalName()
              + " must be set");
        }
        return new SchoolFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(com.nj.baijiayun.module_main.fragments.SchoolFragment fragment) {
        this.fragment = i.l.m_2.a(fragment);
      }
    }

    /**
     * StageFragment builder with the same contract: the fragment must be seeded before build, or
     * an IllegalStateException naming StageFragment is thrown.
     */
    private final class AreaStageFragmentSubcomponentBuilder extends com.nj.baijiayun.module_main.mvp.injector.StageFragmentModule.StageFragmentSubcomponent.Builder {
      private com.nj.baijiayun.module_main.fragments.StageFragment fragment;

      @Override
      public com.nj.baijiayun.module_main.mvp.injector.StageFragmentModule.StageFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(com.nj.baijiayun.module_main.fragments.StageFragment.class.getCanonicalName()
              + " must be set");
        }
        return new StageFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(com.nj.baijiayun.module_main.fragments.StageFragment fragment) {
        this.fragment = i.l.m_2.a(fragment);
      }
    }

    /**
     * TermFragment builder with the same seed-then-build contract. Build returns
     * TermFragmentSubcomponentImpl.
     */
    private final class AreaTermFragmentSubcomponentBuilder extends com.nj.baijiayun.module_main.mvp.injector.TermFragmentModule.TermFragmentSubcomponent.Builder {
      private com.nj.baijiayun.module_main.fragments.TermFragment fragment;

      @Override
      public com.nj.baijiayun.module_main.mvp.injector.TermFragmentModule.TermFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(com.nj.baijiayun.module_main.fragments.TermFragment.class.getCanonicalName()
              + " must be set");
        }
        return new TermFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(com.nj.baijiayun.module_main.fragments.TermFragment fragment) {
        this.fragment = i.l.m_2.a(fragment);
      }
    }

    /**
     * Per-fragment subcomponent for GradeFragment. The constructor runs initialize to create the
     * presenter provider, and inject then fills the fragment's presenter and fragment injector.
     */
    private final class AreaGradeFragmentSubcomponentImpl implements com.nj.baijiayun.module_main.mvp.injector.GradeFragmentModule.GradeFragmentSubcomponent {
      private com.nj.baijiayun.module_main.presenter.freeonline.GradePresenterFactory gradePresenterFactory;
      private Provider<com.nj.baijiayun.module_main.contract.GradeContract.Presenter> gradePresenterProvider;

      private void initialize(AreaGradeFragmentSubcomponentBuilder builder) {
        // GradePresenterFactory gets the enclosing subcomponent's mainServiceProvider, not a new
        // chain, so the grade presenter shares the service provider with sibling fragments. The
        // factory is kept in a field, and injection reads the provider returned by i.l.d_2.b.
        gradePresenterProvider = i.l.d_2.b(gradePresenterFactory = com.nj.baijiayun.module_main.presenter.freeonline.GradePresenterFactory.create(AreaActivitySubcomponentImpl.this.mainServiceProvider));
      }

      private com.nj.baijiayun.module_main.fragments.GradeFragment injectGradeFragment(com.nj.baijiayun.module_main.fragments.GradeFragment fragment) {
        // get() is called here, at injection time, not when the subcomponent is constructed, so
        // any failure creating the presenter surfaces during inject.
        com.nj.baijiayun.module_common.base.BaseFragmentMembersInjector.injectPresenter(fragment, gradePresenterProvider.get());
        // The presenter is set first. The fragment then receives the enclosing activity
        // subcomponent's dispatching injector, so fragments it hosts are looked up in that
        // activity's class-to-builder map.
        com.nj.baijiayun.module_common.base.BaseFragmentMembersInjector.injectFragmentInjector(fragment, AreaActivitySubcomponentImpl.this.dispatchingFragmentInjector());
        return fragment;
      }

      @Override
      public void inject(com.nj.baijiayun.module_main.fragments.GradeFragment fragment) {
        injectGradeFragment(fragment);
      }

      /**
       * The constructor only delegates to initialize, so gradePresenterProvider is set before
       * inject can be called on the new instance.
       */
      private AreaGradeFragmentSubcomponentImpl(AreaGradeFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }
    }

    /**
     * GradeFragment builder: build returns AreaGradeFragmentSubcomponentImpl, an inner class of
     * this Area subcomponent, so the result uses this activity subcomponent's mainServiceProvider.
     */
    private final class AreaGradeFragmentSubcomponentBuilder extends com.nj.baijiayun.module_main.mvp.injector.GradeFragmentModule.GradeFragmentSubcomponent.Builder {
      private com.nj.baijiayun.module_main.fragments.GradeFragment fragment;

      @Override
      public com.nj.baijiayun.module_main.mvp.injector.GradeFragmentModule.GradeFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(com.nj.baijiayun.module_main.fragments.GradeFragment.class.getCanonicalName()
              + " must be set");
        }
        return new AreaGradeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(com.nj.baijiayun.module_main.fragments.GradeFragment fragment) {
        this.fragment = i.l.m_2.a(fragment);
      }
    }

    /**
     * Per-fragment subcomponent for DistrictFragment. It follows the grade subcomponent's flow,
     * but its presenter comes from RegionPresenterFactory.
     */
    private final class AreaDistrictFragmentSubcomponentImpl implements com.nj.baijiayun.module_main.mvp.injector.DistrictFragmentModule.DistrictFragmentSubcomponent {
      private com.nj.baijiayun.module_main.mvp.presenter.RegionPresenterFactory regionPresenterFactory;
      private Provider<com.nj.baijiayun.module_main.mvp.contract.RegionContract.Presenter> regionPresenterProvider;

      private void initialize(AreaDistrictFragmentSubcomponentBuilder builder) {
        // This subcomponent creates its own RegionPresenterFactory and provider. The city
        // subcomponent does the same, so the two fragment types never share a region presenter
        // provider, though both draw on the same mainServiceProvider.
        regionPresenterProvider = i.l.d_2.b(regionPresenterFactory = com.nj.baijiayun.module_main.mvp.presenter.RegionPresenterFactory.create(AreaActivitySubcomponentImpl.this.mainServiceProvider));
      }

      private com.nj.baijiayun.module_main.fragments.DistrictFragment injectDistrictFragment(com.nj.baijiayun.module_main.fragments.DistrictFragment fragment) {
        // The region presenter is requested at injection time and set before the dispatching
        // injector, following the same order as the grade subcomponent.
        com.nj.baijiayun.module_common.base.BaseFragmentMembersInjector.injectPresenter(fragment, regionPresenterProvider.get());
        com.nj.baijiayun.module_common.base.BaseFragmentMembersInjector.injectFragmentInjector(fragment, AreaActivitySubcomponentImpl.this.dispatchingFragmentInjector());
        return fragment;
      }

      @Override
      public void inject(com.nj.baijiayun.module_main.fragments.DistrictFragment fragment) {
        injectDistrictFragment(fragment);
      }

      private AreaDistrictFragmentSubcomponentImpl(AreaDistrictFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }
    }

    /**
     * DistrictFragment builder: it rejects build without a seeded fragment and otherwise returns a
     * district subcomponent bound to this Area instance.
     */
    private final class AreaDistrictFragmentSubcomponentBuilder extends com.nj.baijiayun.module_main.mvp.injector.DistrictFragmentModule.DistrictFragmentSubcomponent.Builder {
      private com.nj.baijiayun.module_main.fragments.DistrictFragment fragment;

      @Override
      public com.nj.baijiayun.module_main.mvp.injector.DistrictFragmentModule.DistrictFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(com.nj.baijiayun.module_main.fragments.DistrictFragment.class.getCanonicalName()
              + " must be set");
        }
        return new AreaDistrictFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(com.nj.baijiayun.module_main.fragments.DistrictFragment fragment) {
        this.fragment = i.l.m_2.a(fragment);
      }
    }

    /**
     * Per-fragment subcomponent for CityFragment. Its presenter type is the same
     * RegionContract.Presenter used for districts.
     */
    private final class AreaCityFragmentSubcomponentImpl implements com.nj.baijiayun.module_main.mvp.injector.CityFragmentModule.CityFragmentSubcomponent {
      private com.nj.baijiayun.module_main.mvp.presenter.RegionPresenterFactory regionPresenterFactory;
      private Provider<com.nj.baijiayun.module_main.mvp.contract.RegionContract.Presenter> regionPresenterProvider;

      private void initialize(AreaCityFragmentSubcomponentBuilder builder) {
        // For example, if a city and a district fragment are both injected under one Area
        // subcomponent, two separate RegionPresenterFactory instances are created here and in the
        // district subcomponent. Both are built from the one mainServiceProvider.
        regionPresenterProvider = i.l.d_2.b(regionPresenterFactory = com.nj.baijiayun.module_main.mvp.presenter.RegionPresenterFactory.create(AreaActivitySubcomponentImpl.this.mainServiceProvider));
      }

      private com.nj.baijiayun.module_main.fragments.CityFragment injectCityFragment(com.nj.baijiayun.module_main.fragments.CityFragment fragment) {
        com.nj.baijiayun.module_common.base.BaseFragmentMembersInjector.injectPresenter(fragment, regionPresenterProvider.get());
        com.nj.baijiayun.module_common.base.BaseFragmentMembersInjector.injectFragmentInjector(fragment, AreaActivitySubcomponentImpl.this.dispatchingFragmentInjector());
        return fragment;
      }

      @Override
      public void inject(com.nj.baijiayun.module_main.fragments.CityFragment fragment) {
        injectCityFragment(fragment);
      }

      private AreaCityFragmentSubcomponentImpl(AreaCityFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }
    }

    /**
     * CityFragment builder with the seed-then-build contract. Build returns
     * AreaCityFragmentSubcomponentImpl.
     */
    private final class AreaCityFragmentSubcomponentBuilder extends com.nj.baijiayun.module_main.mvp.injector.CityFragmentModule.CityFragmentSubcomponent.Builder {
      private com.nj.baijiayun.module_main.fragments.CityFragment fragment;

      @Override
      public com.nj.baijiayun.module_main.mvp.injector.CityFragmentModule.CityFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(com.nj.baijiayun.module_main.fragments.CityFragment.class.getCanonicalName()
              + " must be set");
        }
        return new AreaCityFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(com.nj.baijiayun.module_main.fragments.CityFragment fragment) {
        this.fragment = i.l.m_2.a(fragment);
      }
    }

    /**
     * Per-fragment subcomponent for ProvinceFragment. Its presenter comes from
     * ProvincePresenterFactory and is fed by the enclosing mainServiceProvider.
     */
    private final class AreaProvinceFragmentSubcomponentImpl implements com.nj.baijiayun.module_main.mvp.injector.ProvinceFragmentModule.ProvinceFragmentSubcomponent {
      private com.nj.baijiayun.module_main.mvp.presenter.ProvincePresenterFactory provincePresenterFactory;
      private Provider<com.nj.baijiayun.module_main.mvp.contract.ProvinceContract.Presenter> provincePresenterProvider;

      private void initialize(AreaProvinceFragmentSubcomponentBuilder builder) {
        // The factory receives the provider object, not a service instance, so the service is
        // obtained only when the factory's presenter is requested through
        // provincePresenterProvider.
        provincePresenterProvider = i.l.d_2.b(provincePresenterFactory = com.nj.baijiayun.module_main.mvp.presenter.ProvincePresenterFactory.create(AreaActivitySubcomponentImpl.this.mainServiceProvider));
      }

      private com.nj.baijiayun.module_main.fragments.ProvinceFragment injectProvinceFragment(com.nj.baijiayun.module_main.fragments.ProvinceFragment fragment) {
        // Same injection order as its siblings: the presenter first, then the enclosing activity
        // subcomponent's dispatching fragment injector.
        com.nj.baijiayun.module_common.base.BaseFragmentMembersInjector.injectPresenter(fragment, provincePresenterProvider.get());
        com.nj.baijiayun.module_common.base.BaseFragmentMembersInjector.injectFragmentInjector(fragment, AreaActivitySubcomponentImpl.this.dispatchingFragmentInjector());
        return fragment;
      }

      @Override
      public void inject(com.nj.baijiayun.module_main.fragments.ProvinceFragment fragment) {
        injectProvinceFragment(fragment);
      }

      private AreaProvinceFragmentSubcomponentImpl(AreaProvinceFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }
    }

    /**
     * ProvinceFragment builder: a build before seedInstance throws IllegalStateException naming
     * ProvinceFragment.
     */
    private final class AreaProvinceFragmentSubcomponentBuilder extends com.nj.baijiayun.module_main.mvp.injector.ProvinceFragmentModule.ProvinceFragmentSubcomponent.Builder {
      private com.nj.baijiayun.module_main.fragments.ProvinceFragment fragment;

      @Override
      public com.nj.baijiayun.module_main.mvp.injector.ProvinceFragmentModule.ProvinceFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(com.nj.baijiayun.module_main.fragments.ProvinceFragment.class.getCanonicalName()
              + " must be set");
        }
        return new AreaProvinceFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(com.nj.baijiayun.module_main.fragments.ProvinceFragment fragment) {
        this.fragment = i.l.m_2.a(fragment);
      }
    }
  }

  /**
   * Builder for the AreaActivity subcomponent. seedInstance must receive the activity before
   * build, and build returns a new AreaActivitySubcomponentImpl.
   */
  private final class AreaActivitySubcomponentBuilder extends com.nj.baijiayun.module_main.AreaActivityModule.AreaActivitySubcomponent.Builder {
    private AreaActivity activity;

    @Override
    public com.nj.baijiayun.module_main.AreaActivityModule.AreaActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(AreaActivity.class.getCanonicalName() + " must be set");
      }
      // Each build creates a new AreaActivitySubcomponentImpl, whose constructor makes a fresh
      // client and main-service provider chain. Two builds therefore never share those providers.
      return new AreaActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AreaActivity activity) {
      this.activity = i.l.m_2.a(activity);
    }
  }

  /**
   * Activity-level subcomponent for GradeAreaActivity. initialize sets the presenter provider, one
   * builder provider per hosted fragment type, and an API-service provider. inject sets the
   * activity's presenter and dispatching fragment injector. Nested course-list and school
   * subcomponents read this instance's service providers.
   */
  private final class GradeAreaActivitySubcomponentImpl implements com.nj.baijiayun.module_main.GradeAreaActivityModule.GradeAreaActivitySubcomponent {
    /**
     * Set inside initialize's first statement and read again by its last statement. The main
     * service and the API service are therefore built from this one client provider.
     */
    private Provider<p.t> clientProvider;
    private Provider<com.nj.baijiayun.module_main.api.MainService> mainServiceProvider;
    private com.nj.baijiayun.module_main.mvp.presenter.GradeAreaPresenterFactory gradeAreaPresenterFactory;
    private Provider<com.nj.baijiayun.module_main.mvp.contract.GradeAreaContract.Presenter> gradeAreaPresenterProvider;
    private Provider<com.nj.baijiayun.module_main.mvp.injector.ProvinceFragmentModule.ProvinceFragmentSubcomponent.Builder> provinceFragmentSubcomponentBuilderProvider;
    private Provider<com.nj.baijiayun.module_main.mvp.injector.CityFragmentModule.CityFragmentSubcomponent.Builder> cityFragmentSubcomponentBuilderProvider;
    private Provider<com.nj.baijiayun.module_main.mvp.injector.DistrictFragmentModule.DistrictFragmentSubcomponent.Builder> districtFragmentSubcomponentBuilderProvider;
    private Provider<com.nj.baijiayun.module_main.mvp.injector.GradeFragmentModule.GradeFragmentSubcomponent.Builder> gradeFragmentSubcomponentBuilderProvider;
    private Provider<com.nj.baijiayun.module_main.mvp.injector.SubjectFragmentModule.SubjectFragmentSubcomponent.Builder> subjectFragmentSubcomponentBuilderProvider;
    private Provider<com.nj.baijiayun.module_main.mvp.injector.TeacherFragmentModule.TeacherFragmentSubcomponent.Builder> teacherFragmentSubcomponentBuilderProvider;
    private Provider<com.nj.baijiayun.module_main.mvp.injector.TermFragmentModule.TermFragmentSubcomponent.Builder> termFragmentSubcomponentBuilderProvider;
    private Provider<com.nj.baijiayun.module_main.mvp.injector.StageFragmentModule.StageFragmentSubcomponent.Builder> stageFragmentSubcomponentBuilderProvider;
    private Provider<com.nj.baijiayun.module_main.mvp.injector.CampusFragmentModule.CampusFragmentSubcomponent.Builder> campusFragmentSubcomponentBuilderProvider;
    private Provider<com.nj.baijiayun.module_main.mvp.injector.CourseListFragmentModule.CourseListFragmentSubcomponent.Builder> courseListFragmentSubcomponentBuilderProvider;
    private Provider<com.nj.baijiayun.module_main.mvp.injector.SchoolFragmentModule.SchoolFragmentSubcomponent.Builder> schoolFragmentSubcomponentBuilderProvider;
    /**
     * Read only by the course-list fragment subcomponent below, which passes it to
     * CourseListPresenterFactory.
     */
    private Provider<com.nj.baijiayun.module_public.api.ApiService> apiServiceProvider;

    /**
     * Builds a new DispatchingAndroidInjector from a freshly assembled map on every call. The
     * activity and each fragment subcomponent that calls this get separate injector objects backed
     * by the same builder provider fields.
     */
    private dagger.android.DispatchingAndroidInjector<androidx.fragment.app.Fragment> dispatchingFragmentInjector() {
      return dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorFactories());
    }

    // Injector factories of the fragments hosted by GradeAreaActivity, keyed by fragment class.
    @SuppressWarnings("unchecked")
    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<dagger.android.AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> fragmentInjectorFactories() {
      // The raw (Provider) casts are needed because each field is a Provider of one specific
      // Builder type, which Java generics will not convert to the map's value type;
      // @SuppressWarnings("unchecked") covers them. The 11 passed to b equals the number of c
      // entries. Adding a fragment type means adding a field, assigning it in initialize, and
      // adding an entry here, since a fragment class with no entry has no factory in this
      // injector.
      return i.l.h_2.<Class<? extends androidx.fragment.app.Fragment>, Provider<dagger.android.AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>b(11)
          .c(com.nj.baijiayun.module_main.fragments.ProvinceFragment.class, (Provider) provinceFragmentSubcomponentBuilderProvider)
          .c(com.nj.baijiayun.module_main.fragments.CityFragment.class, (Provider) cityFragmentSubcomponentBuilderProvider)
          .c(com.nj.baijiayun.module_main.fragments.DistrictFragment.class, (Provider) districtFragmentSubcomponentBuilderProvider)
          .c(com.nj.baijiayun.module_main.fragments.GradeFragment.class, (Provider) gradeFragmentSubcomponentBuilderProvider)
          .c(com.nj.baijiayun.module_main.fragments.SubjectFragment.class, (Provider) subjectFragmentSubcomponentBuilderProvider)
          .c(com.nj.baijiayun.module_main.fragments.TeacherFragment.class, (Provider) teacherFragmentSubcomponentBuilderProvider)
          .c(com.nj.baijiayun.module_main.fragments.TermFragment.class, (Provider) termFragmentSubcomponentBuilderProvider)
          .c(com.nj.baijiayun.module_main.fragments.StageFragment.class, (Provider) stageFragmentSubcomponentBuilderProvider)
          .c(com.nj.baijiayun.module_main.fragments.CampusFragment.class, (Provider) campusFragmentSubcomponentBuilderProvider)
          .c(com.nj.baijiayun.module_main.fragments.CourseListFragment.class, (Provider) courseListFragmentSubcomponentBuilderProvider)
          .c(com.nj.baijiayun.module_main.fragments.SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider).a();
    }

    /**
     * Order inside initialize matters. The first statement assigns clientProvider,
     * mainServiceProvider and gradeAreaPresenterProvider from the inside out, and the last
     * statement reads clientProvider. All fields the nested fragment subcomponents read must be
     * set before any fragment is injected.
     */
    private void initialize(GradeAreaActivitySubcomponentBuilder builder) {
      // Traced inside out: NetworkClientFactory.create() is wrapped into clientProvider.
      // MainServiceFactory.create(clientProvider) is wrapped into mainServiceProvider.
      // GradeAreaPresenterFactory.create(mainServiceProvider) is kept in gradeAreaPresenterFactory
      // and wrapped into gradeAreaPresenterProvider.
      gradeAreaPresenterProvider = i.l.d_2.b(gradeAreaPresenterFactory = com.nj.baijiayun.module_main.mvp.presenter.GradeAreaPresenterFactory.create(mainServiceProvider = i.l.d_2.b(com.nj.baijiayun.module_main.api.MainServiceFactory.create(clientProvider = i.l.d_2.b(com.nj.baijiayun.module_common.network.di.NetworkClientFactory.create())))));
      // Each anonymous provider here returns a new builder on every get(). No builder, and so no
      // seeded fragment, is carried over from one fragment injection to the next.
      provinceFragmentSubcomponentBuilderProvider = new Provider<com.nj.baijiayun.module_main.mvp.injector.ProvinceFragmentModule.ProvinceFragmentSubcomponent.Builder>() {
        @Override
        public com.nj.baijiayun.module_main.mvp.injector.ProvinceFragmentModule.ProvinceFragmentSubcomponent.Builder get() {
          return new ProvinceFragmentSubcomponentBuilder();
        }
      };
      cityFragmentSubcomponentBuilderProvider = new Provider<com.nj.baijiayun.module_main.mvp.injector.CityFragmentModule.CityFragmentSubcomponent.Builder>() {
        @Override
        public com.nj.baijiayun.module_main.mvp.injector.CityFragmentModule.CityFragmentSubcomponent.Builder get() {
          return new CityFragmentSubcomponentBuilder();
        }
      };
      districtFragmentSubcomponentBuilderProvider = new Provider<com.nj.baijiayun.module_main.mvp.injector.DistrictFragmentModule.DistrictFragmentSubcomponent.Builder>() {
        @Override
        public com.nj.baijiayun.module_main.mvp.injector.DistrictFragmentModule.DistrictFragmentSubcomponent.Builder get() {
          return new DistrictFragmentSubcomponentBuilder();
        }
      };
      gradeFragmentSubcomponentBuilderProvider = new Provider<com.nj.baijiayun.module_main.mvp.injector.GradeFragmentModule.GradeFragmentSubcomponent.Builder>() {
        @Override
        public com.nj.baijiayun.module_main.mvp.injector.GradeFragmentModule.GradeFragmentSubcomponent.Builder get() {
          return new GradeFragmentSubcomponentBuilder();
        }
      };
      subjectFragmentSubcomponentBuilderProvider = new Provider<com.nj.baijiayun.module_main.mvp.injector.SubjectFragmentModule.SubjectFragmentSubcomponent.Builder>() {
        @Override
        public com.nj.baijiayun.module_main.mvp.injector.SubjectFragmentModule.SubjectFragmentSubcomponent.Builder get() {
          return new SubjectFragmentSubcomponentBuilder();
        }
      };
      teacherFragmentSubcomponentBuilderProvider = new Provider<com.nj.baijiayun.module_main.mvp.injector.TeacherFragmentModule.TeacherFragmentSubcomponent.Builder>() {
        @Override
        public com.nj.baijiayun.module_main.mvp.injector.TeacherFragmentModule.TeacherFragmentSubcomponent.Builder get() {
          return new TeacherFragmentSubcomponentBuilder();
        }
      };
      termFragmentSubcomponentBuilderProvider = new Provider<com.nj.baijiayun.module_main.mvp.injector.TermFragmentModule.TermFragmentSubcomponent.Builder>() {
        @Override
        public com.nj.baijiayun.module_main.mvp.injector.TermFragmentModule.TermFragmentSubcomponent.Builder get() {
          return new TermFragmentSubcomponentBuilder();
        }
      };
      stageFragmentSubcomponentBuilderProvider = new Provider<com.nj.baijiayun.module_main.mvp.injector.StageFragmentModule.StageFragmentSubcomponent.Builder>() {
        @Override
        public com.nj.baijiayun.module_main.mvp.injector.StageFragmentModule.StageFragmentSubcomponent.Builder get() {
          return new StageFragmentSubcomponentBuilder();
        }
      };
      campusFragmentSubcomponentBuilderProvider = new Provider<com.nj.baijiayun.module_main.mvp.injector.CampusFragmentModule.CampusFragmentSubcomponent.Builder>() {
        @Override
        public com.nj.baijiayun.module_main.mvp.injector.CampusFragmentModule.CampusFragmentSubcomponent.Builder get() {
          return new CampusFragmentSubcomponentBuilder();
        }
      };
      courseListFragmentSubcomponentBuilderProvider = new Provider<com.nj.baijiayun.module_main.mvp.injector.CourseListFragmentModule.CourseListFragmentSubcomponent.Builder>() {
        @Override
        public com.nj.baijiayun.module_main.mvp.injector.CourseListFragmentModule.CourseListFragmentSubcomponent.Builder get() {
          // The course-list and school entries return the GradeArea-prefixed builders defined in
          // this class. Their subcomponents read this instance's apiServiceProvider and
          // mainServiceProvider through GradeAreaActivitySubcomponentImpl.this.
          return new GradeAreaCourseListFragmentSubcomponentBuilder();
        }
      };
      schoolFragmentSubcomponentBuilderProvider = new Provider<com.nj.baijiayun.module_main.mvp.injector.SchoolFragmentModule.SchoolFragmentSubcomponent.Builder>() {
        @Override
        public com.nj.baijiayun.module_main.mvp.injector.SchoolFragmentModule.SchoolFragmentSubcomponent.Builder get() {
          return new GradeAreaSchoolFragmentSubcomponentBuilder();
        }
      };
      // This must stay after the first statement, because clientProvider is still null before that
      // assignment. Placed here, the API service and the main service are built over the same
      // client provider object.
      apiServiceProvider = i.l.d_2.b(com.nj.baijiayun.module_public.api.ApiServiceFactory.create(clientProvider));
    }

    /**
     * The presenter is set from gradeAreaPresenterProvider.get(), then the activity receives a
     * dispatching injector that resolves the eleven fragment classes listed in
     * fragmentInjectorFactories.
     */
    private GradeAreaActivity injectGradeAreaActivity(GradeAreaActivity activity) {
      com.nj.baijiayun.module_common.base.BaseActivityMembersInjector.injectPresenter(activity, gradeAreaPresenterProvider.get());
      com.nj.baijiayun.module_common.base.BaseActivityMembersInjector.injectFragmentInjector(activity, dispatchingFragmentInjector());
      return activity;
    }

    @Override
    public void inject(GradeAreaActivity activity) {
      injectGradeAreaActivity(activity);
    }

    /**
     * The constructor delegates to initialize, so all provider fields are set by the time the
     * instance is returned and inject or a nested builder can use them.
     */
    private GradeAreaActivitySubcomponentImpl(GradeAreaActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Per-fragment subcomponent for SchoolFragment under GradeAreaActivity. Its presenter is made
     * by SchoolPresenterFactory from the enclosing mainServiceProvider.
     */
    private final class GradeAreaSchoolFragmentSubcomponentImpl implements com.nj.baijiayun.module_main.mvp.injector.SchoolFragmentModule.SchoolFragmentSubcomponent {
      private com.nj.baijiayun.module_main.mvp.presenter.SchoolPresenterFactory schoolPresenterFactory;
      private Provider<com.nj.baijiayun.module_main.mvp.contract.SchoolContract.Presenter> schoolPresenterProvider;

      private void initialize(GradeAreaSchoolFragmentSubcomponentBuilder builder) {
        // Each school subcomponent builds its own factory and wrapped provider. A new subcomponent
        // is made for each injection, because the builder provider returns a fresh builder on
        // every get().
        schoolPresenterProvider = i.l.d_2.b(schoolPresenterFactory = com.nj.baijiayun.module_main.mvp.presenter.SchoolPresenterFactory.create(GradeAreaActivitySubcomponentImpl.this.mainServiceProvider));
      }

      private com.nj.baijiayun.module_main.fragments.SchoolFragment injectSchoolFragment(com.nj.baijiayun.module_main.fragments.SchoolFragment fragment) {
        com.nj.baijiayun.module_common.base.BaseFragmentMembersInjector.injectPresenter(fragment, schoolPresenterProvider.get());
        // The school fragment's own children are resolved through the GradeArea activity's
        // injector map, which includes SchoolFragment itself among its eleven entries.
        com.nj.baijiayun.module_common.base.BaseFragmentMembersInjector.injectFragmentInjector(fragment, GradeAreaActivitySubcomponentImpl.this.dispatchingFragmentInjector());
        return fragment;
      }

      @Override
      public void inject(com.nj.baijiayun.module_main.fragments.SchoolFragment fragment) {
        injectSchoolFragment(fragment);
      }

      private GradeAreaSchoolFragmentSubcomponentImpl(GradeAreaSchoolFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }
    }

    /**
     * SchoolFragment builder returned by schoolFragmentSubcomponentBuilderProvider. build throws
     * if seedInstance was skipped and otherwise returns GradeAreaSchoolFragmentSubcomponentImpl.
     */
    private final class GradeAreaSchoolFragmentSubcomponentBuilder extends com.nj.baijiayun.module_main.mvp.injector.SchoolFragmentModule.SchoolFragmentSubcomponent.Builder {
      private com.nj.baijiayun.module_main.fragments.SchoolFragment fragment;

      @Override
      public com.nj.baijiayun.module_main.mvp.injector.SchoolFragmentModule.SchoolFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(com.nj.baijiayun.module_main.fragments.SchoolFragment.class.getCanonicalName()
              + " must be set");
        }
        return new GradeAreaSchoolFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(com.nj.baijiayun.module_main.fragments.SchoolFragment fragment) {
        this.fragment = i.l.m_2.a(fragment);
      }
    }

    /**
     * Per-fragment subcomponent for CourseListFragment. It is the only one here that injects two
     * presenters: a course-list presenter fed by apiServiceProvider and a filter presenter fed by
     * mainServiceProvider. Both trace back to the enclosing clientProvider.
     */
    private final class GradeAreaCourseListFragmentSubcomponentImpl implements com.nj.baijiayun.module_main.mvp.injector.CourseListFragmentModule.CourseListFragmentSubcomponent {
      private com.nj.baijiayun.module_public.mvp.presenter.CourseListPresenterFactory courseListPresenterFactory;
      private Provider<com.nj.baijiayun.module_public.mvp.contract.CourseListContract.Presenter> courseListPresenterProvider;
      private com.nj.baijiayun.module_main.mvp.presenter.FilterPresenterFactory filterPresenterFactory;
      private Provider<com.nj.baijiayun.module_main.mvp.contract.FilterContract.Presenter> filterPresenterProvider;

      private void initialize(GradeAreaCourseListFragmentSubcomponentBuilder builder) {
        // CourseListPresenterFactory comes from the public module and takes the API service. This
        // is why the enclosing initialize must assign apiServiceProvider before a course-list
        // fragment is injected.
        courseListPresenterProvider = i.l.d_2.b(courseListPresenterFactory = com.nj.baijiayun.module_public.mvp.presenter.CourseListPresenterFactory.create(GradeAreaActivitySubcomponentImpl.this.apiServiceProvider));
        // FilterPresenterFactory takes the main service instead, so a single course-list fragment
        // draws on both service providers of the enclosing activity subcomponent.
        filterPresenterProvider = i.l.d_2.b(filterPresenterFactory = com.nj.baijiayun.module_main.mvp.presenter.FilterPresenterFactory.create(GradeAreaActivitySubcomponentImpl.this.mainServiceProvider));
      }

      private com.nj.baijiayun.module_main.fragments.CourseListFragment injectCourseListFragment(com.nj.baijiayun.module_main.fragments.CourseListFragment fragment) {
        // The shared base presenter and fragment injector are set through
        // BaseFragmentMembersInjector first. The filter presenter follows through
        // CourseListFragmentMembersInjector, which sets a member specific to CourseListFragment.
        com.nj.baijiayun.module_common.base.BaseFragmentMembersInjector.injectPresenter(fragment, courseListPresenterProvider.get());
        com.nj.baijiayun.module_common.base.BaseFragmentMembersInjector.injectFragmentInjector(fragment, GradeAreaActivitySubcomponentImpl.this.dispatchingFragmentInjector());
        com.nj.baijiayun.module_main.fragments.CourseListFragmentMembersInjector.injectFilterPresenter(fragment, filterPresenterProvider.get());
        return fragment;
      }

      @Override
      public void inject(com.nj.baijiayun.module_main.fragments.CourseListFragment fragment) {
        injectCourseListFragment(fragment);
      }

      private GradeAreaCourseListFragmentSubcomponentImpl(GradeAreaCourseListFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }
    }

    /**
     * CourseListFragment builder returned by courseListFragmentSubcomponentBuilderProvider. A
     * fragment must be seeded before build, which returns a new
     * GradeAreaCourseListFragmentSubcomponentImpl.
     */
    private final class GradeAreaCourseListFragmentSubcomponentBuilder extends com.nj.baijiayun.module_main.mvp.injector.CourseListFragmentModule.CourseListFragmentSubcomponent.Builder {
      private com.nj.baijiayun.module_main.fragments.CourseListFragment fragment;

      @Override
      public com.nj.baijiayun.module_main.mvp.injector.CourseListFragmentModule.CourseListFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(com.nj.baijiayun.module_main.fragments.CourseListFragment.class.getCanonicalName()
              + " must be set");
        }
        return new GradeAreaCourseListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(com.nj.baijiayun.module_main.fragments.CourseListFragment fragment) {
        // The fragment is stored as returned by i.l.m_2.a. build only tests this field for null
        // before creating the subcomponent.
        this.fragment = i.l.m_2.a(fragment);
      }
    }
  }
}
