/*
 * Sets up dependency providers for an app-level component and, inside it, for a course-selection
 * activity scope whose fragment scopes create presenters on demand. The activity scope's
 * initialize builds one builder provider per fragment type. It also builds two shared service
 * providers that both draw on a single tProvider, and every fragment scope reads those service
 * providers when it is constructed. A fragment is injected by passing it to a fresh builder's
 * seedInstance, calling build (which throws if nothing was seeded), then calling inject on the
 * returned scope. Inject methods set the base presenter, then the child fragment injector from the
 * outer component, then any extra presenter the fragment declares.
 */
package com.lorlarel.xueyoufang;
import com.nj.baijiayun.module_main.fragments.SelectCourseActivity;

import javax.inject.Provider;

/**
 * Top-level component. Its fields hold providers of activity-level builders, and its
 * fragmentInjector() result is what the activity scope and every fragment scope below pass to the
 * objects they inject.
 */
public final class AppComponentImpl implements AppComponent {
  /**
   * Each field is typed as a Provider of the Builder nested in the named activity module's
   * subcomponent, so a caller gets a builder through get() instead of constructing one; the fields
   * cover the common, public, course and main modules.
   */
  private Provider<com.nj.baijiayun.module_common.demo.DemoActivityModule.DemoActivitySubcomponent.Builder> demoActivityBuilderProvider;
  private Provider<com.nj.baijiayun.module_public.LoginActivityModule.LoginActivitySubcomponent.Builder> loginActivityBuilderProvider;
  private Provider<com.nj.baijiayun.module_public.RegisterActivityModule.RegisterActivitySubcomponent.Builder> registerActivityBuilderProvider;
  private Provider<com.nj.baijiayun.module_public.ForgetPasswordActivityModule.ForgetPasswordActivitySubcomponent.Builder> forgetPasswordActivityBuilderProvider;
  private Provider<com.nj.baijiayun.module_public.WebActivityModule.WebActivitySubcomponent.Builder> webActivityBuilderProvider;
  private Provider<com.nj.baijiayun.module_public.SettingActivityModule.SettingActivitySubcomponent.Builder> settingActivityBuilderProvider;
  private Provider<com.nj.baijiayun.module_public.UserInfoActivityModule.UserInfoActivitySubcomponent.Builder> userInfoActivityBuilderProvider;
  private Provider<com.nj.baijiayun.module_public.FeedbackActivityModule.FeedbackActivitySubcomponent.Builder> feedbackActivityBuilderProvider;
  private Provider<com.nj.baijiayun.module_public.AboutActivityModule.AboutActivitySubcomponent.Builder> aboutActivityBuilderProvider;
  private Provider<com.nj.baijiayun.module_public.MessageActivityModule.MessageActivitySubcomponent.Builder> messageActivityBuilderProvider;
  private Provider<com.nj.baijiayun.module_public.SearchActivityModule.SearchActivitySubcomponent.Builder> searchActivityBuilderProvider;
  private Provider<com.nj.baijiayun.module_public.BindPhoneActivityModule.BindPhoneActivitySubcomponent.Builder> bindPhoneActivityBuilderProvider;
  private Provider<com.nj.baijiayun.module_public.PersonalActivityModule.PersonalActivitySubcomponent.Builder> personalActivityBuilderProvider;
  private Provider<com.nj.baijiayun.module_course.CourseDetailActivityModule.CourseDetailActivitySubcomponent.Builder> courseDetailActivityBuilderProvider;
  private Provider<com.nj.baijiayun.module_course.MyCourseActivityModule.MyCourseActivitySubcomponent.Builder> myCourseActivityBuilderProvider;
  private Provider<com.nj.baijiayun.module_course.CoursePlayActivityModule.CoursePlayActivitySubcomponent.Builder> coursePlayActivityBuilderProvider;
  private Provider<com.nj.baijiayun.module_course.CourseListActivityModule.CourseListActivitySubcomponent.Builder> courseListActivityBuilderProvider;
  private Provider<com.nj.baijiayun.module_main.MainActivityModule.MainActivitySubcomponent.Builder> mainActivityBuilderProvider;
  /**
   * Despite its field name, this provides the builder for the SelectCourseActivity subcomponent
   * type, which is the interface SelectCourseSubcomponentImpl below implements.
   */
  private Provider<com.nj.baijiayun.module_main.SelectCourseActivityModule.SelectCourseActivitySubcomponent.Builder> mainMBuilderProvider;

  /**
   * Activity-level scope for SelectCourseActivity. Its constructor runs initialize, so the builder
   * providers and both service providers are assigned before anything else can use the object. The
   * fragment scopes and builders are non-static inner classes created only through an instance of
   * this class, which is what lets them read apiServiceProvider and dataServiceProvider directly
   * through SelectCourseSubcomponentImpl.this.
   */
  private final class SelectCourseSubcomponentImpl implements com.nj.baijiayun.module_main.SelectCourseActivityModule.SelectCourseActivitySubcomponent {
    /**
     * Builder providers for the fragment scopes. initialize fills all eleven, and a get() on any
     * of them returns a new builder, so a fragment seeded into one builder never carries over into
     * the next request.
     */
    private Provider<com.nj.baijiayun.module_main.mvp.module.BannerFragmentModule.BannerFragmentSubcomponent.Builder> bannerFragmentBuilderProvider;

