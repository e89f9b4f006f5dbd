package com.lorlarel.xueyoufang;
import androidx.fragment.app.Fragment;
import com.nj.baijiayun.module_common.base.BaseAppActivity_MembersInjector;
import com.nj.baijiayun.module_common.demo.DemoActivity;
import com.nj.baijiayun.module_common.demo.DemoActivityModule.DemoActivitySubcomponent;
import com.nj.baijiayun.module_common.demo.DemoContract;
import com.nj.baijiayun.module_common.demo.DemoPresenterFactory;
import com.nj.baijiayun.module_common.demo.FirstCodeFactory;
import com.nj.baijiayun.module_common.demo.SecondCodeFactory;
import com.nj.baijiayun.module_common.di.module.ApiModuleProvideFactory;
import com.nj.baijiayun.module_course.CourseActivityModule.CourseActivitySubcomponent;
import com.nj.baijiayun.module_public.AddressEditActivityModule.AddressEditActivitySubcomponent;
import com.nj.baijiayun.module_public.AddressManagerActivityModule.AddressManagerActivitySubcomponent;
import com.nj.baijiayun.module_public.ConfirmOrderActivityModule.ConfirmOrderActivitySubcomponent;
import com.nj.baijiayun.module_public.FeedBackActivityModule.FeedBackActivitySubcomponent;
import com.nj.baijiayun.module_public.ForgetPwdActivityModule.ForgetPwdActivitySubcomponent;
import com.nj.baijiayun.module_public.HelpActivityModule.HelpActivitySubcomponent;
import com.nj.baijiayun.module_public.MessageActivityModule.MessageActivitySubcomponent;
import com.nj.baijiayun.module_public.MessageDetailActivityModule.MessageDetailActivitySubcomponent;
import com.nj.baijiayun.module_public.SetPwdActivityModule.SetPwdActivitySubcomponent;
import com.nj.baijiayun.module_public.UserInfoActivityModule.UserInfoActivitySubcomponent;
import com.nj.baijiayun.module_public.api.AopApiService;
import com.nj.baijiayun.module_public.api.AopApiServiceFactory;
import com.nj.baijiayun.module_public.contract.AddressEditContract;
import com.nj.baijiayun.module_public.contract.AddressListContract;
import com.nj.baijiayun.module_public.mvp.contract.AvatarContract;
import com.nj.baijiayun.module_public.mvp.contract.ConfirmOrderContract;
import com.nj.baijiayun.module_public.contract.FeedbackContract;
import com.nj.baijiayun.module_public.mvp.contract.ForgetPwdContract;
import com.nj.baijiayun.module_public.contract.MessageClassifyContract;
import com.nj.baijiayun.module_public.contract.MessageDetailContract;
import com.nj.baijiayun.module_public.mvp.contract.SetPwdContract;
import com.nj.baijiayun.module_public.presenter.AddressEditPresenterFactory;
import com.nj.baijiayun.module_public.presenter.AddressListPresenterFactory;
import com.nj.baijiayun.module_public.presenter.AvatarPresenterFactory;
import com.nj.baijiayun.module_public.mvp.presenter.ConfirmOrderPresenterFactory;
import com.nj.baijiayun.module_public.presenter.FeedbackPresenterFactory;
import com.nj.baijiayun.module_public.mvp.presenter.ForgetPwdPresenterFactory;
import com.nj.baijiayun.module_public.presenter.MessageClassifyPresenterFactory;
import com.nj.baijiayun.module_public.mvp.presenter.MessageDetailPresenterFactory;
import com.nj.baijiayun.module_public.mvp.presenter.SetPwdPresenterFactory;
import com.nj.baijiayun.module_public.ui.AddressEditActivity;
import com.nj.baijiayun.module_public.ui.AddressManagerActivity;
import com.nj.baijiayun.module_public.ui.ConfirmOrderActivity;
import com.nj.baijiayun.module_public.ui.FeedBackActivity;
import com.nj.baijiayun.module_public.ui.ForgetPwdActivity;
import com.nj.baijiayun.module_public.ui.HelpActivity;
import com.nj.baijiayun.module_public.ui.MessageActivity;
import com.nj.baijiayun.module_public.ui.MessageDetailActivity;
import com.nj.baijiayun.module_public.ui.SetPwdActivity;
import com.nj.baijiayun.module_public.ui.UserInfoActivity;

