package com.lorlarel.xueyoufang;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

import com.baijiayun.module_order.OrderBindingModule_OrderDetailActivity.OrderDetailActivitySubcomponent;
import com.baijiayun.module_order.OrderBindingModule_OrderListActivity.OrderListActivitySubcomponent;
import com.baijiayun.module_order.OrderBindingModule_OrderLogisticsActivity.OrderLogisticsActivitySubcomponent;
import com.baijiayun.module_order.ui.orderdetail.OrderDetailActivity;
import com.baijiayun.module_order.ui.orderlist.OrderListActivity;
import com.baijiayun.module_order.ui.orderlogistics.OrderLogisticsActivity;
import com.nj.baijiayun.module_common.demo.DemoActivity;
import com.nj.baijiayun.module_common.demo.DemoActivitySubcomponentModule.DemoActivitySubcomponent;
import com.nj.baijiayun.module_course.CourseCenterDetailModule.CourseCenterDetailSubcomponent;
import com.nj.baijiayun.module_course.CourseEvalutionModule.CourseEvalutionSubcomponent;
import com.nj.baijiayun.module_course.CourseRecordModule.CourseRecordSubcomponent;
import com.nj.baijiayun.module_course.CourseSearchModule.CourseSearchSubcomponent;
import com.nj.baijiayun.module_course.EvalutionModule.EvalutionSubcomponent;
import com.nj.baijiayun.module_course.SynchroCourseModule.SynchroCourseSubcomponent;
import com.nj.baijiayun.module_course.TeacherDetailsModule.TeacherDetailsSubcomponent;
import com.nj.baijiayun.module_course.WxCourseDetailModule.WxCourseDetailSubcomponent;
import com.nj.baijiayun.module_course.XdCourseDetailModule.XdCourseDetailSubcomponent;
import com.nj.baijiayun.module_course.XdCourseListModule.XdCourseListSubcomponent;
import com.nj.baijiayun.module_course.ui.wx.courseDetail.WxCourseDetailActivity;
import com.nj.baijiayun.module_course.ui.wx.courseEvalution.CourseEvalutionActivity;
import com.nj.baijiayun.module_course.ui.wx.coursecenterdetail.CourseCenterDetailActivity;
import com.nj.baijiayun.module_course.ui.wx.evalution.EvalutionActivity;
import com.nj.baijiayun.module_course.ui.wx.recordCourse.CourseRecordActivity;
import com.nj.baijiayun.module_course.ui.wx.search.CourseSearchActivity;
import com.nj.baijiayun.module_course.ui.wx.synccourse.SynchroCourseActivity;
import com.nj.baijiayun.module_course.ui.wx.teacherDetail.TeacherDetailsActivity;
import com.nj.baijiayun.module_course.ui.wx.xdcourseDetail.XdCourseDetailActivity;
import com.nj.baijiayun.module_course.ui.wx.xdcourselist.XdCourseListActivity;
import com.nj.baijiayun.module_main.AllCategoryActivityModule.AllCategoryActivitySubcomponent;
import com.nj.baijiayun.module_main.AreaActivityModule.AreaActivitySubcomponent;
import com.nj.baijiayun.module_main.GradeAreaActivityModule.GradeAreaActivitySubcomponent;
import com.nj.baijiayun.module_main.MainActivity;
import com.nj.baijiayun.module_main.MainActivityModule.MainActivitySubcomponent;
import com.nj.baijiayun.module_main.SelectCourseActivityModule.SelectCourseActivitySubcomponent;
import com.nj.baijiayun.module_main.activity.AllCategoryActivity;
import com.nj.baijiayun.module_main.activity.AreaActivity;
import com.nj.baijiayun.module_main.activity.GradeAreaActivity;
import com.nj.baijiayun.module_main.fragments.SelectCourseActivity;
import com.nj.baijiayun.module_public.AddressEditActivityModule.AddressEditActivitySubcomponent;
import com.nj.baijiayun.module_public.AddressManagerActivityModule.AddressManagerActivitySubcomponent;
import com.nj.baijiayun.module_public.ConfirmOrderActivityModule.ConfirmOrderActivitySubcomponent;
import com.nj.baijiayun.module_public.FeedBackActivityModule.FeedBackActivitySubcomponent;
import com.nj.baijiayun.module_public.ForgetPwdActivityModule.ForgetPwdActivitySubcomponent;
import com.nj.baijiayun.module_public.HelpActivityModule.HelpActivitySubcomponent;
import com.nj.baijiayun.module_public.LoginByPasswordActivityModule.LoginByPasswordActivitySubcomponent;
import com.nj.baijiayun.module_public.MessageActivityModule.MessageActivitySubcomponent;
import com.nj.baijiayun.module_public.MessageDetailActivityModule.MessageDetailActivitySubcomponent;
import com.nj.baijiayun.module_public.NewLoginActivityModule.NewLoginActivitySubcomponent;
import com.nj.baijiayun.module_public.SetPwdActivityModule.SetPwdActivitySubcomponent;
import com.nj.baijiayun.module_public.UserInfoActivityModule.UserInfoActivitySubcomponent;
import com.nj.baijiayun.module_public.ui.AddressEditActivity;
import com.nj.baijiayun.module_public.ui.AddressManagerActivity;
import com.nj.baijiayun.module_public.ui.ConfirmOrderActivity;
import com.nj.baijiayun.module_public.ui.FeedBackActivity;
import com.nj.baijiayun.module_public.ui.ForgetPwdActivity;
import com.nj.baijiayun.module_public.ui.HelpActivity;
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

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Component for the app. It holds one provider per injectable activity, each yielding a fresh
 * subcomponent builder. It can only be created through AppComponentBuilder, whose build() refuses
 * to run without an Application.
 */