    private Provider<com.nj.baijiayun.module_main.mvp.module.ArticleFragmentModule.ArticleFragmentSubcomponent.Builder> articleFragmentBuilderProvider;

    private Provider<com.nj.baijiayun.module_main.mvp.module.VideoFragmentModule.VideoFragmentSubcomponent.Builder> videoFragmentBuilderProvider;

    private Provider<com.nj.baijiayun.module_main.mvp.module.CourseFragmentModule.CourseFragmentSubcomponent.Builder> courseFragmentBuilderProvider;

    private Provider<com.nj.baijiayun.module_main.mvp.module.FilterFragmentModule.FilterFragmentSubcomponent.Builder> filterFragmentBuilderProvider;

    private Provider<com.nj.baijiayun.module_main.mvp.module.RecommendFragmentModule.RecommendFragmentSubcomponent.Builder> recommendFragmentBuilderProvider;

    private Provider<com.nj.baijiayun.module_main.mvp.module.TeacherFragmentModule.TeacherFragmentSubcomponent.Builder> teacherFragmentBuilderProvider;

    private Provider<com.nj.baijiayun.module_main.mvp.module.SubjectFragmentModule.SubjectFragmentSubcomponent.Builder> subjectFragmentBuilderProvider;

    private Provider<com.nj.baijiayun.module_main.mvp.module.GradeFragmentModule.GradeFragmentSubcomponent.Builder> gradeFragmentBuilderProvider;

    private Provider<com.nj.baijiayun.module_main.mvp.module.LiveFragmentModule.LiveFragmentSubcomponent.Builder> liveFragmentBuilderProvider;

    private Provider<com.nj.baijiayun.module_main.mvp.module.TopicFragmentModule.TopicFragmentSubcomponent.Builder> topicFragmentBuilderProvider;

    /**
     * Shared upstream provider, assigned inside initialize and passed to both service factories,
     * so the main-module and the public-module services are created from the same provider object.
     */
    private Provider<p.t> tProvider;

    /**
     * Main-module service provider, read when presenters are set up by the Topic, Live (for its
     * live presenter), Grade, Subject, Teacher, Recommend, Filter, Course and Video scopes.
     */
    private Provider<com.nj.baijiayun.module_main.api.ApiService> apiServiceProvider;

    /**
     * Public-module service provider; among the scopes here, only the Live scope's list presenter
     * and the Recommend presenter read it.
     */
    private Provider<com.nj.baijiayun.module_public.api.ApiService> dataServiceProvider;

