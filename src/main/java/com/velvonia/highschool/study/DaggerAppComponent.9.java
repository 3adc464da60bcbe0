package com.velvonia.highschool.study;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.android.base.dagger.ViewModelFactory;
import com.android.network.service.ServiceFactory;
import com.velvonia.book.AddBookDetailActivity;
import com.velvonia.book.AddBookDetailFragment;
import com.velvonia.book.AddBookFragment;
import com.velvonia.book.AddBookFragment_MembersInjector;
import com.velvonia.book.BookActivity;
import com.velvonia.book.BookFragment;
import com.velvonia.book.BookFragment_MembersInjector;
import com.velvonia.book.BookNavigator;
import com.velvonia.book.BookNavigator_Factory;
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
import com.velvonia.book.injection.BookInternalModule_ProvideBookApiFactory;
import com.velvonia.book.injection.BookModule_ContributeAddBookDetailInjector;
import com.velvonia.book.injection.BookModule_ContributeAddBookInjector;
import com.velvonia.book.injection.BookModule_ContributeBookInjector;
import com.velvonia.book.injection.BookModule_ContributeHisBookInjector;
import com.velvonia.book.injection.BookModule_ContributeReadInjector;
import com.velvonia.book.injection.ReadInternalModule_ContributePdfFragmentInjector;
import com.velvonia.book.read.PdfReadFragment;
import com.velvonia.bookshelf.injection.BookshelfModule_ContributeAboutInjector;
import com.velvonia.bookshelf.injection.BookshelfModule_ContributeAccountInfoInjector;
import com.velvonia.bookshelf.injection.BookshelfModule_ContributeActivationRecordInjector;
import com.velvonia.bookshelf.injection.BookshelfModule_ContributeAddBookInjector;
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
 * App-wide injector. The unchecked and raw-type warnings are suppressed because typed providers
 * are cast to raw `Provider` whenever they go into maps keyed by the broader `ViewModel` or
 * `AndroidInjector.Factory` types.
 */
@SuppressWarnings({"unchecked", "rawtypes", "CheckReturnValue"})
public final class DaggerAppComponent implements AppComponent {
  // App-level bindings. Every activity and fragment subcomponent below reads these fields through
  // `DaggerAppComponent.this`, so they must be assigned before any subcomponent is created.
  private Provider<ServiceFactory> provideServiceFactory$module_base_devDebugProvider;

  private Provider<AppDataSource> provideUserDataSource$module_base_devDebugProvider;

  private Provider<AppRouter> provideAppRouterProvider;

  private Provider<ErrorHandler> provideErrorHandler$module_base_devDebugProvider;

  private Provider<MainModule_ContributeBindYjInjector.BindYjActivitySubcomponent.Factory> bindYjActivitySubcomponentFactoryProvider;

  private Provider<MainModule_ContributeAboutUsInjector.AboutUsActivitySubcomponent.Factory> aboutUsActivitySubcomponentFactoryProvider;

  private Provider<MainModule_ContributeAccountInfoInjector.AccountInfoActivitySubcomponent.Factory> accountInfoActivitySubcomponentFactoryProvider;

  private Provider<MainModule_ContributeChangeNumInjector.ChangePhoneNumActivitySubcomponent.Factory> changePhoneNumActivitySubcomponentFactoryProvider;

  private Provider<MainModule_ContributeChangeNumConfirmInjector.ChangeNumConfirmActivitySubcomponent.Factory> changeNumConfirmActivitySubcomponentFactoryProvider;

  private Provider<MainModule_ContributeBindMobileInjector.BindMobileActivitySubcomponent.Factory> bindMobileActivitySubcomponentFactoryProvider;

  private Provider<MainModule_ContributeCancelAccountInjector.CancelAccountActivitySubcomponent.Factory> cancelAccountActivitySubcomponentFactoryProvider;

  private Provider<BookModule_ContributeBookInjector.BookActivitySubcomponent.Factory> bookActivitySubcomponentFactoryProvider;

  private Provider<BookModule_ContributeAddBookInjector.AddBookActivitySubcomponent.Factory> addBookActivitySubcomponentFactoryProvider;

  private Provider<BookModule_ContributeAddBookDetailInjector.AddBookDetailActivitySubcomponent.Factory> addBookDetailActivitySubcomponentFactoryProvider;