public final class AppComponentImpl implements AppComponent {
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
   * Each call returns a new, empty builder. application(...) must be called on it before build(),
   * or build() throws.
   */
  public static AppComponent.Builder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Returns a new dispatcher on each call, since activityInjectorMap builds a new map every time.
   */
  private DispatchingAndroidInjector<Activity> activityInjector() {
    return DispatchingAndroidInjector_Factory.c(activityInjectorMap());
  }

  /**
   * Built over an empty map, so no broadcast receiver class has an entry here. The same holds for
   * content providers, fragments and services below.
   */
  private DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector() {
    return DispatchingAndroidInjector_Factory.c(Collections.<Class<? extends BroadcastReceiver>, Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>>emptyMap());
  }

  private DispatchingAndroidInjector<ContentProvider> contentProviderInjector() {
    return DispatchingAndroidInjector_Factory.c(Collections.<Class<? extends ContentProvider>, Provider<AndroidInjector.Factory<? extends ContentProvider>>>emptyMap());
  }

  /**
   * Fragment here is the framework android.app.Fragment from the imports. Classes of any other
   * fragment type cannot be keys of this map.
   */
  private DispatchingAndroidInjector<Fragment> fragmentInjector() {
    return DispatchingAndroidInjector_Factory.c(Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>emptyMap());
  }

  private DispatchingAndroidInjector<Service> serviceInjector() {
    return DispatchingAndroidInjector_Factory.c(Collections.<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>emptyMap());
  }

  // Maps each activity class to the provider of its injector builder.
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>> activityInjectorMap() {
    // The 31 passed first equals the number of activity entries chained after it; when adding or
    // removing an activity, keep the two in step. The double raw cast drops each field's specific
    // builder type so it fits the map's wildcard value type. It is unchecked, so a provider stored
    // under the wrong activity class still compiles. A fresh map is built on every call, reading
    // whatever the provider fields hold at that moment.
    return i.l.h_2.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>b(31).c(DemoActivity.class, (Provider) ((Provider) commonDemoBuilderProvider)).c(ForgetPwdActivity.class, (Provider) ((Provider) forgetPwdActivityProvider)).c(SetPwdActivity.class, (Provider) ((Provider) setPwdActivityProvider)).c(UserInfoActivity.class, (Provider) ((Provider) userInfoActivityProvider)).c(AddressManagerActivity.class, (Provider) ((Provider) addressManagerActivityProvider)).c(AddressEditActivity.class, (Provider) ((Provider) addressEditActivityProvider)).c(FeedBackActivity.class, (Provider) ((Provider) feedBackActivityProvider)).c(ConfirmOrderActivity.class, (Provider) ((Provider) confirmOrderActivityProvider)).c(MessageActivity.class, (Provider) ((Provider) messageActivityProvider)).c(MessageDetailActivity.class, (Provider) ((Provider) messageDetailActivityProvider)).c(HelpActivity.class, (Provider) ((Provider) helpActivityProvider)).c(NewLoginActivity.class, (Provider) ((Provider) newLoginActivityProvider)).c(LoginByPasswordActivity.class, (Provider) ((Provider) loginByPasswordActivityProvider)).c(WxCourseDetailActivity.class, (Provider) ((Provider) wxCourseDetailActivityProvider)).c(CourseCenterDetailActivity.class, (Provider) ((Provider) courseCenterDetailActivityProvider)).c(CourseSearchActivity.class, (Provider) ((Provider) courseSearchActivityProvider)).c(XdCourseListActivity.class, (Provider) ((Provider) xdCourseListActivityProvider)).c(TeacherDetailsActivity.class, (Provider) ((Provider) teacherDetailsActivityProvider)).c(XdCourseDetailActivity.class, (Provider) ((Provider) xdCourseDetailActivityProvider)).c(SynchroCourseActivity.class, (Provider) ((Provider) synchroCourseActivityProvider)).c(EvalutionActivity.class, (Provider) ((Provider) evalutionActivityProvider)).c(CourseEvalutionActivity.class, (Provider) ((Provider) courseEvalutionActivityProvider)).c(CourseRecordActivity.class, (Provider) ((Provider) courseRecordActivityProvider)).c(MainActivity.class, (Provider) ((Provider) mainActivityProvider)).c(SelectCourseActivity.class, (Provider) ((Provider) selectCourseActivityProvider)).c(GradeAreaActivity.class, (Provider) ((Provider) gradeAreaActivityProvider)).c(AreaActivity.class, (Provider) ((Provider) areaActivityProvider)).c(AllCategoryActivity.class, (Provider) ((Provider) allCategoryActivityProvider)).c(OrderListActivity.class, (Provider) ((Provider) orderListActivityProvider)).c(OrderDetailActivity.class, (Provider) ((Provider) orderDetailActivityProvider)).c(OrderLogisticsActivity.class, (Provider) ((Provider) orderLogisticsActivityProvider)).a();
  }