    /**
     * Runs once, from the constructor. The eleven builder providers do not depend on one another
     * and could appear in any order. The two service statements at the end are order-sensitive,
     * because tProvider is assigned inside the first of them and read by the second.
     */
    private void initialize(final SelectCourseActivityBuilder selectCourseActivityBuilder) {
      // Anonymous provider that returns a new builder on every get(); the ten providers after it
      // follow the same pattern for their own fragment types.
      this.bannerFragmentBuilderProvider = new Provider<com.nj.baijiayun.module_main.mvp.module.BannerFragmentModule.BannerFragmentSubcomponent.Builder>() {
        @Override
        public com.nj.baijiayun.module_main.mvp.module.BannerFragmentModule.BannerFragmentSubcomponent.Builder get() {
          return new BannerFragmentBuilder();
        }
      };
      this.articleFragmentBuilderProvider = new Provider<com.nj.baijiayun.module_main.mvp.module.ArticleFragmentModule.ArticleFragmentSubcomponent.Builder>() {
        @Override
        public com.nj.baijiayun.module_main.mvp.module.ArticleFragmentModule.ArticleFragmentSubcomponent.Builder get() {
          return new ArticleFragmentBuilder();
        }
      };
      this.videoFragmentBuilderProvider = new Provider<com.nj.baijiayun.module_main.mvp.module.VideoFragmentModule.VideoFragmentSubcomponent.Builder>() {
        @Override
        public com.nj.baijiayun.module_main.mvp.module.VideoFragmentModule.VideoFragmentSubcomponent.Builder get() {
          return new VideoFragmentBuilder();
        }
      };
      this.courseFragmentBuilderProvider = new Provider<com.nj.baijiayun.module_main.mvp.module.CourseFragmentModule.CourseFragmentSubcomponent.Builder>() {
        @Override
        public com.nj.baijiayun.module_main.mvp.module.CourseFragmentModule.CourseFragmentSubcomponent.Builder get() {
          return new CourseFragmentBuilder();
        }
      };
      this.filterFragmentBuilderProvider = new Provider<com.nj.baijiayun.module_main.mvp.module.FilterFragmentModule.FilterFragmentSubcomponent.Builder>() {
        @Override
        public com.nj.baijiayun.module_main.mvp.module.FilterFragmentModule.FilterFragmentSubcomponent.Builder get() {
          return new FilterFragmentBuilder();
        }
      };
      this.recommendFragmentBuilderProvider = new Provider<com.nj.baijiayun.module_main.mvp.module.RecommendFragmentModule.RecommendFragmentSubcomponent.Builder>() {
        @Override
        public com.nj.baijiayun.module_main.mvp.module.RecommendFragmentModule.RecommendFragmentSubcomponent.Builder get() {
          return new RecommendFragmentBuilder();
        }
      };
      this.teacherFragmentBuilderProvider = new Provider<com.nj.baijiayun.module_main.mvp.module.TeacherFragmentModule.TeacherFragmentSubcomponent.Builder>() {
        @Override
        public com.nj.baijiayun.module_main.mvp.module.TeacherFragmentModule.TeacherFragmentSubcomponent.Builder get() {
          return new TeacherFragmentBuilder();
        }
      };
      this.subjectFragmentBuilderProvider = new Provider<com.nj.baijiayun.module_main.mvp.module.SubjectFragmentModule.SubjectFragmentSubcomponent.Builder>() {
        @Override
        public com.nj.baijiayun.module_main.mvp.module.SubjectFragmentModule.SubjectFragmentSubcomponent.Builder get() {
          return new SubjectFragmentBuilder();
        }
      };
      this.gradeFragmentBuilderProvider = new Provider<com.nj.baijiayun.module_main.mvp.module.GradeFragmentModule.GradeFragmentSubcomponent.Builder>() {
        @Override
        public com.nj.baijiayun.module_main.mvp.module.GradeFragmentModule.GradeFragmentSubcomponent.Builder get() {
          return new GradeFragmentBuilder();
        }
      };
      this.liveFragmentBuilderProvider = new Provider<com.nj.baijiayun.module_main.mvp.module.LiveFragmentModule.LiveFragmentSubcomponent.Builder>() {
        @Override
        public com.nj.baijiayun.module_main.mvp.module.LiveFragmentModule.LiveFragmentSubcomponent.Builder get() {
          return new LiveFragmentBuilder();
        }
      };
      this.topicFragmentBuilderProvider = new Provider<com.nj.baijiayun.module_main.mvp.module.TopicFragmentModule.TopicFragmentSubcomponent.Builder>() {
        @Override
        public com.nj.baijiayun.module_main.mvp.module.TopicFragmentModule.TopicFragmentSubcomponent.Builder get() {
          return new TopicFragmentBuilder();
        }
      };
      // tProvider is assigned as part of building the argument. The result of
      // ApiModuleProvideFactory.getInstance() is passed through i.l.d_2.b and stored in tProvider.
      // That value is handed to ServiceFactory.create, and the result is passed through i.l.d_2.b
      // again to become apiServiceProvider.
      this.apiServiceProvider = i.l.d_2.b(com.nj.baijiayun.module_main.repository.ServiceFactory.create(this.tProvider = i.l.d_2.b(com.nj.baijiayun.module_common.di.module.ApiModuleProvideFactory.getInstance())));
      // This must stay after the line above. If it ran first, ApiServiceFactory.create would
      // receive the still-null tProvider field instead of the shared provider.
      this.dataServiceProvider = i.l.d_2.b(com.nj.baijiayun.module_public.api.ApiServiceFactory.create(this.tProvider));
    }

    /**
     * Sets the activity's two base members and returns the same instance it received. The inject
     * method below discards that return value.
     */
    private SelectCourseActivity injectSelectCourseActivity(SelectCourseActivity instance) {
      // The presenter comes from a direct BaseInjectableFactory.newInstance() call rather than
      // from a stored provider, so every injection of an activity makes its own factory call.
      com.nj.baijiayun.module_common.base.BaseAppActivityMembersInjector.injectPresenter(instance, com.nj.baijiayun.module_common.base.BaseInjectableFactory.newInstance());
      // The activity receives the outer component's fragmentInjector() result, the same source
      // that every fragment scope below hands to its fragments as their child fragment injector.
      com.nj.baijiayun.module_common.base.BaseAppActivityMembersInjector.injectSupportFragmentInjector(instance, AppComponentImpl.this.fragmentInjector());
      return instance;
    }

    /**
     * Entry point declared by the subcomponent interface; it delegates to the private helper.
     */
    @Override
    public void inject(SelectCourseActivity arg0) {
      injectSelectCourseActivity(arg0);
    }

    /**
     * Calling initialize here, before any other method can run, means apiServiceProvider and
     * dataServiceProvider are already assigned when an inner fragment scope's initialize reads
     * them.
     */
    private SelectCourseSubcomponentImpl(SelectCourseActivityBuilder builder) {
      initialize(builder);
    }

    /**
     * Scope for TopicFragment: a single presenter provider over TopicPresenterFactory, backed by
     * the activity scope's main-module service.
     */
    private final class TopicFragmentSubcomponentImpl implements com.nj.baijiayun.module_main.mvp.module.TopicFragmentModule.TopicFragmentSubcomponent {
      private com.nj.baijiayun.module_main.mvp.presenter.TopicPresenterFactory presenterFactory;