  private Provider<BookshelfModule_ContributeAccountInfoInjector.AccountInfoActivitySubcomponent.Factory> accountInfoActivitySubcomponentFactoryProvider2;

  private Provider<BookshelfModule_ContributeActivationRecordInjector.ActivationRecordActivitySubcomponent.Factory> activationRecordActivitySubcomponentFactoryProvider;

  private Provider<BookshelfModule_ContributeAddBookInjector.AddBookActivitySubcomponent.Factory> addBookActivitySubcomponentFactoryProvider2;

  private Provider<BookshelfModule_ContributeAboutInjector.AboutActivitySubcomponent.Factory> aboutActivitySubcomponentFactoryProvider;

  // Builds one history-course subcomponent per activity instance. A null activity is rejected with
  // an exception before anything is built.
  private final class HistoryCourseActivitySubcomponentFactory implements BookModule_ContributeHisBookInjector.HistoryCourseActivitySubcomponent.Factory {
    @Override
    public BookModule_ContributeHisBookInjector.HistoryCourseActivitySubcomponent create(HistoryCourseActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new HistoryCourseActivitySubcomponentImpl(arg0);
    }
  }

  // Activity-scoped graph for `HistoryCourseActivity`. Its fragments are injected from here, so
  // they share this activity's repository and navigator rather than app-wide copies.
  private final class HistoryCourseActivitySubcomponentImpl implements BookModule_ContributeHisBookInjector.HistoryCourseActivitySubcomponent {
    private Provider<BookRepository> bookRepositoryProvider;

    private Provider<BookApi> provideBookApiProvider;

    private Provider<BookViewModel> bookViewModelProvider;

    private Provider<BookNavigator> bookNavigatorProvider;

    private Provider<BookInternalModule_ContributeBookFragmentInjector.BookFragmentSubcomponent.Factory> bookFragmentSubcomponentFactoryProvider;

    private Provider<BookInternalModule_ContributeAddBookFragmentInjector.AddBookFragmentSubcomponent.Factory> addBookFragmentSubcomponentFactoryProvider;

    private Provider<BookInternalModule_ContributeAddBookDetailFragmentInjector.AddBookDetailFragmentSubcomponent.Factory> addBookDetailFragmentSubcomponentFactoryProvider;

