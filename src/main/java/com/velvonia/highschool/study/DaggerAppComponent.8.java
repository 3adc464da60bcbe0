package com.velvonia.highschool.study;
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
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

/**
 * This is the root component. Activity subcomponents are inner classes, so they read its providers
 * directly and each one adds its own scoped bindings.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<BookshelfModule_ContributeAboutInjector.AboutActivitySubcomponent.Factory> aboutActivitySubcomponentFactoryProvider;
  private Provider<MainModule_ContributeAboutUsInjector.AboutUsActivitySubcomponent.Factory> aboutUsActivitySubcomponentFactoryProvider;
  private Provider<MainModule_ContributeAccountInfoInjector.AccountInfoActivitySubcomponent.Factory> accountInfoActivitySubcomponentFactoryProvider;
  /**
   * The suffix 2 separates this field from the AccountInfoActivity factory of the other module.
   * The two subcomponent types share a simple name but come from different packages.
   */
  private Provider<BookshelfModule_ContributeAccountInfoInjector.AccountInfoActivitySubcomponent.Factory> accountInfoActivitySubcomponentFactoryProvider2;
  private Provider<BookshelfModule_ContributeActivationRecordInjector.ActivationRecordActivitySubcomponent.Factory> activationRecordActivitySubcomponentFactoryProvider;
  private Provider<BookModule_ContributeAddBookInjector.AddBookActivitySubcomponent.Factory> addBookActivitySubcomponentFactoryProvider;
  /**
   * The suffix 2 separates the bookshelf AddBookActivity factory from the book-module one on line
   * 88.
   */
  private Provider<BookshelfModule_ContributeAddBookInjector.AddBookActivitySubcomponent.Factory> addBookActivitySubcomponentFactoryProvider2;
  private Provider<BookModule_ContributeAddBookDetailInjector.AddBookDetailActivitySubcomponent.Factory> addBookDetailActivitySubcomponentFactoryProvider;
  private Provider<MainModule_ContributeBindMobileInjector.BindMobileActivitySubcomponent.Factory> bindMobileActivitySubcomponentFactoryProvider;
  private Provider<MainModule_ContributeBindYjInjector.BindYjActivitySubcomponent.Factory> bindYjActivitySubcomponentFactoryProvider;
  private Provider<BookModule_ContributeBookInjector.BookActivitySubcomponent.Factory> bookActivitySubcomponentFactoryProvider;
  private Provider<MainModule_ContributeCancelAccountInjector.CancelAccountActivitySubcomponent.Factory> cancelAccountActivitySubcomponentFactoryProvider;
  private Provider<MainModule_ContributeChangeNumConfirmInjector.ChangeNumConfirmActivitySubcomponent.Factory> changeNumConfirmActivitySubcomponentFactoryProvider;
  private Provider<MainModule_ContributeChangeNumInjector.ChangePhoneNumActivitySubcomponent.Factory> changePhoneNumActivitySubcomponentFactoryProvider;
  /**
   * These four root providers are read by every subcomponent through DaggerAppComponent.this.
   * Replacing one changes what all activities and fragments receive.
   */
  private Provider<AppRouter> provideAppRouterProvider;
  private Provider<ErrorHandler> provideErrorHandler$module_base_devDebugProvider;
  private Provider<ServiceFactory> provideServiceFactory$module_base_devDebugProvider;
  private Provider<AppDataSource> provideUserDataSource$module_base_devDebugProvider;

  /**
   * This is the per-activity subcomponent for the book module's AddBookActivity. Fragment
   * subcomponents nest inside it so they can reach its scoped providers.
   */
  private final class BM_CABI_AddBookActivitySubcomponentImpl implements BookModule_ContributeAddBookInjector.AddBookActivitySubcomponent {
    private Provider<BookInternalModule_ContributeAddBookDetailFragmentInjector.AddBookDetailFragmentSubcomponent.Factory> addBookDetailFragmentSubcomponentFactoryProvider;
    private Provider<BookInternalModule_ContributeAddBookFragmentInjector.AddBookFragmentSubcomponent.Factory> addBookFragmentSubcomponentFactoryProvider;
    private Provider<BookInternalModule_ContributeBookFragmentInjector.BookFragmentSubcomponent.Factory> bookFragmentSubcomponentFactoryProvider;
    private Provider<BookNavigator> bookNavigatorProvider;
    private Provider<BookRepository> bookRepositoryProvider;
    private Provider<BookViewModel> bookViewModelProvider;
    private Provider<BookApi> provideBookApiProvider;

    /**
     * The fragment factory providers are assigned before anything can request them through the
     * dispatching injector. The activity instance passed in is not read here.
     */
    private void initialize(com.velvonia.book.AddBookActivity instance) {
      // Each get() returns a fresh factory. The factory holds no state except its link to this
      // activity subcomponent, which is where the shared navigator and view-model factory come
      // from.
      bookFragmentSubcomponentFactoryProvider = new Provider<BookInternalModule_ContributeBookFragmentInjector.BookFragmentSubcomponent.Factory>() {
        @Override
        public BookInternalModule_ContributeBookFragmentInjector.BookFragmentSubcomponent.Factory get() {
          return new BookFragmentSubcomponentFactory();
        }
      };
      addBookFragmentSubcomponentFactoryProvider = new Provider<BookInternalModule_ContributeAddBookFragmentInjector.AddBookFragmentSubcomponent.Factory>() {
        @Override
        public BookInternalModule_ContributeAddBookFragmentInjector.AddBookFragmentSubcomponent.Factory get() {
          return new AddBookFragmentSubcomponentFactory();
        }
      };
      addBookDetailFragmentSubcomponentFactoryProvider = new Provider<BookInternalModule_ContributeAddBookDetailFragmentInjector.AddBookDetailFragmentSubcomponent.Factory>() {
        @Override
        public BookInternalModule_ContributeAddBookDetailFragmentInjector.AddBookDetailFragmentSubcomponent.Factory get() {
          return new AddBookDetailFragmentSubcomponentFactory();
        }
      };
      // The API provider feeds the repository, which feeds the view model.
      bookViewModelProvider = BookViewModel_Factory.create(bookRepositoryProvider = DoubleCheck.provider(BookRepository_Factory.create(provideBookApiProvider = BookInternalModule_ProvideBookApiFactory.create(DaggerAppComponent.this.provideServiceFactory$module_base_devDebugProvider),
          DaggerAppComponent.this.provideUserDataSource$module_base_devDebugProvider)));
      // DoubleCheck keeps one BookNavigator per activity subcomponent. BookFragment and
      // AddBookFragment in the same activity therefore receive the same navigator, while another
      // activity's subcomponent gets its own.
      bookNavigatorProvider = DoubleCheck.provider(BookNavigator_Factory.create(DaggerAppComponent.this.provideAppRouterProvider));
    }

    @Override
    public void inject(com.velvonia.book.AddBookActivity instance) {
      injectAddBookActivity(instance);
    }

    private com.velvonia.book.AddBookActivity injectAddBookActivity(com.velvonia.book.AddBookActivity instance) {
      // The activity only receives the dispatching injector for its fragments. Fragments attached
      // to it are then injected through this subcomponent's factories rather than the root ones.
      InjectorAppBaseActivity_MembersInjector.injectMAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    private final class AddBookDetailFragmentSubcomponentImpl implements BookInternalModule_ContributeAddBookDetailFragmentInjector.AddBookDetailFragmentSubcomponent {
      /**
       * The fragment argument is only checked by the factory. Nothing is kept from it, because
       * members are supplied at inject time.
       */
      private AddBookDetailFragmentSubcomponentImpl(AddBookDetailFragment instance) {
      }

      @Override
      public void inject(AddBookDetailFragment instance) {
        injectAddBookDetailFragment(instance);
      }

      private AddBookDetailFragment injectAddBookDetailFragment(AddBookDetailFragment instance) {
        // The view model factory comes from the enclosing activity subcomponent, so fragment view
        // models use that activity's repository.
        InjectorBaseFragment_MembersInjector.injectViewModelFactory(instance, BM_CABI_AddBookActivitySubcomponentImpl.this.getViewModelFactory());
        // The router and error handler are read from the root component's providers at the moment
        // of injection, not cached in this subcomponent.
        InjectorBaseFragment_MembersInjector.injectAppRouter(instance, DaggerAppComponent.this.provideAppRouterProvider.get());
        InjectorBaseFragment_MembersInjector.injectErrorHandler(instance, DaggerAppComponent.this.provideErrorHandler$module_base_devDebugProvider.get());
        return instance;
      }
    }

    private final class AddBookDetailFragmentSubcomponentFactory implements BookInternalModule_ContributeAddBookDetailFragmentInjector.AddBookDetailFragmentSubcomponent.Factory {
      @Override
      public BookInternalModule_ContributeAddBookDetailFragmentInjector.AddBookDetailFragmentSubcomponent create(
          AddBookDetailFragment instance) {
        // A null fragment fails here with NullPointerException before any subcomponent is built.
        Preconditions.checkNotNull(instance);
        return new AddBookDetailFragmentSubcomponentImpl(instance);
      }
    }

    private final class AddBookFragmentSubcomponentImpl implements BookInternalModule_ContributeAddBookFragmentInjector.AddBookFragmentSubcomponent {
      private AddBookFragmentSubcomponentImpl(AddBookFragment instance) {
      }

      @Override
      public void inject(AddBookFragment instance) {
        injectAddBookFragment(instance);
      }

      private AddBookFragment injectAddBookFragment(AddBookFragment instance) {
        InjectorBaseFragment_MembersInjector.injectViewModelFactory(instance, BM_CABI_AddBookActivitySubcomponentImpl.this.getViewModelFactory());
        InjectorBaseFragment_MembersInjector.injectAppRouter(instance, DaggerAppComponent.this.provideAppRouterProvider.get());
        InjectorBaseFragment_MembersInjector.injectErrorHandler(instance, DaggerAppComponent.this.provideErrorHandler$module_base_devDebugProvider.get());
        // AddBookFragment additionally receives the navigator shared across the activity. It must
        // be the enclosing subcomponent's provider, not a new one.
        AddBookFragment_MembersInjector.injectBookNavigator(instance, BM_CABI_AddBookActivitySubcomponentImpl.this.bookNavigatorProvider.get());
        return instance;
      }
    }

    private final class AddBookFragmentSubcomponentFactory implements BookInternalModule_ContributeAddBookFragmentInjector.AddBookFragmentSubcomponent.Factory {
      @Override
      public BookInternalModule_ContributeAddBookFragmentInjector.AddBookFragmentSubcomponent create(
          AddBookFragment instance) {
        // A null fragment fails here with NullPointerException before any subcomponent is built.
        Preconditions.checkNotNull(instance);
        return new AddBookFragmentSubcomponentImpl(instance);
      }
    }

    private final class BookFragmentSubcomponentImpl implements BookInternalModule_ContributeBookFragmentInjector.BookFragmentSubcomponent {
      private BookFragmentSubcomponentImpl(BookFragment instance) {
      }

      @Override
      public void inject(BookFragment instance) {
        injectBookFragment(instance);
      }

      private BookFragment injectBookFragment(BookFragment instance) {
        InjectorBaseFragment_MembersInjector.injectViewModelFactory(instance, BM_CABI_AddBookActivitySubcomponentImpl.this.getViewModelFactory());
        InjectorBaseFragment_MembersInjector.injectAppRouter(instance, DaggerAppComponent.this.provideAppRouterProvider.get());
        InjectorBaseFragment_MembersInjector.injectErrorHandler(instance, DaggerAppComponent.this.provideErrorHandler$module_base_devDebugProvider.get());
        // BookFragment shares the same activity-scoped navigator as AddBookFragment.
        BookFragment_MembersInjector.injectBookNavigator(instance, BM_CABI_AddBookActivitySubcomponentImpl.this.bookNavigatorProvider.get());
        return instance;
      }
    }

    private final class BookFragmentSubcomponentFactory implements BookInternalModule_ContributeBookFragmentInjector.BookFragmentSubcomponent.Factory {
      @Override
      public BookInternalModule_ContributeBookFragmentInjector.BookFragmentSubcomponent create(
          BookFragment instance) {
        // A null fragment fails here with NullPointerException before any subcomponent is built.
        Preconditions.checkNotNull(instance);
        return new BookFragmentSubcomponentImpl(instance);
      }
    }
  }

  private final class BM_CABI_AddBookActivitySubcomponentFactory implements BookModule_ContributeAddBookInjector.AddBookActivitySubcomponent.Factory {
    @Override
    public BookModule_ContributeAddBookInjector.AddBookActivitySubcomponent create(
        com.velvonia.book.AddBookActivity instance) {
      // A null activity fails here with NullPointerException, so the subcomponent is never created
      // for it.
      Preconditions.checkNotNull(instance);
      return new BM_CABI_AddBookActivitySubcomponentImpl(instance);
    }
  }

  /**
   * This subcomponent keeps its own copies of the book providers. A HistoryCourseActivity and an
   * AddBookActivity therefore never share a BookRepository or BookNavigator.
   */
  private final class HistoryCourseActivitySubcomponentImpl implements BookModule_ContributeHisBookInjector.HistoryCourseActivitySubcomponent {
    private Provider<BookInternalModule_ContributeAddBookDetailFragmentInjector.AddBookDetailFragmentSubcomponent.Factory> addBookDetailFragmentSubcomponentFactoryProvider;
    private Provider<BookInternalModule_ContributeAddBookFragmentInjector.AddBookFragmentSubcomponent.Factory> addBookFragmentSubcomponentFactoryProvider;
    private Provider<BookInternalModule_ContributeBookFragmentInjector.BookFragmentSubcomponent.Factory> bookFragmentSubcomponentFactoryProvider;
    private Provider<BookNavigator> bookNavigatorProvider;
    private Provider<BookRepository> bookRepositoryProvider;
    private Provider<BookViewModel> bookViewModelProvider;
    private Provider<BookApi> provideBookApiProvider;

    /**
     * initialize must run in the constructor so the providers are set before inject or the map
     * builder reads them.
     */
    private HistoryCourseActivitySubcomponentImpl(HistoryCourseActivity instance) {
      initialize(instance);
    }

    /**
     * This map backs fragment and activity lookup for this subcomponent. It mixes the root
     * component's activity factories with the three fragment factories scoped here.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The map is keyed by Class, so same-named activities from different packages stay separate
      // keys, for example the two AccountInfoActivity, SettingActivity, MainActivity and
      // AddBookActivity classes. The presize of 40 matches the entries: 37 activities plus 3
      // fragments. Adding or removing an entry should keep that count in step. Each value is cast
      // through the raw Provider type because Java generics are invariant: a Provider of a
      // specific subcomponent Factory is not a Provider<AndroidInjector.Factory<?>>. The cast is
      // unchecked, so a provider placed under the wrong class key is only caught when it is used.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(40).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider).put(MobileLoginActivity.class, (Provider) mobileLoginActivitySubcomponentFactoryProvider).put(BindYjActivity.class, (Provider) bindYjActivitySubcomponentFactoryProvider).put(AboutUsActivity.class, (Provider) aboutUsActivitySubcomponentFactoryProvider).put(HelpCenterActivity.class, (Provider) helpCenterActivitySubcomponentFactoryProvider).put(com.melvinor.language.accountinfo.AccountInfoActivity.class, (Provider) accountInfoActivitySubcomponentFactoryProvider).put(ProtectEyeActivity.class, (Provider) protectEyeActivitySubcomponentFactoryProvider).put(com.melvinor.language.setting.SettingActivity.class, (Provider) settingActivitySubcomponentFactoryProvider).put(ChangeUserNameActivity.class, (Provider) changeUserNameActivitySubcomponentFactoryProvider).put(ChangePhoneNumActivity.class, (Provider) changePhoneNumActivitySubcomponentFactoryProvider).put(ChangeNumConfirmActivity.class, (Provider) changeNumConfirmActivitySubcomponentFactoryProvider).put(ChangeYjBindActivity.class, (Provider) changeYjBindActivitySubcomponentFactoryProvider).put(BindMobileActivity.class, (Provider) bindMobileActivitySubcomponentFactoryProvider).put(CancelAccountActivity.class, (Provider) cancelAccountActivitySubcomponentFactoryProvider).put(RegisterActivity.class, (Provider) registerActivitySubcomponentFactoryProvider).put(com.velvonia.home.main.MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(BookActivity.class, (Provider) bookActivitySubcomponentFactoryProvider).put(ReadHomeActivity.class, (Provider) readHomeActivitySubcomponentFactoryProvider).put(HistoryCourseActivity.class, (Provider) historyCourseActivitySubcomponentFactoryProvider).put(com.velvonia.book.AddBookActivity.class, (Provider) addBookActivitySubcomponentFactoryProvider).put(AddBookDetailActivity.class, (Provider) addBookDetailActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider2).put(AccountInfoActivity.class, (Provider) accountInfoActivitySubcomponentFactoryProvider2).put(ActivationRecordActivity.class, (Provider) activationRecordActivitySubcomponentFactoryProvider).put(AddBookActivity.class, (Provider) addBookActivitySubcomponentFactoryProvider2).put(LaunchActivity.class, (Provider) launchActivitySubcomponentFactoryProvider).put(AboutActivity.class, (Provider) aboutActivitySubcomponentFactoryProvider).put(MyInfoAndPermissionActivity.class, (Provider) myInfoAndPermissionActivitySubcomponentFactoryProvider).put(ViewPersonalInfoActivity.class, (Provider) viewPersonalInfoActivitySubcomponentFactoryProvider).put(SystemPermissionActivity.class, (Provider) systemPermissionActivitySubcomponentFactoryProvider).put(SettingActivity.class, (Provider) settingActivitySubcomponentFactoryProvider2).put(RebindPhoneActivity.class, (Provider) rebindPhoneActivitySubcomponentFactoryProvider).put(ExportPersonalInfoActivity.class, (Provider) exportPersonalInfoActivitySubcomponentFactoryProvider).put(CollectionDetailActivity.class, (Provider) collectionDetailActivitySubcomponentFactoryProvider).put(SetPasswordActivity.class, (Provider) setPasswordActivitySubcomponentFactoryProvider).put(ForgetPasswordActivity.class, (Provider) forgetPasswordActivitySubcomponentFactoryProvider).put(BookFragment.class, (Provider) bookFragmentSubcomponentFactoryProvider).put(AddBookFragment.class, (Provider) addBookFragmentSubcomponentFactoryProvider).put(AddBookDetailFragment.class, (Provider) addBookDetailFragmentSubcomponentFactoryProvider).build();
    }
  }
}