      private Provider<com.nj.baijiayun.module_main.mvp.contract.TopicContract.Presenter> presenterProvider;

      /**
       * Reads apiServiceProvider from the enclosing activity scope at construction time. Every
       * Topic scope created under one activity scope therefore shares that scope's service
       * provider, while the presenter provider is new per Topic scope.
       */
      private void initialize(final TopicFragmentBuilder builder) {
        this.presenterProvider = i.l.d_2.b(this.presenterFactory = com.nj.baijiayun.module_main.mvp.presenter.TopicPresenterFactory.create(SelectCourseSubcomponentImpl.this.apiServiceProvider));
      }

      /**
       * Sets the base presenter first, then the child fragment injector from the outer component,
       * and returns the same fragment.
       */
      private com.nj.baijiayun.module_main.fragments.TopicFragment injectTopicFragment(com.nj.baijiayun.module_main.fragments.TopicFragment instance) {
        com.nj.baijiayun.module_common.base.BaseMembersInjector.injectPresenter(instance, presenterProvider.get());
        com.nj.baijiayun.module_common.base.BaseMembersInjector.injectChildFragmentInjector(instance, AppComponentImpl.this.fragmentInjector());
        return instance;
      }

      @Override
      public void inject(com.nj.baijiayun.module_main.fragments.TopicFragment arg0) {
        injectTopicFragment(arg0);
      }

      private TopicFragmentSubcomponentImpl(TopicFragmentBuilder builder) {
        initialize(builder);
      }
    }

    /**
     * Builder for the Topic scope. A caller must call seedInstance before build, and it gets a new
     * builder on each get() of topicFragmentBuilderProvider.
     */
    private final class TopicFragmentBuilder extends com.nj.baijiayun.module_main.mvp.module.TopicFragmentModule.TopicFragmentSubcomponent.Builder {
      private com.nj.baijiayun.module_main.fragments.TopicFragment seedInstance;

      @Override
      public com.nj.baijiayun.module_main.mvp.module.TopicFragmentModule.TopicFragmentSubcomponent build() {
        // Enforces the call order: if seedInstance was never called, build fails with the class's
        // canonical name plus " must be set", for example
        // "com.nj.baijiayun.module_main.fragments.TopicFragment must be set".
        if (seedInstance == null) {
          throw new IllegalStateException(com.nj.baijiayun.module_main.fragments.TopicFragment.class.getCanonicalName() + " must be set");
        }
        return new TopicFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(com.nj.baijiayun.module_main.fragments.TopicFragment instance) {
        // Stores the fragment after passing it through i.l.m_2.a. build checks only that this
        // field is non-null.
        this.seedInstance = i.l.m_2.a(instance);
      }
    }

    /**
     * Scope for LiveFragment with two presenters backed by different services. A list presenter
     * uses the public-module service, and a live presenter uses the main-module service.
     */
    private final class LiveFragmentSubcomponentImpl implements com.nj.baijiayun.module_main.mvp.module.LiveFragmentModule.LiveFragmentSubcomponent {
      private com.nj.baijiayun.module_public.mvp.presenter.ListPresenterFactory presenterFactory;

      private Provider<com.nj.baijiayun.module_public.mvp.contract.ListContract.Presenter> presenterProvider;

      private com.nj.baijiayun.module_main.mvp.presenter.LivePresenterFactory livePresenterFactory;

      private Provider<com.nj.baijiayun.module_main.mvp.contract.LiveContract.Presenter> livePresenterProvider;

      private void initialize(final LiveFragmentBuilder builder) {
        // The list presenter, typed ListContract.Presenter, is built from dataServiceProvider. It
        // is the one that goes into the base presenter slot.
        this.presenterProvider = i.l.d_2.b(this.presenterFactory = com.nj.baijiayun.module_public.mvp.presenter.ListPresenterFactory.create(SelectCourseSubcomponentImpl.this.dataServiceProvider));
        // The live presenter is built from apiServiceProvider instead, so the two presenters of
        // one LiveFragment depend on different service providers.
        this.livePresenterProvider = i.l.d_2.b(this.livePresenterFactory = com.nj.baijiayun.module_main.mvp.presenter.LivePresenterFactory.create(SelectCourseSubcomponentImpl.this.apiServiceProvider));
      }

      private com.nj.baijiayun.module_main.fragments.LiveFragment injectLiveFragment(com.nj.baijiayun.module_main.fragments.LiveFragment instance) {
        // The base presenter slot gets the list presenter. The live presenter goes into its own
        // field two lines further down.
        com.nj.baijiayun.module_common.base.BaseMembersInjector.injectPresenter(instance, presenterProvider.get());
        com.nj.baijiayun.module_common.base.BaseMembersInjector.injectChildFragmentInjector(instance, AppComponentImpl.this.fragmentInjector());
        // Set last, after both base members, through LiveFragment's own members injector.
        com.nj.baijiayun.module_main.fragments.LiveFragmentMembersInjector.injectLivePresenter(instance, livePresenterProvider.get());
        return instance;
      }