    /**
     * A new dispatcher is built on each call. The empty second map means no string-keyed injector
     * factories exist, so fragment lookup is by class only.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Only `BookViewModel` is registered, so the factory built from this map can resolve that
     * class and no other view model.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // The raw cast is required because `Provider<BookViewModel>` is not a `Provider<ViewModel>`
      // under Java generics.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(BookViewModel.class, ((Provider) bookViewModelProvider));
    }

    /**
     * A fresh factory is created per fragment injection, but it wraps the same
     * `bookViewModelProvider`. That provider is unscoped, so each `get()` constructs a new
     * `BookViewModel`.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Assignment order matters. Each `create` call captures the provider reference it is given at
     * that moment, so a dependency must be assigned before anything that consumes it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final HistoryCourseActivity arg0) {
      // The fragment factories hold no state. Returning a new one on every `get()` is therefore
      // equivalent to sharing a single instance.
      this.bookFragmentSubcomponentFactoryProvider = new Provider<BookInternalModule_ContributeBookFragmentInjector.BookFragmentSubcomponent.Factory>() {
        @Override
        public BookInternalModule_ContributeBookFragmentInjector.BookFragmentSubcomponent.Factory get() {
          return new BookFragmentSubcomponentFactory();
        }
      };
      this.addBookFragmentSubcomponentFactoryProvider = new Provider<BookInternalModule_ContributeAddBookFragmentInjector.AddBookFragmentSubcomponent.Factory>() {
        @Override
        public BookInternalModule_ContributeAddBookFragmentInjector.AddBookFragmentSubcomponent.Factory get() {
          return new AddBookFragmentSubcomponentFactory();
        }
      };
      this.addBookDetailFragmentSubcomponentFactoryProvider = new Provider<BookInternalModule_ContributeAddBookDetailFragmentInjector.AddBookDetailFragmentSubcomponent.Factory>() {
        @Override
        public BookInternalModule_ContributeAddBookDetailFragmentInjector.AddBookDetailFragmentSubcomponent.Factory get() {
          return new AddBookDetailFragmentSubcomponentFactory();
        }
      };
      // The API provider is unscoped. Because the repository below is cached, it is asked for an
      // API only once per activity subcomponent.
      this.provideBookApiProvider = BookInternalModule_ProvideBookApiFactory.create(DaggerAppComponent.this.provideServiceFactory$module_base_devDebugProvider);
      // `DoubleCheck` caches the repository, giving one instance per activity subcomponent. It
      // must come after `provideBookApiProvider`, or the factory would capture null.
      this.bookRepositoryProvider = DoubleCheck.provider(BookRepository_Factory.create(provideBookApiProvider, DaggerAppComponent.this.provideUserDataSource$module_base_devDebugProvider));
      // This must follow `bookRepositoryProvider` so that every view model receives the cached
      // repository.
      this.bookViewModelProvider = BookViewModel_Factory.create(bookRepositoryProvider);
      // One navigator per activity subcomponent, shared by `BookFragment` and `AddBookFragment`
      // within the same activity.
      this.bookNavigatorProvider = DoubleCheck.provider(BookNavigator_Factory.create(DaggerAppComponent.this.provideAppRouterProvider));
    }

    @Override
    public void inject(HistoryCourseActivity arg0) {
      injectHistoryCourseActivity(arg0);
    }

    /**
     * Only the fragment dispatcher is set on the activity itself. View-model, router and
     * error-handler members are injected into each fragment instead.
     */
    private HistoryCourseActivity injectHistoryCourseActivity(HistoryCourseActivity instance) {
      InjectorAppBaseActivity_MembersInjector.injectMAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Rejects a null fragment. The resulting subcomponent reads every binding from the enclosing
     * activity subcomponent.
     */
    private final class BookFragmentSubcomponentFactory implements BookInternalModule_ContributeBookFragmentInjector.BookFragmentSubcomponent.Factory {
      @Override
      public BookInternalModule_ContributeBookFragmentInjector.BookFragmentSubcomponent create(BookFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new BookFragmentSubcomponentImpl(arg0);
      }
    }

    private final class AddBookFragmentSubcomponentFactory implements BookInternalModule_ContributeAddBookFragmentInjector.AddBookFragmentSubcomponent.Factory {
      @Override
      public BookInternalModule_ContributeAddBookFragmentInjector.AddBookFragmentSubcomponent create(AddBookFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new AddBookFragmentSubcomponentImpl(arg0);
      }
    }

    private final class AddBookDetailFragmentSubcomponentFactory implements BookInternalModule_ContributeAddBookDetailFragmentInjector.AddBookDetailFragmentSubcomponent.Factory {
      @Override
      public BookInternalModule_ContributeAddBookDetailFragmentInjector.AddBookDetailFragmentSubcomponent create(AddBookDetailFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new AddBookDetailFragmentSubcomponentImpl(arg0);
      }
    }

    private final class BookFragmentSubcomponentImpl implements BookInternalModule_ContributeBookFragmentInjector.BookFragmentSubcomponent {
      /**
       * The fragment argument is not kept, because this subcomponent has no per-fragment bindings.
       */
      private BookFragmentSubcomponentImpl(BookFragment arg0) {
      }

      @Override
      public void inject(BookFragment arg0) {
        injectBookFragment(arg0);
      }

      private BookFragment injectBookFragment(BookFragment instance) {
        // The base members are set first, followed by the fragment's own navigator. Router and
        // error handler are fetched from the app-level providers at injection time, not at
        // creation.
        InjectorBaseFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        InjectorBaseFragment_MembersInjector.injectAppRouter(instance, DaggerAppComponent.this.provideAppRouterProvider.get());
        InjectorBaseFragment_MembersInjector.injectErrorHandler(instance, DaggerAppComponent.this.provideErrorHandler$module_base_devDebugProvider.get());
        // Returns the activity-scoped instance, so repeated injections within one activity all get
        // the same navigator.
        BookFragment_MembersInjector.injectBookNavigator(instance, bookNavigatorProvider.get());
        return instance;
      }
    }

    private final class AddBookFragmentSubcomponentImpl implements BookInternalModule_ContributeAddBookFragmentInjector.AddBookFragmentSubcomponent {
      private AddBookFragmentSubcomponentImpl(AddBookFragment arg0) {
      }

      @Override
      public void inject(AddBookFragment arg0) {
        injectAddBookFragment(arg0);
      }

      private AddBookFragment injectAddBookFragment(AddBookFragment instance) {
        InjectorBaseFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        InjectorBaseFragment_MembersInjector.injectAppRouter(instance, DaggerAppComponent.this.provideAppRouterProvider.get());
        InjectorBaseFragment_MembersInjector.injectErrorHandler(instance, DaggerAppComponent.this.provideErrorHandler$module_base_devDebugProvider.get());
        AddBookFragment_MembersInjector.injectBookNavigator(instance, bookNavigatorProvider.get());
        return instance;
      }
    }

    private final class AddBookDetailFragmentSubcomponentImpl implements BookInternalModule_ContributeAddBookDetailFragmentInjector.AddBookDetailFragmentSubcomponent {
      private AddBookDetailFragmentSubcomponentImpl(AddBookDetailFragment arg0) {
      }

      @Override
      public void inject(AddBookDetailFragment arg0) {
        injectAddBookDetailFragment(arg0);
      }

      /**
       * This fragment receives only the three base members. No navigator is set on it.
       */
      private AddBookDetailFragment injectAddBookDetailFragment(AddBookDetailFragment instance) {
        InjectorBaseFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        InjectorBaseFragment_MembersInjector.injectAppRouter(instance, DaggerAppComponent.this.provideAppRouterProvider.get());
        InjectorBaseFragment_MembersInjector.injectErrorHandler(instance, DaggerAppComponent.this.provideErrorHandler$module_base_devDebugProvider.get());
        return instance;
      }
    }
  }

