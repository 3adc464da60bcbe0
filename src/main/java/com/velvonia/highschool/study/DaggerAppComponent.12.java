package com.velvonia.highschool.study;
import androidx.lifecycle.ViewModel;

import com.android.base.dagger.ViewModelFactory;
import com.android.network.service.ServiceFactory;
import com.velvonia.home.injection.HomeInternalModule_ContributeIndexFragmentInjector;
import com.velvonia.home.injection.HomeInternalModule_ContributeMainFragmentInjector;
import com.velvonia.home.injection.HomeInternalModule_ContributeMineFragmentInjector;
import com.velvonia.home.injection.HomeModule_ContributeAccountInjector;
import com.velvonia.home.main.HomeFragment;
import com.velvonia.home.main.MainFragment;
import com.velvonia.sdk.base.app.InjectorAppBaseActivity_MembersInjector;
import com.velvonia.sdk.base.data.app.AppDataSource;
import com.velvonia.sdk.base.router.AppRouter;
import com.melvinor.language.bindmobile.BindMobileActivity;
import com.melvinor.language.bindmobile.BindMobileActivity_MembersInjector;
import com.melvinor.language.bindmobile.BindMobileViewModel;
import com.melvinor.language.bindmobile.BindMobileViewModel_Factory;
import com.melvinor.language.cancelaccount.CancelAccountActivity;
import com.melvinor.language.cancelaccount.CancelAccountActivity_MembersInjector;
import com.melvinor.language.cancelaccount.CancelAccountViewModel;
import com.melvinor.language.cancelaccount.CancelAccountViewModel_Factory;
import com.melvinor.language.changephone.ChangeNumConfirmActivity;
import com.melvinor.language.changephone.ChangeNumConfirmActivity_MembersInjector;
import com.melvinor.language.changephone.ChangePhoneNumActivity;
import com.melvinor.language.changephone.ChangePhoneNumActivity_MembersInjector;
import com.melvinor.language.changephone.ChangePhoneNumViewModel;
import com.melvinor.language.changephone.ChangePhoneNumViewModel_Factory;
import com.melvinor.language.changeyj.ChangeYjBindActivity;
import com.melvinor.language.changeyj.ChangeYjBindActivity_MembersInjector;
import com.melvinor.language.changeyj.ChangeYjBindViewModel;
import com.melvinor.language.changeyj.ChangeYjBindViewModel_Factory;
import com.melvinor.language.data.MainApi;
import com.melvinor.language.data.MainRepository;
import com.melvinor.language.data.MainRepository_Factory;
import com.melvinor.language.injection.BindMobileInternalModule_ProvideBindMobileApiFactory;
import com.melvinor.language.injection.CancelAccountInternalModule_ProvideCancelAccountApiFactory;
import com.melvinor.language.injection.ChangePhoneNumInternalModule_ProvideChangeNumApiFactory;
import com.melvinor.language.injection.ChangeYjBindInternalModule_ProvideYjBindApiFactory;
import com.melvinor.language.injection.MainModule_ContributeBindMobileInjector;
import com.melvinor.language.injection.MainModule_ContributeCancelAccountInjector;
import com.melvinor.language.injection.MainModule_ContributeChangeNumConfirmInjector;
import com.melvinor.language.injection.MainModule_ContributeChangeNumInjector;
import com.melvinor.language.injection.MainModule_ContributeRegisterInjector;
import com.melvinor.language.injection.MainModule_ContributeYjBindInjector;
import com.melvinor.language.injection.RegisterInternalModule_ProvideMobileLoginApiFactory;
import com.melvinor.language.mobilelogin.MobileLoginViewModel;
import com.melvinor.language.mobilelogin.MobileLoginViewModel_Factory;
import com.melvinor.language.register.RegisterActivity;
import com.melvinor.language.register.RegisterActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Covers the raw (Provider) casts used when building the single-entry view model maps.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAppComponent implements AppComponent {
  // Shared by every activity subcomponent below. Each one passes it to MainRepository_Factory
  // along with its own API provider.
  private Provider<AppDataSource> provideUserDataSource$module_base_devDebugProvider;

  // Each activity subcomponent passes this to its own module's API factory, so all of them build
  // their MainApi from the same source.
  private Provider<ServiceFactory> provideServiceFactory$module_base_devDebugProvider;

  private Provider<AppRouter> provideAppRouterProvider;

  // Preconditions.checkNotNull throws NullPointerException on a null activity, so the subcomponent
  // never holds a null instance. The same rule applies to every factory below.
  private final class RegisterActivitySubcomponentFactory implements MainModule_ContributeRegisterInjector.RegisterActivitySubcomponent.Factory {
    @Override
    public MainModule_ContributeRegisterInjector.RegisterActivitySubcomponent create(
        RegisterActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new RegisterActivitySubcomponentImpl(arg0);
    }
  }

  // One instance is created per RegisterActivity. Its providers, and the memoized repository, live
  // as long as this object.
  private final class RegisterActivitySubcomponentImpl implements MainModule_ContributeRegisterInjector.RegisterActivitySubcomponent {
    private Provider<MainApi> provideMobileLoginApiProvider;

    private Provider<MainRepository> mainRepositoryProvider;

    private Provider<MobileLoginViewModel> mobileLoginViewModelProvider;

    private RegisterActivitySubcomponentImpl(RegisterActivity arg0) {
      initialize(arg0);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      // The raw (Provider) cast is needed because Provider<MobileLoginViewModel> is not a
      // Provider<ViewModel> under Java generics. The map has exactly one key and cannot be
      // modified.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(MobileLoginViewModel.class, (Provider) mobileLoginViewModelProvider);
    }

    /**
     * A new ViewModelFactory, backed by the single-entry map, is built each time this is called.
     * The activity only receives its own one.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RegisterActivity arg0) {
      this.provideMobileLoginApiProvider = RegisterInternalModule_ProvideMobileLoginApiFactory.create(provideServiceFactory$module_base_devDebugProvider);
      // The repository factory captures provideMobileLoginApiProvider when it is created, so the
      // API provider must be assigned first. Swapping these lines would hand the factory a null
      // provider. DoubleCheck makes this subcomponent build one MainRepository and reuse it.
      this.mainRepositoryProvider = DoubleCheck.provider(MainRepository_Factory.create(provideMobileLoginApiProvider, provideUserDataSource$module_base_devDebugProvider));
      // This provider is not memoized, so each get() builds a new MobileLoginViewModel. All of
      // them share the single repository held by this subcomponent.
      this.mobileLoginViewModelProvider = MobileLoginViewModel_Factory.create(mainRepositoryProvider);
    }

    @Override
    public void inject(RegisterActivity arg0) {
      injectRegisterActivity(arg0);
    }

    /**
     * The Android injector is set before the view model factory. Both are set on the instance
     * passed in, which is also returned.
     */
    private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
      InjectorAppBaseActivity_MembersInjector.injectMAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      RegisterActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  private final class CancelAccountActivitySubcomponentFactory implements MainModule_ContributeCancelAccountInjector.CancelAccountActivitySubcomponent.Factory {
    @Override
    public MainModule_ContributeCancelAccountInjector.CancelAccountActivitySubcomponent create(
        CancelAccountActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new CancelAccountActivitySubcomponentImpl(arg0);
    }
  }

  // One instance per CancelAccountActivity. It holds a repository scoped to that activity and
  // exposes only CancelAccountViewModel.
  private final class CancelAccountActivitySubcomponentImpl implements MainModule_ContributeCancelAccountInjector.CancelAccountActivitySubcomponent {
    private Provider<MainApi> provideCancelAccountApiProvider;

    private Provider<MainRepository> mainRepositoryProvider;

    private Provider<CancelAccountViewModel> cancelAccountViewModelProvider;

    private CancelAccountActivitySubcomponentImpl(CancelAccountActivity arg0) {
      initialize(arg0);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(CancelAccountViewModel.class, (Provider) cancelAccountViewModelProvider);
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CancelAccountActivity arg0) {
      this.provideCancelAccountApiProvider = CancelAccountInternalModule_ProvideCancelAccountApiFactory.create(provideServiceFactory$module_base_devDebugProvider);
      // Same ordering rule as the other screens: the API provider must exist before
      // MainRepository_Factory.create reads it. The repository is memoized per subcomponent
      // instance.
      this.mainRepositoryProvider = DoubleCheck.provider(MainRepository_Factory.create(provideCancelAccountApiProvider, provideUserDataSource$module_base_devDebugProvider));
      this.cancelAccountViewModelProvider = CancelAccountViewModel_Factory.create(mainRepositoryProvider);
    }

    @Override
    public void inject(CancelAccountActivity arg0) {
      injectCancelAccountActivity(arg0);
    }

    private CancelAccountActivity injectCancelAccountActivity(CancelAccountActivity instance) {
      InjectorAppBaseActivity_MembersInjector.injectMAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      CancelAccountActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  private final class BindMobileActivitySubcomponentFactory implements MainModule_ContributeBindMobileInjector.BindMobileActivitySubcomponent.Factory {
    @Override
    public MainModule_ContributeBindMobileInjector.BindMobileActivitySubcomponent create(
        BindMobileActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new BindMobileActivitySubcomponentImpl(arg0);
    }
  }

  // One instance per BindMobileActivity. In addition to the view model factory, it also injects
  // the app router.
  private final class BindMobileActivitySubcomponentImpl implements MainModule_ContributeBindMobileInjector.BindMobileActivitySubcomponent {
    private Provider<MainApi> provideBindMobileApiProvider;

    private Provider<MainRepository> mainRepositoryProvider;

    private Provider<BindMobileViewModel> bindMobileViewModelProvider;

    private BindMobileActivitySubcomponentImpl(BindMobileActivity arg0) {
      initialize(arg0);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(BindMobileViewModel.class, (Provider) bindMobileViewModelProvider);
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BindMobileActivity arg0) {
      this.provideBindMobileApiProvider = BindMobileInternalModule_ProvideBindMobileApiFactory.create(provideServiceFactory$module_base_devDebugProvider);
      // The API provider is assigned above because the repository factory captures it here.
      // DoubleCheck gives one MainRepository per subcomponent, shared by every BindMobileViewModel
      // built from line 202.
      this.mainRepositoryProvider = DoubleCheck.provider(MainRepository_Factory.create(provideBindMobileApiProvider, provideUserDataSource$module_base_devDebugProvider));
      this.bindMobileViewModelProvider = BindMobileViewModel_Factory.create(mainRepositoryProvider);
    }

    @Override
    public void inject(BindMobileActivity arg0) {
      injectBindMobileActivity(arg0);
    }

    private BindMobileActivity injectBindMobileActivity(BindMobileActivity instance) {
      InjectorAppBaseActivity_MembersInjector.injectMAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BindMobileActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      // The router is fetched from provideAppRouterProvider at injection time, once per injected
      // activity. It is injected after the view model factory.
      BindMobileActivity_MembersInjector.injectAppRouter(instance, provideAppRouterProvider.get());
      return instance;
    }
  }

  private final class ChangeYjBindActivitySubcomponentFactory implements MainModule_ContributeYjBindInjector.ChangeYjBindActivitySubcomponent.Factory {
    @Override
    public MainModule_ContributeYjBindInjector.ChangeYjBindActivitySubcomponent create(
        ChangeYjBindActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ChangeYjBindActivitySubcomponentImpl(arg0);
    }
  }

  // One instance per ChangeYjBindActivity. It injects the view model factory and the app router.
  private final class ChangeYjBindActivitySubcomponentImpl implements MainModule_ContributeYjBindInjector.ChangeYjBindActivitySubcomponent {
    private Provider<MainApi> provideYjBindApiProvider;

    private Provider<MainRepository> mainRepositoryProvider;

    private Provider<ChangeYjBindViewModel> changeYjBindViewModelProvider;

    private ChangeYjBindActivitySubcomponentImpl(ChangeYjBindActivity arg0) {
      initialize(arg0);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ChangeYjBindViewModel.class, (Provider) changeYjBindViewModelProvider);
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ChangeYjBindActivity arg0) {
      this.provideYjBindApiProvider = ChangeYjBindInternalModule_ProvideYjBindApiFactory.create(provideServiceFactory$module_base_devDebugProvider);
      // The repository is built once for this subcomponent and shared by every
      // ChangeYjBindViewModel it produces. Its API provider has to be set on the line before.
      this.mainRepositoryProvider = DoubleCheck.provider(MainRepository_Factory.create(provideYjBindApiProvider, provideUserDataSource$module_base_devDebugProvider));
      this.changeYjBindViewModelProvider = ChangeYjBindViewModel_Factory.create(mainRepositoryProvider);
    }

    @Override
    public void inject(ChangeYjBindActivity arg0) {
      injectChangeYjBindActivity(arg0);
    }

    private ChangeYjBindActivity injectChangeYjBindActivity(ChangeYjBindActivity instance) {
      InjectorAppBaseActivity_MembersInjector.injectMAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ChangeYjBindActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      ChangeYjBindActivity_MembersInjector.injectAppRouter(instance, provideAppRouterProvider.get());
      return instance;
    }
  }

  private final class ChangeNumConfirmActivitySubcomponentFactory implements MainModule_ContributeChangeNumConfirmInjector.ChangeNumConfirmActivitySubcomponent.Factory {
    @Override
    public MainModule_ContributeChangeNumConfirmInjector.ChangeNumConfirmActivitySubcomponent create(
        ChangeNumConfirmActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ChangeNumConfirmActivitySubcomponentImpl(arg0);
    }
  }

  // One instance per ChangeNumConfirmActivity. It exposes ChangePhoneNumViewModel under that class
  // key.
  private final class ChangeNumConfirmActivitySubcomponentImpl implements MainModule_ContributeChangeNumConfirmInjector.ChangeNumConfirmActivitySubcomponent {
    private Provider<MainApi> provideChangeNumApiProvider;

    private Provider<MainRepository> mainRepositoryProvider;

    private Provider<ChangePhoneNumViewModel> changePhoneNumViewModelProvider;

    private ChangeNumConfirmActivitySubcomponentImpl(ChangeNumConfirmActivity arg0) {
      initialize(arg0);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ChangePhoneNumViewModel.class, (Provider) changePhoneNumViewModelProvider);
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ChangeNumConfirmActivity arg0) {
      // This confirm screen is wired with the ChangePhoneNum API module and
      // ChangePhoneNumViewModel, not a view model of its own.
      this.provideChangeNumApiProvider = ChangePhoneNumInternalModule_ProvideChangeNumApiFactory.create(provideServiceFactory$module_base_devDebugProvider);
      // The repository factory captures provideChangeNumApiProvider, so that line must stay first.
      // Memoized once per subcomponent.
      this.mainRepositoryProvider = DoubleCheck.provider(MainRepository_Factory.create(provideChangeNumApiProvider, provideUserDataSource$module_base_devDebugProvider));
      this.changePhoneNumViewModelProvider = ChangePhoneNumViewModel_Factory.create(mainRepositoryProvider);
    }

    @Override
    public void inject(ChangeNumConfirmActivity arg0) {
      injectChangeNumConfirmActivity(arg0);
    }

    private ChangeNumConfirmActivity injectChangeNumConfirmActivity(ChangeNumConfirmActivity instance) {
      InjectorAppBaseActivity_MembersInjector.injectMAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ChangeNumConfirmActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      ChangeNumConfirmActivity_MembersInjector.injectAppRouter(instance, provideAppRouterProvider.get());
      return instance;
    }
  }

  private final class ChangePhoneNumActivitySubcomponentFactory implements MainModule_ContributeChangeNumInjector.ChangePhoneNumActivitySubcomponent.Factory {
    @Override
    public MainModule_ContributeChangeNumInjector.ChangePhoneNumActivitySubcomponent create(
        ChangePhoneNumActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ChangePhoneNumActivitySubcomponentImpl(arg0);
    }
  }

  private final class ChangePhoneNumActivitySubcomponentImpl implements MainModule_ContributeChangeNumInjector.ChangePhoneNumActivitySubcomponent {
    /**
     * ChangePhoneNumActivity gets no ViewModelFactory, so this subcomponent keeps no providers and
     * its constructor does nothing.
     */
    private ChangePhoneNumActivitySubcomponentImpl(ChangePhoneNumActivity arg0) {
    }

    @Override
    public void inject(ChangePhoneNumActivity arg0) {
      injectChangePhoneNumActivity(arg0);
    }

    private ChangePhoneNumActivity injectChangePhoneNumActivity(ChangePhoneNumActivity instance) {
      InjectorAppBaseActivity_MembersInjector.injectMAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Only the fragment injector and the router are injected here.
      ChangePhoneNumActivity_MembersInjector.injectAppRouter(instance, provideAppRouterProvider.get());
      return instance;
    }
  }

  private final class HM_CAI_MainActivitySubcomponentFactory implements HomeModule_ContributeAccountInjector.MainActivitySubcomponent.Factory {
    @Override
    public HomeModule_ContributeAccountInjector.MainActivitySubcomponent create(com.velvonia.home.main.MainActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new HM_CAI_MainActivitySubcomponentImpl(arg0);
    }
  }

  // One instance per com.velvonia.home.main.MainActivity. It owns the factories for the three
  // fragment subcomponents nested below.
  private final class HM_CAI_MainActivitySubcomponentImpl implements HomeModule_ContributeAccountInjector.MainActivitySubcomponent {
    private Provider<HomeInternalModule_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory> mainFragmentSubcomponentFactoryProvider;

    private Provider<HomeInternalModule_ContributeIndexFragmentInjector.HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;

    private Provider<HomeInternalModule_ContributeMineFragmentInjector.MineFragmentSubcomponent.Factory> mineFragmentSubcomponentFactoryProvider;

    private HM_CAI_MainActivitySubcomponentImpl(com.velvonia.home.main.MainActivity arg0) {
      initialize(arg0);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final com.velvonia.home.main.MainActivity arg0) {
      // Each get() returns a new factory object. The factories hold no state, so this never shares
      // data between fragments.
      this.mainFragmentSubcomponentFactoryProvider = new Provider<HomeInternalModule_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory>() {
        @Override
        public HomeInternalModule_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory get() {
          return new MainFragmentSubcomponentFactory();
        }
      };
      this.homeFragmentSubcomponentFactoryProvider = new Provider<HomeInternalModule_ContributeIndexFragmentInjector.HomeFragmentSubcomponent.Factory>() {
        @Override
        public HomeInternalModule_ContributeIndexFragmentInjector.HomeFragmentSubcomponent.Factory get() {
          return new HomeFragmentSubcomponentFactory();
        }
      };
      this.mineFragmentSubcomponentFactoryProvider = new Provider<HomeInternalModule_ContributeMineFragmentInjector.MineFragmentSubcomponent.Factory>() {
        @Override
        public HomeInternalModule_ContributeMineFragmentInjector.MineFragmentSubcomponent.Factory get() {
          return new HIM_CMFI_MineFragmentSubcomponentFactory();
        }
      };
    }

    @Override
    public void inject(com.velvonia.home.main.MainActivity arg0) {
      injectMainActivity(arg0);
    }

    /**
     * MainActivity receives only the fragment injector; no view model factory or router is set.
     */
    private com.velvonia.home.main.MainActivity injectMainActivity(com.velvonia.home.main.MainActivity instance) {
      InjectorAppBaseActivity_MembersInjector.injectMAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Inner class, so it can reach the enclosing MainActivity subcomponent; the created
     * subcomponent keeps no reference to the fragment.
     */
    private final class MainFragmentSubcomponentFactory implements HomeInternalModule_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory {
      @Override
      public HomeInternalModule_ContributeMainFragmentInjector.MainFragmentSubcomponent create(MainFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new MainFragmentSubcomponentImpl(arg0);
      }
    }

    private final class MainFragmentSubcomponentImpl implements HomeInternalModule_ContributeMainFragmentInjector.MainFragmentSubcomponent {
      private MainFragmentSubcomponentImpl(MainFragment arg0) {
      }

      /**
       * Nothing is injected into MainFragment, so this is a no-op. The same holds for HomeFragment
       * and MineFragment below.
       */
      @Override
      public void inject(MainFragment arg0) {
      }
    }

    private final class HomeFragmentSubcomponentFactory implements HomeInternalModule_ContributeIndexFragmentInjector.HomeFragmentSubcomponent.Factory {
      @Override
      public HomeInternalModule_ContributeIndexFragmentInjector.HomeFragmentSubcomponent create(HomeFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new HomeFragmentSubcomponentImpl(arg0);
      }
    }

    private final class HomeFragmentSubcomponentImpl implements HomeInternalModule_ContributeIndexFragmentInjector.HomeFragmentSubcomponent {
      private HomeFragmentSubcomponentImpl(HomeFragment arg0) {
      }

      @Override
      public void inject(HomeFragment arg0) {
      }
    }

    /**
     * Rejects a null MineFragment through checkNotNull before building a subcomponent that injects
     * nothing.
     */
    private final class HIM_CMFI_MineFragmentSubcomponentFactory implements HomeInternalModule_ContributeMineFragmentInjector.MineFragmentSubcomponent.Factory {
      @Override
      public HomeInternalModule_ContributeMineFragmentInjector.MineFragmentSubcomponent create(
          com.velvonia.home.main.MineFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new HIM_CMFI_MineFragmentSubcomponentImpl(arg0);
      }
    }

    private final class HIM_CMFI_MineFragmentSubcomponentImpl implements HomeInternalModule_ContributeMineFragmentInjector.MineFragmentSubcomponent {
      private HIM_CMFI_MineFragmentSubcomponentImpl(com.velvonia.home.main.MineFragment arg0) {
      }

      @Override
      public void inject(com.velvonia.home.main.MineFragment arg0) {
      }
    }
  }
}