import dagger.android.DispatchingAndroidInjector;

import java.util.Collections;

import javax.inject.Provider;

/**
 * Root component implementation that wires each activity's subcomponent. Every subcomponent below
 * follows the same shape: a builder that must be seeded with the activity, then an Impl that
 * builds a provider chain once in its constructor and hands out members in inject().
 */
public final class AppComponentImpl implements AppComponent {
  /**
   * One builder provider per activity type. Nothing in this class assigns them, so any code that
   * reads them must assign them first.
   */
  private Provider<DemoActivitySubcomponent.Builder> commonDemoBuilderProvider;
  private Provider<ForgetPwdActivitySubcomponent.Builder> forgetPwdBuilderProvider;
  private Provider<SetPwdActivitySubcomponent.Builder> setPwdBuilderProvider;
  private Provider<UserInfoActivitySubcomponent.Builder> userInfoBuilderProvider;
  private Provider<AddressManagerActivitySubcomponent.Builder> addressManagerBuilderProvider;
  private Provider<CourseActivitySubcomponent.Builder> courseBuilderProvider;

  /**
   * Inner, non-static class, so every builder keeps a reference to the enclosing AppComponentImpl.
   */
  private final class ForgetPwdActivitySubcomponentBuilder
          extends ForgetPwdActivitySubcomponent.Builder {
    private ForgetPwdActivity activity;

    /**
     * Only this method calls the Impl's private constructor, so an Impl is never created before
     * seedInstance has run.
     */
    @Override
    public ForgetPwdActivitySubcomponent build() {
      // Fails fast if seedInstance was never called. The message names the activity class by its
      // canonical name, so the missing type can be read straight from the stack trace.
      if (activity == null) {
        throw new IllegalStateException(ForgetPwdActivity.class.getCanonicalName() + " must be set");
      }
      return new ForgetPwdActivitySubcomponentImpl(this);
    }

    /**
     * The only place the activity field is written. build() depends on it being non-null by the
     * time it runs.
     */
    @Override
    public void seedInstance(ForgetPwdActivity activity) {
      this.activity = i.l.m_2.a(activity);
    }
  }

  /**
   * Holds the ForgetPwd provider chain for one subcomponent instance. The fields are filled once
   * in initialize() and not reassigned afterwards.
   */
  private final class ForgetPwdActivitySubcomponentImpl implements ForgetPwdActivitySubcomponent {
    private Provider<p.t> retrofitProvider;

    private Provider<AopApiService> forgetPwdRepositoryProvider;

    private ForgetPwdPresenterFactory forgetPwdModule;

    private Provider<ForgetPwdContract.Presenter> presenterProvider;

    /**
     * Private, so only code in AppComponentImpl can construct it. The shown code does so only from
     * the builder's build().
     */
    private ForgetPwdActivitySubcomponentImpl(ForgetPwdActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Order matters. Each line passes in the field set on the line before it (api provider, then
     * repository, then presenter factory, then presenter provider). Moving a line up would pass a
     * field that is still null.
     */
    private void initialize(ForgetPwdActivitySubcomponentBuilder builder) {
      // Each subcomponent instance builds its own chain from ApiModuleProvideFactory.create(). No
      // provider field here is shared with another subcomponent.
      this.retrofitProvider = i.l.d_2.b(ApiModuleProvideFactory.create());
      this.forgetPwdRepositoryProvider =
          i.l.d_2.b(AopApiServiceFactory.create(retrofitProvider));
      // The raw factory is kept as a field. The activity only receives what presenterProvider
      // returns, not what the factory returns.
      this.forgetPwdModule = ForgetPwdPresenterFactory.create(forgetPwdRepositoryProvider);
      this.presenterProvider = i.l.d_2.b(forgetPwdModule);
    }

    /**
     * Built from an empty map, so this subcomponent registers no fragment injectors. Each call
     * creates a new injector rather than reusing a cached one.
     */
    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return dagger.android.r.c(Collections.emptyMap());
    }

