package com.velvonia.highschool.study;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.android.base.dagger.ViewModelFactory;
import com.velvonia.book.AddBookDetailActivity;
import com.velvonia.book.BookActivity;
import com.velvonia.book.HistoryCourseActivity;
import com.velvonia.book.ReadHomeActivity;
import com.velvonia.book.injection.BookModule_ContributeAddBookDetailInjector;
import com.velvonia.book.injection.BookModule_ContributeAddBookInjector;
import com.velvonia.book.injection.BookModule_ContributeBookInjector;
import com.velvonia.book.injection.BookModule_ContributeHisBookInjector;
import com.velvonia.book.injection.BookModule_ContributeReadInjector;
import com.velvonia.bookshelf.injection.BookshelfModule_ContributeAboutInjector;
import com.velvonia.bookshelf.injection.BookshelfModule_ContributeAccountInfoInjector;
import com.velvonia.bookshelf.injection.BookshelfModule_ContributeActivationRecordInjector;
import com.velvonia.bookshelf.injection.BookshelfModule_ContributeAddBookInjector;
import com.velvonia.bookshelf.injection.BookshelfModule_ContributeCollectionInjector;
import com.velvonia.bookshelf.injection.BookshelfModule_ContributeExportInjector;
import com.velvonia.bookshelf.injection.BookshelfModule_ContributeForgetPasswordInjector;
import com.velvonia.bookshelf.injection.BookshelfModule_ContributeLaunchInjector;
import com.velvonia.bookshelf.injection.BookshelfModule_ContributeMainInjector;
import com.velvonia.bookshelf.injection.BookshelfModule_ContributeMyInfoAndPermissionInjector;
import com.velvonia.bookshelf.ui.about.AboutActivity;
import com.velvonia.bookshelf.ui.accountInfo.AccountInfoActivity;
import com.velvonia.bookshelf.ui.activationRecord.ActivationRecordActivity;
import com.velvonia.bookshelf.ui.addBook.AddBookActivity;
import com.velvonia.bookshelf.ui.collectionDetail.CollectionDetailActivity;
import com.velvonia.bookshelf.ui.forgetPassword.ForgetPasswordActivity;
import com.velvonia.bookshelf.ui.launch.LaunchActivity;
import com.velvonia.bookshelf.ui.main.MainActivity;
import com.velvonia.bookshelf.ui.myInfoAndPermission.ExportPersonalInfoActivity;
import com.velvonia.bookshelf.ui.myInfoAndPermission.MyInfoAndPermissionActivity;
import com.velvonia.bookshelf.ui.myInfoAndPermission.SystemPermissionActivity;
import com.velvonia.bookshelf.ui.myInfoAndPermission.ViewPersonalInfoActivity;
import com.velvonia.bookshelf.ui.password.SetPasswordActivity;
import com.velvonia.bookshelf.ui.rebindPhone.RebindPhoneActivity;
import com.velvonia.bookshelf.ui.setting.SettingActivity;
import com.velvonia.home.injection.HomeModule_ContributeAccountInjector;
import com.velvonia.sdk.base.app.InjectorAppBaseActivity_MembersInjector;
import com.velvonia.sdk.base.app.InjectorBaseFragment_MembersInjector;
import com.velvonia.sdk.base.di.AppModule;
import com.velvonia.sdk.base.di.DataModule;
import com.melvinor.language.about.AboutUsActivity;
import com.melvinor.language.bindmobile.BindMobileActivity;
import com.melvinor.language.bindyj.BindYjActivity;
import com.melvinor.language.cancelaccount.CancelAccountActivity;
import com.melvinor.language.changephone.ChangeNumConfirmActivity;
import com.melvinor.language.changephone.ChangePhoneNumActivity;
import com.melvinor.language.changeusername.ChangeUserNameActivity;
import com.melvinor.language.changeyj.ChangeYjBindActivity;
import com.melvinor.language.data.MainRepository_Factory;
import com.melvinor.language.help.HelpCenterActivity;
import com.melvinor.language.injection.LoginInternalModule_ContributeLoginFragmentInjector;
import com.melvinor.language.injection.LoginInternalModule_ProvideLoginApiFactory;
import com.melvinor.language.injection.MainModule_ContributeAboutUsInjector;
import com.melvinor.language.injection.MainModule_ContributeAccountInfoInjector;
import com.melvinor.language.injection.MainModule_ContributeBindMobileInjector;
import com.melvinor.language.injection.MainModule_ContributeBindYjInjector;
import com.melvinor.language.injection.MainModule_ContributeCancelAccountInjector;
import com.melvinor.language.injection.MainModule_ContributeChangeNumConfirmInjector;
import com.melvinor.language.injection.MainModule_ContributeChangeNumInjector;
import com.melvinor.language.injection.MainModule_ContributeChangeUserNameInjector;
import com.melvinor.language.injection.MainModule_ContributeHelpCenterInjector;
import com.melvinor.language.injection.MainModule_ContributeLoginInjector;
import com.melvinor.language.injection.MainModule_ContributeMobileLoginInjector;
import com.melvinor.language.injection.MainModule_ContributeProtectEyeInjector;
import com.melvinor.language.injection.MainModule_ContributeSplashInjector;
import com.melvinor.language.injection.MainModule_ContributeYjBindInjector;
import com.melvinor.language.login.LoginActivity;
import com.melvinor.language.login.LoginFragment;
import com.melvinor.language.login.LoginViewModel;
import com.melvinor.language.login.LoginViewModel_Factory;
import com.melvinor.language.mobilelogin.MobileLoginActivity;
import com.melvinor.language.protecteye.ProtectEyeActivity;
import com.melvinor.language.register.RegisterActivity;
import com.melvinor.language.splash.SplashActivity;
import com.melvinor.language.splash.SplashActivity_MembersInjector;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Holds one provider of a subcomponent factory per injectable activity. Each activity class is
 * injected through the factory its provider returns, looked up by class in the injector maps.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<
          BookshelfModule_ContributeAboutInjector.AboutActivitySubcomponent.Factory>
      aboutActivitySubcomponentFactoryProvider;

  private Provider<
          MainModule_ContributeAboutUsInjector.AboutUsActivitySubcomponent.Factory>
      aboutUsActivitySubcomponentFactoryProvider;

  private Provider<
          MainModule_ContributeAccountInfoInjector.AccountInfoActivitySubcomponent
              .Factory>
      accountInfoActivitySubcomponentFactoryProvider;

  /**
   * The trailing 2 separates the bookshelf module's AccountInfoActivity binding from the
   * MainModule one. The two are different classes and are keyed separately in the injector map.
   */
  private Provider<
          BookshelfModule_ContributeAccountInfoInjector.AccountInfoActivitySubcomponent
              .Factory>
      accountInfoActivitySubcomponentFactoryProvider2;

  private Provider<
          BookshelfModule_ContributeActivationRecordInjector
              .ActivationRecordActivitySubcomponent.Factory>
      activationRecordActivitySubcomponentFactoryProvider;

  private Provider<
          BookModule_ContributeAddBookInjector.AddBookActivitySubcomponent.Factory>
      addBookActivitySubcomponentFactoryProvider;

  /**
   * Pairs with addBookActivitySubcomponentFactoryProvider: that one serves
   * com.velvonia.book.AddBookActivity, and this one serves the bookshelf AddBookActivity.
   */
  private Provider<
          BookshelfModule_ContributeAddBookInjector.AddBookActivitySubcomponent
              .Factory>
      addBookActivitySubcomponentFactoryProvider2;

  private Provider<
          BookModule_ContributeAddBookDetailInjector.AddBookDetailActivitySubcomponent
              .Factory>
      addBookDetailActivitySubcomponentFactoryProvider;

  private Provider<
          MainModule_ContributeBindMobileInjector.BindMobileActivitySubcomponent
              .Factory>
      bindMobileActivitySubcomponentFactoryProvider;

  private Provider<
          MainModule_ContributeBindYjInjector.BindYjActivitySubcomponent.Factory>
      bindYjActivitySubcomponentFactoryProvider;

  private Provider<BookModule_ContributeBookInjector.BookActivitySubcomponent.Factory>
      bookActivitySubcomponentFactoryProvider;

  private Provider<
          MainModule_ContributeCancelAccountInjector.CancelAccountActivitySubcomponent
              .Factory>
      cancelAccountActivitySubcomponentFactoryProvider;

  private Provider<
          MainModule_ContributeChangeNumConfirmInjector
              .ChangeNumConfirmActivitySubcomponent.Factory>
      changeNumConfirmActivitySubcomponentFactoryProvider;

  private Provider<
          MainModule_ContributeChangeNumInjector.ChangePhoneNumActivitySubcomponent
              .Factory>
      changePhoneNumActivitySubcomponentFactoryProvider;

  private Provider<
          MainModule_ContributeChangeUserNameInjector.ChangeUserNameActivitySubcomponent
              .Factory>
      changeUserNameActivitySubcomponentFactoryProvider;

  private Provider<
          MainModule_ContributeYjBindInjector.ChangeYjBindActivitySubcomponent.Factory>
      changeYjBindActivitySubcomponentFactoryProvider;

  private Provider<
          BookshelfModule_ContributeCollectionInjector
              .CollectionDetailActivitySubcomponent.Factory>
      collectionDetailActivitySubcomponentFactoryProvider;

  private Provider<
          BookshelfModule_ContributeExportInjector.ExportPersonalInfoActivitySubcomponent
              .Factory>
      exportPersonalInfoActivitySubcomponentFactoryProvider;

  private Provider<
          BookshelfModule_ContributeForgetPasswordInjector
              .ForgetPasswordActivitySubcomponent.Factory>
      forgetPasswordActivitySubcomponentFactoryProvider;

  private Provider<
          MainModule_ContributeHelpCenterInjector.HelpCenterActivitySubcomponent
              .Factory>
      helpCenterActivitySubcomponentFactoryProvider;

  private Provider<
          BookModule_ContributeHisBookInjector.HistoryCourseActivitySubcomponent
              .Factory>
      historyCourseActivitySubcomponentFactoryProvider;

  private Provider<
          BookshelfModule_ContributeLaunchInjector.LaunchActivitySubcomponent
              .Factory>
      launchActivitySubcomponentFactoryProvider;

  private Provider<MainModule_ContributeLoginInjector.LoginActivitySubcomponent.Factory>
      loginActivitySubcomponentFactoryProvider;

  private Provider<
          HomeModule_ContributeAccountInjector.MainActivitySubcomponent.Factory>
      mainActivitySubcomponentFactoryProvider;

  /**
   * Serves the bookshelf MainActivity. mainActivitySubcomponentFactoryProvider serves
   * com.velvonia.home.main.MainActivity.
   */
  private Provider<
          BookshelfModule_ContributeMainInjector.MainActivitySubcomponent.Factory>
      mainActivitySubcomponentFactoryProvider2;

  private Provider<
          MainModule_ContributeMobileLoginInjector.MobileLoginActivitySubcomponent
              .Factory>
      mobileLoginActivitySubcomponentFactoryProvider;

  private Provider<
          BookshelfModule_ContributeMyInfoAndPermissionInjector
              .MyInfoAndPermissionActivitySubcomponent.Factory>
      myInfoAndPermissionActivitySubcomponentFactoryProvider;

  private Provider<
          MainModule_ContributeProtectEyeInjector.ProtectEyeActivitySubcomponent
              .Factory>
      protectEyeActivitySubcomponentFactoryProvider;

  private Provider<
          BookModule_ContributeReadInjector.ReadHomeActivitySubcomponent.Factory>
      readHomeActivitySubcomponentFactoryProvider;

  /**
   * Kept after construction because the Builder may have created it as a default. It is never null
   * once build returns.
   */
  private final DataModule dataModule;

  /**
   * One instance of this subcomponent exists per LoginActivity being injected. Its repository and
   * view-model providers are therefore scoped to that activity and shared by the fragments it
   * hosts.
   */
  private final class LoginActivitySubcomponentImpl
      implements MainModule_ContributeLoginInjector.LoginActivitySubcomponent {
    /**
     * initialize must run in the constructor, before any inject call reads the providers it sets.
     */
    private LoginActivitySubcomponentImpl(LoginActivity arg0) {
      initialize(arg0);
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Every key is a Class object, so activities with the same simple name in different packages
      // (AccountInfoActivity, SettingActivity, MainActivity, AddBookActivity) stay distinct
      // entries. The size hint of 38 matches the entries below, so keep the two in step when
      // adding a binding. The raw (Provider) casts are needed because Java generics are invariant:
      // a Provider of a specific subcomponent Factory is not a
      // Provider<AndroidInjector.Factory<?>>.
      return MapBuilder.<Class<?>,
              Provider<AndroidInjector.Factory<?>>>newMapBuilder(38)
          .put(
              SplashActivity.class,
              (Provider) splashActivitySubcomponentFactoryProvider)
          .put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider)
          .put(
              MobileLoginActivity.class,
              (Provider) mobileLoginActivitySubcomponentFactoryProvider)
          .put(
              BindYjActivity.class,
              (Provider) bindYjActivitySubcomponentFactoryProvider)
          .put(
              AboutUsActivity.class,
              (Provider) aboutUsActivitySubcomponentFactoryProvider)
          .put(
              HelpCenterActivity.class,
              (Provider) helpCenterActivitySubcomponentFactoryProvider)
          .put(
              com.melvinor.language.accountinfo.AccountInfoActivity.class,
              (Provider) accountInfoActivitySubcomponentFactoryProvider)
          .put(
              ProtectEyeActivity.class,
              (Provider) protectEyeActivitySubcomponentFactoryProvider)
          .put(
              com.melvinor.language.setting.SettingActivity.class,
              (Provider) settingActivitySubcomponentFactoryProvider)
          .put(
              ChangeUserNameActivity.class,
              (Provider) changeUserNameActivitySubcomponentFactoryProvider)
          .put(
              ChangePhoneNumActivity.class,
              (Provider) changePhoneNumActivitySubcomponentFactoryProvider)
          .put(
              ChangeNumConfirmActivity.class,
              (Provider) changeNumConfirmActivitySubcomponentFactoryProvider)
          .put(
              ChangeYjBindActivity.class,
              (Provider) changeYjBindActivitySubcomponentFactoryProvider)
          .put(
              BindMobileActivity.class,
              (Provider) bindMobileActivitySubcomponentFactoryProvider)
          .put(
              CancelAccountActivity.class,
              (Provider) cancelAccountActivitySubcomponentFactoryProvider)
          .put(
              RegisterActivity.class,
              (Provider) registerActivitySubcomponentFactoryProvider)
          .put(
              com.velvonia.home.main.MainActivity.class,
              (Provider) mainActivitySubcomponentFactoryProvider)
          .put(
              BookActivity.class,
              (Provider) bookActivitySubcomponentFactoryProvider)
          .put(
              ReadHomeActivity.class,
              (Provider) readHomeActivitySubcomponentFactoryProvider)
          .put(
              HistoryCourseActivity.class,
              (Provider) historyCourseActivitySubcomponentFactoryProvider)
          .put(
              com.velvonia.book.AddBookActivity.class,
              (Provider) addBookActivitySubcomponentFactoryProvider)
          .put(
              AddBookDetailActivity.class,
              (Provider) addBookDetailActivitySubcomponentFactoryProvider)
          .put(
              MainActivity.class,
              (Provider) mainActivitySubcomponentFactoryProvider2)
          .put(
              AccountInfoActivity.class,
              (Provider) accountInfoActivitySubcomponentFactoryProvider2)
          .put(
              ActivationRecordActivity.class,
              (Provider) activationRecordActivitySubcomponentFactoryProvider)
          .put(
              AddBookActivity.class,
              (Provider) addBookActivitySubcomponentFactoryProvider2)
          .put(
              LaunchActivity.class,
              (Provider) launchActivitySubcomponentFactoryProvider)
          .put(
              AboutActivity.class,
              (Provider) aboutActivitySubcomponentFactoryProvider)
          .put(
              MyInfoAndPermissionActivity.class,
              (Provider) myInfoAndPermissionActivitySubcomponentFactoryProvider)
          .put(
              ViewPersonalInfoActivity.class,
              (Provider) viewPersonalInfoActivitySubcomponentFactoryProvider)
          .put(
              SystemPermissionActivity.class,
              (Provider) systemPermissionActivitySubcomponentFactoryProvider)
          .put(
              SettingActivity.class,
              (Provider) settingActivitySubcomponentFactoryProvider2)
          .put(
              RebindPhoneActivity.class,
              (Provider) rebindPhoneActivitySubcomponentFactoryProvider)
          .put(
              ExportPersonalInfoActivity.class,
              (Provider) exportPersonalInfoActivitySubcomponentFactoryProvider)
          .put(
              CollectionDetailActivity.class,
              (Provider) collectionDetailActivitySubcomponentFactoryProvider)
          .put(
              SetPasswordActivity.class,
              (Provider) setPasswordActivitySubcomponentFactoryProvider)
          .put(
              ForgetPasswordActivity.class,
              (Provider) forgetPasswordActivitySubcomponentFactoryProvider)
          .put(
              LoginFragment.class,
              (Provider) loginFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * A new map and a new injector are built on every call, so each injected activity gets its own
     * dispatcher. Lookup uses the runtime class of the object being injected. LoginFragment is the
     * only Fragment key here; the activity keys are never matched for fragments. The empty second
     * map is the string-keyed bindings, of which there are none.
     */
    private DispatchingAndroidInjector<Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.emptyMap());
    }

    /**
     * LoginViewModel is the only ViewModel class registered for fragments under this activity.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          LoginViewModel.class, (Provider) loginViewModelProvider);
    }

    /**
     * A new factory is built on each injection, but it wraps the same loginViewModelProvider.
     * Repository sharing across fragments is therefore unaffected.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The providers are wired here rather than looked up lazily, so inject() can rely on them.
     * Assignments nested in the argument list run inner-first: provideLoginApiProvider is set,
     * then the repository factory is created, then it is wrapped in DoubleCheck.
     */
    private void initialize(final LoginActivity loginActivity) {
      loginFragmentSubcomponentFactoryProvider =
          new Provider<LoginInternalModule_ContributeLoginFragmentInjector
              .LoginFragmentSubcomponent.Factory>() {
            @Override
            public LoginInternalModule_ContributeLoginFragmentInjector
                .LoginFragmentSubcomponent.Factory
                get() {
              return new LoginFragmentSubcomponentFactory();
            }
          };
      // Only the repository is wrapped in DoubleCheck, so one instance is shared by every
      // LoginViewModel from this subcomponent. LoginViewModel_Factory is not wrapped, so it is not
      // cached at this level.
      loginViewModelProvider =
          LoginViewModel_Factory.create(
              mainRepositoryProvider =
                  DoubleCheck.provider(
                      MainRepository_Factory.create(
                          provideLoginApiProvider =
                              LoginInternalModule_ProvideLoginApiFactory.create(
                                  provideServiceFactory$module_base_devDebugProvider),
                          provideUserDataSource$module_base_devDebugProvider)));
    }

    @Override
    public void inject(LoginActivity arg0) {
      injectLoginActivity(arg0);
    }

    /**
     * Only the fragment injector is set on the activity. Everything the login screen needs reaches
     * it through LoginFragment's injection.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      InjectorAppBaseActivity_MembersInjector.injectMAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Returned fresh from every get() of loginFragmentSubcomponentFactoryProvider. It holds no
     * state, so creating extra instances costs nothing beyond allocation.
     */
    private final class LoginFragmentSubcomponentFactory
        implements LoginInternalModule_ContributeLoginFragmentInjector
            .LoginFragmentSubcomponent.Factory {
      @Override
      public LoginInternalModule_ContributeLoginFragmentInjector
              .LoginFragmentSubcomponent
          create(LoginFragment arg0) {
        // A null fragment fails here with NullPointerException instead of later inside inject.
        Preconditions.checkNotNull(arg0);
        return new LoginFragmentSubcomponentImpl(arg0);
      }
    }

    private final class LoginFragmentSubcomponentImpl
        implements LoginInternalModule_ContributeLoginFragmentInjector
            .LoginFragmentSubcomponent {
      /**
       * The fragment argument is not stored. The subcomponent keeps no per-fragment state and uses
       * only the enclosing activity subcomponent's providers.
       */
      private LoginFragmentSubcomponentImpl(LoginFragment arg0) {}

      @Override
      public void inject(LoginFragment arg0) {
        injectLoginFragment(arg0);
      }

      /**
       * The view model factory comes from the enclosing LoginActivity subcomponent, while the
       * router and error handler come from the outer component's providers. Each get() runs at
       * injection time, so the values reflect whatever scoping those providers have.
       */
      private LoginFragment injectLoginFragment(LoginFragment instance) {
        InjectorBaseFragment_MembersInjector.injectViewModelFactory(
            instance, getViewModelFactory());
        InjectorBaseFragment_MembersInjector.injectAppRouter(
            instance, provideAppRouterProvider.get());
        InjectorBaseFragment_MembersInjector.injectErrorHandler(
            instance, provideErrorHandler$module_base_devDebugProvider.get());
        return instance;
      }
    }
  }

  /**
   * Each create call builds a new LoginActivitySubcomponentImpl. Two LoginActivity instances
   * therefore never share a repository.
   */
  private final class LoginActivitySubcomponentFactory
      implements MainModule_ContributeLoginInjector.LoginActivitySubcomponent.Factory {
    @Override
    public MainModule_ContributeLoginInjector.LoginActivitySubcomponent create(
        LoginActivity arg0) {
      // Rejects a null activity with NullPointerException before any providers are initialized.
      Preconditions.checkNotNull(arg0);
      return new LoginActivitySubcomponentImpl(arg0);
    }
  }

  private final class SplashActivitySubcomponentImpl
      implements MainModule_ContributeSplashInjector.SplashActivitySubcomponent {
    /**
     * The activity argument is not stored; injection depends only on component-level providers.
     */
    private SplashActivitySubcomponentImpl(SplashActivity arg0) {}

    @Override
    public void inject(SplashActivity arg0) {
      injectSplashActivity(arg0);
    }

    /**
     * SplashActivitySubcomponentImpl is a member of DaggerAppComponent, not of
     * LoginActivitySubcomponentImpl. The call therefore resolves to the component-level fragment
     * injector, not the login activity's map.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      InjectorAppBaseActivity_MembersInjector.injectMAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // The router is fetched on each injection rather than once when the subcomponent is built.
      SplashActivity_MembersInjector.injectAppRouter(instance, provideAppRouterProvider.get());
      return instance;
    }
  }

  private final class SplashActivitySubcomponentFactory
      implements MainModule_ContributeSplashInjector.SplashActivitySubcomponent.Factory {
    @Override
    public MainModule_ContributeSplashInjector.SplashActivitySubcomponent create(
        SplashActivity arg0) {
      // A null activity fails with NullPointerException here.
      Preconditions.checkNotNull(arg0);
      return new SplashActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * AppModule must be supplied. DataModule is optional and defaults to a new instance when not
   * set.
   */
  public static final class Builder {
    private AppModule appModule;

    private DataModule dataModule;

    private Builder() {}

    public Builder appModule(AppModule appModule) {
      // Passing null throws NullPointerException immediately rather than leaving the module unset.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder dataModule(DataModule dataModule) {
      // A null argument throws instead of falling back to the default. To get the default, leave
      // dataModule unset rather than passing null.
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public AppComponent build() {
      // Throws IllegalStateException if appModule was never set, so a component is never built
      // without it.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // A DataModule is created only when none was supplied. The same instance is then held for
      // the component's lifetime.
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      return new DaggerAppComponent(appModule, dataModule);
    }
  }
}
