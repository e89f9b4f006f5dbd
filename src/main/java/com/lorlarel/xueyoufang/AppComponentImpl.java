/*
 * Wires the app's dependency graph for dagger.android. inject(app) gives the app one dispatching
 * injector keyed by activity class, plus dispatchers with no entries for receivers, framework
 * fragments, services and content providers. Each activity key maps to a Provider that returns a
 * new builder on every get. dagger.android seeds that builder with the activity and builds a
 * subcomponent, which chains Retrofit into a service and the service into a presenter, then stores
 * the presenter and a support-fragment dispatcher in the activity. Screens that host fragments
 * nest fragment builders and subcomponents that read the parent's service providers. Calls must
 * run builder(), application(...), build(), then inject(app), and every cached value lives in a
 * DoubleCheck owned by one subcomponent instance.
 */
package com.lorlarel.xueyoufang;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

import androidx.fragment.app.Fragment;

import com.baijiayun.module_order.OrderBindingModule_OrderDetailActivity.OrderDetailActivitySubcomponent;
import com.baijiayun.module_order.OrderBindingModule_OrderListActivity.OrderListActivitySubcomponent;
import com.baijiayun.module_order.OrderBindingModule_OrderLogisticsActivity.OrderLogisticsActivitySubcomponent;
import com.baijiayun.module_order.OrderModule_OrderListFragment;
import com.baijiayun.module_order.api.OrderApiModule_ProviderApiFactory;
import com.baijiayun.module_order.api.OrderService;
import com.baijiayun.module_order.ui.orderdetail.OrderDetailActivity;
import com.baijiayun.module_order.ui.orderdetail.OrderDetailContract;
import com.baijiayun.module_order.ui.orderdetail.OrderDetailPresenter_Factory;
import com.baijiayun.module_order.ui.orderlist.OrderListActivity;
import com.baijiayun.module_order.ui.orderlist.OrderListContract;
import com.baijiayun.module_order.ui.orderlist.OrderListFragment;
import com.baijiayun.module_order.ui.orderlist.OrderListPresenter_Factory;
import com.baijiayun.module_order.ui.orderlogistics.OrderLogisticsActivity;
import com.baijiayun.module_order.ui.orderlogistics.OrderLogisticsContract;
import com.baijiayun.module_order.ui.orderlogistics.OrderLogisticsPresenter_Factory;
import com.nj.baijiayun.module_common.base.BaseAppActivityMembersInjector;
import com.nj.baijiayun.module_common.base.BaseFragmentMembersInjector;
import com.nj.baijiayun.module_common.base.BaseInjectableFactory;
import com.nj.baijiayun.module_common.demo.DemoActivity;
import com.nj.baijiayun.module_common.demo.DemoActivitySubcomponentModule.DemoActivitySubcomponent;
import com.nj.baijiayun.module_common.demo.DemoContract;
import com.nj.baijiayun.module_common.demo.DemoPresenterFactory;
import com.nj.baijiayun.module_common.demo.FirstCodeFactory;
import com.nj.baijiayun.module_common.demo.SecondCodeFactory;
import com.nj.baijiayun.module_common.di.module.ApiModuleProvideFactory;
import com.nj.baijiayun.module_course.CourseCenterDetailModule;
import com.nj.baijiayun.module_course.CourseCenterDetailModule.CourseCenterDetailSubcomponent;
import com.nj.baijiayun.module_course.CourseEvalutionModule;
import com.nj.baijiayun.module_course.CourseEvalutionModule.CourseEvalutionSubcomponent;
import com.nj.baijiayun.module_course.CourseRecordModule.CourseRecordSubcomponent;
import com.nj.baijiayun.module_course.CourseSearchModule;
import com.nj.baijiayun.module_course.CourseSearchModule.CourseSearchSubcomponent;
import com.nj.baijiayun.module_course.EvalutionModule;
import com.nj.baijiayun.module_course.EvalutionModule.EvalutionSubcomponent;
import com.nj.baijiayun.module_course.SynchroCourseModule;
import com.nj.baijiayun.module_course.SynchroCourseModule.SynchroCourseSubcomponent;
import com.nj.baijiayun.module_course.TeacherDetailsModule;
import com.nj.baijiayun.module_course.TeacherDetailsModule.TeacherDetailsSubcomponent;
import com.nj.baijiayun.module_course.WxCourseDetailModule;
import com.nj.baijiayun.module_course.WxCourseDetailModule.WxCourseDetailSubcomponent;
import com.nj.baijiayun.module_course.XdCourseDetailModule;
import com.nj.baijiayun.module_course.XdCourseDetailModule.XdCourseDetailSubcomponent;
import com.nj.baijiayun.module_course.XdCourseListModule;
import com.nj.baijiayun.module_course.XdCourseListModule.XdCourseListSubcomponent;
import com.nj.baijiayun.module_course.api.CourseService;
import com.nj.baijiayun.module_course.api.CourseServiceFactory;
import com.nj.baijiayun.module_course.ui.wx.courseDetail.CourseDetailPresenter_Factory;
import com.nj.baijiayun.module_course.ui.wx.courseDetail.WxCourseDetailActivity;
import com.nj.baijiayun.module_course.ui.wx.courseDetail.WxCourseDetailContract;
import com.nj.baijiayun.module_course.ui.wx.courseDetail.WxCourseDetailCourseIdFactory;
import com.nj.baijiayun.module_course.ui.wx.courseEvalution.CourseEvalutionActivity;
import com.nj.baijiayun.module_course.ui.wx.courseEvalution.EvaluationPresenter_Factory;
import com.nj.baijiayun.module_course.ui.wx.coursecenterdetail.CourseCenterDetailActivity;
import com.nj.baijiayun.module_course.ui.wx.coursecenterdetail.CourseCenterDetailContract;
import com.nj.baijiayun.module_course.ui.wx.coursecenterdetail.CourseCenterDetailPresenter_Factory;
import com.nj.baijiayun.module_course.ui.wx.evalution.EvalutionActivity;
import com.nj.baijiayun.module_course.ui.wx.evalution.EvalutionContract;
import com.nj.baijiayun.module_course.ui.wx.evalution.EvalutionPresenter_Factory;
import com.nj.baijiayun.module_course.ui.wx.recordCourse.CourseRecordActivity;
import com.nj.baijiayun.module_course.ui.wx.recordCourse.CourseRecordContract;
import com.nj.baijiayun.module_course.ui.wx.recordCourse.CourseRecordPresenter_Factory;
import com.nj.baijiayun.module_course.ui.wx.search.CourseSearchActivity;
import com.nj.baijiayun.module_course.ui.wx.search.CourseSearchContract;
import com.nj.baijiayun.module_course.ui.wx.search.CourseSearchPresenter_Factory;
import com.nj.baijiayun.module_course.ui.wx.synccourse.SynchroCourseActivity;
import com.nj.baijiayun.module_course.ui.wx.synccourse.SynchroCourseContract;
import com.nj.baijiayun.module_course.ui.wx.synccourse.SynchroCoursePresenter_Factory;
import com.nj.baijiayun.module_course.ui.wx.teacherDetail.TeacherDetailContract;
import com.nj.baijiayun.module_course.ui.wx.teacherDetail.TeacherDetailPresenter_Factory;
import com.nj.baijiayun.module_course.ui.wx.teacherDetail.TeacherDetailsActivity;
import com.nj.baijiayun.module_course.ui.wx.xdcourseDetail.XdCourseDetailActivity;
import com.nj.baijiayun.module_course.ui.wx.xdcourseDetail.XdCourseDetailContract;
import com.nj.baijiayun.module_course.ui.wx.xdcourseDetail.XdCourseDetailPresenter_Factory;
import com.nj.baijiayun.module_course.ui.wx.xdcourselist.XdCourseListActivity;
import com.nj.baijiayun.module_main.AllCategoryActivityModule;
import com.nj.baijiayun.module_main.AllCategoryActivityModule.AllCategoryActivitySubcomponent;
import com.nj.baijiayun.module_main.AreaActivityModule;
import com.nj.baijiayun.module_main.AreaActivityModule.AreaActivitySubcomponent;
import com.nj.baijiayun.module_main.GradeAreaActivityModule;
import com.nj.baijiayun.module_main.GradeAreaActivityModule.GradeAreaActivitySubcomponent;
import com.nj.baijiayun.module_main.MainActivity;
import com.nj.baijiayun.module_main.MainActivityModule;
import com.nj.baijiayun.module_main.MainActivityModule.MainActivitySubcomponent;
import com.nj.baijiayun.module_main.SelectCourseActivityModule;
import com.nj.baijiayun.module_main.SelectCourseActivityModule.SelectCourseActivitySubcomponent;
import com.nj.baijiayun.module_main.activity.AllCategoryActivity;
import com.nj.baijiayun.module_main.activity.AreaActivity;
import com.nj.baijiayun.module_main.activity.GradeAreaActivity;
import com.nj.baijiayun.module_main.contract.AreaContract;
import com.nj.baijiayun.module_main.contract.AuditionContract;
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
import com.nj.baijiayun.module_main.fragments.CourseCalendarFragment;
import com.nj.baijiayun.module_main.fragments.CourseCenterListFragment;
import com.nj.baijiayun.module_main.fragments.CourseListFragment;
import com.nj.baijiayun.module_main.fragments.FreeOnlineCourseFragment;
import com.nj.baijiayun.module_main.fragments.FreeOnlineFragment;
import com.nj.baijiayun.module_main.fragments.FreeOnlineFragmentMembersInjector;
import com.nj.baijiayun.module_main.fragments.FreeOnlineListFragmentMembersInjector;
import com.nj.baijiayun.module_main.fragments.HomeFragment;
import com.nj.baijiayun.module_main.fragments.HomeFragmentMembersInjector;
import com.nj.baijiayun.module_main.fragments.MyCourseFragment;
import com.nj.baijiayun.module_main.fragments.OtherFragmentMembersInjector;
import com.nj.baijiayun.module_main.fragments.SelectCourseActivity;
import com.nj.baijiayun.module_main.fragments.SelectCourseFragment;
import com.nj.baijiayun.module_main.fragments.SelectCourseFragmentMembersInjector;
import com.nj.baijiayun.module_main.fragments.StudyCenterFragment;
import com.nj.baijiayun.module_main.fragments.UserCenterFragment;
import com.nj.baijiayun.module_main.fragments.XdHomeFragment;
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
import com.nj.baijiayun.module_main.presenter.freeonline.ColumnPresenterFactory;
import com.nj.baijiayun.module_main.presenter.freeonline.CourseCenterPresenterFactory;
import com.nj.baijiayun.module_main.presenter.freeonline.CoursePresenterFactory;
import com.nj.baijiayun.module_main.presenter.freeonline.FreeOnlineCoursePresenter_Factory;
import com.nj.baijiayun.module_main.presenter.freeonline.GradePresenterFactory;
import com.nj.baijiayun.module_main.presenter.freeonline.HomePresenterFactory;
import com.nj.baijiayun.module_main.presenter.freeonline.HomePresenterFactory2;
import com.nj.baijiayun.module_main.presenter.freeonline.LessonPresenterFactory;
import com.nj.baijiayun.module_main.presenter.freeonline.MainPresenterFactory;
import com.nj.baijiayun.module_main.presenter.freeonline.PresenterWithServiceFactory;
import com.nj.baijiayun.module_main.presenter.freeonline.SubjectGradePresenterFactory;
import com.nj.baijiayun.module_main.presenter.freeonline.TabPresenterFactory;
import com.nj.baijiayun.module_main.repository.ServiceFactory;
import com.nj.baijiayun.module_public.AddressEditActivityModule.AddressEditActivitySubcomponent;
import com.nj.baijiayun.module_public.AddressManagerActivityModule.AddressManagerActivitySubcomponent;
import com.nj.baijiayun.module_public.ConfirmOrderActivityModule.ConfirmOrderActivitySubcomponent;
import com.nj.baijiayun.module_public.FeedBackActivityModule.FeedBackActivitySubcomponent;
import com.nj.baijiayun.module_public.ForgetPwdActivityModule.ForgetPwdActivitySubcomponent;
import com.nj.baijiayun.module_public.HelpActivityModule;
import com.nj.baijiayun.module_public.HelpActivityModule.HelpActivitySubcomponent;
import com.nj.baijiayun.module_public.LoginByPasswordActivityModule;
import com.nj.baijiayun.module_public.LoginByPasswordActivityModule.LoginByPasswordActivitySubcomponent;
import com.nj.baijiayun.module_public.MessageActivityModule.MessageActivitySubcomponent;
import com.nj.baijiayun.module_public.MessageDetailActivityModule.MessageDetailActivitySubcomponent;
import com.nj.baijiayun.module_public.NewLoginActivityModule;
import com.nj.baijiayun.module_public.NewLoginActivityModule.NewLoginActivitySubcomponent;
import com.nj.baijiayun.module_public.SetPwdActivityModule.SetPwdActivitySubcomponent;
import com.nj.baijiayun.module_public.UserInfoActivityModule.UserInfoActivitySubcomponent;
import com.nj.baijiayun.module_public.api.ApiService;
import com.nj.baijiayun.module_public.api.ApiServiceFactory;
import com.nj.baijiayun.module_public.contract.AddressEditContract;
import com.nj.baijiayun.module_public.contract.AddressListContract;
import com.nj.baijiayun.module_public.contract.ChangePwdContract;
import com.nj.baijiayun.module_public.contract.FeedbackContract;
import com.nj.baijiayun.module_public.contract.HelpContentContract;
import com.nj.baijiayun.module_public.contract.HelpTitleContract;
import com.nj.baijiayun.module_public.contract.LoginContract;
import com.nj.baijiayun.module_public.contract.MessageClassifyContract;
import com.nj.baijiayun.module_public.contract.MessageDetailContract;
import com.nj.baijiayun.module_public.contract.PlaceholderContract;
import com.nj.baijiayun.module_public.contract.QuickLoginContract;
import com.nj.baijiayun.module_public.contract.RegisterContract;
import com.nj.baijiayun.module_public.contract.UploadPicContract;
import com.nj.baijiayun.module_public.di.ContentFragmentModule;
import com.nj.baijiayun.module_public.presenter.HelpContentPresenter_Factory;
import com.nj.baijiayun.module_public.presenter.HelpTitlePresenter_Factory;
import com.nj.baijiayun.module_public.presenter.MessageDetailPresenterFactory;
import com.nj.baijiayun.module_public.presenter.AddressEditPresenterFactory;
import com.nj.baijiayun.module_public.presenter.AddressListPresenterFactory;
import com.nj.baijiayun.module_public.presenter.ApiPresenterFactory;
import com.nj.baijiayun.module_public.presenter.AvatarPresenterFactory;
import com.nj.baijiayun.module_public.presenter.FeedbackPresenterFactory;
import com.nj.baijiayun.module_public.presenter.LoginPresenterFactory;
import com.nj.baijiayun.module_public.presenter.LoginPresenterFactory2;
import com.nj.baijiayun.module_public.presenter.MessageClassifyPresenterFactory;
import com.nj.baijiayun.module_public.presenter.PasswordPresenterFactory;
import com.nj.baijiayun.module_public.presenter.ThirdPresenterFactory;
import com.nj.baijiayun.module_public.ui.AddressEditActivity;
import com.nj.baijiayun.module_public.ui.AddressManagerActivity;
import com.nj.baijiayun.module_public.ui.ConfirmOrderActivity;
import com.nj.baijiayun.module_public.ui.FeedBackActivity;
import com.nj.baijiayun.module_public.ui.ForgetPwdActivity;
import com.nj.baijiayun.module_public.ui.HelpActivity;
import com.nj.baijiayun.module_public.ui.HelpChildFragment;
import com.nj.baijiayun.module_public.ui.LoginByPasswordActivity;
import com.nj.baijiayun.module_public.ui.MessageActivity;
import com.nj.baijiayun.module_public.ui.MessageDetailActivity;
import com.nj.baijiayun.module_public.ui.NewLoginActivity;
import com.nj.baijiayun.module_public.ui.SetPwdActivity;
import com.nj.baijiayun.module_public.ui.UserInfoActivity;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Top-level component. Its only state is the 31 builder-provider fields, and no Retrofit, service
 * or presenter is held here, so every graph below is scoped to the subcomponent that builds it.
 * Instances exist only through builder() and AppComponentBuilder.build, because the constructor is
 * private.
 */
