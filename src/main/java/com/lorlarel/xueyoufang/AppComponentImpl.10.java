package com.lorlarel.xueyoufang;

import androidx.fragment.app.Fragment;

import com.nj.baijiayun.module_common.base.BaseAppActivityMembersInjector;
import com.nj.baijiayun.module_common.base.BaseFragmentMembersInjector;
import com.nj.baijiayun.module_common.base.BaseInjectableFactory;
import com.nj.baijiayun.module_common.demo.DemoActivitySubcomponentModule;
import com.nj.baijiayun.module_common.di.module.ApiModuleProvideFactory;
import com.nj.baijiayun.module_course.CourseCenterDetailModule;
import com.nj.baijiayun.module_course.CourseSearchModule;
import com.nj.baijiayun.module_course.SynchroCourseModule;
import com.nj.baijiayun.module_course.TeacherDetailsModule;
import com.nj.baijiayun.module_course.WxCourseDetailModule;
import com.nj.baijiayun.module_course.XdCourseDetailModule;
import com.nj.baijiayun.module_course.XdCourseListModule;
import com.nj.baijiayun.module_course.api.CourseService;
import com.nj.baijiayun.module_course.api.CourseServiceFactory;
import com.nj.baijiayun.module_course.ui.wx.courseDetail.CourseDetailPresenter_Factory;
import com.nj.baijiayun.module_course.ui.wx.courseDetail.WxCourseDetailCourseIdFactory;
import com.nj.baijiayun.module_course.ui.wx.courseDetail.WxCourseDetailContract;
import com.nj.baijiayun.module_course.ui.wx.coursecenterdetail.CourseCenterDetailContract;
import com.nj.baijiayun.module_course.ui.wx.coursecenterdetail.CourseCenterDetailPresenter_Factory;
import com.nj.baijiayun.module_course.ui.wx.search.CourseSearchContract;
import com.nj.baijiayun.module_course.ui.wx.search.CourseSearchPresenter_Factory;
import com.nj.baijiayun.module_course.ui.wx.synccourse.SynchroCourseContract;
import com.nj.baijiayun.module_course.ui.wx.synccourse.SynchroCoursePresenter_Factory;
import com.nj.baijiayun.module_course.ui.wx.teacherDetail.TeacherDetailContract;
import com.nj.baijiayun.module_course.ui.wx.teacherDetail.TeacherDetailPresenter_Factory;
import com.nj.baijiayun.module_course.ui.wx.xdcourseDetail.XdCourseDetailContract;
import com.nj.baijiayun.module_course.ui.wx.xdcourseDetail.XdCourseDetailPresenter_Factory;
import com.nj.baijiayun.module_course.ui.wx.courseDetail.WxCourseDetailActivity;
import com.nj.baijiayun.module_course.ui.wx.coursecenterdetail.CourseCenterDetailActivity;
import com.nj.baijiayun.module_course.ui.wx.search.CourseSearchActivity;
import com.nj.baijiayun.module_course.ui.wx.synccourse.SynchroCourseActivity;
import com.nj.baijiayun.module_course.ui.wx.teacherDetail.TeacherDetailsActivity;
import com.nj.baijiayun.module_course.ui.wx.xdcourseDetail.XdCourseDetailActivity;
import com.nj.baijiayun.module_course.ui.wx.xdcourselist.XdCourseListActivity;
import com.nj.baijiayun.module_public.ForgetPwdActivityModule;
import com.nj.baijiayun.module_public.SetPwdActivityModule;
import com.nj.baijiayun.module_public.UserInfoActivityModule;
import com.nj.baijiayun.module_public.AddressManagerActivityModule;
import com.nj.baijiayun.module_public.FeedBackActivityModule;
import com.nj.baijiayun.module_public.HelpActivityModule;
import com.nj.baijiayun.module_public.LoginByPasswordActivityModule;
import com.nj.baijiayun.module_public.NewLoginActivityModule;
import com.nj.baijiayun.module_public.api.ApiService;
import com.nj.baijiayun.module_public.api.ApiServiceFactory;
import com.nj.baijiayun.module_public.contract.HelpContentContract;
import com.nj.baijiayun.module_public.contract.HelpTitleContract;
import com.nj.baijiayun.module_public.contract.LoginContract;
import com.nj.baijiayun.module_public.contract.QuickLoginContract;
import com.nj.baijiayun.module_public.di.ContentFragmentModule;
import com.nj.baijiayun.module_public.mvp.presenter.HelpContentPresenter_Factory;
import com.nj.baijiayun.module_public.mvp.presenter.HelpTitlePresenter_Factory;
import com.nj.baijiayun.module_public.presenter.LoginPresenterFactory;
import com.nj.baijiayun.module_public.presenter.LoginPresenterFactory2;
import com.nj.baijiayun.module_public.ui.HelpActivity;
import com.nj.baijiayun.module_public.ui.HelpChildFragment;
import com.nj.baijiayun.module_public.ui.LoginByPasswordActivity;
import com.nj.baijiayun.module_public.ui.NewLoginActivity;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import network.ApiClient;

