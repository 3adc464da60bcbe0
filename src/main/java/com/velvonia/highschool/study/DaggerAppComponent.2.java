package com.velvonia.highschool.study;
import android.content.Context;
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
import com.velvonia.bookshelf.injection.BookshelfModule_ContributeRebindPhoneInjector;
import com.velvonia.bookshelf.injection.BookshelfModule_ContributeSetPasswordInjector;
import com.velvonia.bookshelf.injection.BookshelfModule_ContributeSettingInjector;
import com.velvonia.bookshelf.injection.BookshelfModule_ContributeSystemPermissionInjector;
import com.velvonia.bookshelf.injection.BookshelfModule_ContributeViewPersonalInfoInjector;
import com.velvonia.home.injection.HomeModule_ContributeAccountInjector;
import com.velvonia.sdk.base.data.app.AppRepository;
import com.velvonia.sdk.base.data.app.AppRepository_Factory;
import com.velvonia.sdk.base.di.AppModule;
import com.velvonia.sdk.base.di.AppModule_GetAppContextFactory;
import com.velvonia.sdk.base.di.AppModule_ProvideAppRouterFactory;
import com.velvonia.sdk.base.di.AppModule_ProvideSchedulerProviderFactory;
import com.velvonia.sdk.base.di.DataModule;
import com.velvonia.sdk.base.di.DataModule_ProvideErrorHandler$module_base_devDebugFactory;
import com.velvonia.sdk.base.di.DataModule_ProvideOkHttpClient$module_base_devDebugFactory;
import com.velvonia.sdk.base.di.DataModule_ProvideServiceFactory$module_base_devDebugFactory;
import com.velvonia.sdk.base.di.DataModule_ProvideStorageManager$module_base_devDebugFactory;
import com.velvonia.sdk.base.di.DataModule_ProvideUserDataSource$module_base_devDebugFactory;
import com.velvonia.sdk.base.router.AppRouter;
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
import com.melvinor.language.injection.MainModule_ContributeRegisterInjector;
import com.melvinor.language.injection.MainModule_ContributeSettingInjector;
import com.melvinor.language.injection.MainModule_ContributeSplashInjector;
import com.melvinor.language.injection.MainModule_ContributeYjBindInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Root component for the app. It holds one provider per contributed activity factory, plus the
 * shared app-level bindings from AppModule and DataModule. All fields are set in initialize and
 * are not reassigned afterwards in the code shown.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> getAppContextProvider;

  private Provider<MainModule_ContributeLoginInjector.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  private Provider<MainModule_ContributeMobileLoginInjector.MobileLoginActivitySubcomponent.Factory> mobileLoginActivitySubcomponentFactoryProvider;

  private Provider<MainModule_ContributeBindYjInjector.BindYjActivitySubcomponent.Factory> bindYjActivitySubcomponentFactoryProvider;

  private Provider<MainModule_ContributeAboutUsInjector.AboutUsActivitySubcomponent.Factory> aboutUsActivitySubcomponentFactoryProvider;

  private Provider<MainModule_ContributeHelpCenterInjector.HelpCenterActivitySubcomponent.Factory> helpCenterActivitySubcomponentFactoryProvider;

  private Provider<MainModule_ContributeAccountInfoInjector.AccountInfoActivitySubcomponent.Factory> accountInfoActivitySubcomponentFactoryProvider;

  private Provider<MainModule_ContributeProtectEyeInjector.ProtectEyeActivitySubcomponent.Factory> protectEyeActivitySubcomponentFactoryProvider;

  private Provider<MainModule_ContributeChangeUserNameInjector.ChangeUserNameActivitySubcomponent.Factory> changeUserNameActivitySubcomponentFactoryProvider;

  private Provider<MainModule_ContributeChangeNumInjector.ChangePhoneNumActivitySubcomponent.Factory> changePhoneNumActivitySubcomponentFactoryProvider;

  private Provider<MainModule_ContributeChangeNumConfirmInjector.ChangeNumConfirmActivitySubcomponent.Factory> changeNumConfirmActivitySubcomponentFactoryProvider;

  private Provider<MainModule_ContributeYjBindInjector.ChangeYjBindActivitySubcomponent.Factory> changeYjBindActivitySubcomponentFactoryProvider;

  private Provider<MainModule_ContributeBindMobileInjector.BindMobileActivitySubcomponent.Factory> bindMobileActivitySubcomponentFactoryProvider;

  private Provider<MainModule_ContributeCancelAccountInjector.CancelAccountActivitySubcomponent.Factory> cancelAccountActivitySubcomponentFactoryProvider;

  private Provider<HomeModule_ContributeAccountInjector.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<BookModule_ContributeBookInjector.BookActivitySubcomponent.Factory> bookActivitySubcomponentFactoryProvider;

  private Provider<BookModule_ContributeHisBookInjector.HistoryCourseActivitySubcomponent.Factory> historyCourseActivitySubcomponentFactoryProvider;

  private Provider<BookModule_ContributeAddBookInjector.AddBookActivitySubcomponent.Factory> addBookActivitySubcomponentFactoryProvider;

  private Provider<BookModule_ContributeAddBookDetailInjector.AddBookDetailActivitySubcomponent.Factory> addBookDetailActivitySubcomponentFactoryProvider;

  /**
   * Both HomeModule and BookshelfModule contribute a MainActivitySubcomponent. They are different
   * nested types, so each needs its own field, hence the numeric suffix. Renaming one must keep
   * the two bindings distinct.
   */
  private Provider<BookshelfModule_ContributeMainInjector.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider2;

  /**
   * MainModule and BookshelfModule each contribute an AccountInfoActivitySubcomponent. This field
   * holds the BookshelfModule one, and line 71 holds the MainModule one.
   */
  private Provider<BookshelfModule_ContributeAccountInfoInjector.AccountInfoActivitySubcomponent.Factory> accountInfoActivitySubcomponentFactoryProvider2;

  private Provider<BookshelfModule_ContributeActivationRecordInjector.ActivationRecordActivitySubcomponent.Factory> activationRecordActivitySubcomponentFactoryProvider;

  /**
   * BookModule and BookshelfModule each contribute an AddBookActivitySubcomponent. This field
   * holds the BookshelfModule one, and line 93 holds the BookModule one.
   */
  private Provider<BookshelfModule_ContributeAddBookInjector.AddBookActivitySubcomponent.Factory> addBookActivitySubcomponentFactoryProvider2;

  private Provider<BookshelfModule_ContributeLaunchInjector.LaunchActivitySubcomponent.Factory> launchActivitySubcomponentFactoryProvider;

  private Provider<BookshelfModule_ContributeAboutInjector.AboutActivitySubcomponent.Factory> aboutActivitySubcomponentFactoryProvider;

  private Provider<BookshelfModule_ContributeMyInfoAndPermissionInjector.MyInfoAndPermissionActivitySubcomponent.Factory> myInfoAndPermissionActivitySubcomponentFactoryProvider;

  private Provider<BookshelfModule_ContributeExportInjector.ExportPersonalInfoActivitySubcomponent.Factory> exportPersonalInfoActivitySubcomponentFactoryProvider;

  private Provider<BookshelfModule_ContributeCollectionInjector.CollectionDetailActivitySubcomponent.Factory> collectionDetailActivitySubcomponentFactoryProvider;

  private Provider<BookshelfModule_ContributeForgetPasswordInjector.ForgetPasswordActivitySubcomponent.Factory> forgetPasswordActivitySubcomponentFactoryProvider;

  /**
   * Holds the single shared repository binding once initialize has run. Other bindings in this
   * class receive this provider object itself, not a repository instance.
   */
  private Provider<AppRepository> appRepositoryProvider;

  private Provider<AppRouter> provideAppRouterProvider;

  /**
   * Assigns every provider field once. The activity factory providers come first and use neither
   * module argument. Only the final block, from line 344 on, reads appModuleParam and
   * dataModuleParam. Within that block, a binding must be created after every provider it is
   * given.
   */
  private void initialize(final AppModule appModuleParam, final DataModule dataModuleParam) {
    // Each activity factory provider below builds a fresh factory on every get(). Nothing is
    // cached, in contrast to the DoubleCheck bindings at the end. These providers read no other
    // fields when they are constructed, so their order relative to each other and to the final
    // block does not matter.
    this.splashActivitySubcomponentFactoryProvider = new Provider<MainModule_ContributeSplashInjector.SplashActivitySubcomponent.Factory>() {
      @Override
      public MainModule_ContributeSplashInjector.SplashActivitySubcomponent.Factory get() {
        return new SplashActivitySubcomponentFactory();
      }
    };
    this.loginActivitySubcomponentFactoryProvider = new Provider<MainModule_ContributeLoginInjector.LoginActivitySubcomponent.Factory>() {
      @Override
      public MainModule_ContributeLoginInjector.LoginActivitySubcomponent.Factory get() {
        return new LoginActivitySubcomponentFactory();
      }
    };
    this.mobileLoginActivitySubcomponentFactoryProvider = new Provider<MainModule_ContributeMobileLoginInjector.MobileLoginActivitySubcomponent.Factory>() {
      @Override
      public MainModule_ContributeMobileLoginInjector.MobileLoginActivitySubcomponent.Factory get() {
        return new MobileLoginActivitySubcomponentFactory();
      }
    };
    this.bindYjActivitySubcomponentFactoryProvider = new Provider<MainModule_ContributeBindYjInjector.BindYjActivitySubcomponent.Factory>() {
      @Override
      public MainModule_ContributeBindYjInjector.BindYjActivitySubcomponent.Factory get() {
        return new BindYjActivitySubcomponentFactory();
      }
    };
    this.aboutUsActivitySubcomponentFactoryProvider = new Provider<MainModule_ContributeAboutUsInjector.AboutUsActivitySubcomponent.Factory>() {
      @Override
      public MainModule_ContributeAboutUsInjector.AboutUsActivitySubcomponent.Factory get() {
        return new AboutUsActivitySubcomponentFactory();
      }
    };
    this.helpCenterActivitySubcomponentFactoryProvider = new Provider<MainModule_ContributeHelpCenterInjector.HelpCenterActivitySubcomponent.Factory>() {
      @Override
      public MainModule_ContributeHelpCenterInjector.HelpCenterActivitySubcomponent.Factory get() {
        return new HelpCenterActivitySubcomponentFactory();
      }
    };
    this.accountInfoActivitySubcomponentFactoryProvider = new Provider<MainModule_ContributeAccountInfoInjector.AccountInfoActivitySubcomponent.Factory>() {
      @Override
      public MainModule_ContributeAccountInfoInjector.AccountInfoActivitySubcomponent.Factory get() {
        // Returns the MainModule account-info factory. The BookshelfModule account-info binding at
        // line 260 uses a separately named factory class.
        return new MM_CAII_AccountInfoActivitySubcomponentFactory();
      }
    };
    this.protectEyeActivitySubcomponentFactoryProvider = new Provider<MainModule_ContributeProtectEyeInjector.ProtectEyeActivitySubcomponent.Factory>() {
      @Override
      public MainModule_ContributeProtectEyeInjector.ProtectEyeActivitySubcomponent.Factory get() {
        return new ProtectEyeActivitySubcomponentFactory();
      }
    };
    this.settingActivitySubcomponentFactoryProvider = new Provider<MainModule_ContributeSettingInjector.SettingActivitySubcomponent.Factory>() {
      @Override
      public MainModule_ContributeSettingInjector.SettingActivitySubcomponent.Factory get() {
        // The MainModule setting factory. The BookshelfModule setting binding at line 308 returns
        // a separately named factory class.
        return new MM_CSI_SettingActivitySubcomponentFactory();
      }
    };
    this.changeUserNameActivitySubcomponentFactoryProvider = new Provider<MainModule_ContributeChangeUserNameInjector.ChangeUserNameActivitySubcomponent.Factory>() {
      @Override
      public MainModule_ContributeChangeUserNameInjector.ChangeUserNameActivitySubcomponent.Factory get() {
        return new ChangeUserNameActivitySubcomponentFactory();
      }
    };
    this.changePhoneNumActivitySubcomponentFactoryProvider = new Provider<MainModule_ContributeChangeNumInjector.ChangePhoneNumActivitySubcomponent.Factory>() {
      @Override
      public MainModule_ContributeChangeNumInjector.ChangePhoneNumActivitySubcomponent.Factory get() {
        return new ChangePhoneNumActivitySubcomponentFactory();
      }
    };
    this.changeNumConfirmActivitySubcomponentFactoryProvider = new Provider<MainModule_ContributeChangeNumConfirmInjector.ChangeNumConfirmActivitySubcomponent.Factory>() {
      @Override
      public MainModule_ContributeChangeNumConfirmInjector.ChangeNumConfirmActivitySubcomponent.Factory get() {
        return new ChangeNumConfirmActivitySubcomponentFactory();
      }
    };
    this.changeYjBindActivitySubcomponentFactoryProvider = new Provider<MainModule_ContributeYjBindInjector.ChangeYjBindActivitySubcomponent.Factory>() {
      @Override
      public MainModule_ContributeYjBindInjector.ChangeYjBindActivitySubcomponent.Factory get() {
        return new ChangeYjBindActivitySubcomponentFactory();
      }
    };
    this.bindMobileActivitySubcomponentFactoryProvider = new Provider<MainModule_ContributeBindMobileInjector.BindMobileActivitySubcomponent.Factory>() {
      @Override
      public MainModule_ContributeBindMobileInjector.BindMobileActivitySubcomponent.Factory get() {
        return new BindMobileActivitySubcomponentFactory();
      }
    };
    this.cancelAccountActivitySubcomponentFactoryProvider = new Provider<MainModule_ContributeCancelAccountInjector.CancelAccountActivitySubcomponent.Factory>() {
      @Override
      public MainModule_ContributeCancelAccountInjector.CancelAccountActivitySubcomponent.Factory get() {
        return new CancelAccountActivitySubcomponentFactory();
      }
    };
    this.registerActivitySubcomponentFactoryProvider = new Provider<MainModule_ContributeRegisterInjector.RegisterActivitySubcomponent.Factory>() {
      @Override
      public MainModule_ContributeRegisterInjector.RegisterActivitySubcomponent.Factory get() {
        return new RegisterActivitySubcomponentFactory();
      }
    };
    this.mainActivitySubcomponentFactoryProvider = new Provider<HomeModule_ContributeAccountInjector.MainActivitySubcomponent.Factory>() {
      @Override
      public HomeModule_ContributeAccountInjector.MainActivitySubcomponent.Factory get() {
        // The HomeModule main-activity factory. The BookshelfModule main-activity binding at line
        // 254 has its own factory class and field.
        return new HM_CAI_MainActivitySubcomponentFactory();
      }
    };
    this.bookActivitySubcomponentFactoryProvider = new Provider<BookModule_ContributeBookInjector.BookActivitySubcomponent.Factory>() {
      @Override
      public BookModule_ContributeBookInjector.BookActivitySubcomponent.Factory get() {
        return new BookActivitySubcomponentFactory();
      }
    };
    this.readHomeActivitySubcomponentFactoryProvider = new Provider<BookModule_ContributeReadInjector.ReadHomeActivitySubcomponent.Factory>() {
      @Override
      public BookModule_ContributeReadInjector.ReadHomeActivitySubcomponent.Factory get() {
        return new ReadHomeActivitySubcomponentFactory();
      }
    };
    this.historyCourseActivitySubcomponentFactoryProvider = new Provider<BookModule_ContributeHisBookInjector.HistoryCourseActivitySubcomponent.Factory>() {
      @Override
      public BookModule_ContributeHisBookInjector.HistoryCourseActivitySubcomponent.Factory get() {
        return new HistoryCourseActivitySubcomponentFactory();
      }
    };
    this.addBookActivitySubcomponentFactoryProvider = new Provider<BookModule_ContributeAddBookInjector.AddBookActivitySubcomponent.Factory>() {
      @Override
      public BookModule_ContributeAddBookInjector.AddBookActivitySubcomponent.Factory get() {
        // The BookModule add-book factory. The BookshelfModule add-book binding at line 272
        // returns a separately named factory class.
        return new BM_CABI_AddBookActivitySubcomponentFactory();
      }
    };
    this.addBookDetailActivitySubcomponentFactoryProvider = new Provider<BookModule_ContributeAddBookDetailInjector.AddBookDetailActivitySubcomponent.Factory>() {
      @Override
      public BookModule_ContributeAddBookDetailInjector.AddBookDetailActivitySubcomponent.Factory get() {
        return new AddBookDetailActivitySubcomponentFactory();
      }
    };
    this.mainActivitySubcomponentFactoryProvider2 = new Provider<BookshelfModule_ContributeMainInjector.MainActivitySubcomponent.Factory>() {
      @Override
      public BookshelfModule_ContributeMainInjector.MainActivitySubcomponent.Factory get() {
        return new BM_CMI_MainActivitySubcomponentFactory();
      }
    };
    this.accountInfoActivitySubcomponentFactoryProvider2 = new Provider<BookshelfModule_ContributeAccountInfoInjector.AccountInfoActivitySubcomponent.Factory>() {
      @Override
      public BookshelfModule_ContributeAccountInfoInjector.AccountInfoActivitySubcomponent.Factory get() {
        return new BM_CAII_AccountInfoActivitySubcomponentFactory();
      }
    };
    this.activationRecordActivitySubcomponentFactoryProvider = new Provider<BookshelfModule_ContributeActivationRecordInjector.ActivationRecordActivitySubcomponent.Factory>() {
      @Override
      public BookshelfModule_ContributeActivationRecordInjector.ActivationRecordActivitySubcomponent.Factory get() {
        return new ActivationRecordActivitySubcomponentFactory();
      }
    };
    this.addBookActivitySubcomponentFactoryProvider2 = new Provider<BookshelfModule_ContributeAddBookInjector.AddBookActivitySubcomponent.Factory>() {
      @Override
      public BookshelfModule_ContributeAddBookInjector.AddBookActivitySubcomponent.Factory get() {
        return new BM_CABI2_AddBookActivitySubcomponentFactory();
      }
    };
    this.launchActivitySubcomponentFactoryProvider = new Provider<BookshelfModule_ContributeLaunchInjector.LaunchActivitySubcomponent.Factory>() {
      @Override
      public BookshelfModule_ContributeLaunchInjector.LaunchActivitySubcomponent.Factory get() {
        return new LaunchActivitySubcomponentFactory();
      }
    };
    this.aboutActivitySubcomponentFactoryProvider = new Provider<BookshelfModule_ContributeAboutInjector.AboutActivitySubcomponent.Factory>() {
      @Override
      public BookshelfModule_ContributeAboutInjector.AboutActivitySubcomponent.Factory get() {
        return new AboutActivitySubcomponentFactory();
      }
    };
    this.myInfoAndPermissionActivitySubcomponentFactoryProvider = new Provider<BookshelfModule_ContributeMyInfoAndPermissionInjector.MyInfoAndPermissionActivitySubcomponent.Factory>() {
      @Override
      public BookshelfModule_ContributeMyInfoAndPermissionInjector.MyInfoAndPermissionActivitySubcomponent.Factory get() {
        return new MyInfoAndPermissionActivitySubcomponentFactory();
      }
    };
    this.viewPersonalInfoActivitySubcomponentFactoryProvider = new Provider<BookshelfModule_ContributeViewPersonalInfoInjector.ViewPersonalInfoActivitySubcomponent.Factory>() {
      @Override
      public BookshelfModule_ContributeViewPersonalInfoInjector.ViewPersonalInfoActivitySubcomponent.Factory get() {
        return new ViewPersonalInfoActivitySubcomponentFactory();
      }
    };
    this.systemPermissionActivitySubcomponentFactoryProvider = new Provider<BookshelfModule_ContributeSystemPermissionInjector.SystemPermissionActivitySubcomponent.Factory>() {
      @Override
      public BookshelfModule_ContributeSystemPermissionInjector.SystemPermissionActivitySubcomponent.Factory get() {
        return new SystemPermissionActivitySubcomponentFactory();
      }
    };
    this.settingActivitySubcomponentFactoryProvider2 = new Provider<BookshelfModule_ContributeSettingInjector.SettingActivitySubcomponent.Factory>() {
      @Override
      public BookshelfModule_ContributeSettingInjector.SettingActivitySubcomponent.Factory get() {
        return new BM_CSI_SettingActivitySubcomponentFactory();
      }
    };
    this.rebindPhoneActivitySubcomponentFactoryProvider = new Provider<BookshelfModule_ContributeRebindPhoneInjector.RebindPhoneActivitySubcomponent.Factory>() {
      @Override
      public BookshelfModule_ContributeRebindPhoneInjector.RebindPhoneActivitySubcomponent.Factory get() {
        return new RebindPhoneActivitySubcomponentFactory();
      }
    };
    this.exportPersonalInfoActivitySubcomponentFactoryProvider = new Provider<BookshelfModule_ContributeExportInjector.ExportPersonalInfoActivitySubcomponent.Factory>() {
      @Override
      public BookshelfModule_ContributeExportInjector.ExportPersonalInfoActivitySubcomponent.Factory get() {
        return new ExportPersonalInfoActivitySubcomponentFactory();
      }
    };
    this.collectionDetailActivitySubcomponentFactoryProvider = new Provider<BookshelfModule_ContributeCollectionInjector.CollectionDetailActivitySubcomponent.Factory>() {
      @Override
      public BookshelfModule_ContributeCollectionInjector.CollectionDetailActivitySubcomponent.Factory get() {
        return new CollectionDetailActivitySubcomponentFactory();
      }
    };
    this.setPasswordActivitySubcomponentFactoryProvider = new Provider<BookshelfModule_ContributeSetPasswordInjector.SetPasswordActivitySubcomponent.Factory>() {
      @Override
      public BookshelfModule_ContributeSetPasswordInjector.SetPasswordActivitySubcomponent.Factory get() {
        return new SetPasswordActivitySubcomponentFactory();
      }
    };
    this.forgetPasswordActivitySubcomponentFactoryProvider = new Provider<BookshelfModule_ContributeForgetPasswordInjector.ForgetPasswordActivitySubcomponent.Factory>() {
      @Override
      public BookshelfModule_ContributeForgetPasswordInjector.ForgetPasswordActivitySubcomponent.Factory get() {
        return new ForgetPasswordActivitySubcomponentFactory();
      }
    };
    // From here on every app-level binding except line 352 is wrapped in DoubleCheck.provider. The
    // wrapped factory runs at most once, and later get() calls from any thread return that first
    // result. Lines 344 to 346 have no dependencies on other fields, so their order among
    // themselves is free. Each must still be assigned before any line that passes it in.
    this.getAppContextProvider = DoubleCheck.provider(AppModule_GetAppContextFactory.create(appModuleParam));
    this.provideServiceFactory$module_base_devDebugProvider = DoubleCheck.provider(DataModule_ProvideServiceFactory$module_base_devDebugFactory.create(dataModuleParam));
    this.provideSchedulerProvider = DoubleCheck.provider(AppModule_ProvideSchedulerProviderFactory.create(appModuleParam));
    // Built only after the context, service factory and scheduler providers above exist, because
    // AppRepository_Factory.create takes those provider objects as arguments. Moved above lines
    // 344 to 346, it would be handed the fields while they are still null. Wrapped in DoubleCheck,
    // so every binding that asks for the repository, including the storage manager and user data
    // source below, gets the same single AppRepository instance.
    this.appRepositoryProvider = DoubleCheck.provider(AppRepository_Factory.create(getAppContextProvider, provideServiceFactory$module_base_devDebugProvider, provideSchedulerProvider));
    // Depends only on the DataModule, so it could sit anywhere in this block. Memoized like the
    // bindings above it.
    this.provideErrorHandler$module_base_devDebugProvider = DoubleCheck.provider(DataModule_ProvideErrorHandler$module_base_devDebugFactory.create(dataModuleParam));
    // Depends only on the AppModule. The router is memoized, so all callers of
    // provideAppRouterProvider share one AppRouter instance.
    this.provideAppRouterProvider = DoubleCheck.provider(AppModule_ProvideAppRouterFactory.create(appModuleParam));
    // Must stay after line 347. The storage manager factory captures appRepositoryProvider at this
    // point, and a null field here would be stored as is.
    this.provideStorageManager$module_base_devDebugProvider = DoubleCheck.provider(DataModule_ProvideStorageManager$module_base_devDebugFactory.create(dataModuleParam, appRepositoryProvider));
    // Depends only on the DataModule. The client is memoized, so one OkHttpClient instance is
    // reused by every consumer of this provider.
    this.provideOkHttpClient$module_base_devDebugProvider = DoubleCheck.provider(DataModule_ProvideOkHttpClient$module_base_devDebugFactory.create(dataModuleParam));
    // Unlike its neighbours this binding is not wrapped in DoubleCheck. Each get() calls the
    // DataModule method again rather than returning a remembered result. It reads
    // appRepositoryProvider, so it must also stay after line 347. The repository it receives is
    // still the shared memoized one.
    this.provideUserDataSource$module_base_devDebugProvider = DataModule_ProvideUserDataSource$module_base_devDebugFactory.create(dataModuleParam, appRepositoryProvider);
  }

}