    /**
     * Public entry point. It delegates to the private helper, whose return value is ignored here.
     */
    @Override
    public void inject(ForgetPwdActivity activity) {
      injectForgetPwdActivity(activity);
    }

    /**
     * Sets the presenter and the fragment injector through BaseAppActivity_MembersInjector, then
     * returns the same instance it was given. presenterProvider.get() is called once for each
     * inject.
     */
    private ForgetPwdActivity injectForgetPwdActivity(ForgetPwdActivity instance) {
      BaseAppActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
      BaseAppActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      return instance;
    }
  }

  /**
   * Same contract as the ForgetPwd builder: seedInstance must run before build(), or build()
   * throws IllegalStateException.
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
      this.activity = i.l.m_2.a(activity);
    }
  }

  /**
   * The only subcomponent here whose graph reads the seeded activity. The name and description
   * strings are derived from that activity.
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

    /**
     * Order matters. Each line passes in the field set on the line before it, down to the
     * presenter provider.
     */
    private void initialize(DemoActivityBuilder builder) {
      // Wraps the activity the builder received. build() has already rejected a null activity, so
      // this value is never null.
      this.demoActivityProvider = i.l.g_2.a(builder.activity);
      // nameProvider is built from SecondCodeFactory and descriptionProvider from
      // FirstCodeFactory. DemoPresenterFactory takes them in that order, so swapping either pair
      // changes which string the presenter gets as its name.
      this.nameProvider = i.l.d_2.b(SecondCodeFactory.create(demoActivityProvider));
      this.descriptionProvider = i.l.d_2.b(FirstCodeFactory.create(demoActivityProvider));
      // Argument order is (name, description). Both are Provider<String>, so the compiler will not
      // catch a swap.
      this.demoModule = DemoPresenterFactory.create(nameProvider, descriptionProvider);
      this.presenterProvider = i.l.d_2.b(demoModule);
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return dagger.android.r.c(Collections.emptyMap());
    }

    @Override
    public void inject(DemoActivity activity) {
      injectDemoActivity(activity);
    }