      @Override
      public void inject(com.nj.baijiayun.module_main.fragments.LiveFragment arg0) {
        injectLiveFragment(arg0);
      }

      private LiveFragmentSubcomponentImpl(LiveFragmentBuilder builder) {
        initialize(builder);
      }
    }

    /**
     * Builder for the Live scope, with the same seed-before-build rule as the Topic builder.
     */
    private final class LiveFragmentBuilder extends com.nj.baijiayun.module_main.mvp.module.LiveFragmentModule.LiveFragmentSubcomponent.Builder {
      private com.nj.baijiayun.module_main.fragments.LiveFragment seedInstance;

      @Override
      public com.nj.baijiayun.module_main.mvp.module.LiveFragmentModule.LiveFragmentSubcomponent build() {
        // Fails when no LiveFragment was seeded; the message starts with
        // com.nj.baijiayun.module_main.fragments.LiveFragment.
        if (seedInstance == null) {
          throw new IllegalStateException(com.nj.baijiayun.module_main.fragments.LiveFragment.class.getCanonicalName() + " must be set");
        }
        return new LiveFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(com.nj.baijiayun.module_main.fragments.LiveFragment instance) {
        this.seedInstance = i.l.m_2.a(instance);
      }
    }

    /**
     * Scope for GradeFragment. Its single presenter provider fills two separate fields on the
     * fragment.
     */
    private final class GradeFragmentSubcomponentImpl implements com.nj.baijiayun.module_main.mvp.module.GradeFragmentModule.GradeFragmentSubcomponent {
      private com.nj.baijiayun.module_main.mvp.presenter.GradePresenterFactory presenterFactory;

      private Provider<com.nj.baijiayun.module_main.mvp.contract.GradeContract.Presenter> presenterProvider;

      private void initialize(final GradeFragmentBuilder builder) {
        this.presenterProvider = i.l.d_2.b(this.presenterFactory = com.nj.baijiayun.module_main.mvp.presenter.GradePresenterFactory.create(SelectCourseSubcomponentImpl.this.apiServiceProvider));
      }

      private com.nj.baijiayun.module_main.fragments.GradeFragment injectGradeFragment(com.nj.baijiayun.module_main.fragments.GradeFragment instance) {
        // The base slot here and the grade-specific slot two lines down both take
        // presenterProvider.get(). Whether they end up holding one object or two depends on what
        // i.l.d_2.b returned in initialize.
        com.nj.baijiayun.module_common.base.BaseMembersInjector.injectPresenter(instance, presenterProvider.get());
        com.nj.baijiayun.module_common.base.BaseMembersInjector.injectChildFragmentInjector(instance, AppComponentImpl.this.fragmentInjector());
        com.nj.baijiayun.module_main.fragments.GradeFragmentMembersInjector.injectGradePresenter(instance, presenterProvider.get());
        return instance;
      }

      @Override
      public void inject(com.nj.baijiayun.module_main.fragments.GradeFragment arg0) {
        injectGradeFragment(arg0);
      }

      private GradeFragmentSubcomponentImpl(GradeFragmentBuilder builder) {
        initialize(builder);
      }
    }

    /**
     * Builder for the Grade scope; build throws IllegalStateException naming GradeFragment if
     * seedInstance was skipped.
     */
    private final class GradeFragmentBuilder extends com.nj.baijiayun.module_main.mvp.module.GradeFragmentModule.GradeFragmentSubcomponent.Builder {
      private com.nj.baijiayun.module_main.fragments.GradeFragment seedInstance;

      @Override
      public com.nj.baijiayun.module_main.mvp.module.GradeFragmentModule.GradeFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(com.nj.baijiayun.module_main.fragments.GradeFragment.class.getCanonicalName() + " must be set");
        }
        return new GradeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(com.nj.baijiayun.module_main.fragments.GradeFragment instance) {
        this.seedInstance = i.l.m_2.a(instance);
      }
    }

    /**
     * Scope for SubjectFragment. A subject presenter fills the base slot, and a separate filter
     * presenter fills a filter field; both are built over the main-module service.
     */
    private final class SubjectFragmentSubcomponentImpl implements com.nj.baijiayun.module_main.mvp.module.SubjectFragmentModule.SubjectFragmentSubcomponent {
      private com.nj.baijiayun.module_main.mvp.presenter.SubjectPresenterFactory presenterFactory;

      private Provider<com.nj.baijiayun.module_main.contract.SubjectContract.Presenter> presenterProvider;

      private com.nj.baijiayun.module_main.mvp.presenter.FilterPresenterFactory filterPresenterFactory;

      private Provider<com.nj.baijiayun.module_main.mvp.contract.FilterContract.Presenter> filterPresenterProvider;