/**
 * Hand-written counterpart of a Dagger component. Each activity gets a builder/subcomponent pair.
 * The builder demands the activity instance, and the subcomponent wires that activity's presenter
 * and fragment injector.
 */
public final class AppComponentImpl implements AppComponent {
    private Provider<DemoActivitySubcomponentModule.DemoActivitySubcomponent.Builder> commonDemoBuilderProvider;
    private Provider<ForgetPwdActivityModule.ForgetPwdActivitySubcomponent.ForgetPwdActivitySubcomponentBuilder> forgetPwdBuilderProvider;
    private Provider<SetPwdActivityModule.SetPwdActivitySubcomponent.Builder> setPwdBuilderProvider;
    private Provider<UserInfoActivityModule.UserInfoActivitySubcomponent.Builder> userInfoBuilderProvider;
    private Provider<AddressManagerActivityModule.AddressManagerActivitySubcomponent.AddressManagerActivitySubcomponentBuilder> addressManagerBuilderProvider;//地址管理
    private Provider<FeedBackActivityModule.FeedBackActivitySubcomponent.FeedBackActivitySubcomponentBuilder> feedBackBuilderProvider;
    private Provider<CourseSearchModule.CourseSearchSubcomponent.Builder> courseSearchBuilderProvider;


    /**
     * Object graph for one SynchroCourseActivity. Every instance builds its own ApiClient,
     * CourseService and presenter chain, so two subcomponents never share these objects.
     */
    private final class SynchroCourseSubcomponentImpl implements SynchroCourseModule.SynchroCourseSubcomponent {
        private Provider<ApiClient> apiClientProvider;

        private Provider<CourseService> repositoryProvider;

        private SynchroCoursePresenter_Factory synchroCourseModule;

        private Provider<SynchroCourseContract.BaseSynchroCoursePresenter> presenterProvider;

        /**
         * All providers are assigned here, before inject() can run. inject() dereferences
         * presenterProvider, so skipping initialize would throw NullPointerException.
         */
        private SynchroCourseSubcomponentImpl(SynchroCourseActivityBuilder builder) {

            initialize(builder);

        }

        /**
         * A new injector over an empty map on every call. Any fragment under this activity that
         * asks it for injection finds no factory, so Dagger's dispatching injector rejects it.
         */
        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final SynchroCourseActivityBuilder builder) {
            // DoubleCheck caches the first result. The ApiClient is created at most once per
            // subcomponent, not once per call.
            this.apiClientProvider = DoubleCheck.provider(ApiModuleProvideFactory.getInstance());

            // Wrapped in DoubleCheck so every consumer in this subcomponent gets the same
            // CourseService built on the cached ApiClient.
            this.repositoryProvider = DoubleCheck.provider(CourseServiceFactory.create(apiClientProvider));

            // The generated factory creates a new presenter on each get(). Scoping comes only from
            // the DoubleCheck wrap on the next line.
            this.synchroCourseModule = SynchroCoursePresenter_Factory.create(repositoryProvider);

            // Each create() call receives the provider assigned just above it. Reordering these
            // assignments would pass null into a factory.
            this.presenterProvider = DoubleCheck.provider(synchroCourseModule);

        }

        private SynchroCourseActivity injectSynchroCourseActivity(SynchroCourseActivity instance) {
            // Because presenterProvider is cached, calling inject twice with the same subcomponent
            // hands both calls one presenter.
            BaseAppActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
            BaseAppActivityMembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            return instance;
        }

