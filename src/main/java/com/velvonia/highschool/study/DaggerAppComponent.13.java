package com.velvonia.highschool.study;
import androidx.lifecycle.ViewModel;

import com.android.base.dagger.ViewModelFactory;
import com.android.network.service.ServiceFactory;
import com.velvonia.sdk.base.app.InjectorAppBaseActivity_MembersInjector;
import com.velvonia.sdk.base.data.app.AppDataSource;
import com.velvonia.sdk.base.router.AppRouter;
import com.melvinor.language.about.AboutUsActivity;
import com.melvinor.language.bindyj.BindYjActivity;
import com.melvinor.language.bindyj.BindYjActivity_MembersInjector;
import com.melvinor.language.bindyj.BindYjViewModel;
import com.melvinor.language.bindyj.BindYjViewModel_Factory;
import com.melvinor.language.changeusername.ChangeUserNameActivity;
import com.melvinor.language.changeusername.ChangeUserNameActivity_MembersInjector;
import com.melvinor.language.changeusername.ChangeUserNameViewModel;
import com.melvinor.language.changeusername.ChangeUserNameViewModel_Factory;
import com.melvinor.language.data.MainApi;
import com.melvinor.language.data.MainRepository;
import com.melvinor.language.data.MainRepository_Factory;
import com.melvinor.language.help.HelpCenterActivity;
import com.melvinor.language.injection.AccountInfoInternalModule_ProvideAccountInfoApiFactory;
import com.melvinor.language.injection.BindYjInternalModule_ProvideBindYjApiFactory;
import com.melvinor.language.injection.ChangeUserNameInternalModule_ProvideChangeNameApiFactory;
import com.melvinor.language.injection.LoginInternalModule_ContributeLoginFragmentInjector;
import com.melvinor.language.injection.MainModule_ContributeAboutUsInjector;
import com.melvinor.language.injection.MainModule_ContributeAccountInfoInjector;
import com.melvinor.language.injection.MainModule_ContributeBindYjInjector;
import com.melvinor.language.injection.MainModule_ContributeChangeUserNameInjector;
import com.melvinor.language.injection.MainModule_ContributeHelpCenterInjector;
import com.melvinor.language.injection.MainModule_ContributeLoginInjector;
import com.melvinor.language.injection.MainModule_ContributeMobileLoginInjector;
import com.melvinor.language.injection.MainModule_ContributeProtectEyeInjector;
import com.melvinor.language.injection.MainModule_ContributeSettingInjector;
import com.melvinor.language.injection.MobileLoginInternalModule_ProvideMobileLoginApiFactory;
import com.melvinor.language.injection.SettingInternalModule_ProvideSettingApiFactory;
import com.melvinor.language.login.LoginActivity;
import com.melvinor.language.login.LoginViewModel;
import com.melvinor.language.mobilelogin.MobileLoginActivity;
import com.melvinor.language.mobilelogin.MobileLoginActivity_MembersInjector;
import com.melvinor.language.mobilelogin.MobileLoginViewModel;
import com.melvinor.language.mobilelogin.MobileLoginViewModel_Factory;
import com.melvinor.language.protecteye.ProtectEyeActivity;
import com.melvinor.language.setting.SettingViewModel;
import com.melvinor.language.setting.SettingViewModel_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * The unchecked and rawtypes warnings come from the raw Provider casts in each view model map. The
 * Kotlin internal warnings cover the $module_base_devDebug members, which are Kotlin internal
 * declarations reached from Java.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class DaggerAppComponent implements AppComponent {
  // These three providers are shared by every subcomponent below through DaggerAppComponent.this.
  // They must be assigned before any subcomponent is created, because each subcomponent's
  // initialize captures the field values at that moment.
  private Provider<AppDataSource> provideUserDataSource$module_base_devDebugProvider;

  // Each subcomponent passes this provider to its own module factory, so every screen builds its
  // MainApi from the same ServiceFactory source.
  private Provider<ServiceFactory> provideServiceFactory$module_base_devDebugProvider;

  private Provider<AppRouter> provideAppRouterProvider;

  // Every create call returns a new subcomponent, so anything cached inside it lives only as long
  // as that one injection graph.
  private final class MM_CAII_AccountInfoActivitySubcomponentFactory implements MainModule_ContributeAccountInfoInjector.AccountInfoActivitySubcomponent.Factory {
    @Override
    public MainModule_ContributeAccountInfoInjector.AccountInfoActivitySubcomponent create(com.melvinor.language.accountinfo.AccountInfoActivity arg0) {
      // A null activity fails here with a NullPointerException instead of later inside the
      // injection code.
      Preconditions.checkNotNull(arg0);
      return new MM_CAII_AccountInfoActivitySubcomponentImpl(arg0);
    }
  }

  // These are the account info screen's bindings: an API, a repository scoped to this
  // subcomponent, and its view model.
  private final class MM_CAII_AccountInfoActivitySubcomponentImpl implements MainModule_ContributeAccountInfoInjector.AccountInfoActivitySubcomponent {
    private Provider<MainApi> provideAccountInfoApiProvider;

    private Provider<MainRepository> mainRepositoryProvider;

    private Provider<com.melvinor.language.accountinfo.AccountInfoViewModel> accountInfoViewModelProvider;

    private MM_CAII_AccountInfoActivitySubcomponentImpl(com.melvinor.language.accountinfo.AccountInfoActivity arg0) {

      initialize(arg0);

    }

    private void initialize(final com.melvinor.language.accountinfo.AccountInfoActivity arg0) {
      // The API provider is not cached, but it is read only when the cached repository is first
      // built, so one subcomponent asks for it once on this path.
      this.provideAccountInfoApiProvider = AccountInfoInternalModule_ProvideAccountInfoApiFactory.create(DaggerAppComponent.this.provideServiceFactory$module_base_devDebugProvider);
      // DoubleCheck makes the repository a per-subcomponent single instance. Every view model
      // created from this subcomponent shares one MainRepository, while a second
      // AccountInfoActivity gets a new subcomponent and so a new repository.
      this.mainRepositoryProvider =DoubleCheck.provider(MainRepository_Factory.create(provideAccountInfoApiProvider,DaggerAppComponent.this.provideUserDataSource$module_base_devDebugProvider));
      // The view model provider is not cached, so each get() builds a fresh view model around the
      // shared repository.
      this.accountInfoViewModelProvider =com.melvinor.language.accountinfo.AccountInfoViewModel_Factory.create(mainRepositoryProvider);
    }

    @Override
    public void inject(com.melvinor.language.accountinfo.AccountInfoActivity arg0) {
      injectAccountInfoActivity(arg0);
    }

    private com.melvinor.language.accountinfo.AccountInfoActivity injectAccountInfoActivity(com.melvinor.language.accountinfo.AccountInfoActivity instance) {
      // The base class member is set first, then the members declared by the activity itself.
      InjectorAppBaseActivity_MembersInjector.injectMAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      com.melvinor.language.accountinfo.AccountInfoActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      // The router is resolved here at injection time rather than in initialize. Whether callers
      // share one AppRouter depends on how provideAppRouterProvider was built.
      com.melvinor.language.accountinfo.AccountInfoActivity_MembersInjector.injectAppRouter(instance, provideAppRouterProvider.get());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      // The map holds only this screen's view model. The cast to raw Provider is needed because
      // Provider<AccountInfoViewModel> is not a Provider<ViewModel> under Java generics.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(com.melvinor.language.accountinfo.AccountInfoViewModel.class, ((Provider) accountInfoViewModelProvider));
    }

    /**
     * A new factory is made on every call, but each one wraps the same cached providers, so the
     * repository is still shared.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(
          getMapOfClassOfAndProviderOfViewModel());
    }
  }

  private final class MM_CSI_SettingActivitySubcomponentFactory implements MainModule_ContributeSettingInjector.SettingActivitySubcomponent.Factory {
    @Override
    public MainModule_ContributeSettingInjector.SettingActivitySubcomponent create(com.melvinor.language.setting.SettingActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new MM_CSI_SettingActivitySubcomponentImpl(arg0);
    }
  }

  // This follows the same layout as the account info subcomponent, with the settings API and
  // SettingViewModel instead.
  private final class MM_CSI_SettingActivitySubcomponentImpl implements MainModule_ContributeSettingInjector.SettingActivitySubcomponent {
    private Provider<MainApi> provideSettingApiProvider;

    private Provider<MainRepository> mainRepositoryProvider;

    private Provider<SettingViewModel> settingViewModelProvider;

    private MM_CSI_SettingActivitySubcomponentImpl(com.melvinor.language.setting.SettingActivity arg0) {

      initialize(arg0);

    }

    private void initialize(final com.melvinor.language.setting.SettingActivity arg0) {
      this.provideSettingApiProvider = SettingInternalModule_ProvideSettingApiFactory.create(DaggerAppComponent.this.provideServiceFactory$module_base_devDebugProvider);
      // The repository is cached per subcomponent, just as on the account info screen.
      this.mainRepositoryProvider =DoubleCheck.provider(MainRepository_Factory.create(provideSettingApiProvider,DaggerAppComponent.this.provideUserDataSource$module_base_devDebugProvider));
      this.settingViewModelProvider =SettingViewModel_Factory.create(mainRepositoryProvider);
    }

    @Override
    public void inject(com.melvinor.language.setting.SettingActivity arg0) {
      injectSettingActivity(arg0);
    }

    private com.melvinor.language.setting.SettingActivity injectSettingActivity(com.melvinor.language.setting.SettingActivity instance) {
      InjectorAppBaseActivity_MembersInjector.injectMAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      com.melvinor.language.setting.SettingActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      com.melvinor.language.setting.SettingActivity_MembersInjector.injectAppRouter(instance, provideAppRouterProvider.get());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      // The settings factory can supply only SettingViewModel.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SettingViewModel.class, ((Provider) settingViewModelProvider));
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(
          getMapOfClassOfAndProviderOfViewModel());
    }
  }

  private final class ChangeUserNameActivitySubcomponentFactory implements MainModule_ContributeChangeUserNameInjector.ChangeUserNameActivitySubcomponent.Factory {
    @Override
    public MainModule_ContributeChangeUserNameInjector.ChangeUserNameActivitySubcomponent create(ChangeUserNameActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ChangeUserNameActivitySubcomponentImpl(arg0);
    }
  }

  // This follows the same layout, with the change-name API feeding a repository cached per
  // subcomponent.
  private final class ChangeUserNameActivitySubcomponentImpl implements MainModule_ContributeChangeUserNameInjector.ChangeUserNameActivitySubcomponent {
    private Provider<MainApi> provideChangeNameApiProvider;

    private Provider<MainRepository> mainRepositoryProvider;

    private Provider<ChangeUserNameViewModel> changeUserNameViewModelProvider;

    private ChangeUserNameActivitySubcomponentImpl(ChangeUserNameActivity arg0) {

      initialize(arg0);

    }

    private void initialize(final ChangeUserNameActivity arg0) {
      this.provideChangeNameApiProvider = ChangeUserNameInternalModule_ProvideChangeNameApiFactory.create(DaggerAppComponent.this.provideServiceFactory$module_base_devDebugProvider);
      this.mainRepositoryProvider =DoubleCheck.provider(MainRepository_Factory.create(provideChangeNameApiProvider,DaggerAppComponent.this.provideUserDataSource$module_base_devDebugProvider));
      this.changeUserNameViewModelProvider =ChangeUserNameViewModel_Factory.create(mainRepositoryProvider);
    }

    @Override
    public void inject(ChangeUserNameActivity arg0) {
      injectChangeUserNameActivity(arg0);
    }

    private ChangeUserNameActivity injectChangeUserNameActivity(ChangeUserNameActivity instance) {
      InjectorAppBaseActivity_MembersInjector.injectMAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ChangeUserNameActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      ChangeUserNameActivity_MembersInjector.injectAppRouter(instance, provideAppRouterProvider.get());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      // The factory knows only ChangeUserNameViewModel.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ChangeUserNameViewModel.class, ((Provider) changeUserNameViewModelProvider));
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(
          getMapOfClassOfAndProviderOfViewModel());
    }
  }

  private final class BindYjActivitySubcomponentFactory implements MainModule_ContributeBindYjInjector.BindYjActivitySubcomponent.Factory {
    @Override
    public MainModule_ContributeBindYjInjector.BindYjActivitySubcomponent create(BindYjActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new BindYjActivitySubcomponentImpl(arg0);
    }
  }

  // This follows the same layout, with the bind API, a cached repository and BindYjViewModel.
  private final class BindYjActivitySubcomponentImpl implements MainModule_ContributeBindYjInjector.BindYjActivitySubcomponent {
    private Provider<MainApi> provideBindYjApiProvider;

    private Provider<MainRepository> mainRepositoryProvider;

    private Provider<BindYjViewModel> bindYjViewModelProvider;

    private BindYjActivitySubcomponentImpl(BindYjActivity arg0) {

      initialize(arg0);

    }

    private void initialize(final BindYjActivity arg0) {
      this.provideBindYjApiProvider = BindYjInternalModule_ProvideBindYjApiFactory.create(DaggerAppComponent.this.provideServiceFactory$module_base_devDebugProvider);
      this.mainRepositoryProvider =DoubleCheck.provider(MainRepository_Factory.create(provideBindYjApiProvider,DaggerAppComponent.this.provideUserDataSource$module_base_devDebugProvider));
      this.bindYjViewModelProvider =BindYjViewModel_Factory.create(mainRepositoryProvider);
    }

    @Override
    public void inject(BindYjActivity arg0) {
      injectBindYjActivity(arg0);
    }

    /**
     * Only the base injector and the view model factory are set here. No router is injected on
     * this screen.
     */
    private BindYjActivity injectBindYjActivity(BindYjActivity instance) {
      InjectorAppBaseActivity_MembersInjector.injectMAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BindYjActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      // The factory knows only BindYjViewModel.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(BindYjViewModel.class, ((Provider) bindYjViewModelProvider));
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(
          getMapOfClassOfAndProviderOfViewModel());
    }
  }

  private final class AboutUsActivitySubcomponentFactory implements MainModule_ContributeAboutUsInjector.AboutUsActivitySubcomponent.Factory {
    @Override
    public MainModule_ContributeAboutUsInjector.AboutUsActivitySubcomponent create(AboutUsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new AboutUsActivitySubcomponentImpl(arg0);
    }
  }

  // This screen has no view model or repository, so the subcomponent keeps no state and injection
  // sets only the base class member.
  private final class AboutUsActivitySubcomponentImpl implements MainModule_ContributeAboutUsInjector.AboutUsActivitySubcomponent {
    /**
     * No initialize call is made because there are no providers to build.
     */
    private AboutUsActivitySubcomponentImpl(AboutUsActivity arg0) {

    }

    @Override
    public void inject(AboutUsActivity arg0) {
      injectAboutUsActivity(arg0);
    }

    private AboutUsActivity injectAboutUsActivity(AboutUsActivity instance) {
      InjectorAppBaseActivity_MembersInjector.injectMAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private final class HelpCenterActivitySubcomponentFactory implements MainModule_ContributeHelpCenterInjector.HelpCenterActivitySubcomponent.Factory {
    @Override
    public MainModule_ContributeHelpCenterInjector.HelpCenterActivitySubcomponent create(HelpCenterActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new HelpCenterActivitySubcomponentImpl(arg0);
    }
  }

  // This is the same stateless shape as the about us subcomponent: only the base injector is set.
  private final class HelpCenterActivitySubcomponentImpl implements MainModule_ContributeHelpCenterInjector.HelpCenterActivitySubcomponent {
    private HelpCenterActivitySubcomponentImpl(HelpCenterActivity arg0) {

    }

    @Override
    public void inject(HelpCenterActivity arg0) {
      injectHelpCenterActivity(arg0);
    }

    private HelpCenterActivity injectHelpCenterActivity(HelpCenterActivity instance) {
      InjectorAppBaseActivity_MembersInjector.injectMAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private final class ProtectEyeActivitySubcomponentFactory implements MainModule_ContributeProtectEyeInjector.ProtectEyeActivitySubcomponent.Factory {
    @Override
    public MainModule_ContributeProtectEyeInjector.ProtectEyeActivitySubcomponent create(ProtectEyeActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ProtectEyeActivitySubcomponentImpl(arg0);
    }
  }

  // This is the same stateless shape: only the base injector is set.
  private final class ProtectEyeActivitySubcomponentImpl implements MainModule_ContributeProtectEyeInjector.ProtectEyeActivitySubcomponent {
    private ProtectEyeActivitySubcomponentImpl(ProtectEyeActivity arg0) {

    }

    @Override
    public void inject(ProtectEyeActivity arg0) {
      injectProtectEyeActivity(arg0);
    }

    private ProtectEyeActivity injectProtectEyeActivity(ProtectEyeActivity instance) {
      InjectorAppBaseActivity_MembersInjector.injectMAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private final class MobileLoginActivitySubcomponentFactory implements MainModule_ContributeMobileLoginInjector.MobileLoginActivitySubcomponent.Factory {
    @Override
    public MainModule_ContributeMobileLoginInjector.MobileLoginActivitySubcomponent create(MobileLoginActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new MobileLoginActivitySubcomponentImpl(arg0);
    }
  }

  // This follows the same layout, with the mobile login API, a cached repository and
  // MobileLoginViewModel.
  private final class MobileLoginActivitySubcomponentImpl implements MainModule_ContributeMobileLoginInjector.MobileLoginActivitySubcomponent {
    private Provider<MainApi> provideMobileLoginApiProvider;

    private Provider<MainRepository> mainRepositoryProvider;

    private Provider<MobileLoginViewModel> mobileLoginViewModelProvider;

    private MobileLoginActivitySubcomponentImpl(MobileLoginActivity arg0) {

      initialize(arg0);

    }

    private void initialize(final MobileLoginActivity arg0) {
      this.provideMobileLoginApiProvider = MobileLoginInternalModule_ProvideMobileLoginApiFactory.create(DaggerAppComponent.this.provideServiceFactory$module_base_devDebugProvider);
      // The repository is cached per subcomponent, so repeated get() calls within one mobile login
      // injection return the same instance.
      this.mainRepositoryProvider =DoubleCheck.provider(MainRepository_Factory.create(provideMobileLoginApiProvider,DaggerAppComponent.this.provideUserDataSource$module_base_devDebugProvider));
      this.mobileLoginViewModelProvider =MobileLoginViewModel_Factory.create(mainRepositoryProvider);
    }

    @Override
    public void inject(MobileLoginActivity arg0) {
      injectMobileLoginActivity(arg0);
    }

    private MobileLoginActivity injectMobileLoginActivity(MobileLoginActivity instance) {
      InjectorAppBaseActivity_MembersInjector.injectMAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MobileLoginActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      MobileLoginActivity_MembersInjector.injectAppRouter(instance, provideAppRouterProvider.get());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      // The factory knows only MobileLoginViewModel.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(MobileLoginViewModel.class, ((Provider) mobileLoginViewModelProvider));
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(
          getMapOfClassOfAndProviderOfViewModel());
    }
  }

  // Besides the usual API, repository and view model providers, the login subcomponent also holds
  // a factory provider for LoginFragment subcomponents. Fragments under this activity therefore
  // get injectors that are children of this subcomponent.
  private final class LoginActivitySubcomponentImpl implements MainModule_ContributeLoginInjector.LoginActivitySubcomponent {
    private Provider<MainApi> provideLoginApiProvider;

    private Provider<MainRepository> mainRepositoryProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    /**
     * This provider is what lets each LoginFragment build its own subcomponent from within this
     * activity's graph.
     */
    private Provider<LoginInternalModule_ContributeLoginFragmentInjector.LoginFragmentSubcomponent.Factory> loginFragmentSubcomponentFactoryProvider;

    private LoginActivitySubcomponentImpl(LoginActivity arg0) {

      initialize(arg0);

    }
  }
}