      private void initialize(final SubjectFragmentBuilder builder) {
        this.presenterProvider = i.l.d_2.b(this.presenterFactory = com.nj.baijiayun.module_main.mvp.presenter.SubjectPresenterFactory.create(SelectCourseSubcomponentImpl.this.apiServiceProvider));
        // This FilterPresenterFactory is created inside this scope. SubjectFragment's filter
        // presenter therefore comes from a provider distinct from the ones made in the Teacher and
        // Filter scopes, even though all of them use the same apiServiceProvider.
        this.filterPresenterProvider = i.l.d_2.b(this.filterPresenterFactory = com.nj.baijiayun.module_main.mvp.presenter.FilterPresenterFactory.create(SelectCourseSubcomponentImpl.this.apiServiceProvider));
      }

      private com.nj.baijiayun.module_main.fragments.SubjectFragment injectSubjectFragment(com.nj.baijiayun.module_main.fragments.SubjectFragment instance) {
        com.nj.baijiayun.module_common.base.BaseMembersInjector.injectPresenter(instance, presenterProvider.get());
        com.nj.baijiayun.module_common.base.BaseMembersInjector.injectChildFragmentInjector(instance, AppComponentImpl.this.fragmentInjector());
        // The filter presenter is set after the base members, through SubjectFragment's own
        // members injector.
        com.nj.baijiayun.module_main.fragments.SubjectFragmentMembersInjector.injectFilterPresenter(instance, filterPresenterProvider.get());
        return instance;
      }

      @Override
      public void inject(com.nj.baijiayun.module_main.fragments.SubjectFragment arg0) {
        injectSubjectFragment(arg0);
      }

      private SubjectFragmentSubcomponentImpl(SubjectFragmentBuilder builder) {
        initialize(builder);
      }
    }

    /**
     * Builder for the Subject scope; build throws IllegalStateException naming SubjectFragment
     * until seedInstance has been called.
     */
    private final class SubjectFragmentBuilder extends com.nj.baijiayun.module_main.mvp.module.SubjectFragmentModule.SubjectFragmentSubcomponent.Builder {
      private com.nj.baijiayun.module_main.fragments.SubjectFragment seedInstance;

      @Override
      public com.nj.baijiayun.module_main.mvp.module.SubjectFragmentModule.SubjectFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(com.nj.baijiayun.module_main.fragments.SubjectFragment.class.getCanonicalName() + " must be set");
        }
        return new SubjectFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(com.nj.baijiayun.module_main.fragments.SubjectFragment instance) {
        this.seedInstance = i.l.m_2.a(instance);
      }
    }

    /**
     * Scope for TeacherFragment, shaped like the Subject scope. A teacher presenter fills the base
     * slot and a scope-local filter presenter fills the filter field, both over the main-module
     * service.
     */
    private final class TeacherFragmentSubcomponentImpl implements com.nj.baijiayun.module_main.mvp.module.TeacherFragmentModule.TeacherFragmentSubcomponent {
      private com.nj.baijiayun.module_main.mvp.presenter.TeacherPresenterFactory presenterFactory;

      private Provider<com.nj.baijiayun.module_main.mvp.contract.TeacherContract.Presenter> presenterProvider;

      private com.nj.baijiayun.module_main.mvp.presenter.FilterPresenterFactory filterPresenterFactory;

      private Provider<com.nj.baijiayun.module_main.mvp.contract.FilterContract.Presenter> filterPresenterProvider;

      private void initialize(final TeacherFragmentBuilder builder) {
        this.presenterProvider = i.l.d_2.b(this.presenterFactory = com.nj.baijiayun.module_main.mvp.presenter.TeacherPresenterFactory.create(SelectCourseSubcomponentImpl.this.apiServiceProvider));
        // A separate FilterPresenterFactory and provider are created for each Teacher scope, so
        // they are not shared with the Subject or Filter scopes.
        this.filterPresenterProvider = i.l.d_2.b(this.filterPresenterFactory = com.nj.baijiayun.module_main.mvp.presenter.FilterPresenterFactory.create(SelectCourseSubcomponentImpl.this.apiServiceProvider));
      }

      private com.nj.baijiayun.module_main.fragments.TeacherFragment injectTeacherFragment(com.nj.baijiayun.module_main.fragments.TeacherFragment instance) {
        com.nj.baijiayun.module_common.base.BaseMembersInjector.injectPresenter(instance, presenterProvider.get());
        com.nj.baijiayun.module_common.base.BaseMembersInjector.injectChildFragmentInjector(instance, AppComponentImpl.this.fragmentInjector());
        // The filter presenter is set last, through TeacherFragment's own members injector.
        com.nj.baijiayun.module_main.fragments.TeacherFragmentMembersInjector.injectFilterPresenter(instance, filterPresenterProvider.get());
        return instance;
      }

      @Override
      public void inject(com.nj.baijiayun.module_main.fragments.TeacherFragment arg0) {
        injectTeacherFragment(arg0);
      }

      private TeacherFragmentSubcomponentImpl(TeacherFragmentBuilder builder) {
        initialize(builder);
      }
    }

