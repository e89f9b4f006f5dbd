/*
 * Builds per-screen dependency graphs for three order screens and the category screen. Each
 * activity has a builder that must be seeded with the activity instance before build, and building
 * runs an initialize step that chains memoized providers from an ApiClient provider through a
 * service to a presenter. Injecting an activity sets its presenter and a fragment injector backed
 * by a map from fragment class to builder provider. Each fragment injected through that map gets
 * its own nested subcomponent, which reuses the enclosing activity subcomponent's service
 * provider. Memoization is per subcomponent instance: an activity and its fragments share one
 * memoized service, while separately built activity graphs keep separate memos.
 */
package com.lorlarel.xueyoufang;

import androidx.fragment.app.Fragment;

import com.baijiayun.module_order.OrderBindingModule_OrderDetailActivity;
import com.baijiayun.module_order.OrderBindingModule_OrderListActivity;
import com.baijiayun.module_order.OrderBindingModule_OrderLogisticsActivity;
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
import com.nj.baijiayun.module_common.demo.DemoActivitySubcomponentModule;
import com.nj.baijiayun.module_common.di.module.ApiModuleProvideFactory;
import com.nj.baijiayun.module_course.CourseCenterDetailModule;
import com.nj.baijiayun.module_course.CourseEvalutionModule;
import com.nj.baijiayun.module_course.CourseSearchModule;
import com.nj.baijiayun.module_course.WxCourseDetailModule;
import com.nj.baijiayun.module_main.AllCategoryActivityModule;
import com.nj.baijiayun.module_main.MainActivityModule;
import com.nj.baijiayun.module_main.activity.AllCategoryActivity;
import com.nj.baijiayun.module_main.fragments.CourseCalendarFragment;
import com.nj.baijiayun.module_main.fragments.CourseCenterListFragment;
import com.nj.baijiayun.module_main.fragments.CourseListFragment;
import com.nj.baijiayun.module_main.fragments.FreeOnlineCourseFragment;
import com.nj.baijiayun.module_main.fragments.FreeOnlineFragment;
import com.nj.baijiayun.module_main.fragments.HomeFragment;
import com.nj.baijiayun.module_main.fragments.MyCourseFragment;
import com.nj.baijiayun.module_main.fragments.SelectCourseFragment;
import com.nj.baijiayun.module_main.fragments.StudyCenterFragment;
import com.nj.baijiayun.module_main.fragments.UserCenterFragment;
import com.nj.baijiayun.module_main.fragments.XdHomeFragment;
import com.nj.baijiayun.module_main.contract.CategoryContract;
import com.nj.baijiayun.module_main.presenter.freeonline.HomePresenterFactory;
import com.nj.baijiayun.module_main.presenter.injection.CourseCalendarFragmentModule;
import com.nj.baijiayun.module_main.presenter.injection.CourseCenterListFragmentModule;
import com.nj.baijiayun.module_main.presenter.injection.CourseListFragmentModule;
import com.nj.baijiayun.module_main.presenter.injection.FreeOnlineCourseFragmentModule;
import com.nj.baijiayun.module_main.presenter.injection.FreeOnlineFragmentModule;
import com.nj.baijiayun.module_main.presenter.injection.HomeFragmentModule;
import com.nj.baijiayun.module_main.presenter.injection.MyCourseFragmentModule;
import com.nj.baijiayun.module_main.presenter.injection.SelectCourseFragmentModule;
import com.nj.baijiayun.module_main.presenter.injection.StudyCenterFragmentModule;
import com.nj.baijiayun.module_main.presenter.injection.UserCenterFragmentModule;
import com.nj.baijiayun.module_main.presenter.injection.XdHomeFragmentModule;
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
import com.nj.baijiayun.module_public.api.PublicService;
import com.nj.baijiayun.module_public.api.PublicServiceFactory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import network.ApiClient;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/** Dagger component wiring the activity and fragment injectors of the app's modules. */
public final class AppComponentImpl implements AppComponent {
  /**
   * Builder providers for activity subcomponents declared in the common, public, course and main
   * modules; the declared type of each field fixes which builder type its get() yields.
   */
  private Provider<DemoActivitySubcomponentModule.DemoActivitySubcomponent.Builder>
      commonDemoBuilderProvider;