  /**
   * Runs once from the constructor and assigns all 31 provider fields. activityInjectorMap reads
   * them later, so a field missed here would put a null provider into the activity map. Each
   * provider's get() returns a new builder on every call, so each injected activity gets its own
   * builder and seeded instance, and nothing is shared between two injections of the same activity
   * class. The builder argument is not read here.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponentBuilder builder) {
    // Providers are assigned in the same order the activity map lists them, which makes it easier
    // to check that every field is covered by both.
    this.commonDemoBuilderProvider = new Provider<DemoActivitySubcomponent.Builder>() {
      @Override
      public DemoActivitySubcomponent.Builder get() {
        return new DemoActivityBuilder();
      }
    };
    this.forgetPwdActivityProvider = new Provider<ForgetPwdActivitySubcomponent.Builder>() {
      @Override
      public ForgetPwdActivitySubcomponent.Builder get() {
        return new ForgetPwdActivityBuilder();
      }
    };
    this.setPwdActivityProvider = new Provider<SetPwdActivitySubcomponent.Builder>() {
      @Override
      public SetPwdActivitySubcomponent.Builder get() {
        return new SetPwdActivityBuilder();
      }
    };
    this.userInfoActivityProvider = new Provider<UserInfoActivitySubcomponent.Builder>() {
      @Override
      public UserInfoActivitySubcomponent.Builder get() {
        return new UserInfoActivityBuilder();
      }
    };
    this.addressManagerActivityProvider = new Provider<AddressManagerActivitySubcomponent.Builder>() {
      @Override
      public AddressManagerActivitySubcomponent.Builder get() {
        return new AddressManagerActivityBuilder();
      }
    };
    this.addressEditActivityProvider = new Provider<AddressEditActivitySubcomponent.Builder>() {
      @Override
      public AddressEditActivitySubcomponent.Builder get() {
        return new AddressEditActivityBuilder();
      }
    };
    this.feedBackActivityProvider = new Provider<FeedBackActivitySubcomponent.Builder>() {
      @Override
      public FeedBackActivitySubcomponent.Builder get() {
        return new FeedBackActivityBuilder();
      }
    };
    this.confirmOrderActivityProvider = new Provider<ConfirmOrderActivitySubcomponent.Builder>() {
      @Override
      public ConfirmOrderActivitySubcomponent.Builder get() {
        return new ConfirmOrderActivityBuilder();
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
        return new MessageDetailActivityBuilder();
      }
    };
    this.helpActivityProvider = new Provider<HelpActivitySubcomponent.Builder>() {
      @Override
      public HelpActivitySubcomponent.Builder get() {
        return new HelpActivityBuilder();
      }
    };
    this.newLoginActivityProvider = new Provider<NewLoginActivitySubcomponent.Builder>() {
      @Override
      public NewLoginActivitySubcomponent.Builder get() {
        return new NewLoginActivityBuilder();
      }
    };
    this.loginByPasswordActivityProvider = new Provider<LoginByPasswordActivitySubcomponent.Builder>() {
      @Override
      public LoginByPasswordActivitySubcomponent.Builder get() {
        return new LoginByPasswordActivityBuilder();
      }
    };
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
   * Delegates to injectApplication and discards the returned app.
   */
  @Override
  public void inject(BjyApp app) {
    injectApplication(app);
  }