  // Activity-scoped graph for `ReadHomeActivity`. It holds its own repository and view-model
  // providers, separate from those of `HistoryCourseActivitySubcomponentImpl`.
  private final class ReadHomeActivitySubcomponentImpl implements BookModule_ContributeReadInjector.ReadHomeActivitySubcomponent {
    private Provider<BookRepository> bookRepositoryProvider;

    private Provider<BookApi> provideBookApiProvider;

    private Provider<BookViewModel> bookViewModelProvider;

    private Provider<ReadInternalModule_ContributePdfFragmentInjector.PdfReadFragmentSubcomponent.Factory> pdfReadFragmentSubcomponentFactoryProvider;

    /**
     * Providers are set up here, before any `inject` call can reach them.
     */
    private ReadHomeActivitySubcomponentImpl(ReadHomeActivity arg0) {
      initialize(arg0);
    }

    /**
     * Dispatcher map keyed by `Class`. Every activity in the app is listed, plus this activity's
     * own `PdfReadFragment` factory, so a PDF fragment hosted here is resolved through the local
     * provider.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The 38 passed in sizes the map and matches the number of `put` calls below (37 activities
      // plus one fragment), so update it when adding or removing an entry. Several simple names
      // repeat across packages (`AccountInfoActivity`, `SettingActivity`, `MainActivity`,
      // `AddBookActivity`). They are distinct keys only because they are distinct classes, and
      // each pair is wired to a separate provider field, with the second one suffixed `2`.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(38)
          .put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentFactoryProvider)
          .put(LoginActivity.class, (Provider) DaggerAppComponent.this.loginActivitySubcomponentFactoryProvider)
          .put(MobileLoginActivity.class, (Provider) DaggerAppComponent.this.mobileLoginActivitySubcomponentFactoryProvider)
          .put(BindYjActivity.class, (Provider) DaggerAppComponent.this.bindYjActivitySubcomponentFactoryProvider)
          .put(AboutUsActivity.class, (Provider) DaggerAppComponent.this.aboutUsActivitySubcomponentFactoryProvider)
          .put(HelpCenterActivity.class, (Provider) DaggerAppComponent.this.helpCenterActivitySubcomponentFactoryProvider)
          .put(com.melvinor.language.accountinfo.AccountInfoActivity.class, (Provider) DaggerAppComponent.this.accountInfoActivitySubcomponentFactoryProvider)
          .put(ProtectEyeActivity.class, (Provider) DaggerAppComponent.this.protectEyeActivitySubcomponentFactoryProvider)
          .put(com.melvinor.language.setting.SettingActivity.class, (Provider) DaggerAppComponent.this.settingActivitySubcomponentFactoryProvider)
          .put(ChangeUserNameActivity.class, (Provider) DaggerAppComponent.this.changeUserNameActivitySubcomponentFactoryProvider)
          .put(ChangePhoneNumActivity.class, (Provider) DaggerAppComponent.this.changePhoneNumActivitySubcomponentFactoryProvider)
          .put(ChangeNumConfirmActivity.class, (Provider) DaggerAppComponent.this.changeNumConfirmActivitySubcomponentFactoryProvider)
          .put(ChangeYjBindActivity.class, (Provider) DaggerAppComponent.this.changeYjBindActivitySubcomponentFactoryProvider)
          .put(BindMobileActivity.class, (Provider) DaggerAppComponent.this.bindMobileActivitySubcomponentFactoryProvider)
          .put(CancelAccountActivity.class, (Provider) DaggerAppComponent.this.cancelAccountActivitySubcomponentFactoryProvider)
          .put(RegisterActivity.class, (Provider) DaggerAppComponent.this.registerActivitySubcomponentFactoryProvider)
          .put(com.velvonia.home.main.MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider)
          .put(BookActivity.class, (Provider) DaggerAppComponent.this.bookActivitySubcomponentFactoryProvider)
          .put(ReadHomeActivity.class, (Provider) DaggerAppComponent.this.readHomeActivitySubcomponentFactoryProvider)
          .put(HistoryCourseActivity.class, (Provider) DaggerAppComponent.this.historyCourseActivitySubcomponentFactoryProvider)
          .put(com.velvonia.book.AddBookActivity.class, (Provider) DaggerAppComponent.this.addBookActivitySubcomponentFactoryProvider)
          .put(AddBookDetailActivity.class, (Provider) DaggerAppComponent.this.addBookDetailActivitySubcomponentFactoryProvider)
          .put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider2)
          .put(AccountInfoActivity.class, (Provider) DaggerAppComponent.this.accountInfoActivitySubcomponentFactoryProvider2)
          .put(ActivationRecordActivity.class, (Provider) DaggerAppComponent.this.activationRecordActivitySubcomponentFactoryProvider)
          .put(AddBookActivity.class, (Provider) DaggerAppComponent.this.addBookActivitySubcomponentFactoryProvider2)
          .put(LaunchActivity.class, (Provider) DaggerAppComponent.this.launchActivitySubcomponentFactoryProvider)
          .put(AboutActivity.class, (Provider) DaggerAppComponent.this.aboutActivitySubcomponentFactoryProvider)
          .put(MyInfoAndPermissionActivity.class, (Provider) DaggerAppComponent.this.myInfoAndPermissionActivitySubcomponentFactoryProvider)
          .put(ViewPersonalInfoActivity.class, (Provider) DaggerAppComponent.this.viewPersonalInfoActivitySubcomponentFactoryProvider)
          .put(SystemPermissionActivity.class, (Provider) DaggerAppComponent.this.systemPermissionActivitySubcomponentFactoryProvider)
          .put(SettingActivity.class, (Provider) DaggerAppComponent.this.settingActivitySubcomponentFactoryProvider2)
          .put(RebindPhoneActivity.class, (Provider) DaggerAppComponent.this.rebindPhoneActivitySubcomponentFactoryProvider)
          .put(ExportPersonalInfoActivity.class, (Provider) DaggerAppComponent.this.exportPersonalInfoActivitySubcomponentFactoryProvider)
          .put(CollectionDetailActivity.class, (Provider) DaggerAppComponent.this.collectionDetailActivitySubcomponentFactoryProvider)
          .put(SetPasswordActivity.class, (Provider) DaggerAppComponent.this.setPasswordActivitySubcomponentFactoryProvider)
          .put(ForgetPasswordActivity.class, (Provider) DaggerAppComponent.this.forgetPasswordActivitySubcomponentFactoryProvider)
          .put(PdfReadFragment.class, (Provider) pdfReadFragmentSubcomponentFactoryProvider)
          .build();
    }
  }

}
