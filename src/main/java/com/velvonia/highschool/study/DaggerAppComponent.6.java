package com.velvonia.highschool.study;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.android.base.dagger.ViewModelFactory;
import com.velvonia.book.AddBookDetailActivity;
import com.velvonia.book.AddBookDetailFragment;
import com.velvonia.book.AddBookFragment;
import com.velvonia.book.BookActivity;
import com.velvonia.book.BookFragment;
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
import com.melvinor.language.injection.MainModule_ContributeLoginInjector;
import com.melvinor.language.injection.MainModule_ContributeMobileLoginInjector;
import com.melvinor.language.injection.MainModule_ContributeProtectEyeInjector;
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
 * Root component. Each Provider field supplies one activity's subcomponent factory, and those
 * fields become the values of the class-keyed injector map.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<MainModule_ContributeAccountInfoInjector.AccountInfoActivitySubcomponent.Factory>
      accountInfoActivitySubcomponentFactoryProvider;

  private Provider<MainModule_ContributeHelpCenterInjector.HelpCenterActivitySubcomponent.Factory>
      helpCenterActivitySubcomponentFactoryProvider;

  private Provider<MainModule_ContributeProtectEyeInjector.ProtectEyeActivitySubcomponent.Factory>
      protectEyeActivitySubcomponentFactoryProvider;

  private Provider<MainModule_ContributeChangeUserNameInjector.ChangeUserNameActivitySubcomponent.Factory>
      changeUserNameActivitySubcomponentFactoryProvider;

  private Provider<MainModule_ContributeChangeNumInjector.ChangePhoneNumActivitySubcomponent.Factory>
      changePhoneNumActivitySubcomponentFactoryProvider;

  private Provider<MainModule_ContributeChangeNumConfirmInjector.ChangeNumConfirmActivitySubcomponent.Factory>
      changeNumConfirmActivitySubcomponentFactoryProvider;

  private Provider<MainModule_ContributeYjBindInjector.ChangeYjBindActivitySubcomponent.Factory>
      changeYjBindActivitySubcomponentFactoryProvider;

  private Provider<MainModule_ContributeBindMobileInjector.BindMobileActivitySubcomponent.Factory>
      bindMobileActivitySubcomponentFactoryProvider;

  private Provider<MainModule_ContributeCancelAccountInjector.CancelAccountActivitySubcomponent.Factory>
      cancelAccountActivitySubcomponentFactoryProvider;

  private Provider<HomeModule_ContributeAccountInjector.MainActivitySubcomponent.Factory>
      mainActivitySubcomponentFactoryProvider;

  private Provider<BookModule_ContributeBookInjector.BookActivitySubcomponent.Factory>
      bookActivitySubcomponentFactoryProvider;

  private Provider<BookModule_ContributeReadInjector.ReadHomeActivitySubcomponent.Factory>
      readHomeActivitySubcomponentFactoryProvider;

  private Provider<BookModule_ContributeHisBookInjector.HistoryCourseActivitySubcomponent.Factory>
      historyCourseActivitySubcomponentFactoryProvider;

  private Provider<BookModule_ContributeAddBookInjector.AddBookActivitySubcomponent.Factory>
      addBookActivitySubcomponentFactoryProvider;

  /**
   * The "2" suffix separates this from the book module's AddBookActivity factory above; both
   * activities share a simple name but are different classes and keys.
   */
  private Provider<BookshelfModule_ContributeAddBookInjector.AddBookActivitySubcomponent.Factory>
      addBookActivitySubcomponentFactoryProvider2;

  /**
   * The "2" suffix separates this from the factory for the AccountInfoActivity in
   * com.melvinor.language.
   */
  private Provider<BookshelfModule_ContributeAccountInfoInjector.AccountInfoActivitySubcomponent.Factory>
      accountInfoActivitySubcomponentFactoryProvider2;

  private Provider<BookshelfModule_ContributeActivationRecordInjector.ActivationRecordActivitySubcomponent.Factory>
      activationRecordActivitySubcomponentFactoryProvider;

  private Provider<BookshelfModule_ContributeAboutInjector.AboutActivitySubcomponent.Factory>
      aboutActivitySubcomponentFactoryProvider;

  private Provider<BookModule_ContributeAddBookDetailInjector.AddBookDetailActivitySubcomponent.Factory>
      addBookDetailActivitySubcomponentFactoryProvider;

  private Provider<BookshelfModule_ContributeMainInjector.MainActivitySubcomponent.Factory>
      mainActivitySubcomponentFactoryProvider2;

  private Provider<BookshelfModule_ContributeLaunchInjector.LaunchActivitySubcomponent.Factory>
      launchActivitySubcomponentFactoryProvider;

  private Provider<BookshelfModule_ContributeMyInfoAndPermissionInjector.MyInfoAndPermissionActivitySubcomponent.Factory>
      myInfoAndPermissionActivitySubcomponentFactoryProvider;

  private Provider<BookshelfModule_ContributeExportInjector.ExportPersonalInfoActivitySubcomponent.Factory>
      exportPersonalInfoActivitySubcomponentFactoryProvider;

  private Provider<BookshelfModule_ContributeCollectionInjector.CollectionDetailActivitySubcomponent.Factory>
      collectionDetailActivitySubcomponentFactoryProvider;

  private Provider<BookshelfModule_ContributeForgetPasswordInjector.ForgetPasswordActivitySubcomponent.Factory>
      forgetPasswordActivitySubcomponentFactoryProvider;

  private Provider<MainModule_ContributeLoginInjector.LoginActivitySubcomponent.Factory>
      loginActivitySubcomponentFactoryProvider;

  private Provider<MainModule_ContributeMobileLoginInjector.MobileLoginActivitySubcomponent.Factory>
      mobileLoginActivitySubcomponentFactoryProvider;

  private Provider<MainModule_ContributeBindYjInjector.BindYjActivitySubcomponent.Factory>
      bindYjActivitySubcomponentFactoryProvider;

  private Provider<MainModule_ContributeAboutUsInjector.AboutUsActivitySubcomponent.Factory>
      aboutUsActivitySubcomponentFactoryProvider;

  /**
   * Creates the subcomponent for the bookshelf MainActivity. The home module's MainActivity has
   * its own factory under mainActivitySubcomponentFactoryProvider, hence the "2" suffix on this
   * one's field.
   */
  private final class BM_CMI_MainActivitySubcomponentFactory
      implements BookshelfModule_ContributeMainInjector.MainActivitySubcomponent.Factory {
    @Override
    public BookshelfModule_ContributeMainInjector.MainActivitySubcomponent create(MainActivity arg0) {
      // A null activity fails here with a NullPointerException before any subcomponent is created.
      Preconditions.checkNotNull(arg0);
      return new BM_CMI_MainActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * One instance exists per AddBookDetailActivity injection. The DoubleCheck-scoped repository and
   * navigator live exactly as long as this object, and the fragment subcomponents created inside
   * share them.
   */
  private final class AddBookDetailActivitySubcomponentImpl
      implements BookModule_ContributeAddBookDetailInjector.AddBookDetailActivitySubcomponent {
    private Provider<BookApi> provideBookApiProvider;

    private Provider<BookRepository> bookRepositoryProvider;

    private Provider<BookViewModel> bookViewModelProvider;

    private Provider<BookNavigator> bookNavigatorProvider;

    private Provider<BookInternalModule_ContributeBookFragmentInjector.BookFragmentSubcomponent.Factory>
        bookFragmentSubcomponentFactoryProvider;

    private Provider<BookInternalModule_ContributeAddBookFragmentInjector.AddBookFragmentSubcomponent.Factory>
        addBookFragmentSubcomponentFactoryProvider;

    private Provider<BookInternalModule_ContributeAddBookDetailFragmentInjector.AddBookDetailFragmentSubcomponent.Factory>
        addBookDetailFragmentSubcomponentFactoryProvider;

    /**
     * The activity is passed through to initialize, but no binding there reads it.
     */
    private AddBookDetailActivitySubcomponentImpl(AddBookDetailActivity arg0) {
      initialize(arg0);
    }

    /**
     * Returns the same instance it was given, after the field has been set.
     */
    private AddBookDetailActivity injectAddBookDetailActivity(AddBookDetailActivity instance) {
      // Stores a fragment dispatcher in the activity, so fragments attached to it can later be
      // injected through the class map below.
      InjectorAppBaseActivity_MembersInjector.injectMAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Exactly 40 entries, matching the capacity passed to newMapBuilder, so a new entry should
      // also raise that number. The first 37 values are providers held by the enclosing
      // DaggerAppComponent and the last three are this subcomponent's fragment providers. Several
      // simple names occur twice (MainActivity, AccountInfoActivity, AddBookActivity,
      // SettingActivity), so those keys use fully qualified names and must stay distinct classes.
      // The raw (Provider) casts are needed because generics are invariant: a Provider of a
      // specific subcomponent Factory is not a Provider<AndroidInjector.Factory<?>>.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(40).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider).put(MobileLoginActivity.class, (Provider) mobileLoginActivitySubcomponentFactoryProvider).put(BindYjActivity.class, (Provider) bindYjActivitySubcomponentFactoryProvider).put(AboutUsActivity.class, (Provider) aboutUsActivitySubcomponentFactoryProvider).put(HelpCenterActivity.class, (Provider) helpCenterActivitySubcomponentFactoryProvider).put(com.melvinor.language.accountinfo.AccountInfoActivity.class, (Provider) accountInfoActivitySubcomponentFactoryProvider).put(ProtectEyeActivity.class, (Provider) protectEyeActivitySubcomponentFactoryProvider).put(com.melvinor.language.setting.SettingActivity.class, (Provider) settingActivitySubcomponentFactoryProvider).put(ChangeUserNameActivity.class, (Provider) changeUserNameActivitySubcomponentFactoryProvider).put(ChangePhoneNumActivity.class, (Provider) changePhoneNumActivitySubcomponentFactoryProvider).put(ChangeNumConfirmActivity.class, (Provider) changeNumConfirmActivitySubcomponentFactoryProvider).put(ChangeYjBindActivity.class, (Provider) changeYjBindActivitySubcomponentFactoryProvider).put(BindMobileActivity.class, (Provider) bindMobileActivitySubcomponentFactoryProvider).put(CancelAccountActivity.class, (Provider) cancelAccountActivitySubcomponentFactoryProvider).put(RegisterActivity.class, (Provider) registerActivitySubcomponentFactoryProvider).put(com.velvonia.home.main.MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(BookActivity.class, (Provider) bookActivitySubcomponentFactoryProvider).put(ReadHomeActivity.class, (Provider) readHomeActivitySubcomponentFactoryProvider).put(HistoryCourseActivity.class, (Provider) historyCourseActivitySubcomponentFactoryProvider).put(com.velvonia.book.AddBookActivity.class, (Provider) addBookActivitySubcomponentFactoryProvider).put(AddBookDetailActivity.class, (Provider) addBookDetailActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider2).put(AccountInfoActivity.class, (Provider) accountInfoActivitySubcomponentFactoryProvider2).put(ActivationRecordActivity.class, (Provider) activationRecordActivitySubcomponentFactoryProvider).put(AddBookActivity.class, (Provider) addBookActivitySubcomponentFactoryProvider2).put(LaunchActivity.class, (Provider) launchActivitySubcomponentFactoryProvider).put(AboutActivity.class, (Provider) aboutActivitySubcomponentFactoryProvider).put(MyInfoAndPermissionActivity.class, (Provider) myInfoAndPermissionActivitySubcomponentFactoryProvider).put(ViewPersonalInfoActivity.class, (Provider) viewPersonalInfoActivitySubcomponentFactoryProvider).put(SystemPermissionActivity.class, (Provider) systemPermissionActivitySubcomponentFactoryProvider).put(SettingActivity.class, (Provider) settingActivitySubcomponentFactoryProvider2).put(RebindPhoneActivity.class, (Provider) rebindPhoneActivitySubcomponentFactoryProvider).put(ExportPersonalInfoActivity.class, (Provider) exportPersonalInfoActivitySubcomponentFactoryProvider).put(CollectionDetailActivity.class, (Provider) collectionDetailActivitySubcomponentFactoryProvider).put(SetPasswordActivity.class, (Provider) setPasswordActivitySubcomponentFactoryProvider).put(ForgetPasswordActivity.class, (Provider) forgetPasswordActivitySubcomponentFactoryProvider).put(BookFragment.class, (Provider) bookFragmentSubcomponentFactoryProvider).put(AddBookFragment.class, (Provider) addBookFragmentSubcomponentFactoryProvider).put(AddBookDetailFragment.class, (Provider) addBookDetailFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // A new dispatcher and a new 40-entry map are built on every call. The empty second map
      // means no injector is registered by class-name string, so a fragment is matched only when
      // its exact runtime class is a key in the Class map.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // Singleton map, so the ViewModelFactory given to fragments here can only be looked up by
      // BookViewModel.class. The map is immutable, so further ViewModels must be added here
      // instead of put into it later.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(BookViewModel.class, (Provider) bookViewModelProvider);
    }

    private ViewModelFactory getViewModelFactory() {
      // A new factory wraps a new map on every call, so each injected fragment receives its own
      // ViewModelFactory instance.
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Assignment order matters: each *_Factory.create call captures the provider reference it is
     * given at that moment. If bookViewModelProvider were created before bookRepositoryProvider,
     * it would hold null and fail on first use.
     */
    private void initialize(final AddBookDetailActivity arg0) {
      // Each get() returns a fresh stateless factory; the actual per-fragment work happens in that
      // factory's create call.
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
      this.provideBookApiProvider = BookInternalModule_ProvideBookApiFactory.create(provideServiceFactory$module_base_devDebugProvider);
      // Wrapped in DoubleCheck, so one BookRepository exists per subcomponent instance.
      // provideBookApiProvider is not wrapped, but the scoped repository requests it only once, so
      // each subcomponent creates one BookApi.
      this.bookRepositoryProvider = DoubleCheck.provider(BookRepository_Factory.create(provideBookApiProvider, provideUserDataSource$module_base_devDebugProvider));
      // Not scoped: every get() returns a new BookViewModel backed by the single scoped
      // repository.
      this.bookViewModelProvider = BookViewModel_Factory.create(bookRepositoryProvider);
      // Scoped like the repository, so one BookNavigator exists per subcomponent instance.
      this.bookNavigatorProvider = DoubleCheck.provider(BookNavigator_Factory.create(provideAppRouterProvider));
    }

    @Override
    public void inject(AddBookDetailActivity arg0) {
      injectAddBookDetailActivity(arg0);
    }

    private final class AddBookDetailFragmentSubcomponentFactory
        implements BookInternalModule_ContributeAddBookDetailFragmentInjector.AddBookDetailFragmentSubcomponent.Factory {
      @Override
      public BookInternalModule_ContributeAddBookDetailFragmentInjector.AddBookDetailFragmentSubcomponent create(AddBookDetailFragment arg0) {
        // A null fragment fails here with a NullPointerException before any subcomponent is
        // created.
        Preconditions.checkNotNull(arg0);
        return new AddBookDetailFragmentSubcomponentImpl(arg0);
      }
    }

    private final class AddBookDetailFragmentSubcomponentImpl
        implements BookInternalModule_ContributeAddBookDetailFragmentInjector.AddBookDetailFragmentSubcomponent {
      /**
       * The fragment argument is ignored, because none of the bindings below depend on the
       * particular fragment instance.
       */
      private AddBookDetailFragmentSubcomponentImpl(AddBookDetailFragment arg0) {}

      @Override
      public void inject(AddBookDetailFragment arg0) {
        injectAddBookDetailFragment(arg0);
      }

      private AddBookDetailFragment injectAddBookDetailFragment(AddBookDetailFragment instance) {
        // Fills the three fields InjectorBaseFragment expects. The router and error handler come
        // from providers of the enclosing component; this subcomponent adds only the ViewModel
        // map.
        InjectorBaseFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        InjectorBaseFragment_MembersInjector.injectAppRouter(instance, provideAppRouterProvider.get());
        InjectorBaseFragment_MembersInjector.injectErrorHandler(instance, provideErrorHandler$module_base_devDebugProvider.get());
        return instance;
      }
    }
  }
}