  /**
   * Hands the app five dispatchers, built fresh for this call in the order activity, broadcast
   * receiver, fragment, service, content provider. The last call takes only the app and runs after
   * all five. Only the activity dispatcher is built over a non-empty map.
   */
  private BjyApp injectApplication(BjyApp app) {
    DaggerApplication_MembersInjector.b(app, activityInjector());
    DaggerApplication_MembersInjector.c(app, broadcastReceiverInjector());
    DaggerApplication_MembersInjector.e(app, fragmentInjector());
    DaggerApplication_MembersInjector.g(app, serviceInjector());
    DaggerApplication_MembersInjector.d(app, contentProviderInjector());
    DaggerApplication_MembersInjector.h(app);
    return app;
  }

  /**
   * Private, so AppComponentBuilder.build() is the only way in. initialize runs here, so every
   * provider field is set before inject can be called on the instance.
   */
  private AppComponentImpl(AppComponentBuilder builder) {
    initialize(builder);

  }

  /**
   * Inner, non-static class, so each builder keeps a reference to the enclosing component. The
   * rule for all the activity builders below is the same: seedInstance must come before build.
   */
  private final class OrderLogisticsActivityBuilder
      extends OrderLogisticsActivitySubcomponent.Builder {
    private OrderLogisticsActivity seededActivity;

    @Override
    public OrderLogisticsActivitySubcomponent build() {
      // Calling build() with no seeded activity throws IllegalStateException naming the activity's
      // canonical class name plus " must be set". The component is never created half-seeded.
      if (seededActivity == null) {
        throw new IllegalStateException(OrderLogisticsActivity.class.getCanonicalName() + " must be set");
      }
      // Passes the builder itself, seeded activity included, to the subcomponent.
      return new OrderLogisticsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OrderLogisticsActivity activity) {
      // Stores what the call returns for the given activity. A later seedInstance on the same
      // builder replaces the earlier one.
      this.seededActivity = i.l.m_2.a(activity);
    }
  }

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
      this.seededActivity = i.l.m_2.a(activity);
    }
  }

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
      this.seededActivity = i.l.m_2.a(activity);
    }
  }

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
      this.seededActivity = i.l.m_2.a(activity);
    }
  }

  /**
   * Named with a Subcomponent suffix, unlike most builders here. areaActivityProvider returns this
   * class, and messageActivityProvider likewise returns MessageActivitySubcomponentBuilder.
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
      this.seededActivity = i.l.m_2.a(activity);
    }
  }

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
      this.seededActivity = i.l.m_2.a(activity);
    }
  }

  private final class SelectCourseActivityBuilder
      extends SelectCourseActivitySubcomponent.Builder {
    private SelectCourseActivity seededActivity;

    @Override
    public SelectCourseActivitySubcomponent build() {
      if (seededActivity == null) {
        throw new IllegalStateException(SelectCourseActivity.class.getCanonicalName() + " must be set");
      }
      // The implementation class here is SelectCourseSubcomponentImpl, not
      // SelectCourseActivitySubcomponentImpl. Renaming one side means updating this line.
      return new SelectCourseSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SelectCourseActivity activity) {
      this.seededActivity = i.l.m_2.a(activity);
    }
  }

  /**
   * Same seed-then-build rule as the other activity builders. MainActivity is bound in the map
   * like any other activity, with no special handling.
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
      this.seededActivity = i.l.m_2.a(activity);
    }
  }

  private final class CourseRecordActivityBuilder
      extends CourseRecordSubcomponent.Builder {
    private CourseRecordActivity seededActivity;

    @Override
    public CourseRecordSubcomponent build() {
      if (seededActivity == null) {
        throw new IllegalStateException(CourseRecordActivity.class.getCanonicalName() + " must be set");
      }
      // The builder for CourseRecordSubcomponent returns CourseRecordActivitySubcomponentImpl. The
      // builder and implementation names do not follow the same pattern.
      return new CourseRecordActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CourseRecordActivity activity) {
      this.seededActivity = i.l.m_2.a(activity);
    }
  }

  /**
   * Static because no component exists yet when it is used. It holds only the Application and
   * passes itself to the component constructor.
   */
  private static final class AppComponentBuilder implements AppComponent.Builder {
    private Application application;

    @Override
    public AppComponentBuilder application(Application application) {
      // Stores what the call returns and gives back this builder so calls can be chained.
      this.application = i.l.m_2.a(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Calling build() before application(...) fails here with "android.app.Application must be
      // set".
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new AppComponentImpl(this);
    }
  }

}