  private Provider<ForgetPwdActivityModule.ForgetPwdActivitySubcomponent.ForgetPwdActivitySubcomponentBuilder>
      forgetPwdActivityBuilderProvider;

  private Provider<SetPwdActivityModule.SetPwdActivitySubcomponent.Builder> setPwdActivityBuilderProvider;

  private Provider<UserInfoActivityModule.UserInfoActivitySubcomponent.Builder> userInfoActivityBuilderProvider;

  private Provider<AddressManagerActivityModule.AddressManagerActivitySubcomponent.AddressManagerActivitySubcomponentBuilder>
      addressManagerActivityBuilderProvider;

  private Provider<AddressEditActivityModule.AddressEditActivitySubcomponent.AddressEditActivitySubcomponentBuilder>
      addressEditActivityBuilderProvider;

  private Provider<FeedBackActivityModule.FeedBackActivitySubcomponent.FeedBackActivitySubcomponentBuilder>
      feedBackActivityBuilderProvider;

  private Provider<ConfirmOrderActivityModule.ConfirmOrderActivitySubcomponent.ConfirmOrderActivitySubcomponentBuilder>
      confirmOrderActivityBuilderProvider;

  private Provider<MessageActivityModule.MessageActivitySubcomponent.MessageActivitySubcomponentBuilder>
      messageActivityBuilderProvider;

  private Provider<MessageDetailActivityModule.MessageDetailActivitySubcomponent.MessageDetailActivitySubcomponentBuilder>
      messageDetailActivityBuilderProvider;

  private Provider<HelpActivityModule.HelpActivitySubcomponent.HelpActivitySubcomponentBuilder> helpActivityBuilderProvider;

  private Provider<NewLoginActivityModule.NewLoginActivitySubcomponent.Builder> newLoginActivityBuilderProvider;

  private Provider<LoginByPasswordActivityModule.LoginByPasswordActivitySubcomponent.LoginByPasswordActivitySubcomponentBuilder>
      loginByPasswordActivityBuilderProvider;

  private Provider<WxCourseDetailModule.WxCourseDetailSubcomponent.Builder> wxCourseDetailBuilderProvider;

  private Provider<CourseCenterDetailModule.CourseCenterDetailSubcomponent.Builder>
      courseCenterDetailBuilderProvider;

  private Provider<CourseSearchModule.CourseSearchSubcomponent.Builder> courseSearchBuilderProvider;

  private Provider<CourseEvalutionModule.CourseEvalutionSubcomponent.Builder> courseEvalutionBuilderProvider;

  private Provider<MainActivityModule.MainActivitySubcomponent.Builder> mainActivityBuilderProvider;