public final class AppComponentImpl implements AppComponent {
  /**
   * Each of the 31 Provider fields from here down to orderLogisticsActivityProvider is assigned
   * once, in initialize, and is read each time activityInjectorMap runs. A field left null would
   * put a null provider into the activity map, and that activity's injection would then fail when
   * the dispatcher calls get on it.
   */
  private Provider<DemoActivitySubcomponent.Builder> commonDemoBuilderProvider;

  private Provider<ForgetPwdActivitySubcomponent.Builder> forgetPwdActivityProvider;

  private Provider<SetPwdActivitySubcomponent.Builder> setPwdActivityProvider;

  private Provider<UserInfoActivitySubcomponent.Builder> userInfoActivityProvider;

  private Provider<AddressManagerActivitySubcomponent.Builder> addressManagerActivityProvider;

  private Provider<AddressEditActivitySubcomponent.Builder> addressEditActivityProvider;

  private Provider<FeedBackActivitySubcomponent.Builder> feedBackActivityProvider;

  private Provider<ConfirmOrderActivitySubcomponent.Builder> confirmOrderActivityProvider;

  private Provider<MessageActivitySubcomponent.Builder> messageActivityProvider;

  private Provider<MessageDetailActivitySubcomponent.Builder> messageDetailActivityProvider;

  private Provider<HelpActivitySubcomponent.Builder> helpActivityProvider;

  private Provider<NewLoginActivitySubcomponent.Builder> newLoginActivityProvider;

  private Provider<LoginByPasswordActivitySubcomponent.Builder> loginByPasswordActivityProvider;

  private Provider<WxCourseDetailSubcomponent.Builder> wxCourseDetailActivityProvider;

  private Provider<CourseCenterDetailSubcomponent.Builder> courseCenterDetailActivityProvider;

  private Provider<CourseSearchSubcomponent.Builder> courseSearchActivityProvider;

  private Provider<XdCourseListSubcomponent.Builder> xdCourseListActivityProvider;

  private Provider<TeacherDetailsSubcomponent.Builder> teacherDetailsActivityProvider;

  private Provider<XdCourseDetailSubcomponent.Builder> xdCourseDetailActivityProvider;

  private Provider<SynchroCourseSubcomponent.Builder> synchroCourseActivityProvider;

  private Provider<EvalutionSubcomponent.Builder> evalutionActivityProvider;

  private Provider<CourseEvalutionSubcomponent.Builder> courseEvalutionActivityProvider;

  private Provider<CourseRecordSubcomponent.Builder> courseRecordActivityProvider;

  private Provider<MainActivitySubcomponent.Builder> mainActivityProvider;

  private Provider<SelectCourseActivitySubcomponent.Builder> selectCourseActivityProvider;

  private Provider<GradeAreaActivitySubcomponent.Builder> gradeAreaActivityProvider;

  private Provider<AreaActivitySubcomponent.Builder> areaActivityProvider;

  private Provider<AllCategoryActivitySubcomponent.Builder> allCategoryActivityProvider;

  private Provider<OrderListActivitySubcomponent.Builder> orderListActivityProvider;

  private Provider<OrderDetailActivitySubcomponent.Builder> orderDetailActivityProvider;

  private Provider<OrderLogisticsActivitySubcomponent.Builder> orderLogisticsActivityProvider;

