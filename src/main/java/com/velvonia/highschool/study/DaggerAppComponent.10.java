package com.velvonia.highschool.study;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.android.base.dagger.ViewModelFactory;
import com.android.network.service.ServiceFactory;
import com.velvonia.book.AddBookDetailActivity;
import com.velvonia.book.AddBookDetailFragment;
import com.velvonia.book.AddBookFragment;
import com.velvonia.book.BookActivity;
import com.velvonia.book.BookFragment;
import com.velvonia.book.BookNavigator;
import com.velvonia.book.BookViewModel;
import com.velvonia.book.BookViewModel_Factory;
import com.velvonia.book.HistoryCourseActivity;
import com.velvonia.book.ReadHomeActivity;
import com.velvonia.book.data.BookApi;
import com.velvonia.book.data.BookRepository;
import com.velvonia.book.data.BookRepository_Factory;
import com.velvonia.book.injection.BookInternalModule_ContributeAddBookDetailFragmentInjector;
import com.velvonia.book.injection.BookInternalModule_ContributeAddBookFragmentInjector;
import com.velvonia.book.injection.BookInternalModule_ContributeBookFragmentInjector;
import com.velvonia.book.injection.BookModule_ContributeAddBookDetailInjector;
import com.velvonia.book.injection.BookModule_ContributeAddBookInjector;
import com.velvonia.book.injection.BookModule_ContributeBookInjector;
import com.velvonia.book.injection.BookModule_ContributeHisBookInjector;
import com.velvonia.book.injection.BookModule_ContributeReadInjector;
import com.velvonia.book.injection.ReadInternalModule_ContributePdfFragmentInjector;
import com.velvonia.book.injection.ReadInternalModule_ProvideBookApiFactory;
import com.velvonia.book.read.PdfReadFragment;
import com.velvonia.bookshelf.injection.BookshelfModule_ContributeAboutInjector;
import com.velvonia.bookshelf.injection.BookshelfModule_ContributeAccountInfoInjector;
import com.velvonia.bookshelf.injection.BookshelfModule_ContributeActivationRecordInjector;
import com.velvonia.bookshelf.injection.BookshelfModule_ContributeAddBookInjector;
import com.velvonia.bookshelf.injection.BookshelfModule_ContributeCollectionInjector;
import com.velvonia.bookshelf.injection.BookshelfModule_ContributeExportInjector;
import com.velvonia.bookshelf.injection.BookshelfModule_ContributeForgetPasswordInjector;
import com.velvonia.bookshelf.injection.BookshelfModule_ContributeLaunchInjector;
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
import com.velvonia.sdk.base.app.InjectorAppBaseActivity_MembersInjector;
import com.velvonia.sdk.base.app.InjectorBaseFragment_MembersInjector;
import com.velvonia.sdk.base.data.app.AppDataSource;
import com.velvonia.sdk.base.data.app.ErrorHandler;
import com.velvonia.sdk.base.router.AppRouter;
import com.melvinor.language.about.AboutUsActivity;
import com.melvinor.language.bindmobile.BindMobileActivity;
import com.melvinor.language.bindyj.BindYjActivity;
import com.melvinor.language.cancelaccount.CancelAccountActivity;
import com.melvinor.language.changephone.ChangeNumConfirmActivity;
import com.melvinor.language.changephone.ChangePhoneNumActivity;
import com.melvinor.language.changeusername.ChangeUserNameActivity;
import com.melvinor.language.changeyj.ChangeYjBindActivity;
import com.melvinor.language.help.HelpCenterActivity;
import com.melvinor.language.injection.MainModule_ContributeAboutUsInjector;
import com.melvinor.language.injection.MainModule_ContributeAccountInfoInjector;
import com.melvinor.language.injection.MainModule_ContributeBindMobileInjector;
import com.melvinor.language.injection.MainModule_ContributeBindYjInjector;
import com.melvinor.language.injection.MainModule_ContributeCancelAccountInjector;
import com.melvinor.language.injection.MainModule_ContributeChangeNumConfirmInjector;
import com.melvinor.language.injection.MainModule_ContributeChangeNumInjector;
import com.melvinor.language.injection.MainModule_ContributeChangeUserNameInjector;
import com.melvinor.language.injection.MainModule_ContributeHelpCenterInjector;
import com.melvinor.language.injection.MainModule_ContributeYjBindInjector;
import com.melvinor.language.login.LoginActivity;
import com.melvinor.language.mobilelogin.MobileLoginActivity;
import com.melvinor.language.protecteye.ProtectEyeActivity;
import com.melvinor.language.register.RegisterActivity;
import com.melvinor.language.splash.SplashActivity;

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
 * Application-level component. Each activity has a field holding a provider of its subcomponent
 * factory, and the outer providers for router, error handling, services and user data are shared
 * with the nested subcomponents below.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<BookshelfModule_ContributeAboutInjector.AboutActivitySubcomponent.Factory> aboutActivitySubcomponentFactoryProvider;
  private Provider<MainModule_ContributeAboutUsInjector.AboutUsActivitySubcomponent.Factory> aboutUsActivitySubcomponentFactoryProvider;
  private Provider<MainModule_ContributeAccountInfoInjector.AccountInfoActivitySubcomponent.Factory> accountInfoActivitySubcomponentFactoryProvider;
  /**
   * The "2" suffix separates two activities that share a simple name. Field 101 is keyed to
   * com.melvinor.language.accountinfo.AccountInfoActivity, and this one to the bookshelf
   * AccountInfoActivity.
   */
  private Provider<BookshelfModule_ContributeAccountInfoInjector.AccountInfoActivitySubcomponent.Factory> accountInfoActivitySubcomponentFactoryProvider2;
  private Provider<BookshelfModule_ContributeActivationRecordInjector.ActivationRecordActivitySubcomponent.Factory> activationRecordActivitySubcomponentFactoryProvider;
  private Provider<BookModule_ContributeAddBookInjector.AddBookActivitySubcomponent.Factory> addBookActivitySubcomponentFactoryProvider;
  /**
   * Keyed to the bookshelf AddBookActivity. Field 104 is keyed to com.velvonia.book.AddBookActivity,
   * so the two must not be swapped.
   */
  private Provider<BookshelfModule_ContributeAddBookInjector.AddBookActivitySubcomponent.Factory> addBookActivitySubcomponentFactoryProvider2;
  private Provider<BookModule_ContributeAddBookDetailInjector.AddBookDetailActivitySubcomponent.Factory> addBookDetailActivitySubcomponentFactoryProvider;
  private Provider<MainModule_ContributeBindMobileInjector.BindMobileActivitySubcomponent.Factory> bindMobileActivitySubcomponentFactoryProvider;
  private Provider<MainModule_ContributeBindYjInjector.BindYjActivitySubcomponent.Factory> bindYjActivitySubcomponentFactoryProvider;
  private Provider<BookModule_ContributeBookInjector.BookActivitySubcomponent.Factory> bookActivitySubcomponentFactoryProvider;
  private Provider<MainModule_ContributeCancelAccountInjector.CancelAccountActivitySubcomponent.Factory> cancelAccountActivitySubcomponentFactoryProvider;
  private Provider<MainModule_ContributeChangeNumConfirmInjector.ChangeNumConfirmActivitySubcomponent.Factory> changeNumConfirmActivitySubcomponentFactoryProvider;
  private Provider<MainModule_ContributeChangeNumInjector.ChangePhoneNumActivitySubcomponent.Factory> changePhoneNumActivitySubcomponentFactoryProvider;
  private Provider<MainModule_ContributeChangeUserNameInjector.ChangeUserNameActivitySubcomponent.Factory> changeUserNameActivitySubcomponentFactoryProvider;
  private Provider<MainModule_ContributeYjBindInjector.ChangeYjBindActivitySubcomponent.Factory> changeYjBindActivitySubcomponentFactoryProvider;
  private Provider<BookshelfModule_ContributeCollectionInjector.CollectionDetailActivitySubcomponent.Factory> collectionDetailActivitySubcomponentFactoryProvider;
  private Provider<BookshelfModule_ContributeExportInjector.ExportPersonalInfoActivitySubcomponent.Factory> exportPersonalInfoActivitySubcomponentFactoryProvider;
  private Provider<BookshelfModule_ContributeForgetPasswordInjector.ForgetPasswordActivitySubcomponent.Factory> forgetPasswordActivitySubcomponentFactoryProvider;
  private Provider<MainModule_ContributeHelpCenterInjector.HelpCenterActivitySubcomponent.Factory> helpCenterActivitySubcomponentFactoryProvider;
  private Provider<BookModule_ContributeHisBookInjector.HistoryCourseActivitySubcomponent.Factory> historyCourseActivitySubcomponentFactoryProvider;
  private Provider<BookshelfModule_ContributeLaunchInjector.LaunchActivitySubcomponent.Factory> launchActivitySubcomponentFactoryProvider;
  private Provider<AppRouter> provideAppRouterProvider;
  private Provider<ErrorHandler> provideErrorHandler$module_base_devDebugProvider;
  private Provider<ServiceFactory> provideServiceFactory$module_base_devDebugProvider;
  private Provider<AppDataSource> provideUserDataSource$module_base_devDebugProvider;

  /**
   * Subcomponent for one BookActivity. It builds the injector that serves that activity's
   * fragments.
   */
  private final class BookActivitySubcomponentImpl
      implements BookModule_ContributeBookInjector.BookActivitySubcomponent {

    private Provider<BookApi> provideBookApiProvider;

    private Provider<BookRepository> bookRepositoryProvider;

    private Provider<BookViewModel> bookViewModelProvider;

    private Provider<BookInternalModule_ContributeBookFragmentInjector.BookFragmentSubcomponent.Factory>
        bookFragmentSubcomponentFactoryProvider;

    private Provider<BookInternalModule_ContributeAddBookFragmentInjector.AddBookFragmentSubcomponent.Factory>
        addBookFragmentSubcomponentFactoryProvider;

    private Provider<BookInternalModule_ContributeAddBookDetailFragmentInjector.AddBookDetailFragmentSubcomponent.Factory>
        addBookDetailFragmentSubcomponentFactoryProvider;

    private Provider<BookNavigator> bookNavigatorProvider;

    private BookActivitySubcomponentImpl(BookActivity bookActivityArg) {
      initialize(bookActivityArg);
    }

    /**
     * A new ViewModelFactory is built on every call. All of them share the same
     * bookViewModelProvider.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // Only BookViewModel is registered, so this factory knows no other ViewModel class.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
        BookViewModel.class, ((Provider<ViewModel>) (Provider) bookViewModelProvider));
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The capacity of 40 matches the 40 put calls below, which are 37 activities and 3
      // fragments. Keep the two in step when adding or removing an entry. Keys are Class objects,
      // so same-named classes from different packages are separate entries; they are fully
      // qualified wherever the imports would clash.
      return MapBuilder
          .<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(40)
          .put(SplashActivity.class, ((Provider) splashActivitySubcomponentFactoryProvider))
          .put(LoginActivity.class, ((Provider) loginActivitySubcomponentFactoryProvider))
          .put(MobileLoginActivity.class,
              ((Provider) mobileLoginActivitySubcomponentFactoryProvider))
          .put(BindYjActivity.class, ((Provider) bindYjActivitySubcomponentFactoryProvider))
          .put(AboutUsActivity.class, ((Provider) aboutUsActivitySubcomponentFactoryProvider))
          .put(HelpCenterActivity.class,
              ((Provider) helpCenterActivitySubcomponentFactoryProvider))
          .put(com.melvinor.language.accountinfo.AccountInfoActivity.class,
              ((Provider) accountInfoActivitySubcomponentFactoryProvider))
          .put(ProtectEyeActivity.class,
              ((Provider) protectEyeActivitySubcomponentFactoryProvider))
          .put(com.melvinor.language.setting.SettingActivity.class,
              ((Provider) settingActivitySubcomponentFactoryProvider))
          .put(ChangeUserNameActivity.class,
              ((Provider) changeUserNameActivitySubcomponentFactoryProvider))
          .put(ChangePhoneNumActivity.class,
              ((Provider) changePhoneNumActivitySubcomponentFactoryProvider))
          .put(ChangeNumConfirmActivity.class,
              ((Provider) changeNumConfirmActivitySubcomponentFactoryProvider))
          .put(ChangeYjBindActivity.class,
              ((Provider) changeYjBindActivitySubcomponentFactoryProvider))
          .put(BindMobileActivity.class,
              ((Provider) bindMobileActivitySubcomponentFactoryProvider))
          .put(CancelAccountActivity.class,
              ((Provider) cancelAccountActivitySubcomponentFactoryProvider))
          .put(RegisterActivity.class, ((Provider) registerActivitySubcomponentFactoryProvider))
          .put(com.velvonia.home.main.MainActivity.class,
              ((Provider) mainActivitySubcomponentFactoryProvider))
          .put(BookActivity.class, ((Provider) bookActivitySubcomponentFactoryProvider))
          .put(ReadHomeActivity.class,
              ((Provider) readHomeActivitySubcomponentFactoryProvider))
          .put(HistoryCourseActivity.class,
              ((Provider) historyCourseActivitySubcomponentFactoryProvider))
          .put(com.velvonia.book.AddBookActivity.class,
              ((Provider) addBookActivitySubcomponentFactoryProvider))
          .put(AddBookDetailActivity.class,
              ((Provider) addBookDetailActivitySubcomponentFactoryProvider))
          .put(MainActivity.class, ((Provider) mainActivitySubcomponentFactoryProvider2))
          .put(AccountInfoActivity.class,
              ((Provider) accountInfoActivitySubcomponentFactoryProvider2))
          .put(ActivationRecordActivity.class,
              ((Provider) activationRecordActivitySubcomponentFactoryProvider))
          .put(AddBookActivity.class, ((Provider) addBookActivitySubcomponentFactoryProvider2))
          .put(LaunchActivity.class, ((Provider) launchActivitySubcomponentFactoryProvider))
          .put(AboutActivity.class, ((Provider) aboutActivitySubcomponentFactoryProvider))
          .put(MyInfoAndPermissionActivity.class,
              ((Provider) myInfoAndPermissionActivitySubcomponentFactoryProvider))
          .put(ViewPersonalInfoActivity.class,
              ((Provider) viewPersonalInfoActivitySubcomponentFactoryProvider))
          .put(SystemPermissionActivity.class,
              ((Provider) systemPermissionActivitySubcomponentFactoryProvider))
          .put(SettingActivity.class, ((Provider) settingActivitySubcomponentFactoryProvider2))
          .put(RebindPhoneActivity.class,
              ((Provider) rebindPhoneActivitySubcomponentFactoryProvider))
          .put(ExportPersonalInfoActivity.class,
              ((Provider) exportPersonalInfoActivitySubcomponentFactoryProvider))
          .put(CollectionDetailActivity.class,
              ((Provider) collectionDetailActivitySubcomponentFactoryProvider))
          .put(SetPasswordActivity.class,
              ((Provider) setPasswordActivitySubcomponentFactoryProvider))
          .put(ForgetPasswordActivity.class,
              ((Provider) forgetPasswordActivitySubcomponentFactoryProvider))
          .put(BookFragment.class,
              ((Provider) bookFragmentSubcomponentFactoryProvider))
          .put(AddBookFragment.class,
              ((Provider) addBookFragmentSubcomponentFactoryProvider))
          .put(AddBookDetailFragment.class,
              ((Provider) addBookDetailFragmentSubcomponentFactoryProvider)).build();
    }

    /**
     * Fragment injection in this activity is resolved by class through the map above. The
     * string-keyed map is empty, so no lookup goes by class name.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }
  }

  /**
   * Subcomponent for one ReadHomeActivity. It owns the book repository and the PdfReadFragment
   * subcomponent used inside that activity.
   */
  private final class ReadHomeActivitySubcomponentImpl implements
      BookModule_ContributeReadInjector.ReadHomeActivitySubcomponent {
    private Provider<BookApi> provideBookApiProvider;

    private Provider<BookRepository> bookRepositoryProvider;

    private Provider<ReadInternalModule_ContributePdfFragmentInjector.PdfReadFragmentSubcomponent.Factory>
        pdfReadFragmentSubcomponentFactoryProvider;

    private Provider<BookViewModel> bookViewModelProvider;

    /**
     * All providers are wired here, before any inject call can reach them.
     */
    private ReadHomeActivitySubcomponentImpl(ReadHomeActivity readHomeActivityArg) {
      initialize(readHomeActivityArg);
    }

    /**
     * A new ViewModelFactory is built on every call. Each one wraps the same
     * bookViewModelProvider, so all of them reach one repository.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
    getMapOfClassOfAndProviderOfViewModel() {
      // BookViewModel is the only entry, and it is the only ViewModel PdfReadFragment can get
      // through this factory.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          BookViewModel.class, ((Provider<ViewModel>) (Provider) bookViewModelProvider));
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Order matters because each create call captures the current field value. If the BookApi
     * provider were assigned after the repository, or the repository after the view model, a null
     * provider would be captured.
     */
    private void initialize(final ReadHomeActivity readHomeActivityArg) {
      // Every get() returns a new factory instance, and none is cached.
      this.pdfReadFragmentSubcomponentFactoryProvider = new javax.inject.Provider<ReadInternalModule_ContributePdfFragmentInjector.PdfReadFragmentSubcomponent.Factory>() {
        @Override
        public ReadInternalModule_ContributePdfFragmentInjector.PdfReadFragmentSubcomponent.Factory get() {
          return new PdfReadFragmentSubcomponentFactory();
        }
      };
      // Not memoized, so each get() asks the service factory again.
      this.provideBookApiProvider = ReadInternalModule_ProvideBookApiFactory.create(DaggerAppComponent.this.provideServiceFactory$module_base_devDebugProvider);
      // DoubleCheck makes the repository a single lazily created instance for this subcomponent.
      // Every BookViewModel created for this activity shares it, while another ReadHomeActivity
      // gets its own.
      this.bookRepositoryProvider = DoubleCheck.provider(BookRepository_Factory.create(provideBookApiProvider, DaggerAppComponent.this.provideUserDataSource$module_base_devDebugProvider));
      // Not memoized, so each get() yields a new BookViewModel over the shared repository.
      this.bookViewModelProvider = BookViewModel_Factory.create(bookRepositoryProvider);
    }

    @Override
    public void inject(ReadHomeActivity readHomeActivityArg) {
      injectReadHomeActivity(readHomeActivityArg);
    }

    /**
     * Only the fragment injector is set on the activity. Through it, PdfReadFragment reaches the
     * subcomponent below and shares this activity's repository.
     */
    private ReadHomeActivity injectReadHomeActivity(ReadHomeActivity instance) {
      InjectorAppBaseActivity_MembersInjector.injectMAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Creates a new PdfReadFragment subcomponent per request, nested in the current
     * ReadHomeActivity subcomponent.
     */
    private final class PdfReadFragmentSubcomponentFactory implements ReadInternalModule_ContributePdfFragmentInjector.PdfReadFragmentSubcomponent.Factory {
      @Override
      public ReadInternalModule_ContributePdfFragmentInjector.PdfReadFragmentSubcomponent create(
          PdfReadFragment fragmentArg) {
        // A null fragment throws NullPointerException here, before any subcomponent is built.
        Preconditions.checkNotNull(fragmentArg);
        return new PdfReadFragmentSubcomponentImpl(fragmentArg);
      }
    }

    /**
     * Holds no state of its own. The fragment to fill is the one handed to inject.
     */
    private final class PdfReadFragmentSubcomponentImpl implements ReadInternalModule_ContributePdfFragmentInjector.PdfReadFragmentSubcomponent {
      private PdfReadFragmentSubcomponentImpl(PdfReadFragment fragmentArg) {
      }

      @Override
      public void inject(PdfReadFragment fragmentArg) {
        injectPdfReadFragment(fragmentArg);
      }

      private PdfReadFragment injectPdfReadFragment(PdfReadFragment instance) {
        // The fragment receives a fresh ViewModelFactory, and BookViewModel is the only class it
        // can produce.
        InjectorBaseFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        // Router and error handler come from the outer component's providers, so their lifetime is
        // set there and not per fragment.
        InjectorBaseFragment_MembersInjector.injectAppRouter(instance, provideAppRouterProvider.get());
        InjectorBaseFragment_MembersInjector.injectErrorHandler(instance, provideErrorHandler$module_base_devDebugProvider.get());
        return instance;
      }
    }
  }

  /**
   * Builds one ReadHomeActivity subcomponent per call. Each call therefore brings its own book
   * repository.
   */
  private final class ReadHomeActivitySubcomponentFactory implements
      BookModule_ContributeReadInjector.ReadHomeActivitySubcomponent.Factory {
    @Override
    public BookModule_ContributeReadInjector.ReadHomeActivitySubcomponent create(
        ReadHomeActivity readHomeActivityArg) {
      // A null activity throws NullPointerException, so no subcomponent is created for it.
      Preconditions.checkNotNull(readHomeActivityArg);

      return new ReadHomeActivitySubcomponentImpl(readHomeActivityArg);
    }
  }
}
