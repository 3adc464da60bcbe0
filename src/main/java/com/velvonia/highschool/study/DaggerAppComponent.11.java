package com.velvonia.highschool.study;

import androidx.fragment.app.Fragment;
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
import com.velvonia.bookshelf.ui.mine.MineFragment;
import com.velvonia.bookshelf.ui.myInfoAndPermission.ExportPersonalInfoActivity;
import com.velvonia.bookshelf.ui.myInfoAndPermission.MyInfoAndPermissionActivity;
import com.velvonia.bookshelf.ui.myInfoAndPermission.SystemPermissionActivity;
import com.velvonia.bookshelf.ui.myInfoAndPermission.ViewPersonalInfoActivity;
import com.velvonia.bookshelf.ui.password.SetPasswordActivity;
import com.velvonia.bookshelf.ui.rebindPhone.RebindPhoneActivity;
import com.velvonia.bookshelf.ui.setting.SettingActivity;
import com.velvonia.home.injection.HomeInternalModule_ContributeIndexFragmentInjector;
import com.velvonia.home.injection.HomeInternalModule_ContributeMainFragmentInjector;
import com.velvonia.home.injection.HomeInternalModule_ContributeMineFragmentInjector;
import com.velvonia.home.injection.HomeModule_ContributeAccountInjector;
import com.velvonia.home.main.HomeFragment;
import com.velvonia.home.main.MainFragment;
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
 * Root component. Nested subcomponents read its provider fields through DaggerAppComponent.this,
 * so those fields must be assigned before any subcomponent is created or injects.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Subcomponent for the home MainActivity. Its fragment injector can resolve the three home
   * fragments as well as every activity class the root component maps.
   */
  private final class HM_CAI_MainActivitySubcomponentImpl
          implements HomeModule_ContributeAccountInjector.MainActivitySubcomponent {
    /**
     * The next three providers are this subcomponent's own entries in the injector map. They are
     * read when the map is built, so they must be set first.
     */
    private Provider<HomeInternalModule_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory>
            mainFragmentSubcomponentFactoryProvider;

    private Provider<HomeInternalModule_ContributeIndexFragmentInjector.HomeFragmentSubcomponent.Factory>
            homeFragmentSubcomponentFactoryProvider;

    private Provider<HomeInternalModule_ContributeMineFragmentInjector.MineFragmentSubcomponent.Factory>
            mineFragmentSubcomponentFactoryProvider;
    /**
     * The map reads the fragment factory providers, so initialize must run before any injection
     * through this instance.
     */
    private HM_CAI_MainActivitySubcomponentImpl(com.velvonia.home.main.MainActivity arg0) {
      initialize(arg0);
    }
    /**
     * Merges the root component's 37 activity factories with this subcomponent's 3 fragment
     * factories, giving 40 entries. That matches the capacity passed to newMapBuilder.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Keys are exact Class objects, so same-named classes in different packages are separate
      // entries. Examples are the two MainActivity, AccountInfoActivity, SettingActivity and
      // AddBookActivity classes. A subclass does not match its parent's key. The raw Provider
      // casts let factories of different subcomponent types share one map value type.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(40)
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
              .put(MainFragment.class, (Provider) mainFragmentSubcomponentFactoryProvider)
              .put(HomeFragment.class, (Provider) homeFragmentSubcomponentFactoryProvider)
              .put(com.velvonia.home.main.MineFragment.class, (Provider) mineFragmentSubcomponentFactoryProvider)
              .build();
    }

    /**
     * Builds a new map and a new injector on every call; nothing is cached. dagger.android rejects
     * a fragment whose runtime class has no key here rather than leaving it uninjected.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // The string-keyed map is always empty, so lookup goes by class only.
      return DispatchingAndroidInjector_Factory.newInstance(
              getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

  }

  /**
   * The $module_base_devDebug suffix is part of the member names as they stand. Keep it when
   * referring to these fields.
   */
  private Provider<ServiceFactory> provideServiceFactory$module_base_devDebugProvider;

  private Provider<AppDataSource> provideUserDataSource$module_base_devDebugProvider;

  private Provider<ErrorHandler> provideErrorHandler$module_base_devDebugProvider;

  private Provider<AppRouter> provideAppRouterProvider;

  /**
   * Each activity factory provider here is also read by the MainActivity subcomponent's map.
   * Renaming or removing one must be mirrored there.
   */
  private Provider<MainModule_ContributeBindYjInjector.BindYjActivitySubcomponent.Factory> bindYjActivitySubcomponentFactoryProvider;

  private Provider<MainModule_ContributeAboutUsInjector.AboutUsActivitySubcomponent.Factory> aboutUsActivitySubcomponentFactoryProvider;

  private Provider<BookshelfModule_ContributeAboutInjector.AboutActivitySubcomponent.Factory> aboutActivitySubcomponentFactoryProvider;

  private Provider<MainModule_ContributeAccountInfoInjector.AccountInfoActivitySubcomponent.Factory> accountInfoActivitySubcomponentFactoryProvider;

  /**
   * The "2" separates this provider from the one for the same-named AccountInfoActivity in the
   * com.melvinor.language package.
   */
  private Provider<BookshelfModule_ContributeAccountInfoInjector.AccountInfoActivitySubcomponent.Factory> accountInfoActivitySubcomponentFactoryProvider2;

  private Provider<BookshelfModule_ContributeActivationRecordInjector.ActivationRecordActivitySubcomponent.Factory> activationRecordActivitySubcomponentFactoryProvider;

  private Provider<MainModule_ContributeChangeNumInjector.ChangePhoneNumActivitySubcomponent.Factory> changePhoneNumActivitySubcomponentFactoryProvider;

  private Provider<MainModule_ContributeChangeNumConfirmInjector.ChangeNumConfirmActivitySubcomponent.Factory> changeNumConfirmActivitySubcomponentFactoryProvider;

  private Provider<MainModule_ContributeBindMobileInjector.BindMobileActivitySubcomponent.Factory> bindMobileActivitySubcomponentFactoryProvider;

  private Provider<MainModule_ContributeCancelAccountInjector.CancelAccountActivitySubcomponent.Factory> cancelAccountActivitySubcomponentFactoryProvider;

  private Provider<BookModule_ContributeBookInjector.BookActivitySubcomponent.Factory> bookActivitySubcomponentFactoryProvider;

  private Provider<BookModule_ContributeAddBookInjector.AddBookActivitySubcomponent.Factory> addBookActivitySubcomponentFactoryProvider;

  private Provider<BookModule_ContributeAddBookDetailInjector.AddBookDetailActivitySubcomponent.Factory> addBookDetailActivitySubcomponentFactoryProvider;

  /**
   * The "2" separates the bookshelf AddBookActivity factory from the com.velvonia.book one.
   */
  private Provider<BookshelfModule_ContributeAddBookInjector.AddBookActivitySubcomponent.Factory> addBookActivitySubcomponentFactoryProvider2;

  /**
   * Subcomponent for one BookActivity. Its DoubleCheck-wrapped providers are instance fields, so
   * each activity instance gets its own repository and navigator.
   */
  private final class BookActivitySubcomponentImpl implements BookModule_ContributeBookInjector.BookActivitySubcomponent {
    private Provider<BookViewModel> bookViewModelProvider;

    private Provider<BookRepository> bookRepositoryProvider;

    private Provider<BookApi> provideBookApiProvider;

    private Provider<BookInternalModule_ContributeBookFragmentInjector.BookFragmentSubcomponent.Factory>
            bookFragmentSubcomponentFactoryProvider;

    private Provider<BookInternalModule_ContributeAddBookFragmentInjector.AddBookFragmentSubcomponent.Factory>
            addBookFragmentSubcomponentFactoryProvider;

    private Provider<BookInternalModule_ContributeAddBookDetailFragmentInjector.AddBookDetailFragmentSubcomponent.Factory>
            addBookDetailFragmentSubcomponentFactoryProvider;

    private Provider<BookNavigator> bookNavigatorProvider;

    /**
     * The order matters. The fragment factories and the shared providers must exist before any
     * fragment is injected. The outer service factory, data source and router providers must
     * already be set, because their current values are captured here.
     */
    private void initialize(final BookActivity arg0) {
                  // Each get() returns a new, stateless factory; nothing is cached.
                  this.bookFragmentSubcomponentFactoryProvider =
              new Provider<BookInternalModule_ContributeBookFragmentInjector.BookFragmentSubcomponent.Factory>() {
                @Override
                public BookInternalModule_ContributeBookFragmentInjector.BookFragmentSubcomponent.Factory get() {
                  return new BookFragmentSubcomponentFactory();
                }
              };
          this.addBookFragmentSubcomponentFactoryProvider =
              new Provider<BookInternalModule_ContributeAddBookFragmentInjector.AddBookFragmentSubcomponent.Factory>() {
                @Override
                public BookInternalModule_ContributeAddBookFragmentInjector.AddBookFragmentSubcomponent.Factory get() {
                  return new AddBookFragmentSubcomponentFactory();
                }
              };
          this.addBookDetailFragmentSubcomponentFactoryProvider =
              new Provider<BookInternalModule_ContributeAddBookDetailFragmentInjector.AddBookDetailFragmentSubcomponent.Factory>() {
                @Override
                public BookInternalModule_ContributeAddBookDetailFragmentInjector.AddBookDetailFragmentSubcomponent.Factory get() {
                  return new AddBookDetailFragmentSubcomponentFactory();
                }
              };
          // Assignments nest from the inside out: provideBookApiProvider, then
          // bookRepositoryProvider, then bookViewModelProvider. The BookApi provider is not
          // scoped, but the repository is wrapped in DoubleCheck. So the API is obtained once per
          // repository, and that repository is shared by every BookViewModel this subcomponent
          // creates. Each get() on bookViewModelProvider yields a new view model.
          this.bookViewModelProvider = BookViewModel_Factory.create(
                bookRepositoryProvider = DoubleCheck.provider(BookRepository_Factory.create(provideBookApiProvider =
                          BookInternalModule_ProvideBookApiFactory.create(
                              provideServiceFactory$module_base_devDebugProvider),
                      provideUserDataSource$module_base_devDebugProvider)));
          // Cached per subcomponent, so BookFragment and AddBookFragment under the same activity
          // receive the same BookNavigator.
          this.bookNavigatorProvider =
              DoubleCheck.provider(BookNavigator_Factory.create(provideAppRouterProvider));
    }

    @Override
    public void inject(BookActivity arg0) {
      injectBookActivity(arg0);
    }

    /**
     * The activity only receives the fragment injector. Its fragments are injected later through
     * that injector when they attach.
     */
    private BookActivity injectBookActivity(BookActivity instance) {
      InjectorAppBaseActivity_MembersInjector.injectMAndroidInjector(instance,
        getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * The factories in this class turn a null fragment into a NullPointerException at create(),
     * before any subcomponent exists.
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
       * The fragment argument is not kept. The same instance is passed again to inject().
       */
      private BookFragmentSubcomponentImpl(BookFragment arg0) {

      }

      @Override
      public void inject(BookFragment arg0) {
        injectBookFragment(arg0);
      }

      /**
       * Fields are injected in this order. The app router and error handler are fetched from their
       * providers on every injection, so whether fragments share them depends on how those
       * providers are scoped. The navigator always comes from this activity's cached provider.
       */
      private BookFragment injectBookFragment(BookFragment instance) {
        InjectorBaseFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        InjectorBaseFragment_MembersInjector.injectAppRouter(instance, provideAppRouterProvider.get());
        InjectorBaseFragment_MembersInjector.injectErrorHandler(instance, provideErrorHandler$module_base_devDebugProvider.get());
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

      /**
       * Same field set as BookFragment, including the activity-wide navigator.
       */
      private AddBookFragment injectAddBookFragment(AddBookFragment instance) {
        InjectorBaseFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        InjectorBaseFragment_MembersInjector.injectAppRouter(instance, provideAppRouterProvider.get());
        InjectorBaseFragment_MembersInjector.injectErrorHandler(instance, provideErrorHandler$module_base_devDebugProvider.get());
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
       * Gets only the base fragment fields; no BookNavigator is injected for this fragment.
       */
      private AddBookDetailFragment injectAddBookDetailFragment(AddBookDetailFragment instance) {
        InjectorBaseFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        InjectorBaseFragment_MembersInjector.injectAppRouter(instance, provideAppRouterProvider.get());
        InjectorBaseFragment_MembersInjector.injectErrorHandler(instance, provideErrorHandler$module_base_devDebugProvider.get());
        return instance;
      }
    }
  }

  /**
   * Every create() builds a fresh BookActivitySubcomponentImpl, so cached state is never shared
   * between two BookActivity instances.
   */
  private final class BookActivitySubcomponentFactory implements BookModule_ContributeBookInjector.BookActivitySubcomponent.Factory {
    @Override
    public BookModule_ContributeBookInjector.BookActivitySubcomponent create(BookActivity arg0) {
      // A null activity fails here with NullPointerException instead of failing later inside
      // injection.
      Preconditions.checkNotNull(arg0);
      return new BookActivitySubcomponentImpl(arg0);
    }
  }
}