  /**
   * Static entry point. The returned AppComponentBuilder needs application(...) before build(),
   * otherwise build throws IllegalStateException. Each call gives an independent builder, and each
   * build on it gives an independent component with its own 31 providers.
   */
  public static AppComponent.Builder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Builds a new dispatcher over a fresh 31-entry map each time it runs. injectApplication calls
   * it once, so calling inject(app) a second time replaces the app's activity injector with a
   * second dispatcher over the same provider objects.
   */
  private DispatchingAndroidInjector<Activity> activityInjector() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(activityInjectorMap());
  }

  /**
   * No receiver class has an entry, so this dispatcher finds no factory for any BroadcastReceiver.
   * It is still built because injectApplication fills all five DaggerApplication injector fields.
   */
  private DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<Class<? extends BroadcastReceiver>, Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>>emptyMap());
  }

  /**
   * Empty like the receiver dispatcher, so no ContentProvider can be injected through it. The
   * explicit type arguments on emptyMap spell out the key and value types that the dispatcher
   * factory's parameter expects.
   */
  private DispatchingAndroidInjector<ContentProvider> contentProviderInjector() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<Class<? extends ContentProvider>, Provider<AndroidInjector.Factory<? extends ContentProvider>>>emptyMap());
  }

  /**
   * Fragment here is the framework android.app.Fragment, written in full because the imports
   * bring androidx's Fragment for the activity subcomponents. Classes of any other fragment type
   * cannot be keys of this map.
   */
  private DispatchingAndroidInjector<android.app.Fragment> fragmentInjector() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>emptyMap());
  }

  /**
   * Services likewise get an empty map, so any Service that asks the app for injection finds no
   * factory here.
   */
  private DispatchingAndroidInjector<Service> serviceInjector() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>emptyMap());
  }

  // Maps each activity class to the provider of its injector builder.
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>> activityInjectorMap() {
    // newMapBuilder(31) sizes the map for the 31 put calls chained after it, so keep the number in
    // step when an activity is added or removed. The double raw cast drops each builder provider's
    // specific type so it fits the map's value type. Field values are read at call time, so this
    // must only run after initialize. Example: injecting an AreaActivity looks up
    // AreaActivity.class, finds areaActivityProvider, and its get returns a new
    // AreaActivitySubcomponentBuilder.
    return MapBuilder.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>newMapBuilder(31).put(DemoActivity.class, (Provider) ((Provider) commonDemoBuilderProvider)).put(ForgetPwdActivity.class, (Provider) ((Provider) forgetPwdActivityProvider)).put(SetPwdActivity.class, (Provider) ((Provider) setPwdActivityProvider)).put(UserInfoActivity.class, (Provider) ((Provider) userInfoActivityProvider)).put(AddressManagerActivity.class, (Provider) ((Provider) addressManagerActivityProvider)).put(AddressEditActivity.class, (Provider) ((Provider) addressEditActivityProvider)).put(FeedBackActivity.class, (Provider) ((Provider) feedBackActivityProvider)).put(ConfirmOrderActivity.class, (Provider) ((Provider) confirmOrderActivityProvider)).put(MessageActivity.class, (Provider) ((Provider) messageActivityProvider)).put(MessageDetailActivity.class, (Provider) ((Provider) messageDetailActivityProvider)).put(HelpActivity.class, (Provider) ((Provider) helpActivityProvider)).put(NewLoginActivity.class, (Provider) ((Provider) newLoginActivityProvider)).put(LoginByPasswordActivity.class, (Provider) ((Provider) loginByPasswordActivityProvider)).put(WxCourseDetailActivity.class, (Provider) ((Provider) wxCourseDetailActivityProvider)).put(CourseCenterDetailActivity.class, (Provider) ((Provider) courseCenterDetailActivityProvider)).put(CourseSearchActivity.class, (Provider) ((Provider) courseSearchActivityProvider)).put(XdCourseListActivity.class, (Provider) ((Provider) xdCourseListActivityProvider)).put(TeacherDetailsActivity.class, (Provider) ((Provider) teacherDetailsActivityProvider)).put(XdCourseDetailActivity.class, (Provider) ((Provider) xdCourseDetailActivityProvider)).put(SynchroCourseActivity.class, (Provider) ((Provider) synchroCourseActivityProvider)).put(EvalutionActivity.class, (Provider) ((Provider) evalutionActivityProvider)).put(CourseEvalutionActivity.class, (Provider) ((Provider) courseEvalutionActivityProvider)).put(CourseRecordActivity.class, (Provider) ((Provider) courseRecordActivityProvider)).put(MainActivity.class, (Provider) ((Provider) mainActivityProvider)).put(SelectCourseActivity.class, (Provider) ((Provider) selectCourseActivityProvider)).put(GradeAreaActivity.class, (Provider) ((Provider) gradeAreaActivityProvider)).put(AreaActivity.class, (Provider) ((Provider) areaActivityProvider)).put(AllCategoryActivity.class, (Provider) ((Provider) allCategoryActivityProvider)).put(OrderListActivity.class, (Provider) ((Provider) orderListActivityProvider)).put(OrderDetailActivity.class, (Provider) ((Provider) orderDetailActivityProvider)).put(OrderLogisticsActivity.class, (Provider) ((Provider) orderLogisticsActivityProvider)).build();
  }

  /**
   * Runs once, from the constructor. None of the 31 anonymous providers is wrapped in DoubleCheck,
   * so each get returns a new builder. Two open screens of the same activity class therefore get
   * two builders and two separate subcomponents, each with its own cached Retrofit, service and
   * presenter.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponentBuilder builder) {
    // The dispatcher calls get once for each DemoActivity it injects. The new DemoActivityBuilder
    // is then seeded and built, which keeps that activity's graph apart from any other Demo
    // screen.
    this.commonDemoBuilderProvider = new Provider<DemoActivitySubcomponent.Builder>() {
      @Override
      public DemoActivitySubcomponent.Builder get() {
        return new DemoActivityBuilder();
      }
    };
    this.forgetPwdActivityProvider = new Provider<ForgetPwdActivitySubcomponent.Builder>() {
      @Override
      public ForgetPwdActivitySubcomponent.Builder get() {
        return new ForgetPwdActivitySubcomponentBuilder();
      }
    };
    this.setPwdActivityProvider = new Provider<SetPwdActivitySubcomponent.Builder>() {
      @Override
      public SetPwdActivitySubcomponent.Builder get() {
        return new SetPwdActivitySubcomponentBuilder();
      }
    };
    this.userInfoActivityProvider = new Provider<UserInfoActivitySubcomponent.Builder>() {
      @Override
      public UserInfoActivitySubcomponent.Builder get() {
        return new UserInfoActivitySubcomponentBuilder();
      }
    };
    this.addressManagerActivityProvider = new Provider<AddressManagerActivitySubcomponent.Builder>() {
      @Override
      public AddressManagerActivitySubcomponent.Builder get() {
        return new AddressManagerActivitySubcomponentBuilder();
      }
    };
    this.addressEditActivityProvider = new Provider<AddressEditActivitySubcomponent.Builder>() {
      @Override
      public AddressEditActivitySubcomponent.Builder get() {
        return new AddressEditActivitySubcomponentBuilder();
      }
    };
    this.feedBackActivityProvider = new Provider<FeedBackActivitySubcomponent.Builder>() {
      @Override
      public FeedBackActivitySubcomponent.Builder get() {
        return new FeedBackActivitySubcomponentBuilder();
      }
    };
    this.confirmOrderActivityProvider = new Provider<ConfirmOrderActivitySubcomponent.Builder>() {
      @Override
      public ConfirmOrderActivitySubcomponent.Builder get() {
        return new ConfirmOrderActivitySubcomponentBuilder();
      }
    };
    this.messageActivityProvider = new Provider<MessageActivitySubcomponent.Builder>() {
      @Override
      public MessageActivitySubcomponent.Builder get() {
        return new MessageActivitySubcomponentBuilder();
      }
    };
    this.messageDetailActivityProvider = new Provider<MessageDetailActivitySubcomponent.Builder>() {
      @Override
      public MessageDetailActivitySubcomponent.Builder get() {
        return new MessageDetailActivitySubcomponentBuilder();
      }
    };
    // HelpActivity's builder leads to a subcomponent that owns its own HelpChildFragment builder
    // provider. A fresh builder per get therefore also means a fresh fragment map for each help
    // screen.
    this.helpActivityProvider = new Provider<HelpActivitySubcomponent.Builder>() {
      @Override
      public HelpActivitySubcomponent.Builder get() {
        return new HelpActivitySubcomponentBuilder();
      }
    };
    this.newLoginActivityProvider = new Provider<NewLoginActivitySubcomponent.Builder>() {
      @Override
      public NewLoginActivitySubcomponent.Builder get() {
        return new NewLoginActivitySubcomponentBuilder();
      }
    };
    this.loginByPasswordActivityProvider = new Provider<LoginByPasswordActivitySubcomponent.Builder>() {
      @Override
      public LoginByPasswordActivitySubcomponent.Builder get() {
        return new LoginByPasswordActivitySubcomponentBuilder();
      }
    };
    // WxCourseDetailActivityBuilder, unlike the module_public builders above, keeps the seeded
    // activity in a field named seedInstance. The subcomponent reads that field to derive the
    // course id.
    this.wxCourseDetailActivityProvider = new Provider<WxCourseDetailSubcomponent.Builder>() {
      @Override
      public WxCourseDetailSubcomponent.Builder get() {
        return new WxCourseDetailActivityBuilder();
      }
    };
    this.courseCenterDetailActivityProvider = new Provider<CourseCenterDetailSubcomponent.Builder>() {
      @Override
      public CourseCenterDetailSubcomponent.Builder get() {
        return new CourseCenterDetailActivityBuilder();
      }
    };
    this.courseSearchActivityProvider = new Provider<CourseSearchSubcomponent.Builder>() {
      @Override
      public CourseSearchSubcomponent.Builder get() {
        return new CourseSearchActivityBuilder();
      }
    };
    this.xdCourseListActivityProvider = new Provider<XdCourseListSubcomponent.Builder>() {
      @Override
      public XdCourseListSubcomponent.Builder get() {
        return new XdCourseListActivityBuilder();
      }
    };
    this.teacherDetailsActivityProvider = new Provider<TeacherDetailsSubcomponent.Builder>() {
      @Override
      public TeacherDetailsSubcomponent.Builder get() {
        return new TeacherDetailsActivityBuilder();
      }
    };
    this.xdCourseDetailActivityProvider = new Provider<XdCourseDetailSubcomponent.Builder>() {
      @Override
      public XdCourseDetailSubcomponent.Builder get() {
        return new XdCourseDetailActivityBuilder();
      }
    };
    this.synchroCourseActivityProvider = new Provider<SynchroCourseSubcomponent.Builder>() {
      @Override
      public SynchroCourseSubcomponent.Builder get() {
        return new SynchroCourseActivityBuilder();
      }
    };
    this.evalutionActivityProvider = new Provider<EvalutionSubcomponent.Builder>() {
      @Override
      public EvalutionSubcomponent.Builder get() {
        return new EvalutionActivityBuilder();
      }
    };
    this.courseEvalutionActivityProvider = new Provider<CourseEvalutionSubcomponent.Builder>() {
      @Override
      public CourseEvalutionSubcomponent.Builder get() {
        return new CourseEvalutionActivityBuilder();
      }
    };
    this.courseRecordActivityProvider = new Provider<CourseRecordSubcomponent.Builder>() {
      @Override
      public CourseRecordSubcomponent.Builder get() {
        return new CourseRecordActivityBuilder();
      }
    };
    // Main's builder leads to MainActivitySubcomponentImpl, whose MainScopeSubcomponent superclass
    // sets up Retrofit, both ApiService providers and the eleven fragment builder providers before
    // the subclass runs.
    this.mainActivityProvider = new Provider<MainActivitySubcomponent.Builder>() {
      @Override
      public MainActivitySubcomponent.Builder get() {
        return new MainActivityBuilder();
      }
    };
    this.selectCourseActivityProvider = new Provider<SelectCourseActivitySubcomponent.Builder>() {
      @Override
      public SelectCourseActivitySubcomponent.Builder get() {
        return new SelectCourseActivityBuilder();
      }
    };
    this.gradeAreaActivityProvider = new Provider<GradeAreaActivitySubcomponent.Builder>() {
      @Override
      public GradeAreaActivitySubcomponent.Builder get() {
        return new GradeAreaActivityBuilder();
      }
    };
    // Area's subcomponent also extends MainScopeSubcomponent, so each area screen carries its own
    // copy of the eleven fragment builders and of both ApiService providers.
    this.areaActivityProvider = new Provider<AreaActivitySubcomponent.Builder>() {
      @Override
      public AreaActivitySubcomponent.Builder get() {
        return new AreaActivitySubcomponentBuilder();
      }
    };
    this.allCategoryActivityProvider = new Provider<AllCategoryActivitySubcomponent.Builder>() {
      @Override
      public AllCategoryActivitySubcomponent.Builder get() {
        return new AllCategoryActivityBuilder();
      }
    };
    // The three order screens each get their own builder here. OrderListActivity's subcomponent
    // creates an OrderService for its fragments but gives the activity itself an uncached
    // presenter from BaseInjectableFactory.
    this.orderListActivityProvider = new Provider<OrderListActivitySubcomponent.Builder>() {
      @Override
      public OrderListActivitySubcomponent.Builder get() {
        return new OrderListActivityBuilder();
      }
    };
    this.orderDetailActivityProvider = new Provider<OrderDetailActivitySubcomponent.Builder>() {
      @Override
      public OrderDetailActivitySubcomponent.Builder get() {
        return new OrderDetailActivityBuilder();
      }
    };
    this.orderLogisticsActivityProvider = new Provider<OrderLogisticsActivitySubcomponent.Builder>() {
      @Override
      public OrderLogisticsActivitySubcomponent.Builder get() {
        return new OrderLogisticsActivityBuilder();
      }
    };
  }

  /**
   * Public injection point named by AppComponent. It hands off to injectApplication and drops the
   * returned app, which is the same object it was given.
   */
  @Override
  public void inject(BjyApp app) {
    injectApplication(app);
  }

  /**
   * Fills DaggerApplication's five injector fields through DaggerApplication_MembersInjector, in
   * the order activity, receiver, fragment, service, content provider. Each dispatcher is built at
   * this moment, so the activity map captures the provider fields as they stand after initialize.
   */
  private BjyApp injectApplication(BjyApp app) {
    DaggerApplication_MembersInjector.injectActivityInjector(app, activityInjector());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(app, broadcastReceiverInjector());
    DaggerApplication_MembersInjector.injectFragmentInjector(app, fragmentInjector());
    DaggerApplication_MembersInjector.injectServiceInjector(app, serviceInjector());
    DaggerApplication_MembersInjector.injectContentProviderInjector(app, contentProviderInjector());
    // Marking the app as injected comes last, after all five injector fields hold their
    // dispatchers, so code that checks the mark finds them already stored.
    DaggerApplication_MembersInjector.injectSetInjected(app);
    return app;
  }

  /**
   * Private, so every build goes through AppComponentBuilder, which rejects a missing Application
   * first. initialize must finish here before inject(app) is possible, otherwise
   * activityInjectorMap would read null provider fields.
   */
  private AppComponentImpl(AppComponentBuilder builder) {
    initialize(builder);

  }

  /**
   * One-shot builder for an OrderLogisticsActivity graph. dagger.android's
   * AndroidInjector.Builder.create calls seedInstance and then build, so the null check in build
   * passes in normal use. Calling build without seeding throws IllegalStateException.
   */
  private final class OrderLogisticsActivityBuilder
      extends OrderLogisticsActivitySubcomponent.Builder {
    private OrderLogisticsActivity seededActivity;

    @Override
    public OrderLogisticsActivitySubcomponent build() {
      // Example: build on a fresh builder throws with the message
      // "com.baijiayun.module_order.ui.orderlogistics.OrderLogisticsActivity must be set", which
      // is built from the class's canonical name.
      if (seededActivity == null) {
        throw new IllegalStateException(OrderLogisticsActivity.class.getCanonicalName() + " must be set");
      }
      return new OrderLogisticsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OrderLogisticsActivity activity) {
      // checkNotNull throws NullPointerException for a null activity, so after a successful call
      // the builder never holds a null seed. A second call replaces the first seed.
      this.seededActivity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Each build call constructs a new OrderDetailActivitySubcomponentImpl. Building twice from one
   * seeded builder therefore yields two graphs, each with its own cached Retrofit, OrderService
   * and presenter.
   */
  private final class OrderDetailActivityBuilder
      extends OrderDetailActivitySubcomponent.Builder {
    private OrderDetailActivity seededActivity;

    @Override
    public OrderDetailActivitySubcomponent build() {
      if (seededActivity == null) {
        throw new IllegalStateException(OrderDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new OrderDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OrderDetailActivity activity) {
      this.seededActivity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Seed holder for OrderListActivity. The subcomponent it builds gives the activity a presenter
   * from BaseInjectableFactory and keeps its OrderService for the list fragments.
   */
  private final class OrderListActivityBuilder
      extends OrderListActivitySubcomponent.Builder {
    private OrderListActivity seededActivity;

    @Override
    public OrderListActivitySubcomponent build() {
      if (seededActivity == null) {
        throw new IllegalStateException(OrderListActivity.class.getCanonicalName() + " must be set");
      }
      return new OrderListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OrderListActivity activity) {
      this.seededActivity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Builder for AllCategoryActivity. Building it runs the MainScopeSubcomponent constructor first
   * and AllCategory's own presenter setup second, so build does more work here than in the
   * module_public builders.
   */
  private final class AllCategoryActivityBuilder
      extends AllCategoryActivitySubcomponent.Builder {
    private AllCategoryActivity seededActivity;

    @Override
    public AllCategoryActivitySubcomponent build() {
      if (seededActivity == null) {
        throw new IllegalStateException(AllCategoryActivity.class.getCanonicalName() + " must be set");
      }
      return new AllCategoryActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AllCategoryActivity activity) {
      this.seededActivity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Named with a Subcomponent suffix, unlike most builders here. areaActivityProvider returns this
   * class, as the module_public providers likewise return their XxxActivitySubcomponentBuilder.
   */
  private final class AreaActivitySubcomponentBuilder
      extends AreaActivitySubcomponent.Builder {
    private AreaActivity seededActivity;

    @Override
    public AreaActivitySubcomponent build() {
      if (seededActivity == null) {
        throw new IllegalStateException(AreaActivity.class.getCanonicalName() + " must be set");
      }
      return new AreaActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AreaActivity activity) {
      this.seededActivity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * GradeArea builder. Its subcomponent extends MainScopeSubcomponent and adds a GradePresenter
   * built on the shared module_main ApiService provider.
   */
  private final class GradeAreaActivityBuilder
      extends GradeAreaActivitySubcomponent.Builder {
    private GradeAreaActivity seededActivity;

    @Override
    public GradeAreaActivitySubcomponent build() {
      if (seededActivity == null) {
        throw new IllegalStateException(GradeAreaActivity.class.getCanonicalName() + " must be set");
      }
      return new GradeAreaActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GradeAreaActivity activity) {
      this.seededActivity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * build returns SelectCourseSubcomponentImpl. That class name drops the word Activity that its
   * sibling subcomponents keep, so search for it under that name when tracing SelectCourseActivity
   * injection.
   */
  private final class SelectCourseActivityBuilder
      extends SelectCourseActivitySubcomponent.Builder {
    private SelectCourseActivity seededActivity;

    @Override
    public SelectCourseActivitySubcomponent build() {
      if (seededActivity == null) {
        throw new IllegalStateException(SelectCourseActivity.class.getCanonicalName() + " must be set");
      }
      return new SelectCourseSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SelectCourseActivity activity) {
      this.seededActivity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * MainActivity builder. MainActivitySubcomponentImpl adds no fields of its own, so everything
   * built from here comes from MainScopeSubcomponent's constructor.
   */
  private final class MainActivityBuilder
      extends MainActivitySubcomponent.Builder {
    private MainActivity seededActivity;

    @Override
    public MainActivitySubcomponent build() {
      if (seededActivity == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity activity) {
      this.seededActivity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Seed holder for CourseRecordActivity. build yields CourseRecordActivitySubcomponentImpl, which
   * builds its own Retrofit and CourseService chain.
   */
  private final class CourseRecordActivityBuilder
      extends CourseRecordSubcomponent.Builder {
    private CourseRecordActivity seededActivity;

    @Override
    public CourseRecordSubcomponent build() {
      if (seededActivity == null) {
        throw new IllegalStateException(CourseRecordActivity.class.getCanonicalName() + " must be set");
      }
      return new CourseRecordActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CourseRecordActivity activity) {
      this.seededActivity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Static, unlike the other builders, because builder() is static and has no AppComponentImpl
   * instance to attach an inner class to. The other builders are inner classes because they
   * construct inner subcomponents, and those need the enclosing component.
   */
  private static final class AppComponentBuilder implements AppComponent.Builder {
    private Application application;

    @Override
    public AppComponentBuilder application(Application application) {
      // A null Application fails here with NullPointerException. Returning this allows
      // builder().application(app).build() as one chain.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Example: builder().build() without application(...) throws IllegalStateException with the
      // message "android.app.Application must be set".
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new AppComponentImpl(this);
    }
  }


  /**
   * module_public builders keep the seed in a field named activity, while the course builders use
   * seedInstance and the order and module_main builders use seededActivity. Code that reads a
   * builder field must use the name its own builder declares.
   */
  private final class ForgetPwdActivitySubcomponentBuilder
          extends ForgetPwdActivitySubcomponent.Builder {
    private ForgetPwdActivity activity;

    @Override
    public ForgetPwdActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(ForgetPwdActivity.class.getCanonicalName() + " must be set");
      }
      return new ForgetPwdActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ForgetPwdActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Graph for one ForgetPwdActivity: Retrofit, then module_public ApiService, then
   * PasswordPresenterFactory, then a cached ChangePwdPresenter. Each field is set once by
   * initialize and read by injectForgetPwdActivity.
   */
  private final class ForgetPwdActivitySubcomponentImpl implements ForgetPwdActivitySubcomponent {
    private Provider<Retrofit> retrofitProvider;

    private Provider<ApiService> forgetPwdRepositoryProvider;

    private PasswordPresenterFactory forgetPwdModule;

    private Provider<ChangePwdContract.ChangePwdPresenter> presenterProvider;

    private ForgetPwdActivitySubcomponentImpl(ForgetPwdActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    private void initialize(ForgetPwdActivitySubcomponentBuilder builder) {
      // Each subcomponent instance builds its own chain from ApiModuleProvideFactory.getInstance(). No
      // provider field here is shared with another subcomponent.
      this.retrofitProvider = DoubleCheck.provider(ApiModuleProvideFactory.getInstance());
      // Takes retrofitProvider, the DoubleCheck wrapper, rather than the raw factory. The service
      // is therefore built on the single Retrofit cached by this subcomponent.
      this.forgetPwdRepositoryProvider =
          DoubleCheck.provider(ApiServiceFactory.create(retrofitProvider));
      this.forgetPwdModule = PasswordPresenterFactory.create(forgetPwdRepositoryProvider);
      // The raw cast lets PasswordPresenterFactory be wrapped as a Provider<ChangePwdPresenter>,
      // and nothing at compile time ties the factory's output to that type. DoubleCheck then calls
      // the factory at most once, so repeated injections through this subcomponent reuse one
      // presenter.
      this.presenterProvider = DoubleCheck.provider((Provider) forgetPwdModule);
    }

    /**
     * ForgetPwd has no fragment entries. A support fragment inside this activity that asks for
     * injection finds no factory in the empty map.
     */
    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap());
    }

    @Override
    public void inject(ForgetPwdActivity activity) {
      injectForgetPwdActivity(activity);
    }

    /**
     * Sets the presenter and the fragment injector through BaseAppActivityMembersInjector, then
     * returns the same instance it was given. presenterProvider.get() is called once for each
     * inject.
     */
    private ForgetPwdActivity injectForgetPwdActivity(ForgetPwdActivity instance) {
      BaseAppActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
      BaseAppActivityMembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      return instance;
    }
  }

  /**
   * Seed holder for AddressEditActivity. A missing seed fails in build, and a null seed fails
   * earlier, in seedInstance.
   */
  private final class AddressEditActivitySubcomponentBuilder
          extends AddressEditActivitySubcomponent.Builder {
    private AddressEditActivity activity;

    @Override
    public AddressEditActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(
            AddressEditActivity.class.getCanonicalName() + " must be set");
      }
      return new AddressEditActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AddressEditActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * The Demo graph starts from the seeded activity rather than from Retrofit. Two strings are
   * derived from the activity and passed to the presenter factory, and no service is involved.
   */
  private final class DemoActivitySubcomponentImpl implements DemoActivitySubcomponent {
    private Provider<DemoActivity> demoActivityProvider;

    private Provider<String> nameProvider;

    private Provider<String> descriptionProvider;

    private DemoPresenterFactory demoModule;

    private Provider<DemoContract.Presenter> presenterProvider;

    private DemoActivitySubcomponentImpl(DemoActivityBuilder builder) {

      initialize(builder);
    }

    private void initialize(DemoActivityBuilder builder) {
      // builder.activity is non-null because DemoActivityBuilder.build checked it. InstanceFactory
      // returns that same activity on every get, so both string factories see one activity.
      this.demoActivityProvider = InstanceFactory.create(builder.activity);
      // nameProvider is built from FirstCodeFactory and descriptionProvider from
      // SecondCodeFactory. DemoPresenterFactory takes them in that order (firstCode, secondCode),
      // so swapping either pair changes which string the presenter gets first.
      this.nameProvider = DoubleCheck.provider(FirstCodeFactory.create(demoActivityProvider));
      this.descriptionProvider = DoubleCheck.provider(SecondCodeFactory.create(demoActivityProvider));
      // Argument order is (firstCode, secondCode), giving "11299". Both are Provider<String>, so
      // the compiler will not catch a swap.
      this.demoModule = DemoPresenterFactory.create(nameProvider, descriptionProvider);
      // Cached, so the presenter, and through it both strings, are produced at most once per Demo
      // subcomponent.
      this.presenterProvider = DoubleCheck.provider((Provider) demoModule);
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap());
    }

    @Override
    public void inject(DemoActivity activity) {
      injectDemoActivity(activity);
    }

    /**
     * Stores the cached presenter, then an empty fragment dispatcher, and returns the same
     * instance it was passed.
     */
    private DemoActivity injectDemoActivity(DemoActivity instance) {
      BaseAppActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
      BaseAppActivityMembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      return instance;
    }
  }

  /**
   * Its field is named activity, and DemoActivitySubcomponentImpl.initialize reads
   * builder.activity directly, so renaming the field means changing that read as well.
   */
  private final class DemoActivityBuilder extends DemoActivitySubcomponent.Builder {
    private DemoActivity activity;

    @Override
    public DemoActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(DemoActivity.class.getCanonicalName() + " must be set");
      }
      return new DemoActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DemoActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * FeedBack builder. Each build makes a FeedBackActivitySubcomponentImpl with its own Retrofit
   * and ApiService caches.
   */
  private final class FeedBackActivitySubcomponentBuilder
          extends FeedBackActivitySubcomponent.Builder {
    private FeedBackActivity activity;

    @Override
    public FeedBackActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(FeedBackActivity.class.getCanonicalName() + " must be set");
      }
      return new FeedBackActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FeedBackActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Feedback graph: Retrofit into ApiService into FeedbackPresenterFactory, with the resulting
   * FeedbackPresenter cached for the life of this subcomponent.
   */
  private final class FeedBackActivitySubcomponentImpl implements FeedBackActivitySubcomponent {
    private Provider<Retrofit> retrofitProvider;

    private Provider<ApiService> repositoryProvider;

    private FeedbackPresenterFactory feedBackModule;

    private Provider<FeedbackContract.FeedbackPresenter> presenterProvider;

    private FeedBackActivitySubcomponentImpl(FeedBackActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Assignment order follows the dependencies. Each create call receives the field set on the
     * line before it, so moving a line above its input would hand that call null.
     */
    private void initialize(FeedBackActivitySubcomponentBuilder builder) {
      this.retrofitProvider = DoubleCheck.provider(ApiModuleProvideFactory.getInstance());
      this.repositoryProvider =
          DoubleCheck.provider(ApiServiceFactory.create(retrofitProvider));
      this.feedBackModule = FeedbackPresenterFactory.create(repositoryProvider);
      this.presenterProvider = DoubleCheck.provider((Provider) feedBackModule);
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap());
    }

    @Override
    public void inject(FeedBackActivity activity) {
      injectFeedBackActivity(activity);
    }

    /**
     * presenterProvider.get returns the cached FeedbackPresenter. The fragment dispatcher is
     * rebuilt on each call and has no entries.
     */
    private FeedBackActivity injectFeedBackActivity(FeedBackActivity instance) {
      BaseAppActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
      BaseAppActivityMembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      return instance;
    }
  }

  /**
   * Address-edit graph, with the same Retrofit, ApiService, presenter shape as the other
   * module_public screens. The presenter type is AddressEditContract.AddressEditPresenter.
   */
  private final class AddressEditActivitySubcomponentImpl
          implements AddressEditActivitySubcomponent {
    private Provider<Retrofit> retrofitProvider;

    private Provider<ApiService> repositoryProvider;

    private AddressEditPresenterFactory addressEditModule;

    private Provider<AddressEditContract.AddressEditPresenter> presenterProvider;

    private AddressEditActivitySubcomponentImpl(AddressEditActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Example of the caching: the first injection calls the presenter factory once, and a second
     * inject through this same subcomponent gets that same AddressEditPresenter. A new
     * address-edit screen gets a new subcomponent and so a new presenter.
     */
    private void initialize(AddressEditActivitySubcomponentBuilder builder) {
      this.retrofitProvider = DoubleCheck.provider(ApiModuleProvideFactory.getInstance());
      this.repositoryProvider =
          DoubleCheck.provider(ApiServiceFactory.create(retrofitProvider));
      this.addressEditModule = AddressEditPresenterFactory.create(repositoryProvider);
      this.presenterProvider = DoubleCheck.provider((Provider) addressEditModule);
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap());
    }

    @Override
    public void inject(AddressEditActivity activity) {
      injectAddressEditActivity(activity);
    }

    private AddressEditActivity injectAddressEditActivity(AddressEditActivity instance) {
      BaseAppActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
      BaseAppActivityMembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      return instance;
    }
  }

  /**
   * Seed holder for AddressManagerActivity. The exception message uses the canonical class name,
   * so it names the exact activity type whose seed was missing.
   */
  private final class AddressManagerActivitySubcomponentBuilder
          extends AddressManagerActivitySubcomponent.Builder {
    private AddressManagerActivity activity;

    @Override
    public AddressManagerActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(
            AddressManagerActivity.class.getCanonicalName() + " must be set");
      }
      return new AddressManagerActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AddressManagerActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Address-manager chain. The presenter comes from AddressListPresenterFactory, so the injected
   * type is AddressListContract.AddressListPresenter.
   */
  private final class AddressManagerActivitySubcomponentImpl
          implements AddressManagerActivitySubcomponent {
    private Provider<Retrofit> retrofitProvider;

    private Provider<ApiService> repositoryProvider;

    private AddressListPresenterFactory addressManagerModule;

    private Provider<AddressListContract.AddressListPresenter> presenterProvider;

    private AddressManagerActivitySubcomponentImpl(
            AddressManagerActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Same four-step chain as the other module_public screens. The field named
     * addressManagerModule holds a presenter factory, AddressListPresenterFactory, not a module
     * object.
     */
    private void initialize(AddressManagerActivitySubcomponentBuilder builder) {
      this.retrofitProvider = DoubleCheck.provider(ApiModuleProvideFactory.getInstance());
      this.repositoryProvider =
          DoubleCheck.provider(ApiServiceFactory.create(retrofitProvider));
      this.addressManagerModule = AddressListPresenterFactory.create(repositoryProvider);
      this.presenterProvider = DoubleCheck.provider((Provider) addressManagerModule);
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap());
    }

    @Override
    public void inject(AddressManagerActivity activity) {
      injectAddressManagerActivity(activity);
    }

    /**
     * Injects the cached list presenter, then an empty support-fragment dispatcher, in that order.
     */
    private AddressManagerActivity injectAddressManagerActivity(AddressManagerActivity instance) {
      BaseAppActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
      BaseAppActivityMembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      return instance;
    }
  }

  /**
   * UserInfo builder. build fails with IllegalStateException if seedInstance never ran, for
   * example when build is called directly instead of through dagger.android's create.
   */
  private final class UserInfoActivitySubcomponentBuilder
          extends UserInfoActivitySubcomponent.Builder {
    private UserInfoActivity activity;

    @Override
    public UserInfoActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(
            UserInfoActivity.class.getCanonicalName() + " must be set");
      }
      return new UserInfoActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UserInfoActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * User-info chain. The presenter comes from AvatarPresenterFactory, so the injected type is
   * UploadPicContract.UploadPicPresenter.
   */
  private final class UserInfoActivitySubcomponentImpl implements UserInfoActivitySubcomponent {
    private Provider<Retrofit> retrofitProvider;

    private Provider<ApiService> repositoryProvider;

    private AvatarPresenterFactory userInfoModule;

    private Provider<UploadPicContract.UploadPicPresenter> presenterProvider;

    private UserInfoActivitySubcomponentImpl(UserInfoActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * userInfoModule holds AvatarPresenterFactory. It receives repositoryProvider, which is
     * already cached, so the avatar presenter and any other ApiService consumer in this
     * subcomponent share one service.
     */
    private void initialize(UserInfoActivitySubcomponentBuilder builder) {
      this.retrofitProvider = DoubleCheck.provider(ApiModuleProvideFactory.getInstance());
      this.repositoryProvider =
          DoubleCheck.provider(ApiServiceFactory.create(retrofitProvider));
      this.userInfoModule = AvatarPresenterFactory.create(repositoryProvider);
      this.presenterProvider = DoubleCheck.provider((Provider) userInfoModule);
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap());
    }

    @Override
    public void inject(UserInfoActivity activity) {
      injectUserInfoActivity(activity);
    }

    /**
     * One get per injection. Because presenterProvider is a DoubleCheck, injecting the same
     * activity again through this subcomponent stores the same presenter again.
     */
    private UserInfoActivity injectUserInfoActivity(UserInfoActivity instance) {
      BaseAppActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
      BaseAppActivityMembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      return instance;
    }
  }

  private final class SetPwdActivitySubcomponentBuilder
          extends SetPwdActivitySubcomponent.Builder {
    private SetPwdActivity activity;

    @Override
    public SetPwdActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(SetPwdActivity.class.getCanonicalName() + " must be set");
      }
      return new SetPwdActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SetPwdActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Set-password chain, ending in ThirdPresenterFactory. The fields are set once per subcomponent
   * instance.
   */
  private final class SetPwdActivitySubcomponentImpl implements SetPwdActivitySubcomponent {
    private Provider<Retrofit> retrofitProvider;

    private Provider<ApiService> repositoryProvider;

    private ThirdPresenterFactory setPwdModule;

    /**
     * ThirdPresenterFactory's output is stored as RegisterContract.RegisterPresenter, and that is
     * the presenter type SetPwdActivity receives.
     */
    private Provider<RegisterContract.RegisterPresenter> presenterProvider;

    private SetPwdActivitySubcomponentImpl(SetPwdActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Four assignments in dependency order: Retrofit, ApiService, ThirdPresenterFactory, cached
     * presenter. A create call placed before its input's assignment would capture null.
     */
    private void initialize(SetPwdActivitySubcomponentBuilder builder) {
      this.retrofitProvider = DoubleCheck.provider(ApiModuleProvideFactory.getInstance());
      this.repositoryProvider =
          DoubleCheck.provider(ApiServiceFactory.create(retrofitProvider));
      this.setPwdModule = ThirdPresenterFactory.create(repositoryProvider);
      this.presenterProvider = DoubleCheck.provider((Provider) setPwdModule);
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap());
    }

    @Override
    public void inject(SetPwdActivity activity) {
      injectSetPwdActivity(activity);
    }

    private SetPwdActivity injectSetPwdActivity(SetPwdActivity instance) {
      BaseAppActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
      BaseAppActivityMembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      return instance;
    }
  }

  private final class MessageActivitySubcomponentBuilder
          extends MessageActivitySubcomponent.Builder {
    private MessageActivity activity;

    @Override
    public MessageActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(MessageActivity.class.getCanonicalName() + " must be set");
      }
      return new MessageActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MessageActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Message chain. The presenter comes from MessageClassifyPresenterFactory, so the injected type
   * is MessageClassifyContract.MessageClassifyPresenter.
   */
  private final class MessageActivitySubcomponentImpl implements MessageActivitySubcomponent {
    private Provider<Retrofit> retrofitProvider;

    private Provider<ApiService> repositoryProvider;

    private MessageClassifyPresenterFactory messageModule;

    private Provider<MessageClassifyContract.MessageClassifyPresenter> presenterProvider;

    private MessageActivitySubcomponentImpl(MessageActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * messageModule is MessageClassifyPresenterFactory, fed by the cached ApiService. The raw cast
     * on the next line wraps it as a provider of MessageClassifyPresenter without a compile-time
     * type check.
     */
    private void initialize(MessageActivitySubcomponentBuilder builder) {
      this.retrofitProvider = DoubleCheck.provider(ApiModuleProvideFactory.getInstance());
      this.repositoryProvider =
          DoubleCheck.provider(ApiServiceFactory.create(retrofitProvider));
      this.messageModule = MessageClassifyPresenterFactory.create(repositoryProvider);
      this.presenterProvider = DoubleCheck.provider((Provider) messageModule);
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap());
    }

    @Override
    public void inject(MessageActivity activity) {
      injectMessageActivity(activity);
    }

    /**
     * Presenter first, then the empty fragment dispatcher. Both come from this subcomponent, so a
     * message screen never sees another screen's presenter.
     */
    private MessageActivity injectMessageActivity(MessageActivity instance) {
      BaseAppActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
      BaseAppActivityMembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      return instance;
    }
  }

  private final class MessageDetailActivitySubcomponentBuilder
          extends MessageDetailActivitySubcomponent.Builder {
    private MessageDetailActivity activity;

    @Override
    public MessageDetailActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(
            MessageDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new MessageDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MessageDetailActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Message-detail graph: MessageDetailPresenterFactory over this subcomponent's ApiService. The
   * detail presenter is cached for the life of the subcomponent.
   */
  private final class MessageDetailActivitySubcomponentImpl
          implements MessageDetailActivitySubcomponent {
    private Provider<Retrofit> retrofitProvider;

    private Provider<ApiService> repositoryProvider;

    private MessageDetailPresenterFactory messageDetailModule;

    private Provider<MessageDetailContract.MessageDetailPresenter> presenterProvider;

    private MessageDetailActivitySubcomponentImpl(
            MessageDetailActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Retrofit, service, factory, cache, in that order. Each step reads only the field assigned
     * just before it.
     */
    private void initialize(MessageDetailActivitySubcomponentBuilder builder) {
      this.retrofitProvider = DoubleCheck.provider(ApiModuleProvideFactory.getInstance());
      this.repositoryProvider =
          DoubleCheck.provider(ApiServiceFactory.create(retrofitProvider));
      this.messageDetailModule = MessageDetailPresenterFactory.create(repositoryProvider);
      this.presenterProvider = DoubleCheck.provider((Provider) messageDetailModule);
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap());
    }

    @Override
    public void inject(MessageDetailActivity activity) {
      injectMessageDetailActivity(activity);
    }

    private MessageDetailActivity injectMessageDetailActivity(MessageDetailActivity instance) {
      BaseAppActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
      BaseAppActivityMembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      return instance;
    }
  }

  /**
   * Help builder. Its subcomponent is the only module_public one with a non-empty fragment map,
   * keyed by HelpChildFragment.
   */
  private final class HelpActivitySubcomponentBuilder
          extends HelpActivitySubcomponent.Builder {
    private HelpActivity activity;

    @Override
    public HelpActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(HelpActivity.class.getCanonicalName() + " must be set");
      }
      return new HelpActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HelpActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  private final class ConfirmOrderActivitySubcomponentBuilder
          extends ConfirmOrderActivitySubcomponent.Builder {
    private ConfirmOrderActivity activity;

    @Override
    public ConfirmOrderActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(
            ConfirmOrderActivity.class.getCanonicalName() + " must be set");
      }
      return new ConfirmOrderActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ConfirmOrderActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Confirm-order chain, ending in ApiPresenterFactory. The fields are set once per
   * subcomponent instance.
   */
  private final class ConfirmOrderActivitySubcomponentImpl
          implements ConfirmOrderActivitySubcomponent {
    private Provider<Retrofit> retrofitProvider;

    private Provider<ApiService> repositoryProvider;

    private ApiPresenterFactory confirmOrderModule;

    /**
     * ApiPresenterFactory's output is typed here as PlaceholderContract.PlaceholderPresenter, and
     * that is the presenter ConfirmOrderActivity receives.
     */
    private Provider<PlaceholderContract.PlaceholderPresenter> presenterProvider;

    private ConfirmOrderActivitySubcomponentImpl(ConfirmOrderActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Same dependency order as the other module_public graphs. The Retrofit and ApiService caches
     * belong to this confirm-order subcomponent alone.
     */
    private void initialize(ConfirmOrderActivitySubcomponentBuilder builder) {
      this.retrofitProvider = DoubleCheck.provider(ApiModuleProvideFactory.getInstance());
      this.repositoryProvider =
          DoubleCheck.provider(ApiServiceFactory.create(retrofitProvider));
      this.confirmOrderModule = ApiPresenterFactory.create(repositoryProvider);
      this.presenterProvider = DoubleCheck.provider((Provider) confirmOrderModule);
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap());
    }

    @Override
    public void inject(ConfirmOrderActivity activity) {
      injectConfirmOrderActivity(activity);
    }

    private ConfirmOrderActivity injectConfirmOrderActivity(ConfirmOrderActivity instance) {
      BaseAppActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
      BaseAppActivityMembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      return instance;
    }
  }

  /**
   * Object graph for one SynchroCourseActivity. Every instance builds its own Retrofit,
   * CourseService and presenter chain, so two subcomponents never share these objects.
   */
  private final class SynchroCourseSubcomponentImpl implements SynchroCourseModule.SynchroCourseSubcomponent {
    /**
     * apiClientProvider plays the role that retrofitProvider plays in the module_public graphs.
     * The course screens use this name for the Retrofit cache.
     */
    private Provider<Retrofit> apiClientProvider;

    private Provider<CourseService> repositoryProvider;

    private SynchroCoursePresenter_Factory synchroCourseModule;

    /**
     * Holds the BaseSynchroCoursePresenter provider. It is set last in initialize and read by
     * injectSynchroCourseActivity.
     */
    private Provider<SynchroCourseContract.BaseSynchroCoursePresenter> presenterProvider;

    private SynchroCourseSubcomponentImpl(SynchroCourseActivityBuilder builder) {

      initialize(builder);

    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SynchroCourseActivityBuilder builder) {
      // DoubleCheck caches the first result. The Retrofit is created at most once per
      // subcomponent, not once per call.
      this.apiClientProvider = DoubleCheck.provider(ApiModuleProvideFactory.getInstance());

      // Wrapped in DoubleCheck so every consumer in this subcomponent gets the same
      // CourseService built on the cached Retrofit.
      this.repositoryProvider = DoubleCheck.provider(CourseServiceFactory.create(apiClientProvider));

      this.synchroCourseModule = SynchroCoursePresenter_Factory.create(repositoryProvider);

      // Raw cast plus DoubleCheck, as in the other graphs, so the presenter factory is called at
      // most once per subcomponent.
      this.presenterProvider = DoubleCheck.provider((Provider) synchroCourseModule);

    }

    /**
     * Presenter first, then the empty fragment dispatcher. It is called only from inject below.
     */
    private SynchroCourseActivity injectSynchroCourseActivity(SynchroCourseActivity instance) {
      BaseAppActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
      BaseAppActivityMembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      return instance;
    }

    @Override
    public void inject(SynchroCourseActivity activity) {
      injectSynchroCourseActivity(activity);
    }
  }
  private final class SynchroCourseActivityBuilder extends SynchroCourseModule.SynchroCourseSubcomponent.Builder {
    private SynchroCourseActivity seedInstance;
    @Override
    public SynchroCourseModule.SynchroCourseSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SynchroCourseActivity.class.getCanonicalName() + " must be set");
      }
      return new SynchroCourseSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SynchroCourseActivity instance) {
      // this.seedInstance names the field, which shares its name with this method. Example:
      // create(activity) assigns the field here, and the following build then sees it non-null.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * XdCourseDetail builder. Each build gives a new XdCourseDetailSubcomponentImpl with its own
   * Retrofit and CourseService caches.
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
   * Same chain as the SynchroCourse graph: Retrofit, then CourseService, then a cached
   * presenter, all scoped to this subcomponent.
   */
  private final class XdCourseDetailSubcomponentImpl implements XdCourseDetailModule.XdCourseDetailSubcomponent {
    private Provider<Retrofit> apiClientProvider;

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
      // CourseServiceFactory on the next line takes apiClientProvider, so the Retrofit cache must
      // be assigned first.
      this.apiClientProvider = DoubleCheck.provider(ApiModuleProvideFactory.getInstance());

      this.repositoryProvider = DoubleCheck.provider(CourseServiceFactory.create(apiClientProvider));

      this.xdCourseDetailModule = XdCourseDetailPresenter_Factory.create(repositoryProvider);

      this.presenterProvider = DoubleCheck.provider((Provider) xdCourseDetailModule);

    }

    /**
     * Stores the cached XdCourseDetailContract.Presenter, then an empty fragment dispatcher.
     */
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
   * TeacherDetails builder, with the same seedInstance field convention as the other course
   * builders.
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
   * subcomponent's own Retrofit.
   */
  private final class TeacherDetailsSubcomponentImpl implements TeacherDetailsModule.TeacherDetailsSubcomponent {
    private Provider<Retrofit> apiClientProvider;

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
      // Order is Retrofit, CourseService, TeacherDetailPresenter_Factory, cached presenter. Each
      // create takes the provider assigned one line earlier.
      this.apiClientProvider = DoubleCheck.provider(ApiModuleProvideFactory.getInstance());

      this.repositoryProvider = DoubleCheck.provider(CourseServiceFactory.create(apiClientProvider));

      this.teacherDetailModule = TeacherDetailPresenter_Factory.create(repositoryProvider);

      this.presenterProvider = DoubleCheck.provider((Provider) teacherDetailModule);

    }

    /**
     * Injects the cached BaseTeacherDetailPresenter and an empty fragment dispatcher.
     */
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
   * XdCourseList builder. Its subcomponent keeps no providers, so build costs only the allocation.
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
   * The list screen takes no service here: the presenter comes from BaseInjectableFactory at
   * injection time and the fragment map is empty, so the class keeps no fields.
   */
  private final class XdCourseListSubcomponentImpl implements XdCourseListModule.XdCourseListSubcomponent {
    private XdCourseListSubcomponentImpl(XdCourseListActivityBuilder builder) {
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap());
    }

    @SuppressWarnings("unchecked")
    private XdCourseListActivity injectXdCourseListActivity(XdCourseListActivity instance) {
      // newInstance runs on every injection with no cache, so injecting again gives the activity a
      // different presenter object. The unchecked suppression covers handing that generic instance
      // to injectPresenter.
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
   * CourseSearch builder, with the seed kept in seedInstance.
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
   * Course search uses the module_public ApiService rather than CourseService, so its service
   * field is named accountProvider, as in the login graphs.
   */
  private final class CourseSearchSubcomponentImpl implements CourseSearchModule.CourseSearchSubcomponent {
    private Provider<Retrofit> apiClientProvider;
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

      // ApiService is built on the Retrofit cached just above, so it must be assigned after
      // apiClientProvider.
      this.accountProvider = DoubleCheck.provider(ApiServiceFactory.create(apiClientProvider));

      // CourseSearchPresenter_Factory takes the cached ApiService provider. Its output is stored
      // as CourseSearchContract.BaseSearchPresenter.
      this.searchModule = CourseSearchPresenter_Factory.create(accountProvider);

      this.presenterProvider = DoubleCheck.provider((Provider) searchModule);

    }

    @SuppressWarnings("unchecked")
    private CourseSearchActivity injectCourseSearchActivity(CourseSearchActivity instance) {
      // Presenter, then empty fragment dispatcher. The unchecked suppression matches the raw
      // provider built in initialize.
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
   * CourseCenterDetail builder. Each build gives a new CourseCenterDetailSubcomponentImpl.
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
   * Course center detail graph, following the same Retrofit, CourseService, cached presenter
   * order.
   */
  private final class CourseCenterDetailSubcomponentImpl implements CourseCenterDetailModule.CourseCenterDetailSubcomponent {
    private Provider<Retrofit> apiClientProvider;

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
      // Retrofit first, because CourseServiceFactory on the next line captures this cache.
      this.apiClientProvider = DoubleCheck.provider(ApiModuleProvideFactory.getInstance());

      this.repositoryProvider = DoubleCheck.provider(CourseServiceFactory.create(apiClientProvider));

      this.courseCenterDetailModule = CourseCenterDetailPresenter_Factory.create(repositoryProvider);

      this.presenterProvider = DoubleCheck.provider((Provider) courseCenterDetailModule);

    }

    @SuppressWarnings("unchecked")
    private CourseCenterDetailActivity injectCourseCenterDetailActivity(CourseCenterDetailActivity instance) {
      // Stores the cached CourseCenterDetailContract.Presenter, then an empty fragment dispatcher.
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
   * WxCourseDetailSubcomponentImpl.initialize reads builder.seedInstance directly to derive the
   * course id. This field must therefore be set before build, and renamed together with that read.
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
   * The only course graph with three presenter inputs: CourseService, ApiService and a course id
   * taken from the seeded activity.
   */
  private final class WxCourseDetailSubcomponentImpl implements WxCourseDetailModule.WxCourseDetailSubcomponent {
    private Provider<Retrofit> apiClientProvider;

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

      // CourseService and ApiService below both come from the same cached Retrofit, so both
      // services share one client instance.
      this.repositoryProvider = DoubleCheck.provider(CourseServiceFactory.create(apiClientProvider));

      this.accountProvider = DoubleCheck.provider(ApiServiceFactory.create(apiClientProvider));

      // InstanceFactory wraps the seeded activity, which build guaranteed non-null, and every get
      // returns that same activity.
      this.activityProvider = InstanceFactory.create(builder.seedInstance);

      // WxCourseDetailCourseIdFactory takes the activity provider. DoubleCheck keeps the first
      // value, so the id is read at most once per subcomponent, and a later change in the activity
      // is not seen through this provider.
      this.courseIdProvider = DoubleCheck.provider(WxCourseDetailCourseIdFactory.create(activityProvider));

      // Argument order is CourseService, ApiService, course id, matching the three providers built
      // above. All three are cached, so every read through them gives the same values.
      this.courseDetailModule = CourseDetailPresenter_Factory.create(repositoryProvider, accountProvider,
          courseIdProvider);

      this.presenterProvider = DoubleCheck.provider((Provider) courseDetailModule);

    }

    @SuppressWarnings("unchecked")
    private WxCourseDetailActivity injectWxCourseDetailActivity(WxCourseDetailActivity instance) {
      // Gets the cached WxCourseDetailPresenter, then stores an empty fragment dispatcher.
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
   * LoginByPassword builder, with the seed kept in seedInstance.
   */
  private final class LoginByPasswordActivitySubcomponentBuilder extends LoginByPasswordActivityModule.LoginByPasswordActivitySubcomponent.Builder {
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
   * Password-login graph: LoginPresenterFactory2 over ApiService, stored as
   * QuickLoginContract.QuickLoginPresenter.
   */
  private final class LoginByPasswordActivitySubcomponentImpl implements LoginByPasswordActivityModule.LoginByPasswordActivitySubcomponent {
    private Provider<Retrofit> apiClientProvider;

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

      // LoginPresenterFactory2, not LoginPresenterFactory: the two login screens use different
      // factories and receive different presenter types.
      this.loginModule = LoginPresenterFactory2.create(accountProvider);

      this.presenterProvider = DoubleCheck.provider((Provider) loginModule);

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
   * NewLogin builder. Its build returns NewLoginActivitySubcomponentImpl.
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
   * New-login graph: LoginPresenterFactory over ApiService, stored as
   * LoginContract.LoginPresenter.
   */
  private final class NewLoginActivitySubcomponentImpl implements NewLoginActivityModule.NewLoginActivitySubcomponent {
    private Provider<Retrofit> apiClientProvider;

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

      this.presenterProvider = DoubleCheck.provider((Provider) newLoginModule);

    }

    @SuppressWarnings("unchecked")
    private NewLoginActivity injectNewLoginActivity(NewLoginActivity instance) {
      // Presenter first, then the empty fragment dispatcher, as in every activity graph in this
      // class.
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
   * Help screen graph. The activity gets a HelpTitlePresenter, and HelpChildFragment instances
   * inside it are injected by the nested fragment subcomponent, which reuses this activity's
   * accountProvider.
   */
  private final class HelpActivitySubcomponentImpl implements HelpActivityModule.HelpActivitySubcomponent {
    private Provider<Retrofit> apiClientProvider;

    private Provider<ApiService> accountProvider;

    private HelpTitlePresenter_Factory helpModule;

    private Provider<HelpTitleContract.HelpTitlePresenter> presenterProvider;

    /**
     * Provider of fresh HelpFragmentSubcomponentBuilder objects. It is the one value in the
     * fragment map, under HelpChildFragment.class.
     */
    private Provider<ContentFragmentModule.ContentFragmentSubcomponent.Builder> helpFragmentBuilderProvider;

    private HelpActivitySubcomponentImpl(HelpActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Builds a new dispatcher over a new singleton map on each call. Both the activity and every
     * HelpChildFragment receive one of these.
     */
    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
    }

    /**
     * singletonMap holds exactly one entry, so only HelpChildFragment can be injected, and any
     * other support fragment in this activity finds no factory. The field is read when this runs,
     * which is after initialize has set it.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorMap() {
      return Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(HelpChildFragment.class, (Provider) this.helpFragmentBuilderProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final HelpActivitySubcomponentBuilder builder) {
      this.apiClientProvider = DoubleCheck.provider(ApiModuleProvideFactory.getInstance());

      this.accountProvider = DoubleCheck.provider(ApiServiceFactory.create(apiClientProvider));

      this.helpModule = HelpTitlePresenter_Factory.create(accountProvider);

      this.presenterProvider = DoubleCheck.provider((Provider) helpModule);

      // Not cached, so each HelpChildFragment gets its own builder and subcomponent, and with them
      // its own HelpContentPresenter.
      this.helpFragmentBuilderProvider = new Provider<ContentFragmentModule.ContentFragmentSubcomponent.Builder>() {
        @Override
        public ContentFragmentModule.ContentFragmentSubcomponent.Builder get() {
          return new HelpFragmentSubcomponentBuilder();
        }
      };

    }

    @SuppressWarnings("unchecked")
    private HelpActivity injectHelpActivity(HelpActivity instance) {
      // The dispatcher built here is keyed by HelpChildFragment, so fragments attached to this
      // activity reach their subcomponent through it.
      BaseAppActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
      BaseAppActivityMembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      return instance;
    }


    @Override
    public void inject(HelpActivity activity) {
        injectHelpActivity(activity);
    }

    /**
     * Inner class of the help subcomponent, so the fragment subcomponent it builds can read that
     * subcomponent's accountProvider.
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
     * Fragment graph for one HelpChildFragment: HelpContentPresenter_Factory over the enclosing
     * activity's accountProvider.
     */
    private final class HelpFragmentSubcomponentImpl implements ContentFragmentModule.ContentFragmentSubcomponent {
      private HelpContentPresenter_Factory helpFragmentModule;

      private Provider<HelpContentContract.HelpContentPresenter> presenterProvider;

      private HelpFragmentSubcomponentImpl(HelpFragmentSubcomponentBuilder builder) {

        initialize(builder);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final HelpFragmentSubcomponentBuilder builder) {
        // accountProvider belongs to the enclosing HelpActivitySubcomponentImpl and is already
        // cached, so the fragment's content presenter and the activity's title presenter share one
        // ApiService instance.
        this.helpFragmentModule = HelpContentPresenter_Factory.create(accountProvider);

        this.presenterProvider = DoubleCheck.provider((Provider) helpFragmentModule);
      }

      @Override
      public void inject(HelpChildFragment fragment) {
        injectHelpFragment(fragment);
      }


      @SuppressWarnings("unchecked")private HelpChildFragment injectHelpFragment(HelpChildFragment instance) {
        BaseFragmentMembersInjector.injectPresenter(instance,presenterProvider.get());
        // The child dispatcher is the activity's own, keyed by HelpChildFragment, so a
        // HelpChildFragment nested inside another one can also be injected.
        BaseFragmentMembersInjector.injectChildFragmentInjector(instance, fragmentInjector());
        return instance;
      }


    }
  }

  /**
   * Record-course graph: Retrofit into CourseService into CourseRecordPresenter_Factory, with the
   * presenter cached per subcomponent. It implements CourseRecordSubcomponent by its full name.
   */
  private final class CourseRecordActivitySubcomponentImpl
      implements com.nj.baijiayun.module_course.CourseRecordModule.CourseRecordSubcomponent {
    private Provider<Retrofit> dependencyProvider;

    private Provider<CourseService> courseServiceProvider;

    private CourseRecordPresenter_Factory recordCourseModule;

    private Provider<CourseRecordContract.Presenter> recordPresenterProvider;

    private CourseRecordActivitySubcomponentImpl(CourseRecordActivityBuilder builder) {
      initialize(builder);
    }

    /**
     * The explicit type arguments fix the empty map to the androidx Fragment key and factory value
     * types that the dispatcher expects.
     */
    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections
              .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                  emptyMap());
    }

    /**
     * dependencyProvider and courseServiceProvider are this graph's names for the Retrofit and
     * CourseService caches. The four lines follow their dependencies.
     */
    private void initialize(final CourseRecordActivityBuilder builder) {
      this.dependencyProvider = DoubleCheck.provider(ApiModuleProvideFactory.getInstance());
      this.courseServiceProvider = DoubleCheck.provider(CourseServiceFactory.create(dependencyProvider));
      this.recordCourseModule = CourseRecordPresenter_Factory.create(courseServiceProvider);
      this.recordPresenterProvider = DoubleCheck.provider((Provider) recordCourseModule);
    }

    /**
     * Gets the cached record presenter, then stores an empty fragment dispatcher.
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
   * Same wiring as CourseRecordActivitySubcomponentImpl, with EvaluationPresenter_Factory
   * producing the EvaluationPresenter over its own CourseService chain.
   */
  private final class CourseEvalutionSubcomponentImpl
      implements com.nj.baijiayun.module_course.CourseEvalutionModule.CourseEvalutionSubcomponent {
    private Provider<Retrofit> dependencyProvider;

    private Provider<CourseService> courseServiceProvider;

    private EvaluationPresenter_Factory evalutionModule;

    /**
     * Fully qualified because two EvalutionContract types exist: the imported one under
     * ui.wx.evalution and this one under ui.wx.courseEvalution.
     */
    private Provider<com.nj.baijiayun.module_course.ui.wx.courseEvalution.EvalutionContract.EvaluationPresenterBase> evalutionPresenterProvider;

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
     * Same dependency order as the record graph: Retrofit cache, CourseService cache,
     * EvaluationPresenter_Factory, cached presenter.
     */
    private void initialize(final CourseEvalutionActivityBuilder builder) {
      this.dependencyProvider = DoubleCheck.provider(ApiModuleProvideFactory.getInstance());
      this.courseServiceProvider = DoubleCheck.provider(CourseServiceFactory.create(dependencyProvider));
      this.evalutionModule = EvaluationPresenter_Factory.create(courseServiceProvider);
      this.evalutionPresenterProvider = DoubleCheck.provider((Provider) evalutionModule);
    }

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
   * Evalution graph, using the imported ui.wx.evalution contract. Apart from the factory and
   * presenter types it is built like CourseEvalutionSubcomponentImpl.
   */
  private final class EvalutionSubcomponentImpl
      implements com.nj.baijiayun.module_course.EvalutionModule.EvalutionSubcomponent {
    private Provider<Retrofit> dependencyProvider;

    private Provider<CourseService> courseServiceProvider;

    private EvalutionPresenter_Factory evalutionModule;

    private Provider<EvalutionContract.Presenter> evalutionPresenterProvider;

    private EvalutionSubcomponentImpl(EvalutionActivityBuilder builder) {
      initialize(builder);
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections
              .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                  emptyMap());
    }

    /**
     * Each line reads the provider assigned on the line before, so the order cannot change.
     */
    private void initialize(final EvalutionActivityBuilder builder) {
      this.dependencyProvider = DoubleCheck.provider(ApiModuleProvideFactory.getInstance());
      this.courseServiceProvider = DoubleCheck.provider(CourseServiceFactory.create(dependencyProvider));
      this.evalutionModule = EvalutionPresenter_Factory.create(courseServiceProvider);
      this.evalutionPresenterProvider = DoubleCheck.provider((Provider) evalutionModule);
    }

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
   * CourseEvalution builder, storing its seed in a field named activity.
   */
  private final class CourseEvalutionActivityBuilder extends CourseEvalutionModule.CourseEvalutionSubcomponent.Builder {
    private CourseEvalutionActivity activity;

    @Override
    public CourseEvalutionModule.CourseEvalutionSubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(CourseEvalutionActivity.class.getCanonicalName() + " must be set");
      }
      return new CourseEvalutionSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CourseEvalutionActivity instance) {
      this.activity = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Evalution builder. build returns EvalutionSubcomponentImpl.
   */
  private final class EvalutionActivityBuilder extends EvalutionModule.EvalutionSubcomponent.Builder {
    private EvalutionActivity activity;

    @Override
    public EvalutionModule.EvalutionSubcomponent build() {
      if (activity == null) {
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
   * Object graph for one OrderLogisticsActivity injection. Its Retrofit, OrderService and
   * presenter sit in this instance's own DoubleCheck providers, so the cached values live as long
   * as this subcomponent. List fragments created under the activity reuse its OrderService.
   */
  private final class OrderLogisticsActivitySubcomponentImpl
      implements OrderLogisticsActivitySubcomponent {
    /**
     * Named contextProvider, but it caches a Retrofit from ApiModuleProvideFactory, as
     * retrofitProvider does in other graphs.
     */
    private Provider<Retrofit> contextProvider;

    /**
     * OrderService built on contextProvider. It is read by this activity's presenter factory and
     * by each nested OrderListFragmentSubcomponentImpl.
     */
    private Provider<OrderService> orderServiceProvider;

    private OrderLogisticsPresenter_Factory presenterFactory;

    private Provider<OrderLogisticsContract.Presenter> presenterProvider;

    /**
     * Provider of fresh OrderListFragmentSubcomponentBuilder objects, the single value in this
     * activity's fragment map.
     */
    private Provider<OrderModule_OrderListFragment.OrderListFragmentSubcomponent.Builder>
        fragmentBuilderProvider;

    /**
     * A new dispatcher over a new singleton map per call. The activity and every OrderListFragment
     * under it get one.
     */
    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
    }

    /**
     * Only OrderListFragment.class has a factory, so other support fragments in this activity
     * cannot be injected through it.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        fragmentInjectorMap() {
      return Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
          singletonMap(OrderListFragment.class, (Provider) fragmentBuilderProvider);
    }

    /**
     * Order matters here. Each create call captures the field assigned just before it, so moving a
     * line above the one it depends on would pass null. The chain is Retrofit, then OrderService,
     * then presenter factory, then cached presenter.
     */
    private void initialize(OrderLogisticsActivityBuilder builder) {
      this.contextProvider = DoubleCheck.provider(ApiModuleProvideFactory.getInstance());
      this.orderServiceProvider =
          DoubleCheck.provider(OrderApiModule_ProviderApiFactory.create(this.contextProvider));
      this.presenterFactory = OrderLogisticsPresenter_Factory.create(this.orderServiceProvider);
      this.presenterProvider = DoubleCheck.provider((Provider) this.presenterFactory);
      // Assigned last, although its get runs only later, when a fragment is injected. By then
      // orderServiceProvider is set for the fragment subcomponent to read.
      this.fragmentBuilderProvider =
          new Provider<OrderModule_OrderListFragment.OrderListFragmentSubcomponent.Builder>() {
            @Override
            public OrderModule_OrderListFragment.OrderListFragmentSubcomponent.Builder get() {
              return new OrderListFragmentSubcomponentBuilder();
            }
          };
    }

    /**
     * Stores the cached logistics presenter, then the dispatcher keyed by OrderListFragment.
     */
    private OrderLogisticsActivity injectActivity(OrderLogisticsActivity instance) {
      BaseAppActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
      BaseAppActivityMembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      return instance;
    }

    @Override
    public void inject(OrderLogisticsActivity activity) {
      injectActivity(activity);
    }

    private OrderLogisticsActivitySubcomponentImpl(OrderLogisticsActivityBuilder builder) {

      initialize(builder);
    }

    /**
     * Inner to the logistics subcomponent, so the fragment subcomponent it builds reads this
     * activity's orderServiceProvider.
     */
    private final class OrderListFragmentSubcomponentBuilder
        extends OrderModule_OrderListFragment.OrderListFragmentSubcomponent.Builder {
      private OrderListFragment fragment;

      @Override
      public OrderModule_OrderListFragment.OrderListFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(
              OrderListFragment.class.getCanonicalName() + " must be set");
        }
        return new OrderListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OrderListFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * One OrderListFragment graph: OrderListPresenter_Factory over the activity's cached
     * OrderService, with the list presenter cached per fragment subcomponent. Two list fragments
     * share the OrderService but not the presenter.
     */
    private final class OrderListFragmentSubcomponentImpl
        implements OrderModule_OrderListFragment.OrderListFragmentSubcomponent {
      private OrderListPresenter_Factory presenterFactory;

      private Provider<OrderListContract.Presenter> presenterProvider;

      private void initialize(OrderListFragmentSubcomponentBuilder builder) {
        // orderServiceProvider is the enclosing OrderLogisticsActivitySubcomponentImpl's field.
        // Its value is read now, at construction, which happens after the activity's initialize.
        this.presenterFactory = OrderListPresenter_Factory.create(orderServiceProvider);
        this.presenterProvider = DoubleCheck.provider((Provider) this.presenterFactory);
      }

      private OrderListFragment injectFragment(OrderListFragment instance) {
        BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
        // The qualified this picks the enclosing activity subcomponent's dispatcher, so a nested
        // OrderListFragment is injectable the same way as a top-level one.
        BaseFragmentMembersInjector.injectChildFragmentInjector(
            instance, OrderLogisticsActivitySubcomponentImpl.this.fragmentInjector());
        return instance;
      }

      @Override
      public void inject(OrderListFragment fragment) {
        injectFragment(fragment);
      }

      private OrderListFragmentSubcomponentImpl(OrderListFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }
    }
  }

  /**
   * Mirrors the logistics subcomponent line for line, with OrderDetailPresenter in place of the
   * logistics presenter. Caching is the same: one Retrofit, OrderService and presenter per
   * subcomponent.
   */
  private final class OrderDetailActivitySubcomponentImpl
      implements OrderDetailActivitySubcomponent {
    private Provider<Retrofit> contextProvider;

    private Provider<OrderService> orderServiceProvider;

    private OrderDetailPresenter_Factory presenterFactory;

    private Provider<OrderDetailContract.Presenter> presenterProvider;

    /**
     * Same role as in the logistics graph: the one fragment factory this detail screen offers.
     */
    private Provider<OrderModule_OrderListFragment.OrderListFragmentSubcomponent.Builder>
        fragmentBuilderProvider;

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        fragmentInjectorMap() {
      return Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
          singletonMap(OrderListFragment.class, (Provider) fragmentBuilderProvider);
    }

    private void initialize(OrderDetailActivityBuilder builder) {
      // OrderApiModule_ProviderApiFactory receives the cached contextProvider. The fragment
      // builder provider can come last because its get runs only when a fragment is injected.
      this.contextProvider = DoubleCheck.provider(ApiModuleProvideFactory.getInstance());
      this.orderServiceProvider =
          DoubleCheck.provider(OrderApiModule_ProviderApiFactory.create(this.contextProvider));
      this.presenterFactory = OrderDetailPresenter_Factory.create(this.orderServiceProvider);
      this.presenterProvider = DoubleCheck.provider((Provider) this.presenterFactory);
      this.fragmentBuilderProvider =
          new Provider<OrderModule_OrderListFragment.OrderListFragmentSubcomponent.Builder>() {
            @Override
            public OrderModule_OrderListFragment.OrderListFragmentSubcomponent.Builder get() {
              return new OrderListFragmentSubcomponentBuilder();
            }
          };
    }

    private OrderDetailActivity injectActivity(OrderDetailActivity instance) {
      BaseAppActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
      BaseAppActivityMembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      return instance;
    }

    @Override
    public void inject(OrderDetailActivity activity) {
      injectActivity(activity);
    }

    private OrderDetailActivitySubcomponentImpl(OrderDetailActivityBuilder builder) {

      initialize(builder);
    }

    /**
     * A separate class from the logistics one of the same name. Being inner to the detail
     * subcomponent ties each fragment graph it builds to this detail screen's OrderService.
     */
    private final class OrderListFragmentSubcomponentBuilder
        extends OrderModule_OrderListFragment.OrderListFragmentSubcomponent.Builder {
      private OrderListFragment fragment;

      @Override
      public OrderModule_OrderListFragment.OrderListFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(
              OrderListFragment.class.getCanonicalName() + " must be set");
        }
        return new OrderListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OrderListFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * List fragment graph for the detail screen. Its presenter reads
     * OrderDetailActivitySubcomponentImpl's orderServiceProvider, which the detail presenter also
     * uses.
     */
    private final class OrderListFragmentSubcomponentImpl
        implements OrderModule_OrderListFragment.OrderListFragmentSubcomponent {
      private OrderListPresenter_Factory presenterFactory;

      private Provider<OrderListContract.Presenter> presenterProvider;

      private void initialize(OrderListFragmentSubcomponentBuilder builder) {
        this.presenterFactory = OrderListPresenter_Factory.create(orderServiceProvider);
        this.presenterProvider = DoubleCheck.provider((Provider) this.presenterFactory);
      }

      private OrderListFragment injectFragment(OrderListFragment instance) {
        BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
        // Child dispatcher from the detail subcomponent, keyed only by OrderListFragment.
        BaseFragmentMembersInjector.injectChildFragmentInjector(
            instance, OrderDetailActivitySubcomponentImpl.this.fragmentInjector());
        return instance;
      }

      @Override
      public void inject(OrderListFragment fragment) {
        injectFragment(fragment);
      }

      private OrderListFragmentSubcomponentImpl(OrderListFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }
    }
  }

  /**
   * Order list screen. No activity presenter is cached here: the subcomponent owns the
   * OrderService and the OrderListFragment factory for fragments under this activity.
   */
  private final class OrderListActivitySubcomponentImpl
      implements OrderListActivitySubcomponent {
    private Provider<OrderModule_OrderListFragment.OrderListFragmentSubcomponent.Builder>
        fragmentBuilderProvider;

    private Provider<Retrofit> contextProvider;

    private Provider<OrderService> orderServiceProvider;

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        fragmentInjectorMap() {
      return Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
          singletonMap(OrderListFragment.class, (Provider) fragmentBuilderProvider);
    }

    private void initialize(OrderListActivityBuilder builder) {
      // Assigned before contextProvider and orderServiceProvider. This works because the anonymous
      // provider reads nothing now, and the fragment subcomponent reads orderServiceProvider only
      // when built, after initialize has returned.
      this.fragmentBuilderProvider =
          new Provider<OrderModule_OrderListFragment.OrderListFragmentSubcomponent.Builder>() {
            @Override
            public OrderModule_OrderListFragment.OrderListFragmentSubcomponent.Builder get() {
              return new OrderListFragmentSubcomponentBuilder();
            }
          };
      this.contextProvider = DoubleCheck.provider(ApiModuleProvideFactory.getInstance());
      this.orderServiceProvider =
          DoubleCheck.provider(OrderApiModule_ProviderApiFactory.create(this.contextProvider));
    }

    private OrderListActivity injectActivity(OrderListActivity instance) {
      // newInstance runs on each injection, uncached. The activity's presenter comes from
      // BaseInjectableFactory, while the OrderService chain is used only by the fragments.
      BaseAppActivityMembersInjector.injectPresenter(instance, BaseInjectableFactory.newInstance());
      BaseAppActivityMembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      return instance;
    }

    @Override
    public void inject(OrderListActivity activity) {
      injectActivity(activity);
    }

    private OrderListActivitySubcomponentImpl(OrderListActivityBuilder builder) {

      initialize(builder);
    }

    /**
     * Inner to the list-activity subcomponent, so each fragment graph it builds reads this
     * screen's orderServiceProvider.
     */
    private final class OrderListFragmentSubcomponentBuilder
        extends OrderModule_OrderListFragment.OrderListFragmentSubcomponent.Builder {
      private OrderListFragment fragment;

      @Override
      public OrderModule_OrderListFragment.OrderListFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(
              OrderListFragment.class.getCanonicalName() + " must be set");
        }
        return new OrderListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OrderListFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    private final class OrderListFragmentSubcomponentImpl
        implements OrderModule_OrderListFragment.OrderListFragmentSubcomponent {
      private OrderListPresenter_Factory presenterFactory;

      private Provider<OrderListContract.Presenter> presenterProvider;

      private void initialize(OrderListFragmentSubcomponentBuilder builder) {
        // Reads the activity's orderServiceProvider, so every list fragment under one
        // OrderListActivity uses the same cached OrderService.
        this.presenterFactory = OrderListPresenter_Factory.create(orderServiceProvider);
        this.presenterProvider = DoubleCheck.provider((Provider) this.presenterFactory);
      }

      private OrderListFragment injectFragment(OrderListFragment instance) {
        BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
        // The child dispatcher comes from the list-activity subcomponent, so nested
        // OrderListFragments resolve through the same single-entry map.
        BaseFragmentMembersInjector.injectChildFragmentInjector(
            instance, OrderListActivitySubcomponentImpl.this.fragmentInjector());
        return instance;
      }

      @Override
      public void inject(OrderListFragment fragment) {
        injectFragment(fragment);
      }

      private OrderListFragmentSubcomponentImpl(OrderListFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }
    }
  }

  /**
   * Shared part of the subcomponents of the five module_main activities (Main, AllCategory, Area,
   * GradeArea, SelectCourse). Per MainBindingModule they all bind the same eleven fragments, so
   * the services, the fragment builder providers, the fragment injector map and the eleven
   * fragment subcomponents live here once. Each activity subcomponent below extends it and adds
   * only its own presenter. The fragment subcomponents are inner classes of this activity
   * subcomponent. They read apiServiceProvider and publicApiServiceProvider directly from it, so
   * every fragment injected under one activity draws its services from the same pair of
   * providers.
   */
  private abstract class MainScopeSubcomponent {
    /**
     * Eleven builder providers, one per fragment type in fragmentInjectorMap. Each is set once by
     * initializeShared and kept private because only this class's map and inner classes read them.
     */
    private Provider<FourthFragmentModule.Subcomponent.Builder> myCourseFragmentBuilderProvider;

    private Provider<TenthFragmentModule.Subcomponent.Builder> xdHomeFragmentBuilderProvider;

    private Provider<EleventhFragmentModule.Subcomponent.Builder> courseListFragmentBuilderProvider;

    private Provider<ThirdFragmentModule.Subcomponent.Builder> courseCenterListFragmentBuilderProvider;

    private Provider<SixthFragmentModule.Subcomponent.Builder> homeFragmentBuilderProvider;

    private Provider<NinthFragmentModule.Subcomponent.Builder> userCenterFragmentBuilderProvider;

    private Provider<SecondFragmentModule.Subcomponent.Builder> freeOnlineFragmentBuilderProvider;

    private Provider<FirstFragmentModule.Subcomponent.Builder> freeOnlineCourseFragmentBuilderProvider;

    private Provider<FifthFragmentModule.Subcomponent.Builder> courseCalendarFragmentBuilderProvider;

    private Provider<SeventhFragmentModule.Subcomponent.Builder> selectCourseFragmentBuilderProvider;

    private Provider<EighthFragmentModule.Subcomponent.Builder> studyCenterFragmentBuilderProvider;

    /**
     * retrofitProvider and the two service providers below have no access modifier so that
     * subclasses can name them. A private field is not inherited, and it would not resolve by
     * simple name in AreaActivitySubcomponentImpl or its siblings.
     */
    Provider<Retrofit> retrofitProvider;

    /**
     * The two service fields hold different ApiService types: module_main's here and
     * module_public's below, hence the fully qualified name.
     */
    Provider<com.nj.baijiayun.module_main.repository.ApiService> apiServiceProvider;

    /**
     * module_public's ApiService, assigned last in initializeShared. UserCenterFragment and
     * SelectCourseFragment are the only fragments here that read it.
     */
    Provider<ApiService> publicApiServiceProvider;

    /**
     * Runs before the subclass constructor, so the services exist when the activity presenter
     * factory is created there.
     */
    MainScopeSubcomponent() {
      // initializeShared is private, so a subclass cannot override it. Every subclass instance
      // therefore gets exactly this setup before its own constructor body.
      initializeShared();
    }

    /**
     * Order matters here. retrofitProvider must be set before ServiceFactory and
     * ApiServiceFactory receive it. If these were reordered, the factories would capture a null
     * field.
     */
    private void initializeShared() {
      // One Retrofit cache per activity subcomponent. Both service providers are built on it, so
      // the module_main and module_public services under one activity share that Retrofit.
      this.retrofitProvider = DoubleCheck.provider(ApiModuleProvideFactory.getInstance());
      this.apiServiceProvider = DoubleCheck.provider(ServiceFactory.create(retrofitProvider));
      // None of the eleven builder providers is cached. Each get returns a new builder, so every
      // fragment instance gets its own fragment subcomponent and its own presenter.
      this.myCourseFragmentBuilderProvider = new Provider<FourthFragmentModule.Subcomponent.Builder>() {
        @Override
        public FourthFragmentModule.Subcomponent.Builder get() {
          return new MyCourseFragmentBuilder();
        }
      };
      this.xdHomeFragmentBuilderProvider = new Provider<TenthFragmentModule.Subcomponent.Builder>() {
        @Override
        public TenthFragmentModule.Subcomponent.Builder get() {
          return new XdHomeFragmentBuilder();
        }
      };
      this.courseListFragmentBuilderProvider = new Provider<EleventhFragmentModule.Subcomponent.Builder>() {
        @Override
        public EleventhFragmentModule.Subcomponent.Builder get() {
          return new CourseListFragmentBuilder();
        }
      };
      this.courseCenterListFragmentBuilderProvider = new Provider<ThirdFragmentModule.Subcomponent.Builder>() {
        @Override
        public ThirdFragmentModule.Subcomponent.Builder get() {
          return new CourseCenterListFragmentBuilder();
        }
      };
      this.homeFragmentBuilderProvider = new Provider<SixthFragmentModule.Subcomponent.Builder>() {
        @Override
        public SixthFragmentModule.Subcomponent.Builder get() {
          return new HomeFragmentBuilder();
        }
      };
      this.userCenterFragmentBuilderProvider = new Provider<NinthFragmentModule.Subcomponent.Builder>() {
        @Override
        public NinthFragmentModule.Subcomponent.Builder get() {
          return new UserCenterFragmentBuilder();
        }
      };
      this.freeOnlineFragmentBuilderProvider = new Provider<SecondFragmentModule.Subcomponent.Builder>() {
        @Override
        public SecondFragmentModule.Subcomponent.Builder get() {
          return new FreeOnlineFragmentBuilder();
        }
      };
      this.freeOnlineCourseFragmentBuilderProvider = new Provider<FirstFragmentModule.Subcomponent.Builder>() {
        @Override
        public FirstFragmentModule.Subcomponent.Builder get() {
          return new FreeOnlineCourseFragmentBuilder();
        }
      };
      this.courseCalendarFragmentBuilderProvider = new Provider<FifthFragmentModule.Subcomponent.Builder>() {
        @Override
        public FifthFragmentModule.Subcomponent.Builder get() {
          return new CourseCalendarFragmentBuilder();
        }
      };
      this.selectCourseFragmentBuilderProvider = new Provider<SeventhFragmentModule.Subcomponent.Builder>() {
        @Override
        public SeventhFragmentModule.Subcomponent.Builder get() {
          return new SelectCourseFragmentBuilder();
        }
      };
      this.studyCenterFragmentBuilderProvider = new Provider<EighthFragmentModule.Subcomponent.Builder>() {
        @Override
        public EighthFragmentModule.Subcomponent.Builder get() {
          return new StudyCenterFragmentBuilder();
        }
      };
      // Set after the builder providers. That order works because those providers read nothing
      // until a fragment is injected, and injection happens only after the constructor has
      // finished.
      this.publicApiServiceProvider = DoubleCheck.provider(ApiServiceFactory.create(retrofitProvider));
    }

    /**
     * A new injector and map are built on every call. The activity and each fragment injected
     * under it receive one over the same eleven entries, so a child fragment of any of those types
     * can be injected under any parent fragment here.
     */
    DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorMap() {
      // The 11 passed first equals the number of entries chained after it, so keep the two in step
      // when a fragment is added or removed. The pairing does not follow the module numbering:
      // HomeFragment goes to the sixth builder and XdHomeFragment to the tenth. The raw Provider
      // casts are needed because Java generics are invariant: a Provider of a specific builder
      // type is not a Provider<AndroidInjector.Factory<? extends Fragment>>, even when the
      // builder is such a factory.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(11)
          .put(MyCourseFragment.class, (Provider) myCourseFragmentBuilderProvider)
          .put(XdHomeFragment.class, (Provider) xdHomeFragmentBuilderProvider)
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

    /**
     * The builders below are inner to this class, so the fragment subcomponents they build read
     * the activity subcomponent's service fields directly.
     */
    private final class FreeOnlineCourseFragmentBuilder extends FirstFragmentModule.Subcomponent.Builder {
      private FreeOnlineCourseFragment fragment;

      @Override
      public FirstFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(FreeOnlineCourseFragment.class.getCanonicalName() + " must be set");
        }
        return new FreeOnlineCourseFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FreeOnlineCourseFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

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

    private final class XdHomeFragmentBuilder extends TenthFragmentModule.Subcomponent.Builder {
      private XdHomeFragment fragment;

      @Override
      public TenthFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(XdHomeFragment.class.getCanonicalName() + " must be set");
        }
        return new XdHomeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(XdHomeFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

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
     * MyCourseFragment graph: CoursePresenterFactory over module_main's ApiService, stored as
     * EmptyContract.EmptyPresenter.
     */
    private final class MyCourseFragmentSubcomponentImpl implements FourthFragmentModule.Subcomponent {
      private CoursePresenterFactory presenterModule;

      private Provider<EmptyContract.EmptyPresenter> presenterProvider;

      private void initialize(MyCourseFragmentBuilder builder) {
        this.presenterModule = CoursePresenterFactory.create(apiServiceProvider);
        this.presenterProvider = DoubleCheck.provider((Provider) presenterModule);
      }

      private MyCourseFragment injectMyCourseFragment(MyCourseFragment instance) {
        BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
        // MainScopeSubcomponent.this is the activity subcomponent that built this fragment's
        // builder, so the child dispatcher has the same eleven entries that the activity got.
        BaseFragmentMembersInjector.injectChildFragmentInjector(instance, MainScopeSubcomponent.this.fragmentInjector());
        return instance;
      }

      @Override
      public void inject(MyCourseFragment arg0) {
        injectMyCourseFragment(arg0);
      }

      private MyCourseFragmentSubcomponentImpl(MyCourseFragmentBuilder builder) {
        initialize(builder);
      }
    }

    /**
     * Course center list: CourseCenterPresenterFactory over module_main's ApiService, with the
     * presenter cached per fragment.
     */
    private final class CourseCenterListFragmentSubcomponentImpl implements ThirdFragmentModule.Subcomponent {
      private CourseCenterPresenterFactory presenterModule;

      private Provider<CourseCenterContract.CourseCenterPresenter> presenterProvider;

      private void initialize(CourseCenterListFragmentBuilder builder) {
        this.presenterModule = CourseCenterPresenterFactory.create(apiServiceProvider);
        this.presenterProvider = DoubleCheck.provider((Provider) presenterModule);
      }

      private CourseCenterListFragment injectCourseCenterListFragment(CourseCenterListFragment instance) {
        BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
        BaseFragmentMembersInjector.injectChildFragmentInjector(instance, MainScopeSubcomponent.this.fragmentInjector());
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
     * XdHomeFragment and CourseListFragment both use HomePresenterFactory2. Each subcomponent
     * wraps its own DoubleCheck, so the two fragments never share a presenter instance.
     */
    private final class XdHomeFragmentSubcomponentImpl implements TenthFragmentModule.Subcomponent {
      private HomePresenterFactory2 presenterModule;

      private Provider<HomeContract.HomePresenter> presenterProvider;

      private void initialize(XdHomeFragmentBuilder builder) {
        // HomePresenterFactory2 over module_main's ApiService. The result is stored as
        // HomeContract.HomePresenter.
        this.presenterModule = HomePresenterFactory2.create(apiServiceProvider);
        this.presenterProvider = DoubleCheck.provider((Provider) presenterModule);
      }

      private XdHomeFragment injectXdHomeFragment(XdHomeFragment instance) {
        BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
        BaseFragmentMembersInjector.injectChildFragmentInjector(instance, MainScopeSubcomponent.this.fragmentInjector());
        return instance;
      }

      @Override
      public void inject(XdHomeFragment arg0) {
        injectXdHomeFragment(arg0);
      }

      private XdHomeFragmentSubcomponentImpl(XdHomeFragmentBuilder builder) {
        initialize(builder);
      }
    }

    /**
     * Same factory as XdHomeFragment, but the cache is separate. See the note on
     * XdHomeFragmentSubcomponentImpl.
     */
    private final class CourseListFragmentSubcomponentImpl implements EleventhFragmentModule.Subcomponent {
      private HomePresenterFactory2 presenterModule;

      private Provider<HomeContract.HomePresenter> presenterProvider;

      private void initialize(CourseListFragmentBuilder builder) {
        this.presenterModule = HomePresenterFactory2.create(apiServiceProvider);
        this.presenterProvider = DoubleCheck.provider((Provider) presenterModule);
      }

      private CourseListFragment injectCourseListFragment(CourseListFragment instance) {
        BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
        BaseFragmentMembersInjector.injectChildFragmentInjector(instance, MainScopeSubcomponent.this.fragmentInjector());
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
     * HomeFragment graph: TabPresenterFactory, stored as AuditionContract.AuditionPresenter.
     */
    private final class HomeFragmentSubcomponentImpl implements SixthFragmentModule.Subcomponent {
      private TabPresenterFactory presenterModule;

      private Provider<AuditionContract.AuditionPresenter> presenterProvider;

      private void initialize(HomeFragmentBuilder builder) {
        this.presenterModule = TabPresenterFactory.create(apiServiceProvider);
        this.presenterProvider = DoubleCheck.provider((Provider) presenterModule);
      }

      private HomeFragment injectHomeFragment(HomeFragment instance) {
        // The base injector receives the presenter first. The first get here creates the
        // AuditionPresenter through TabPresenterFactory.
        BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
        BaseFragmentMembersInjector.injectChildFragmentInjector(instance, MainScopeSubcomponent.this.fragmentInjector());
        // The second get returns the same cached object, so HomeFragment's own presenter field and
        // the base field hold one AuditionPresenter.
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
     * User center: the only presenter factory in this class that is given both service providers.
     */
    private final class UserCenterFragmentSubcomponentImpl implements NinthFragmentModule.Subcomponent {
      private PresenterWithServiceFactory presenterModule;

      private Provider<UserCenterContract.UserCenterPresenter> presenterProvider;

      private void initialize(UserCenterFragmentBuilder builder) {
        // PresenterWithServiceFactory takes the module_main ApiService provider first and the
        // module_public ApiService provider second.
        this.presenterModule = PresenterWithServiceFactory.create(apiServiceProvider, publicApiServiceProvider);
        this.presenterProvider = DoubleCheck.provider((Provider) presenterModule);
      }

      private UserCenterFragment injectUserCenterFragment(UserCenterFragment instance) {
        BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
        BaseFragmentMembersInjector.injectChildFragmentInjector(instance, MainScopeSubcomponent.this.fragmentInjector());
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
     * FreeOnlineFragment carries two presenters: a SubjectPresenter from ColumnPresenterFactory
     * for the base field, and an AuditionPresenter from TabPresenterFactory for its list field,
     * each with its own cache.
     */
    private final class FreeOnlineFragmentSubcomponentImpl implements SecondFragmentModule.Subcomponent {
      private ColumnPresenterFactory presenterModule;

      private Provider<SubjectContract.SubjectPresenter> presenterProvider;

      private TabPresenterFactory listPresenterModule;

      private Provider<AuditionContract.AuditionPresenter> listPresenterProvider;

      private void initialize(FreeOnlineFragmentBuilder builder) {
        this.presenterModule = ColumnPresenterFactory.create(apiServiceProvider);
        this.presenterProvider = DoubleCheck.provider((Provider) presenterModule);
        this.listPresenterModule = TabPresenterFactory.create(apiServiceProvider);
        this.listPresenterProvider = DoubleCheck.provider((Provider) listPresenterModule);
      }

      private FreeOnlineFragment injectFreeOnlineFragment(FreeOnlineFragment instance) {
        BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
        BaseFragmentMembersInjector.injectChildFragmentInjector(instance, MainScopeSubcomponent.this.fragmentInjector());
        // The list presenter goes in through FreeOnlineFragmentMembersInjector after the base
        // fields. It is a different object from HomeFragment's AuditionPresenter even though both
        // come from TabPresenterFactory.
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
     * FreeOnlineCourseFragment: a FreeOnlinePresenter as base presenter, plus a separately cached
     * AuditionPresenter for the list.
     */
    private final class FreeOnlineCourseFragmentSubcomponentImpl implements FirstFragmentModule.Subcomponent {
      private FreeOnlineCoursePresenter_Factory presenterModule;

      private Provider<FreeOnlineContract.FreeOnlinePresenter> presenterProvider;

      private TabPresenterFactory listPresenterModule;

      private Provider<AuditionContract.AuditionPresenter> listPresenterProvider;

      private void initialize(FreeOnlineCourseFragmentBuilder builder) {
        this.presenterModule = FreeOnlineCoursePresenter_Factory.create(apiServiceProvider);
        this.presenterProvider = DoubleCheck.provider((Provider) presenterModule);
        this.listPresenterModule = TabPresenterFactory.create(apiServiceProvider);
        this.listPresenterProvider = DoubleCheck.provider((Provider) listPresenterModule);
      }

      private FreeOnlineCourseFragment injectFreeOnlineCourseFragment(FreeOnlineCourseFragment instance) {
        BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
        BaseFragmentMembersInjector.injectChildFragmentInjector(instance, MainScopeSubcomponent.this.fragmentInjector());
        // The list presenter is set through FreeOnlineListFragmentMembersInjector, a different
        // injector class from the one FreeOnlineFragment uses.
        FreeOnlineListFragmentMembersInjector.injectListPresenter(instance, listPresenterProvider.get());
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
     * Course calendar: MainPresenterFactory output, stored as
     * CourseCalendarContract.CourseCalendarPresenter.
     */
    private final class CourseCalendarFragmentSubcomponentImpl implements FifthFragmentModule.Subcomponent {
      private MainPresenterFactory presenterModule;

      private Provider<CourseCalendarContract.CourseCalendarPresenter> presenterProvider;

      private void initialize(CourseCalendarFragmentBuilder builder) {
        this.presenterModule = MainPresenterFactory.create(apiServiceProvider);
        this.presenterProvider = DoubleCheck.provider((Provider) presenterModule);
      }

      private CourseCalendarFragment injectCourseCalendarFragment(CourseCalendarFragment instance) {
        BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
        BaseFragmentMembersInjector.injectChildFragmentInjector(instance, MainScopeSubcomponent.this.fragmentInjector());
        // A second store of the cached presenter, through OtherFragmentMembersInjector. As with
        // HomeFragment, both calls return one instance.
        OtherFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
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

    private final class CourseCalendarFragmentBuilder extends FifthFragmentModule.Subcomponent.Builder {
      private CourseCalendarFragment fragment;

      @Override
      public FifthFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(CourseCalendarFragment.class.getCanonicalName() + " must be set");
        }
        return new CourseCalendarFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CourseCalendarFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    private final class SelectCourseFragmentBuilder extends SeventhFragmentModule.Subcomponent.Builder {
      private SelectCourseFragment fragment;

      @Override
      public SeventhFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(SelectCourseFragment.class.getCanonicalName() + " must be set");
        }
        return new SelectCourseFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SelectCourseFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * SelectCourseFragment mixes the two modules. Its base presenter is module_public's
     * CourseListPresenter over publicApiServiceProvider, and its second presenter is module_main's
     * EduPresenter over apiServiceProvider.
     */
    private final class SelectCourseFragmentSubcomponentImpl implements SeventhFragmentModule.Subcomponent {
      /**
       * Fully qualified because module_main's CoursePresenterFactory is imported under the same
       * simple name. The same holds for module_public's CourseListContract.
       */
      private com.nj.baijiayun.module_public.presenter.CoursePresenterFactory coursePresenterFactory;

      private Provider<com.nj.baijiayun.module_public.contract.CourseListContract.CourseListPresenter> coursePresenterProvider;

      private SubjectGradePresenterFactory selectCoursePresenterFactory;

      private Provider<EduContract.EduPresenter> selectCoursePresenterProvider;

      private SelectCourseFragmentSubcomponentImpl(SelectCourseFragmentBuilder builder) {

        initialize(builder);
      }

      /**
       * Two independent caches: the course-list presenter and the edu presenter are each created
       * at most once per fragment subcomponent.
       */
      private void initialize(final SelectCourseFragmentBuilder builder) {
        this.coursePresenterFactory = com.nj.baijiayun.module_public.presenter.CoursePresenterFactory.create(publicApiServiceProvider);
        this.coursePresenterProvider = DoubleCheck.provider((Provider) coursePresenterFactory);
        this.selectCoursePresenterFactory = SubjectGradePresenterFactory.create(apiServiceProvider);
        this.selectCoursePresenterProvider = DoubleCheck.provider((Provider) selectCoursePresenterFactory);
      }

      @Override
      public void inject(SelectCourseFragment fragment) {
        injectSelectCourseFragment(fragment);
      }

      private SelectCourseFragment injectSelectCourseFragment(SelectCourseFragment instance) {
        // The base field takes the module_public course-list presenter.
        BaseFragmentMembersInjector.injectPresenter(instance, coursePresenterProvider.get());
        BaseFragmentMembersInjector.injectChildFragmentInjector(instance, MainScopeSubcomponent.this.fragmentInjector());
        // SelectCourseFragmentMembersInjector then stores the EduPresenter in the fragment's own
        // field.
        SelectCourseFragmentMembersInjector.injectPresenter(instance, selectCoursePresenterProvider.get());
        return instance;
      }
    }

    private final class StudyCenterFragmentBuilder extends EighthFragmentModule.Subcomponent.Builder {
      private StudyCenterFragment fragment;

      @Override
      public EighthFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(StudyCenterFragment.class.getCanonicalName() + " must be set");
        }
        return new StudyCenterFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(StudyCenterFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Study center: LessonPresenterFactory over module_main's ApiService. The presenter type is
     * module_main's CourseListContract.CourseListPresenter, not the module_public one that
     * SelectCourseFragment uses.
     */
    private final class StudyCenterFragmentSubcomponentImpl implements EighthFragmentModule.Subcomponent {
      private LessonPresenterFactory presenterModule;

      private Provider<CourseListContract.CourseListPresenter> presenterProvider;

      private StudyCenterFragmentSubcomponentImpl(StudyCenterFragmentBuilder builder) {
        initialize(builder);
      }

      /**
       * create() receives the current value of the enclosing apiServiceProvider field. That field
       * must therefore be assigned before this subcomponent is constructed, and a later
       * reassignment is not seen here.
       */
      private void initialize(StudyCenterFragmentBuilder builder) {
        this.presenterModule = LessonPresenterFactory.create(apiServiceProvider);
        this.presenterProvider = DoubleCheck.provider((Provider) presenterModule);
      }

      /**
       * The base-class presenter goes in first, then the child fragment injector, which is built
       * from the enclosing activity subcomponent's map, not from a map owned by this fragment.
       */
      private StudyCenterFragment injectStudyCenterFragment(StudyCenterFragment instance) {
        BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
        BaseFragmentMembersInjector.injectChildFragmentInjector(instance, MainScopeSubcomponent.this.fragmentInjector());
        return instance;
      }

      @Override
      public void inject(StudyCenterFragment fragment) {
        injectStudyCenterFragment(fragment);
      }
    }
  }

  /**
   * The subcomponent for AreaActivity. The services, the fragment builder providers and the
   * fragment subcomponents come from MainScopeSubcomponent.
   */
  private final class AreaActivitySubcomponentImpl extends MainScopeSubcomponent implements AreaActivityModule.AreaActivitySubcomponent {
    /**
     * AreaPresenterFactory and its cache are the only state Area adds to MainScopeSubcomponent.
     */
    private AreaPresenterFactory areaPresenterFactory;

    private Provider<AreaContract.AreaPresenter> areaPresenterProvider;

    private AreaActivitySubcomponentImpl(AreaActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * apiServiceProvider is already set here, by the MainScopeSubcomponent constructor, so
     * AreaPresenterFactory does not capture a null field.
     */
    private void initialize(final AreaActivitySubcomponentBuilder builder) {
      this.areaPresenterFactory = AreaPresenterFactory.create(apiServiceProvider);
      this.areaPresenterProvider = DoubleCheck.provider((Provider) areaPresenterFactory);
    }

    @Override
    public void inject(AreaActivity activity) {
      injectAreaActivity(activity);
    }

    /**
     * fragmentInjector is inherited, so an AreaActivity can host any of the eleven fragment types.
     */
    private AreaActivity injectAreaActivity(AreaActivity instance) {
      BaseAppActivityMembersInjector.injectPresenter(instance, areaPresenterProvider.get());
      BaseAppActivityMembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      return instance;
    }
  }

  /**
   * AllCategory screen: MainScopeSubcomponent plus a CategoryPresenter from HomePresenterFactory.
   */
  private final class AllCategoryActivitySubcomponentImpl extends MainScopeSubcomponent
      implements AllCategoryActivityModule.AllCategoryActivitySubcomponent {
    /**
     * The two field names say builder, but they hold HomePresenterFactory and the cached
     * CategoryPresenter provider.
     */
    private HomePresenterFactory presenterBuilderFactory;

    private Provider<CategoryContract.CategoryPresenter> allCategoryBuilderProvider;

    /**
     * apiServiceProvider must exist before HomePresenterFactory.create reads it; the
     * MainScopeSubcomponent constructor has set it.
     */
    private void initialize(AllCategoryActivityBuilder builder) {
      this.presenterBuilderFactory = HomePresenterFactory.create(apiServiceProvider);
      this.allCategoryBuilderProvider = DoubleCheck.provider((Provider) this.presenterBuilderFactory);
    }

    /**
     * Cached CategoryPresenter first, then the inherited dispatcher with eleven entries.
     */
    private AllCategoryActivity injectAllCategoryActivity(AllCategoryActivity instance) {
      BaseAppActivityMembersInjector.injectPresenter(instance, allCategoryBuilderProvider.get());
      BaseAppActivityMembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      return instance;
    }

    @Override
    public void inject(AllCategoryActivity activity) {
      injectAllCategoryActivity(activity);
    }

    /**
     * Java inserts the super() call first, so the shared fields are in place by the time this body
     * calls initialize.
     */
    private AllCategoryActivitySubcomponentImpl(AllCategoryActivityBuilder builder) {

      initialize(builder);
    }
  }

  /**
   * Activity-level subcomponent for MainActivity. Its fragment builder providers and the
   * repository providers that all its fragment subcomponents share come from
   * MainScopeSubcomponent.
   */
  private final class MainActivitySubcomponentImpl extends MainScopeSubcomponent
      implements MainActivityModule.MainActivitySubcomponent {
    /**
     * Main gets a BaseInjectableFactory presenter made fresh on each injection. Its fragments get
     * their presenters from the shared service providers through the inherited dispatcher.
     */
    private MainActivity injectMainActivity(MainActivity activity) {
      BaseAppActivityMembersInjector.injectPresenter(activity, BaseInjectableFactory.newInstance());
      BaseAppActivityMembersInjector.injectSupportFragmentInjector(activity, fragmentInjector());
      return activity;
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Empty body: the implicit super() call already built Retrofit, both services and the eleven
     * fragment builder providers, which is all this graph holds.
     */
    private MainActivitySubcomponentImpl(MainActivityBuilder builder) {
    }
  }

  /**
   * SelectCourse activity subcomponent. Its fragment builder providers and the class-keyed
   * injector map come from MainScopeSubcomponent.
   */
  private final class SelectCourseSubcomponentImpl extends MainScopeSubcomponent
      implements SelectCourseActivityModule.SelectCourseActivitySubcomponent {
    /**
     * Empty body for the same reason as MainActivitySubcomponentImpl's constructor: the superclass
     * constructor does all the setup.
     */
    private SelectCourseSubcomponentImpl(SelectCourseActivityBuilder builder) {
    }

    @Override
    public void inject(SelectCourseActivity activity) {
      injectSelectCourseActivity(activity);
    }

    private SelectCourseActivity injectSelectCourseActivity(SelectCourseActivity instance) {
      // No caching provider wraps this call, so each injection calls newInstance again.
      BaseAppActivityMembersInjector.injectPresenter(instance, BaseInjectableFactory.newInstance());
      BaseAppActivityMembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      return instance;
    }
  }

  /**
   * Subcomponent for GradeAreaActivity. Every fragment subcomponent of MainScopeSubcomponent
   * builds its presenters from apiServiceProvider, and the user center also uses
   * publicApiServiceProvider. A change to either provider reaches all of those fragments.
   */
  private final class GradeAreaActivitySubcomponentImpl extends MainScopeSubcomponent
      implements GradeAreaActivityModule.GradeAreaActivitySubcomponent {
    private GradePresenterFactory presenterModule;

    private Provider<GradeContract.GradePresenter> presenterProvider;

    /**
     * Calls initialize after the implicit super(), so GradePresenterFactory receives a non-null
     * apiServiceProvider.
     */
    private GradeAreaActivitySubcomponentImpl(GradeAreaActivityBuilder builder) {
      initialize(builder);
    }

    private void initialize(GradeAreaActivityBuilder builder) {
      this.presenterModule = GradePresenterFactory.create(apiServiceProvider);
      this.presenterProvider = DoubleCheck.provider((Provider) presenterModule);
    }

    @Override
    public void inject(GradeAreaActivity activity) {
      injectGradeAreaActivity(activity);
    }

    /**
     * Cached GradePresenter first, then the inherited dispatcher with eleven entries.
     */
    private GradeAreaActivity injectGradeAreaActivity(GradeAreaActivity instance) {
      BaseAppActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
      BaseAppActivityMembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      return instance;
    }
  }
}