    /**
     * Builder for the Teacher scope; seedInstance must come before build, or build throws.
     */
    private final class TeacherFragmentBuilder extends com.nj.baijiayun.module_main.mvp.module.TeacherFragmentModule.TeacherFragmentSubcomponent.Builder {
      private com.nj.baijiayun.module_main.fragments.TeacherFragment seedInstance;

      @Override
      public com.nj.baijiayun.module_main.mvp.module.TeacherFragmentModule.TeacherFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(com.nj.baijiayun.module_main.fragments.TeacherFragment.class.getCanonicalName() + " must be set");
        }
        return new TeacherFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(com.nj.baijiayun.module_main.fragments.TeacherFragment instance) {
        this.seedInstance = i.l.m_2.a(instance);
      }
    }

    /**
     * Scope for RecommendFragment; its presenter is the only one in this activity scope whose
     * factory takes both services.
     */
    private final class RecommendFragmentSubcomponentImpl implements com.nj.baijiayun.module_main.mvp.module.RecommendFragmentModule.RecommendFragmentSubcomponent {
      private com.nj.baijiayun.module_main.mvp.presenter.RecommendPresenterFactory presenterFactory;

      private Provider<com.nj.baijiayun.module_main.mvp.contract.RecommendContract.Presenter> presenterProvider;

      private void initialize(final RecommendFragmentBuilder builder) {
        // The main-module provider is passed first and the public-module one second. Because the
        // two have different ApiService types, the order follows the parameter types of create.
        this.presenterProvider = i.l.d_2.b(this.presenterFactory = com.nj.baijiayun.module_main.mvp.presenter.RecommendPresenterFactory.create(SelectCourseSubcomponentImpl.this.apiServiceProvider, SelectCourseSubcomponentImpl.this.dataServiceProvider));
      }

      private com.nj.baijiayun.module_main.fragments.RecommendFragment injectRecommendFragment(com.nj.baijiayun.module_main.fragments.RecommendFragment instance) {
        com.nj.baijiayun.module_common.base.BaseMembersInjector.injectPresenter(instance, presenterProvider.get());
        com.nj.baijiayun.module_common.base.BaseMembersInjector.injectChildFragmentInjector(instance, AppComponentImpl.this.fragmentInjector());
        return instance;
      }

      @Override
      public void inject(com.nj.baijiayun.module_main.fragments.RecommendFragment arg0) {
        injectRecommendFragment(arg0);
      }

      private RecommendFragmentSubcomponentImpl(RecommendFragmentBuilder builder) {
        initialize(builder);
      }
    }

    /**
     * Builder for the Recommend scope; build refuses to run without a seeded RecommendFragment.
     */
    private final class RecommendFragmentBuilder extends com.nj.baijiayun.module_main.mvp.module.RecommendFragmentModule.RecommendFragmentSubcomponent.Builder {
      private com.nj.baijiayun.module_main.fragments.RecommendFragment seedInstance;