        @Override
        public void inject(SynchroCourseActivity activity) {
            injectSynchroCourseActivity(activity);
        }
    }
    /**
     * One-shot builder. seedInstance must be called before build(), and the instance is kept only
     * for the null check.
     */
    private final class SynchroCourseActivityBuilder extends SynchroCourseModule.SynchroCourseSubcomponent.Builder {
        private SynchroCourseActivity seedInstance;
        @Override
        public SynchroCourseModule.SynchroCourseSubcomponent build() {
            // build() without a prior seedInstance fails fast here instead of producing a
            // half-wired subcomponent.
            if (seedInstance == null) {
                throw new IllegalStateException(SynchroCourseActivity.class.getCanonicalName() + " must be set");
            }
            return new SynchroCourseSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SynchroCourseActivity instance) {
            // A null activity is rejected immediately with NullPointerException, so seedInstance
            // is never null once set.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Same contract as the other builders: seedInstance first, then build(). A missing instance
     * throws IllegalStateException.
     */
    private final class XdCourseDetailActivityBuilder extends XdCourseDetailModule.XdCourseDetailSubcomponent.Builder {
        private XdCourseDetailActivity seedInstance;
        @Override
        public XdCourseDetailModule.XdCourseDetailSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(XdCourseDetailActivity.class.getCanonicalName() + " must be set");
            }
            return new XdCourseDetailSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(XdCourseDetailActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

    }

    /**
     * Same chain as the SynchroCourse graph: ApiClient, then CourseService, then a cached
     * presenter, all scoped to this subcomponent.
     */
    private final class XdCourseDetailSubcomponentImpl implements XdCourseDetailModule.XdCourseDetailSubcomponent {
        private Provider<ApiClient> apiClientProvider;

        private Provider<CourseService> repositoryProvider;

        private XdCourseDetailPresenter_Factory xdCourseDetailModule;

        private Provider<XdCourseDetailContract.Presenter> presenterProvider;

        private  XdCourseDetailSubcomponentImpl(XdCourseDetailActivityBuilder builder) {

            initialize(builder);

        }

        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final XdCourseDetailActivityBuilder builder) {
            this.apiClientProvider = DoubleCheck.provider(ApiModuleProvideFactory.getInstance());

            this.repositoryProvider = DoubleCheck.provider(CourseServiceFactory.create(apiClientProvider));

            this.xdCourseDetailModule = XdCourseDetailPresenter_Factory.create(repositoryProvider);

            // Caching here is what keeps one presenter per subcomponent. Removing the DoubleCheck
            // would give a fresh presenter on each get().
            this.presenterProvider = DoubleCheck.provider(xdCourseDetailModule);

        }

        private XdCourseDetailActivity injectXdCourseDetailActivity(XdCourseDetailActivity instance) {
            BaseAppActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
            BaseAppActivityMembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            return instance;
        }

        @Override
        public void inject(XdCourseDetailActivity activity) {
            injectXdCourseDetailActivity(activity);
        }
    }

    /**
     * Builder for the teacher detail graph. build() refuses to run until a non-null activity has
     * been seeded.
     */
    private final class TeacherDetailsActivityBuilder extends TeacherDetailsModule.TeacherDetailsSubcomponent.Builder {
        private TeacherDetailsActivity seedInstance;
        @Override
        public TeacherDetailsModule.TeacherDetailsSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(TeacherDetailsActivity.class.getCanonicalName() + " must be set");
            }
            return new TeacherDetailsSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(TeacherDetailsActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

    }

    /**
     * Teacher detail graph. Its presenter depends only on CourseService, which is built from this
     * subcomponent's own ApiClient.
     */
    private final class TeacherDetailsSubcomponentImpl implements TeacherDetailsModule.TeacherDetailsSubcomponent {
        private Provider<ApiClient> apiClientProvider;

        private Provider<CourseService> repositoryProvider;

        private TeacherDetailPresenter_Factory teacherDetailModule;

        private Provider<TeacherDetailContract.BaseTeacherDetailPresenter> presenterProvider;

        private  TeacherDetailsSubcomponentImpl(TeacherDetailsActivityBuilder builder) {

            initialize(builder);

        }

        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final TeacherDetailsActivityBuilder builder) {
            this.apiClientProvider = DoubleCheck.provider(ApiModuleProvideFactory.getInstance());

            this.repositoryProvider = DoubleCheck.provider(CourseServiceFactory.create(apiClientProvider));

            this.teacherDetailModule = TeacherDetailPresenter_Factory.create(repositoryProvider);

            this.presenterProvider = DoubleCheck.provider(teacherDetailModule);

        }

        private TeacherDetailsActivity injectTeacherDetailsActivity(TeacherDetailsActivity instance) {
            BaseAppActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
            BaseAppActivityMembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            return instance;
        }

        @Override
        public void inject(TeacherDetailsActivity activity) {
            injectTeacherDetailsActivity(activity);
        }
    }

    /**
     * Builder for the course list graph. It still requires the activity even though the
     * subcomponent never reads it.
     */
    private final class XdCourseListActivityBuilder extends XdCourseListModule.XdCourseListSubcomponent.Builder {
        private XdCourseListActivity seedInstance;

        @Override
        public XdCourseListModule.XdCourseListSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(XdCourseListActivity.class.getCanonicalName() + " must be set");
            }
            return new XdCourseListSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(XdCourseListActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }


    /**
     * Has no providers and no initialize step. Nothing is built until inject() runs.
     */
    private final class XdCourseListSubcomponentImpl implements XdCourseListModule.XdCourseListSubcomponent {
        private XdCourseListSubcomponentImpl(XdCourseListActivityBuilder builder) {
        }

        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap());
        }

        @SuppressWarnings("unchecked")
        private XdCourseListActivity injectXdCourseListActivity(XdCourseListActivity instance) {
            // Unlike the other subcomponents, this presenter is not cached. Every inject call
            // creates a new instance through BaseInjectableFactory.
            BaseAppActivityMembersInjector.injectPresenter(instance, BaseInjectableFactory.newInstance());
            BaseAppActivityMembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            return instance;
        }

        @Override
        public void inject(XdCourseListActivity activity) {
            injectXdCourseListActivity(activity);
        }
    }






    /**
     * Builder for the search graph, with the same seed-then-build rule as the others.
     */
    private final class CourseSearchActivityBuilder extends CourseSearchModule.CourseSearchSubcomponent.Builder {
        private CourseSearchActivity seedInstance;
        @Override
        public CourseSearchModule.CourseSearchSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(CourseSearchActivity.class.getCanonicalName() + " must be set");
            }
            return new CourseSearchSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(CourseSearchActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

    }

    /**
     * The search presenter is wired to ApiService, not CourseService. No CourseService is created
     * in this subcomponent.
     */
    private final class CourseSearchSubcomponentImpl implements CourseSearchModule.CourseSearchSubcomponent {
        private Provider<ApiClient> apiClientProvider;
        private Provider<ApiService> accountProvider;

        private CourseSearchPresenter_Factory searchModule;

        private Provider<CourseSearchContract.BaseSearchPresenter> presenterProvider;

        private CourseSearchSubcomponentImpl(CourseSearchActivityBuilder builder) {

            initialize(builder);

        }

        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final CourseSearchActivityBuilder builder) {
            this.apiClientProvider = DoubleCheck.provider(ApiModuleProvideFactory.getInstance());

            // ApiService is built on the ApiClient cached just above, so it must be assigned after
            // apiClientProvider.
            this.accountProvider = DoubleCheck.provider(ApiServiceFactory.create(apiClientProvider));

            // The presenter factory receives the cached ApiService provider. Every presenter it
            // yields therefore shares one ApiService within this subcomponent.
            this.searchModule = CourseSearchPresenter_Factory.create(accountProvider);

            this.presenterProvider = DoubleCheck.provider(searchModule);

        }

        @SuppressWarnings("unchecked")
        private CourseSearchActivity injectCourseSearchActivity(CourseSearchActivity instance) {
            BaseAppActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
            BaseAppActivityMembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            return instance;
        }

        @Override
        public void inject(CourseSearchActivity activity) {
            injectCourseSearchActivity(activity);
        }
    }

    /**
     * Builder for the course center detail graph. build() throws IllegalStateException when no
     * activity was seeded.
     */
    private final class CourseCenterDetailActivityBuilder extends CourseCenterDetailModule.CourseCenterDetailSubcomponent.Builder{
        private CourseCenterDetailActivity seedInstance;
        @Override
        public CourseCenterDetailModule.CourseCenterDetailSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(CourseCenterDetailActivity.class.getCanonicalName() + " must be set");
            }
            return new CourseCenterDetailSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(CourseCenterDetailActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

    }

    /**
     * Course center detail graph, following the same ApiClient, CourseService, cached presenter
     * order.
     */
    private final class CourseCenterDetailSubcomponentImpl implements CourseCenterDetailModule.CourseCenterDetailSubcomponent {
        private Provider<ApiClient> apiClientProvider;

        private Provider<CourseService> repositoryProvider;

        private CourseCenterDetailPresenter_Factory courseCenterDetailModule;

        private Provider<CourseCenterDetailContract.Presenter> presenterProvider;

        private  CourseCenterDetailSubcomponentImpl(CourseCenterDetailActivityBuilder builder) {

            initialize(builder);

        }

        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final CourseCenterDetailActivityBuilder builder) {
            this.apiClientProvider = DoubleCheck.provider(ApiModuleProvideFactory.getInstance());

            this.repositoryProvider = DoubleCheck.provider(CourseServiceFactory.create(apiClientProvider));

            this.courseCenterDetailModule = CourseCenterDetailPresenter_Factory.create(repositoryProvider);

            this.presenterProvider = DoubleCheck.provider(courseCenterDetailModule);

        }

        @SuppressWarnings("unchecked")
        private CourseCenterDetailActivity injectCourseCenterDetailActivity(CourseCenterDetailActivity instance) {
            BaseAppActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
            BaseAppActivityMembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            return instance;
        }

        @Override
        public void inject(CourseCenterDetailActivity activity) {
                injectCourseCenterDetailActivity(activity);
        }
    }

    /**
     * Builder for the course detail graph. This is one of the few builders whose seedInstance is
     * actually read by its subcomponent.
     */
    private final class WxCourseDetailActivityBuilder extends WxCourseDetailModule.WxCourseDetailSubcomponent.Builder {
        private WxCourseDetailActivity seedInstance;
        @Override
        public WxCourseDetailModule.WxCourseDetailSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(WxCourseDetailActivity.class.getCanonicalName() + " must be set");
            }
            return new WxCourseDetailSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(WxCourseDetailActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

    }

    /**
     * Course detail graph. Its presenter needs CourseService, ApiService and a course id taken
     * from the seeded activity.
     */
    private final class WxCourseDetailSubcomponentImpl implements WxCourseDetailModule.WxCourseDetailSubcomponent {
        private Provider<ApiClient> apiClientProvider;

        private Provider<CourseService> repositoryProvider;

        private Provider<ApiService> accountProvider;

        private Provider<WxCourseDetailActivity> activityProvider;

        private Provider<Integer> courseIdProvider;

        private CourseDetailPresenter_Factory courseDetailModule;

        private Provider<WxCourseDetailContract.WxCourseDetailPresenter> presenterProvider;

        private  WxCourseDetailSubcomponentImpl(WxCourseDetailActivityBuilder builder) {

            initialize(builder);

        }

        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final WxCourseDetailActivityBuilder builder) {
            this.apiClientProvider = DoubleCheck.provider(ApiModuleProvideFactory.getInstance());

            // CourseService and ApiService below both come from the same cached ApiClient, so both
            // services share one client instance.
            this.repositoryProvider = DoubleCheck.provider(CourseServiceFactory.create(apiClientProvider));

            this.accountProvider = DoubleCheck.provider(ApiServiceFactory.create(apiClientProvider));

            // Exposes the seeded activity as a provider. build() has already checked that
            // seedInstance is non-null, so the provider never holds null.
            this.activityProvider = InstanceFactory.create(builder.seedInstance);

            // The course id is cached after its first lookup. Later changes on the activity are
            // not seen by this subcomponent.
            this.courseIdProvider = DoubleCheck.provider(WxCourseDetailCourseIdFactory.create(activityProvider));

            // Needs all three providers above. The course id provider must be assigned before this
            // line, or the factory receives null.
            this.courseDetailModule = CourseDetailPresenter_Factory.create(repositoryProvider, accountProvider,
                    courseIdProvider);

            // One presenter per subcomponent, so it keeps the course id resolved at its first use.
            this.presenterProvider = DoubleCheck.provider(courseDetailModule);

        }

        @SuppressWarnings("unchecked")
        private WxCourseDetailActivity injectWxCourseDetailActivity(WxCourseDetailActivity instance) {
            BaseAppActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
            BaseAppActivityMembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            return instance;
        }

        @Override
        public void inject(WxCourseDetailActivity activity) {
                injectWxCourseDetailActivity(activity);
        }
    }



    /**
     * Builder for the password login graph. The activity must be seeded before build().
     */
    private final class LoginByPasswordActivitySubcomponentBuilder extends LoginByPasswordActivityModule.LoginByPasswordActivitySubcomponent.LoginByPasswordActivitySubcomponentBuilder {
        private LoginByPasswordActivity seedInstance;
        @Override
        public LoginByPasswordActivityModule.LoginByPasswordActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(LoginByPasswordActivity.class.getCanonicalName() + " must be set");
            }
            return new LoginByPasswordActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(LoginByPasswordActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

    }
    /**
     * Password login graph. The presenter comes from LoginPresenterFactory2 and depends only on
     * ApiService.
     */
    private final class LoginByPasswordActivitySubcomponentImpl implements LoginByPasswordActivityModule.LoginByPasswordActivitySubcomponent {
        private Provider<ApiClient> apiClientProvider;

        private Provider<ApiService> accountProvider;

        private LoginPresenterFactory2 loginModule;

        private Provider<QuickLoginContract.QuickLoginPresenter> presenterProvider;

        private  LoginByPasswordActivitySubcomponentImpl(LoginByPasswordActivitySubcomponentBuilder builder) {

            initialize(builder);

        }

        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final LoginByPasswordActivitySubcomponentBuilder builder) {
            this.apiClientProvider = DoubleCheck.provider(ApiModuleProvideFactory.getInstance());

            this.accountProvider = DoubleCheck.provider(ApiServiceFactory.create(apiClientProvider));

            this.loginModule = LoginPresenterFactory2.create(accountProvider);

            this.presenterProvider = DoubleCheck.provider(loginModule);

        }

        @SuppressWarnings("unchecked")
        private LoginByPasswordActivity injectLoginByPasswordActivity(LoginByPasswordActivity instance) {
            BaseAppActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
            BaseAppActivityMembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            return instance;
        }

        @Override
        public void inject(LoginByPasswordActivity activity) {
                injectLoginByPasswordActivity(activity);
        }
    }

    /**
     * Builder for the new login graph, with the same null and seed rules as the other builders.
     */
    private final class NewLoginActivitySubcomponentBuilder extends NewLoginActivityModule.NewLoginActivitySubcomponent.Builder {
        private NewLoginActivity seedInstance;
        @Override
        public NewLoginActivityModule.NewLoginActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(NewLoginActivity.class.getCanonicalName() + " must be set");
            }
            return new NewLoginActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(NewLoginActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }
    /**
     * New login graph. It uses LoginPresenterFactory, not the Factory2 variant used by the
     * password login graph.
     */
    private final class NewLoginActivitySubcomponentImpl implements NewLoginActivityModule.NewLoginActivitySubcomponent {
        private Provider<ApiClient> apiClientProvider;

        private Provider<ApiService> accountProvider;

        private LoginPresenterFactory newLoginModule;

        private Provider<LoginContract.LoginPresenter> presenterProvider;

        private  NewLoginActivitySubcomponentImpl(NewLoginActivitySubcomponentBuilder builder) {

            initialize(builder);

        }

        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final NewLoginActivitySubcomponentBuilder builder) {
            this.apiClientProvider = DoubleCheck.provider(ApiModuleProvideFactory.getInstance());

            this.accountProvider = DoubleCheck.provider(ApiServiceFactory.create(apiClientProvider));

            this.newLoginModule = LoginPresenterFactory.create(accountProvider);

            this.presenterProvider = DoubleCheck.provider(newLoginModule);

        }

        @SuppressWarnings("unchecked")
        private NewLoginActivity injectNewLoginActivity(NewLoginActivity instance) {
            BaseAppActivityMembersInjector.injectPresenter(instance,presenterProvider.get());
            BaseAppActivityMembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            return instance;
        }

        @Override
        public void inject(NewLoginActivity activity) {
                injectNewLoginActivity(activity);
        }
    }


    /**
     * Help graph. It is the only activity graph here with a populated fragment map, and it owns
     * the fragment subcomponent classes below.
     */
    private final class HelpActivitySubcomponentImpl implements HelpActivityModule.HelpActivitySubcomponent {
        private Provider<ApiClient> apiClientProvider;

        private Provider<ApiService> accountProvider;

        private HelpTitlePresenter_Factory helpModule;

        private Provider<HelpTitleContract.HelpTitlePresenter> presenterProvider;

        /**
         * Supplies builders for HelpChildFragment subcomponents. It is read by fragmentInjectorMap
         * and must be assigned before any fragment injection.
         */
        private Provider<ContentFragmentModule.ContentFragmentSubcomponent.Builder> helpFragmentBuilderProvider;

        private HelpActivitySubcomponentImpl(HelpActivitySubcomponentBuilder builder) {

            initialize(builder);
        }

        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            // Rebuilt on every call but always over the same one-entry map. Only HelpChildFragment
            // can be dispatched; any other fragment type finds no factory.
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorMap() {
            // Raw Provider cast because a Provider of the concrete builder type is not assignable
            // to the wildcard factory type Dagger's map expects.
            return Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(HelpChildFragment.class, (Provider) this.helpFragmentBuilderProvider);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final HelpActivitySubcomponentBuilder builder) {
            this.apiClientProvider = DoubleCheck.provider(ApiModuleProvideFactory.getInstance());

            // accountProvider is also read by the nested fragment subcomponent. It must be
            // assigned before any HelpChildFragment is injected.
            this.accountProvider = DoubleCheck.provider(ApiServiceFactory.create(apiClientProvider));

            this.helpModule = HelpTitlePresenter_Factory.create(accountProvider);

            this.presenterProvider = DoubleCheck.provider(helpModule);

            // Assigned last. It is only read later, when fragmentInjector() runs during
            // injectHelpActivity.
            this.helpFragmentBuilderProvider = new Provider<ContentFragmentModule.ContentFragmentSubcomponent.Builder>() {
                @Override
                public ContentFragmentModule.ContentFragmentSubcomponent.Builder get() {
                    // Returns a new builder on each get(). Builders hold a seedInstance, so
                    // sharing one would let one fragment's seed leak into another's build.
                    return new HelpFragmentSubcomponentBuilder();
                }
            };

        }

        @SuppressWarnings("unchecked")
        private HelpActivity injectHelpActivity(HelpActivity instance) {
            BaseAppActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
            BaseAppActivityMembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            return instance;
        }


        @Override
        public void inject(HelpActivity activity) {
                injectHelpActivity(activity);
        }

        /**
         * Builder for one HelpChildFragment. Like the activity builders, build() throws
         * IllegalStateException until a non-null fragment is seeded.
         */
        private final class HelpFragmentSubcomponentBuilder extends ContentFragmentModule.ContentFragmentSubcomponent.Builder {
            private HelpChildFragment seedInstance;

            @Override
            public ContentFragmentModule.ContentFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(HelpChildFragment.class.getCanonicalName() + " must be set");
                }
                return new HelpFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(HelpChildFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

        }

        /**
         * Per-fragment graph nested in the help activity graph. Each fragment gets its own cached
         * presenter, but all of them share the activity's ApiService.
         */
        private final class HelpFragmentSubcomponentImpl implements ContentFragmentModule.ContentFragmentSubcomponent {
            private HelpContentPresenter_Factory helpFragmentModule;

            private Provider<HelpContentContract.HelpContentPresenter> presenterProvider;

            private HelpFragmentSubcomponentImpl(HelpFragmentSubcomponentBuilder builder) {

                initialize(builder);

            }

            @SuppressWarnings("unchecked")
            private void initialize(final HelpFragmentSubcomponentBuilder builder) {
                // Reads the enclosing activity subcomponent's accountProvider. The fragment
                // presenter therefore uses the same ApiService instance as HelpActivity's
                // presenter.
                this.helpFragmentModule = HelpContentPresenter_Factory.create(accountProvider);

                // One content presenter per fragment subcomponent. Separate HelpChildFragment
                // instances get separate presenters.
                this.presenterProvider = DoubleCheck.provider(helpFragmentModule);
            }

            @Override
            public void inject(HelpChildFragment fragment) {
                injectHelpFragment(fragment);
            }


            @SuppressWarnings("unchecked")private HelpChildFragment injectHelpFragment(HelpChildFragment instance) {
                BaseFragmentMembersInjector.injectPresenter(instance,presenterProvider.get());
                // fragmentInjector() resolves to the enclosing HelpActivity subcomponent. Nested
                // HelpChildFragments can be injected, while other child fragment types cannot.
                BaseFragmentMembersInjector.injectChildFragmentInjector(instance, fragmentInjector());
                return instance;
            }


        }
    }
}