  /**
   * Graph for one OrderLogisticsActivity, created only by OrderLogisticsActivityBuilder.build. It
   * memoizes one OrderService and one logistics presenter for its lifetime, and it lets
   * OrderListFragment instances under the activity be injected with list presenters built on that
   * same OrderService.
   */
  private final class OrderLogisticsActivitySubcomponentImpl
      implements OrderBindingModule_OrderLogisticsActivity.OrderLogisticsActivitySubcomponent {
    /**
     * Memoized ApiClient provider; it is the input OrderApiModule_ProviderApiFactory receives to
     * produce the OrderService, so within this subcomponent its get() returns one instance.
     */
    private Provider<ApiClient> contextProvider;

    /**
     * Memoized here, so the activity presenter and every OrderListFragment presenter built inside
     * this subcomponent receive the same OrderService instance.
     */
    private Provider<OrderService> orderServiceProvider;

    /**
     * Unmemoized presenter factory; presenterProvider wraps it, and injection goes through the
     * wrapper so this subcomponent hands out one presenter.
     */
    private OrderLogisticsPresenter_Factory presenterFactory;

    private Provider<OrderLogisticsContract.Presenter> presenterProvider;

    /**
     * Anonymous provider that creates a new OrderListFragment builder on every get(), so each
     * fragment injection builds its own fragment subcomponent with its own presenter memo.
     */
    private Provider<OrderModule_OrderListFragment.OrderListFragmentSubcomponent.Builder>
        fragmentBuilderProvider;

    /**
     * Creates a new dispatching injector on every call, but each one reads the same map contents
     * and the same fragmentBuilderProvider, so the activity and any nested fragment resolve
     * OrderListFragment the same way.
     */
    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        fragmentInjectorMap() {
      // Single-entry map keyed by OrderListFragment.class; a fragment of any other class finds no
      // entry in it. The raw Provider cast is needed because Java generics are invariant: a
      // Provider of the builder type is not assignable to a Provider of AndroidInjector.Factory,
      // even though the dispatching injector uses what it yields as a factory.
      return Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
          singletonMap(OrderListFragment.class, (Provider) fragmentBuilderProvider);
    }

    /**
     * Order matters: each create call receives the field value assigned just before it, so
     * contextProvider must be set before orderServiceProvider, and that before the presenter
     * factory. Assigning them out of order would pass a null provider downstream.
     */
    private void initialize(OrderLogisticsActivityBuilder builder) {
      this.contextProvider = DoubleCheck.provider(ApiModuleProvideFactory.getInstance());
      this.orderServiceProvider =
          DoubleCheck.provider(OrderApiModule_ProviderApiFactory.create(this.contextProvider));
      this.presenterFactory = OrderLogisticsPresenter_Factory.create(this.orderServiceProvider);
      // DoubleCheck memoizes the factory: the first get() builds the presenter and later calls
      // return that same instance.
      this.presenterProvider = DoubleCheck.provider(this.presenterFactory);
      // Assigned last; its get() runs only when a fragment is injected, by which time every
      // provider above is already set.
      this.fragmentBuilderProvider =
          new Provider<OrderModule_OrderListFragment.OrderListFragmentSubcomponent.Builder>() {
            @Override
            public OrderModule_OrderListFragment.OrderListFragmentSubcomponent.Builder get() {
              return new OrderListFragmentSubcomponentBuilder();
            }
          };
    }

    /**
     * The presenter comes from the memoized provider, so injecting the same activity twice through
     * this subcomponent sets the same presenter again. The fragment injector is what lets
     * OrderListFragments hosted by the activity find their builder.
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

    /**
     * Private, so the only path in is OrderLogisticsActivityBuilder.build, which first checks that
     * an activity was seeded.
     */
    private OrderLogisticsActivitySubcomponentImpl(OrderLogisticsActivityBuilder builder) {

      initialize(builder);
    }

    /**
     * Inner class, so its subcomponent can reach this activity subcomponent's orderServiceProvider
     * and fragmentInjector. Call order is seedInstance then build; seeding null throws
     * NullPointerException from Preconditions.checkNotNull.
     */
    private final class OrderListFragmentSubcomponentBuilder
        extends OrderModule_OrderListFragment.OrderListFragmentSubcomponent.Builder {
      private OrderListFragment fragment;

      @Override
      public OrderModule_OrderListFragment.OrderListFragmentSubcomponent build() {
        // Covers build running before seedInstance: the field is still null, and the exception
        // message is the fragment's canonical class name followed by " must be set".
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
     * Graph for one OrderListFragment inside an OrderLogisticsActivity; it adds only a presenter
     * and borrows the enclosing orderServiceProvider rather than creating its own.
     */
    private final class OrderListFragmentSubcomponentImpl
        implements OrderModule_OrderListFragment.OrderListFragmentSubcomponent {
      private OrderListPresenter_Factory presenterFactory;

      private Provider<OrderListContract.Presenter> presenterProvider;

      private void initialize(OrderListFragmentSubcomponentBuilder builder) {
        // Reads the enclosing subcomponent's orderServiceProvider, which initialize set before
        // fragmentBuilderProvider existed, so it is never null when a fragment builder can be
        // obtained.
        this.presenterFactory = OrderListPresenter_Factory.create(orderServiceProvider);
        // Memoized per fragment subcomponent; since each injection builds a new subcomponent,
        // every OrderListFragment gets its own list presenter while all of them share the
        // activity's OrderService.
        this.presenterProvider = DoubleCheck.provider(this.presenterFactory);
      }

      private OrderListFragment injectFragment(OrderListFragment instance) {
        BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
        // The child injector is the enclosing activity's injector, so an OrderListFragment nested
        // inside this fragment is injected through the same single-entry map and also shares the
        // activity's OrderService.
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
   * Holds the activity between seedInstance and build. Example: calling build() on a fresh builder
   * throws IllegalStateException with the activity's canonical name plus " must be set"; after
   * seedInstance(activity), build() returns a new subcomponent.
   */
  private final class OrderLogisticsActivityBuilder
      extends OrderBindingModule_OrderLogisticsActivity.OrderLogisticsActivitySubcomponent
          .Builder {
    private OrderLogisticsActivity activity;

    @Override
    public OrderBindingModule_OrderLogisticsActivity.OrderLogisticsActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(
            OrderLogisticsActivity.class.getCanonicalName() + " must be set");
      }
      return new OrderLogisticsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OrderLogisticsActivity instance) {
      // A null argument throws NullPointerException here, so a seeded builder always holds a
      // non-null activity.
      this.activity = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Graph for one OrderDetailActivity with the same wiring as the logistics graph, but with a
   * detail presenter. Its OrderService memo belongs to this subcomponent alone, separate from any
   * logistics graph's memo.
   */
  private final class OrderDetailActivitySubcomponentImpl
      implements OrderBindingModule_OrderDetailActivity.OrderDetailActivitySubcomponent {
    private Provider<ApiClient> contextProvider;

    /**
     * Shared by the detail presenter and every list presenter built by the nested fragment
     * subcomponents below.
     */
    private Provider<OrderService> orderServiceProvider;

    private OrderDetailPresenter_Factory presenterFactory;

    private Provider<OrderDetailContract.Presenter> presenterProvider;

    private Provider<OrderModule_OrderListFragment.OrderListFragmentSubcomponent.Builder>
        fragmentBuilderProvider;

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
    }

    /**
     * Single-entry map keyed by OrderListFragment.class, with the same raw cast as the logistics
     * map, because the generic provider types are invariant.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        fragmentInjectorMap() {
      return Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
          singletonMap(OrderListFragment.class, (Provider) fragmentBuilderProvider);
    }

    /**
     * Same ordering rule as the logistics initialize: each provider must be assigned before it is
     * passed to the next create call.
     */
    private void initialize(OrderDetailActivityBuilder builder) {
      this.contextProvider = DoubleCheck.provider(ApiModuleProvideFactory.getInstance());
      this.orderServiceProvider =
          DoubleCheck.provider(OrderApiModule_ProviderApiFactory.create(this.contextProvider));
      this.presenterFactory = OrderDetailPresenter_Factory.create(this.orderServiceProvider);
      this.presenterProvider = DoubleCheck.provider(this.presenterFactory);
      this.fragmentBuilderProvider =
          new Provider<OrderModule_OrderListFragment.OrderListFragmentSubcomponent.Builder>() {
            @Override
            public OrderModule_OrderListFragment.OrderListFragmentSubcomponent.Builder get() {
              return new OrderListFragmentSubcomponentBuilder();
            }
          };
    }

    /**
     * Sets the memoized detail presenter and a fragment injector whose only entry is
     * OrderListFragment.
     */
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
     * Builder private to the detail graph; the subcomponent it builds reads this graph's
     * orderServiceProvider, not the logistics one.
     */
    private final class OrderListFragmentSubcomponentBuilder
        extends OrderModule_OrderListFragment.OrderListFragmentSubcomponent.Builder {
      private OrderListFragment fragment;

      @Override
      public OrderModule_OrderListFragment.OrderListFragmentSubcomponent build() {
        // Rejects build before seedInstance with IllegalStateException naming the fragment class.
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
        // OrderListFragments inside an OrderDetailActivity get list presenters built on the detail
        // activity's OrderService.
        this.presenterFactory = OrderListPresenter_Factory.create(orderServiceProvider);
        this.presenterProvider = DoubleCheck.provider(this.presenterFactory);
      }

      private OrderListFragment injectFragment(OrderListFragment instance) {
        BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
        // Nested OrderListFragments resolve through the detail activity's injector, so they share
        // the same OrderService.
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
   * Same seed-then-build contract as the logistics builder: build throws IllegalStateException
   * until seedInstance has stored a non-null activity.
   */
  private final class OrderDetailActivityBuilder
      extends OrderBindingModule_OrderDetailActivity.OrderDetailActivitySubcomponent.Builder {
    private OrderDetailActivity activity;

    @Override
    public OrderBindingModule_OrderDetailActivity.OrderDetailActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(
            OrderDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new OrderDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OrderDetailActivity instance) {
      this.activity = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Graph for one OrderListActivity. Unlike the detail and logistics graphs, the activity's
   * presenter is not built from the OrderService; the OrderService memoized here is used only by
   * the OrderListFragment presenters.
   */
  private final class OrderListActivitySubcomponentImpl
      implements OrderBindingModule_OrderListActivity.OrderListActivitySubcomponent {
    private Provider<OrderModule_OrderListFragment.OrderListFragmentSubcomponent.Builder>
        fragmentBuilderProvider;

    private Provider<ApiClient> contextProvider;

    private Provider<OrderService> orderServiceProvider;

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        fragmentInjectorMap() {
      return Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
          singletonMap(OrderListFragment.class, (Provider) fragmentBuilderProvider);
    }

    /**
     * fragmentBuilderProvider is assigned before orderServiceProvider here. This order works
     * because the anonymous provider creates builders only when called, and a fragment
     * subcomponent reads orderServiceProvider in its own initialize, after this method has
     * returned.
     */
    private void initialize(OrderListActivityBuilder builder) {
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
      // The presenter comes straight from BaseInjectableFactory.newInstance and is not wrapped in
      // a memoizing provider, so this subcomponent keeps no cached presenter between injections.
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

    private final class OrderListFragmentSubcomponentBuilder
        extends OrderModule_OrderListFragment.OrderListFragmentSubcomponent.Builder {
      private OrderListFragment fragment;

      @Override
      public OrderModule_OrderListFragment.OrderListFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(
              OrderListFragment.class.getCanonicalName() + " must be set");
        }
        // Returns a fragment subcomponent bound to this list activity's graph, so its presenter
        // uses this activity's OrderService.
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
        // Reads the list activity's orderServiceProvider; all OrderListFragments under one
        // OrderListActivity therefore share one OrderService while each keeps its own presenter.
        this.presenterFactory = OrderListPresenter_Factory.create(orderServiceProvider);
        this.presenterProvider = DoubleCheck.provider(this.presenterFactory);
      }

      private OrderListFragment injectFragment(OrderListFragment instance) {
        BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
        // Nested fragments resolve through the list activity's single-entry injector.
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
   * Same seed-then-build contract as the other activity builders; a null seed throws
   * NullPointerException and an unseeded build throws IllegalStateException.
   */
  private final class OrderListActivityBuilder
      extends OrderBindingModule_OrderListActivity.OrderListActivitySubcomponent.Builder {
    private OrderListActivity activity;

    @Override
    public OrderBindingModule_OrderListActivity.OrderListActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(OrderListActivity.class.getCanonicalName() + " must be set");
      }
      return new OrderListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OrderListActivity instance) {
      this.activity = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Graph for one AllCategoryActivity: a memoized CategoryPresenter built from an ApiService, plus
   * a fragment injector covering eleven fragment classes from the main module.
   */
  private final class AllCategoryActivitySubcomponentImpl
      implements AllCategoryActivityModule.AllCategoryActivitySubcomponent {
    private HomePresenterFactory presenterBuilderFactory;

    /**
     * Memoized ApiService that ServiceFactory creates from contextProvider; it is the only input
     * of the presenter factory.
     */
    private Provider<ApiService> dataProvider;

    private Provider<ApiClient> contextProvider;

    /**
     * Supplies the memoized CategoryContract.CategoryPresenter that injection sets on the
     * activity; one instance per subcomponent.
     */
    private Provider<CategoryContract.CategoryPresenter> allCategoryBuilderProvider;

    /**
     * One builder provider per fragment class in fragmentInjectorMap; each is an anonymous
     * provider that returns a new builder on every get(), so no builder is shared between
     * fragments.
     */
    private Provider<MyCourseFragmentModule.Subcomponent.Builder> myCourseFragmentBuilderProvider;

    private Provider<XdHomeFragmentModule.Subcomponent.Builder> xdHomeFragmentBuilderProvider;

    private Provider<CourseListFragmentModule.Subcomponent.Builder> courseListFragmentBuilderProvider;

    private Provider<CourseCenterListFragmentModule.Subcomponent.Builder>
        courseCenterListFragmentBuilderProvider;

    private Provider<HomeFragmentModule.Subcomponent.Builder> homeFragmentBuilderProvider;

    private Provider<UserCenterFragmentModule.Subcomponent.Builder> userCenterFragmentBuilderProvider;

    private Provider<FreeOnlineFragmentModule.Subcomponent.Builder> freeOnlineFragmentBuilderProvider;

    private Provider<FreeOnlineCourseFragmentModule.Subcomponent.Builder>
        freeOnlineCourseFragmentBuilderProvider;

    private Provider<CourseCalendarFragmentModule.Subcomponent.Builder>
        courseCalendarFragmentBuilderProvider;

    private Provider<SelectCourseFragmentModule.Subcomponent.Builder>
        selectCourseFragmentBuilderProvider;

    private Provider<StudyCenterFragmentModule.Subcomponent.Builder>
        studyCenterFragmentBuilderProvider;

    /**
     * Memoized PublicService built from the same contextProvider as dataProvider, so both receive
     * one ApiClient within this subcomponent.
     */
    private Provider<PublicService> repositoryProvider;

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        fragmentInjectorMap() {
      // Presized for the eleven put calls below, one per fragment class. Adding a fragment needs a
      // new provider field, an initialize assignment and a put here. Each value goes through a raw
      // Provider cast for the same generic-invariance reason as the single-entry maps.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(11)
          .put(
              MyCourseFragment.class,
              (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) myCourseFragmentBuilderProvider)
          .put(
              XdHomeFragment.class,
              (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) xdHomeFragmentBuilderProvider)
          .put(
              CourseListFragment.class,
              (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) courseListFragmentBuilderProvider)
          .put(
              CourseCenterListFragment.class,
              (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) courseCenterListFragmentBuilderProvider)
          .put(
              HomeFragment.class,
              (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) homeFragmentBuilderProvider)
          .put(
              UserCenterFragment.class,
              (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) userCenterFragmentBuilderProvider)
          .put(
              FreeOnlineFragment.class,
              (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) freeOnlineFragmentBuilderProvider)
          .put(
              FreeOnlineCourseFragment.class,
              (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) freeOnlineCourseFragmentBuilderProvider)
          .put(
              CourseCalendarFragment.class,
              (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) courseCalendarFragmentBuilderProvider)
          .put(
              SelectCourseFragment.class,
              (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) selectCourseFragmentBuilderProvider)
          .put(
              StudyCenterFragment.class,
              (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) studyCenterFragmentBuilderProvider)
          .build();
    }

    /**
     * Dependency order: contextProvider first, dataProvider from it, then the presenter factory
     * from dataProvider, and then its memoized wrapper. Each create call receives the field as it
     * stands at that moment, so reordering these lines would pass null. repositoryProvider comes
     * last and depends only on contextProvider.
     */
    private void initialize(AllCategoryActivityBuilder builder) {
      this.contextProvider = DoubleCheck.provider(ApiModuleProvideFactory.getInstance());
      this.dataProvider = DoubleCheck.provider(ServiceFactory.create(this.contextProvider));
      this.presenterBuilderFactory = HomePresenterFactory.create(this.dataProvider);
      this.allCategoryBuilderProvider = DoubleCheck.provider(this.presenterBuilderFactory);
      this.myCourseFragmentBuilderProvider =
          new Provider<MyCourseFragmentModule.Subcomponent.Builder>() {
            @Override
            public MyCourseFragmentModule.Subcomponent.Builder get() {
              return new MyCourseFragmentSubcomponentBuilder();
            }
          };
      this.xdHomeFragmentBuilderProvider =
          new Provider<XdHomeFragmentModule.Subcomponent.Builder>() {
            @Override
            public XdHomeFragmentModule.Subcomponent.Builder get() {
              return new XdHomeFragmentSubcomponentBuilder();
            }
          };
      this.courseListFragmentBuilderProvider =
          new Provider<CourseListFragmentModule.Subcomponent.Builder>() {
            @Override
            public CourseListFragmentModule.Subcomponent.Builder get() {
              return new CourseListFragmentSubcomponentBuilder();
            }
          };
      this.courseCenterListFragmentBuilderProvider =
          new Provider<CourseCenterListFragmentModule.Subcomponent.Builder>() {
            @Override
            public CourseCenterListFragmentModule.Subcomponent.Builder get() {
              return new CourseCenterListFragmentSubcomponentBuilder();
            }
          };
      this.homeFragmentBuilderProvider =
          new Provider<HomeFragmentModule.Subcomponent.Builder>() {
            @Override
            public HomeFragmentModule.Subcomponent.Builder get() {
              return new HomeFragmentSubcomponentBuilder();
            }
          };
      this.userCenterFragmentBuilderProvider =
          new Provider<UserCenterFragmentModule.Subcomponent.Builder>() {
            @Override
            public UserCenterFragmentModule.Subcomponent.Builder get() {
              return new UserCenterFragmentSubcomponentBuilder();
            }
          };
      this.freeOnlineFragmentBuilderProvider =
          new Provider<FreeOnlineFragmentModule.Subcomponent.Builder>() {
            @Override
            public FreeOnlineFragmentModule.Subcomponent.Builder get() {
              return new FreeOnlineFragmentSubcomponentBuilder();
            }
          };
      this.freeOnlineCourseFragmentBuilderProvider =
          new Provider<FreeOnlineCourseFragmentModule.Subcomponent.Builder>() {
            @Override
            public FreeOnlineCourseFragmentModule.Subcomponent.Builder get() {
              return new FreeOnlineCourseFragmentSubcomponentBuilder();
            }
          };
      this.courseCalendarFragmentBuilderProvider =
          new Provider<CourseCalendarFragmentModule.Subcomponent.Builder>() {
            @Override
            public CourseCalendarFragmentModule.Subcomponent.Builder get() {
              return new CourseCalendarFragmentSubcomponentBuilder();
            }
          };
      this.selectCourseFragmentBuilderProvider =
          new Provider<SelectCourseFragmentModule.Subcomponent.Builder>() {
            @Override
            public SelectCourseFragmentModule.Subcomponent.Builder get() {
              return new SelectCourseFragmentSubcomponentBuilder();
            }
          };
      this.studyCenterFragmentBuilderProvider =
          new Provider<StudyCenterFragmentModule.Subcomponent.Builder>() {
            @Override
            public StudyCenterFragmentModule.Subcomponent.Builder get() {
              return new StudyCenterFragmentSubcomponentBuilder();
            }
          };
      // PublicServiceFactory receives the memoized contextProvider, not a new one, which keeps a
      // single ApiClient per subcomponent.
      this.repositoryProvider = DoubleCheck.provider(PublicServiceFactory.create(this.contextProvider));
    }

    /**
     * Sets the memoized CategoryPresenter and a dispatching injector over the eleven-entry map, so
     * a fragment hosted by the activity whose class is one of those keys can find its builder.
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
     * Private, so the only path in is AllCategoryActivityBuilder.build.
     */
    private AllCategoryActivitySubcomponentImpl(AllCategoryActivityBuilder builder) {

      initialize(builder);
    }

    /**
     * Holds one StudyCenterFragment until build. Build throws IllegalStateException naming the
     * fragment class if seedInstance never ran, and seedInstance rejects null with
     * NullPointerException.
     */
    private final class StudyCenterFragmentSubcomponentBuilder
        extends StudyCenterFragmentModule.Subcomponent.Builder {
      private StudyCenterFragment fragment;

      @Override
      public StudyCenterFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(
              StudyCenterFragment.class.getCanonicalName() + " must be set");
        }
        return new StudyCenterFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(StudyCenterFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Same contract as the StudyCenter builder, for SelectCourseFragment: seed a non-null fragment
     * first, then build its subcomponent.
     */
    private final class SelectCourseFragmentSubcomponentBuilder
        extends SelectCourseFragmentModule.Subcomponent.Builder {
      private SelectCourseFragment fragment;

      @Override
      public SelectCourseFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(
              SelectCourseFragment.class.getCanonicalName() + " must be set");
        }
        return new SelectCourseFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SelectCourseFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

  }

}