    /**
     * Same member order as the other activities: the presenter first, then the empty fragment
     * injector.
     */
    private DemoActivity injectDemoActivity(DemoActivity instance) {
      BaseAppActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
      BaseAppActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      return instance;
    }
  }

  /**
   * Builder whose activity field the Impl reads directly through builder.activity in initialize().
   */
  private final class DemoActivityBuilder extends DemoActivitySubcomponent.Builder {
    private DemoActivity activity;

    @Override
    public DemoActivitySubcomponent build() {
      // Besides failing fast, this check is what keeps the activity provider created in
      // initialize() from wrapping null.
      if (activity == null) {
        throw new IllegalStateException(DemoActivity.class.getCanonicalName() + " must be set");
      }
      return new DemoActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DemoActivity activity) {
      this.activity = i.l.m_2.a(activity);
    }
  }

  /**
   * Same seed-then-build contract as the other builders.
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
      this.activity = i.l.m_2.a(activity);
    }
  }

  /**
   * Feedback chain: api provider, then repository, then FeedbackPresenterFactory, then presenter
   * provider. The fields are set once per subcomponent instance.
   */
  private final class FeedBackActivitySubcomponentImpl implements FeedBackActivitySubcomponent {
    private Provider<p.t> retrofitProvider;

    private Provider<AopApiService> repositoryProvider;

    private FeedbackPresenterFactory feedBackModule;

    private Provider<FeedbackContract.Presenter> presenterProvider;

    private FeedBackActivitySubcomponentImpl(FeedBackActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Keep this order. Each create() call takes the field assigned just before it.
     */
    private void initialize(FeedBackActivitySubcomponentBuilder builder) {
      this.retrofitProvider = i.l.d_2.b(ApiModuleProvideFactory.create());
      this.repositoryProvider =
          i.l.d_2.b(AopApiServiceFactory.create(retrofitProvider));
      this.feedBackModule = FeedbackPresenterFactory.create(repositoryProvider);
      this.presenterProvider = i.l.d_2.b(feedBackModule);
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return dagger.android.r.c(Collections.emptyMap());
    }

    @Override
    public void inject(FeedBackActivity activity) {
      injectFeedBackActivity(activity);
    }

    private FeedBackActivity injectFeedBackActivity(FeedBackActivity instance) {
      BaseAppActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
      BaseAppActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      return instance;
    }
  }

  /**
   * Address-edit chain, built the same way as ForgetPwd but ending in AddressEditPresenterFactory.
   */
  private final class AddressEditActivitySubcomponentImpl
          implements AddressEditActivitySubcomponent {
    private Provider<p.t> retrofitProvider;

    private Provider<AopApiService> repositoryProvider;

    private AddressEditPresenterFactory addressEditModule;

    private Provider<AddressEditContract.Presenter> presenterProvider;

    private AddressEditActivitySubcomponentImpl(AddressEditActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Keep this order. Each create() call takes the field assigned just before it.
     */
    private void initialize(AddressEditActivitySubcomponentBuilder builder) {
      this.retrofitProvider = i.l.d_2.b(ApiModuleProvideFactory.create());
      this.repositoryProvider =
          i.l.d_2.b(AopApiServiceFactory.create(retrofitProvider));
      this.addressEditModule = AddressEditPresenterFactory.create(repositoryProvider);
      this.presenterProvider = i.l.d_2.b(addressEditModule);
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return dagger.android.r.c(Collections.emptyMap());
    }

    @Override
    public void inject(AddressEditActivity activity) {
      injectAddressEditActivity(activity);
    }

    private AddressEditActivity injectAddressEditActivity(AddressEditActivity instance) {
      BaseAppActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
      BaseAppActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      return instance;
    }
  }

  /**
   * Same seed-then-build contract. Building without seedInstance throws IllegalStateException.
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
      this.activity = i.l.m_2.a(activity);
    }
  }

  /**
   * Address-manager chain. The presenter comes from AddressListPresenterFactory, so the injected
   * type is AddressListContract.Presenter.
   */
  private final class AddressManagerActivitySubcomponentImpl
          implements AddressManagerActivitySubcomponent {
    private Provider<p.t> retrofitProvider;

    private Provider<AopApiService> repositoryProvider;

    private AddressListPresenterFactory addressManagerModule;

    private Provider<AddressListContract.Presenter> presenterProvider;

    private AddressManagerActivitySubcomponentImpl(
            AddressManagerActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Keep this order. Each create() call takes the field assigned just before it.
     */
    private void initialize(AddressManagerActivitySubcomponentBuilder builder) {
      this.retrofitProvider = i.l.d_2.b(ApiModuleProvideFactory.create());
      this.repositoryProvider =
          i.l.d_2.b(AopApiServiceFactory.create(retrofitProvider));
      this.addressManagerModule = AddressListPresenterFactory.create(repositoryProvider);
      this.presenterProvider = i.l.d_2.b(addressManagerModule);
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return dagger.android.r.c(Collections.emptyMap());
    }

    @Override
    public void inject(AddressManagerActivity activity) {
      injectAddressManagerActivity(activity);
    }

    private AddressManagerActivity injectAddressManagerActivity(AddressManagerActivity instance) {
      BaseAppActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
      BaseAppActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      return instance;
    }
  }

  /**
   * Same seed-then-build contract as the other builders.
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
      this.activity = i.l.m_2.a(activity);
    }
  }

  /**
   * User-info chain. The presenter comes from AvatarPresenterFactory, so the injected type is
   * AvatarContract.Presenter.
   */
  private final class UserInfoActivitySubcomponentImpl implements UserInfoActivitySubcomponent {
    private Provider<p.t> retrofitProvider;

    private Provider<AopApiService> repositoryProvider;

    private AvatarPresenterFactory userInfoModule;

    private Provider<AvatarContract.Presenter> presenterProvider;

    private UserInfoActivitySubcomponentImpl(UserInfoActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Keep this order. Each create() call takes the field assigned just before it.
     */
    private void initialize(UserInfoActivitySubcomponentBuilder builder) {
      this.retrofitProvider = i.l.d_2.b(ApiModuleProvideFactory.create());
      this.repositoryProvider =
          i.l.d_2.b(AopApiServiceFactory.create(retrofitProvider));
      this.userInfoModule = AvatarPresenterFactory.create(repositoryProvider);
      this.presenterProvider = i.l.d_2.b(userInfoModule);
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return dagger.android.r.c(Collections.emptyMap());
    }

    @Override
    public void inject(UserInfoActivity activity) {
      injectUserInfoActivity(activity);
    }

    private UserInfoActivity injectUserInfoActivity(UserInfoActivity instance) {
      BaseAppActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
      BaseAppActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      return instance;
    }
  }

  /**
   * Same seed-then-build contract as the other builders.
   */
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
      this.activity = i.l.m_2.a(activity);
    }
  }

  /**
   * Set-password chain, ending in SetPwdPresenterFactory. The fields are set once per subcomponent
   * instance.
   */
  private final class SetPwdActivitySubcomponentImpl implements SetPwdActivitySubcomponent {
    private Provider<p.t> retrofitProvider;

    private Provider<AopApiService> repositoryProvider;

    private SetPwdPresenterFactory setPwdModule;

    private Provider<SetPwdContract.Presenter> presenterProvider;

    private SetPwdActivitySubcomponentImpl(SetPwdActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Keep this order. Each create() call takes the field assigned just before it.
     */
    private void initialize(SetPwdActivitySubcomponentBuilder builder) {
      this.retrofitProvider = i.l.d_2.b(ApiModuleProvideFactory.create());
      this.repositoryProvider =
          i.l.d_2.b(AopApiServiceFactory.create(retrofitProvider));
      this.setPwdModule = SetPwdPresenterFactory.create(repositoryProvider);
      this.presenterProvider = i.l.d_2.b(setPwdModule);
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return dagger.android.r.c(Collections.emptyMap());
    }

    @Override
    public void inject(SetPwdActivity activity) {
      injectSetPwdActivity(activity);
    }

    private SetPwdActivity injectSetPwdActivity(SetPwdActivity instance) {
      BaseAppActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
      BaseAppActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      return instance;
    }
  }

  /**
   * Same seed-then-build contract as the other builders.
   */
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
      this.activity = i.l.m_2.a(activity);
    }
  }

  /**
   * Message chain. The presenter comes from MessageClassifyPresenterFactory, so the injected type
   * is MessageClassifyContract.Presenter.
   */
  private final class MessageActivitySubcomponentImpl implements MessageActivitySubcomponent {
    private Provider<p.t> retrofitProvider;

    private Provider<AopApiService> repositoryProvider;

    private MessageClassifyPresenterFactory messageModule;

    private Provider<MessageClassifyContract.Presenter> presenterProvider;

    private MessageActivitySubcomponentImpl(MessageActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Keep this order. Each create() call takes the field assigned just before it.
     */
    private void initialize(MessageActivitySubcomponentBuilder builder) {
      this.retrofitProvider = i.l.d_2.b(ApiModuleProvideFactory.create());
      this.repositoryProvider =
          i.l.d_2.b(AopApiServiceFactory.create(retrofitProvider));
      this.messageModule = MessageClassifyPresenterFactory.create(repositoryProvider);
      this.presenterProvider = i.l.d_2.b(messageModule);
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return dagger.android.r.c(Collections.emptyMap());
    }

    @Override
    public void inject(MessageActivity activity) {
      injectMessageActivity(activity);
    }

    private MessageActivity injectMessageActivity(MessageActivity instance) {
      BaseAppActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
      BaseAppActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      return instance;
    }
  }

  /**
   * Same seed-then-build contract as the other builders.
   */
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
      this.activity = i.l.m_2.a(activity);
    }
  }

  /**
   * Message-detail chain, ending in MessageDetailPresenterFactory.
   */
  private final class MessageDetailActivitySubcomponentImpl
          implements MessageDetailActivitySubcomponent {
    private Provider<p.t> retrofitProvider;

    private Provider<AopApiService> repositoryProvider;

    private MessageDetailPresenterFactory messageDetailModule;

    private Provider<MessageDetailContract.Presenter> presenterProvider;

    private MessageDetailActivitySubcomponentImpl(
            MessageDetailActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Keep this order. Each create() call takes the field assigned just before it.
     */
    private void initialize(MessageDetailActivitySubcomponentBuilder builder) {
      this.retrofitProvider = i.l.d_2.b(ApiModuleProvideFactory.create());
      this.repositoryProvider =
          i.l.d_2.b(AopApiServiceFactory.create(retrofitProvider));
      this.messageDetailModule = MessageDetailPresenterFactory.create(repositoryProvider);
      this.presenterProvider = i.l.d_2.b(messageDetailModule);
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return dagger.android.r.c(Collections.emptyMap());
    }

    @Override
    public void inject(MessageDetailActivity activity) {
      injectMessageDetailActivity(activity);
    }

    private MessageDetailActivity injectMessageDetailActivity(MessageDetailActivity instance) {
      BaseAppActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
      BaseAppActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      return instance;
    }
  }

  /**
   * Same seed-then-build contract. build() constructs HelpActivitySubcomponentImpl only after the
   * null check passes.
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
      this.activity = i.l.m_2.a(activity);
    }
  }

  /**
   * Same seed-then-build contract as the other builders.
   */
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
      this.activity = i.l.m_2.a(activity);
    }
  }

  /**
   * Confirm-order chain, ending in ConfirmOrderPresenterFactory. The fields are set once per
   * subcomponent instance.
   */
  private final class ConfirmOrderActivitySubcomponentImpl
          implements ConfirmOrderActivitySubcomponent {
    private Provider<p.t> retrofitProvider;

    private Provider<AopApiService> repositoryProvider;

    private ConfirmOrderPresenterFactory confirmOrderModule;

    private Provider<ConfirmOrderContract.Presenter> presenterProvider;

    private ConfirmOrderActivitySubcomponentImpl(ConfirmOrderActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Keep this order. Each create() call takes the field assigned just before it.
     */
    private void initialize(ConfirmOrderActivitySubcomponentBuilder builder) {
      this.retrofitProvider = i.l.d_2.b(ApiModuleProvideFactory.create());
      this.repositoryProvider =
          i.l.d_2.b(AopApiServiceFactory.create(retrofitProvider));
      this.confirmOrderModule = ConfirmOrderPresenterFactory.create(repositoryProvider);
      this.presenterProvider = i.l.d_2.b(confirmOrderModule);
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return dagger.android.r.c(Collections.emptyMap());
    }

    @Override
    public void inject(ConfirmOrderActivity activity) {
      injectConfirmOrderActivity(activity);
    }

    private ConfirmOrderActivity injectConfirmOrderActivity(ConfirmOrderActivity instance) {
      BaseAppActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
      BaseAppActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      return instance;
    }
  }
}