      @Override
      public com.nj.baijiayun.module_main.mvp.module.RecommendFragmentModule.RecommendFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(com.nj.baijiayun.module_main.fragments.RecommendFragment.class.getCanonicalName() + " must be set");
        }
        return new RecommendFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(com.nj.baijiayun.module_main.fragments.RecommendFragment instance) {
        this.seedInstance = i.l.m_2.a(instance);
      }
    }

    /**
     * Scope for FilterFragment. As in the Grade scope, one presenter provider supplies both the
     * base slot and the filter-specific slot.
     */
    private final class FilterFragmentSubcomponentImpl implements com.nj.baijiayun.module_main.mvp.module.FilterFragmentModule.FilterFragmentSubcomponent {
      private com.nj.baijiayun.module_main.mvp.presenter.FilterPresenterFactory presenterFactory;

      private Provider<com.nj.baijiayun.module_main.mvp.contract.FilterContract.Presenter> presenterProvider;

      private void initialize(final FilterFragmentBuilder builder) {
        this.presenterProvider = i.l.d_2.b(this.presenterFactory = com.nj.baijiayun.module_main.mvp.presenter.FilterPresenterFactory.create(SelectCourseSubcomponentImpl.this.apiServiceProvider));
      }

      private com.nj.baijiayun.module_main.fragments.FilterFragment injectFilterFragment(com.nj.baijiayun.module_main.fragments.FilterFragment instance) {
        com.nj.baijiayun.module_common.base.BaseMembersInjector.injectPresenter(instance, presenterProvider.get());
        com.nj.baijiayun.module_common.base.BaseMembersInjector.injectChildFragmentInjector(instance, AppComponentImpl.this.fragmentInjector());
        // A second presenterProvider.get() for the filter slot. Whether it returns the same object
        // as the base slot's call depends on what i.l.d_2.b returned in initialize.
        com.nj.baijiayun.module_main.fragments.FilterFragmentMembersInjector.injectFilterPresenter(instance, presenterProvider.get());
        return instance;
      }

      @Override
      public void inject(com.nj.baijiayun.module_main.fragments.FilterFragment arg0) {
        injectFilterFragment(arg0);
      }

      private FilterFragmentSubcomponentImpl(FilterFragmentBuilder builder) {
        initialize(builder);
      }
    }

    /**
     * Builder for the Filter scope; build throws IllegalStateException naming FilterFragment if no
     * fragment was seeded.
     */
    private final class FilterFragmentBuilder extends com.nj.baijiayun.module_main.mvp.module.FilterFragmentModule.FilterFragmentSubcomponent.Builder {
      private com.nj.baijiayun.module_main.fragments.FilterFragment seedInstance;

      @Override
      public com.nj.baijiayun.module_main.mvp.module.FilterFragmentModule.FilterFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(com.nj.baijiayun.module_main.fragments.FilterFragment.class.getCanonicalName() + " must be set");
        }
        return new FilterFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(com.nj.baijiayun.module_main.fragments.FilterFragment instance) {
        this.seedInstance = i.l.m_2.a(instance);
      }
    }

    /**
     * Scope for CourseFragment. Its presenter factory lives in the public module's presenter
     * package, but it produces a main-module CourseContract.Presenter.
     */
    private final class CourseFragmentSubcomponentImpl implements com.nj.baijiayun.module_main.mvp.module.CourseFragmentModule.CourseFragmentSubcomponent {
      private com.nj.baijiayun.module_public.presenter.CoursePresenterFactory presenterFactory;

      private Provider<com.nj.baijiayun.module_main.mvp.contract.CourseContract.Presenter> presenterProvider;

      private void initialize(final CourseFragmentBuilder builder) {
        // Although the factory comes from the public module, it is given the main-module
        // apiServiceProvider, not dataServiceProvider.
        this.presenterProvider = i.l.d_2.b(this.presenterFactory = com.nj.baijiayun.module_public.presenter.CoursePresenterFactory.create(SelectCourseSubcomponentImpl.this.apiServiceProvider));
      }

      private com.nj.baijiayun.module_main.fragments.CourseFragment injectCourseFragment(com.nj.baijiayun.module_main.fragments.CourseFragment instance) {
        com.nj.baijiayun.module_common.base.BaseMembersInjector.injectPresenter(instance, presenterProvider.get());
        com.nj.baijiayun.module_common.base.BaseMembersInjector.injectChildFragmentInjector(instance, AppComponentImpl.this.fragmentInjector());
        return instance;
      }

      @Override
      public void inject(com.nj.baijiayun.module_main.fragments.CourseFragment arg0) {
        injectCourseFragment(arg0);
      }

      private CourseFragmentSubcomponentImpl(CourseFragmentBuilder builder) {
        initialize(builder);
      }
    }

    /**
     * Builder for the Course scope; build checks only that a CourseFragment was seeded.
     */
    private final class CourseFragmentBuilder extends com.nj.baijiayun.module_main.mvp.module.CourseFragmentModule.CourseFragmentSubcomponent.Builder {
      private com.nj.baijiayun.module_main.fragments.CourseFragment seedInstance;

      @Override
      public com.nj.baijiayun.module_main.mvp.module.CourseFragmentModule.CourseFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(com.nj.baijiayun.module_main.fragments.CourseFragment.class.getCanonicalName() + " must be set");
        }
        return new CourseFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(com.nj.baijiayun.module_main.fragments.CourseFragment instance) {
        this.seedInstance = i.l.m_2.a(instance);
      }
    }

    /**
     * Scope for VideoFragment: a single presenter over the main-module service, injected into the
     * base slot only.
     */
    private final class VideoFragmentSubcomponentImpl implements com.nj.baijiayun.module_main.mvp.module.VideoFragmentModule.VideoFragmentSubcomponent {
      private com.nj.baijiayun.module_main.mvp.presenter.VideoPresenterFactory presenterFactory;

      private Provider<com.nj.baijiayun.module_main.mvp.contract.VideoContract.Presenter> presenterProvider;

      private void initialize(final VideoFragmentBuilder builder) {
        // Created once per Video scope from the enclosing activity scope's apiServiceProvider.
        this.presenterProvider = i.l.d_2.b(this.presenterFactory = com.nj.baijiayun.module_main.mvp.presenter.VideoPresenterFactory.create(SelectCourseSubcomponentImpl.this.apiServiceProvider));
      }

      private com.nj.baijiayun.module_main.fragments.VideoFragment injectVideoFragment(com.nj.baijiayun.module_main.fragments.VideoFragment instance) {
        // Base presenter first, then the child fragment injector from the outer component;
        // VideoFragment receives no extra presenter field.
        com.nj.baijiayun.module_common.base.BaseMembersInjector.injectPresenter(instance, presenterProvider.get());
        com.nj.baijiayun.module_common.base.BaseMembersInjector.injectChildFragmentInjector(instance, AppComponentImpl.this.fragmentInjector());
        return instance;
      }

      @Override
      public void inject(com.nj.baijiayun.module_main.fragments.VideoFragment arg0) {
        injectVideoFragment(arg0);
      }

      private VideoFragmentSubcomponentImpl(VideoFragmentBuilder builder) {
        initialize(builder);
      }
    }
  }
}
