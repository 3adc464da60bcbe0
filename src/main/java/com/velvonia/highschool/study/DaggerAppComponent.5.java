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
import com.velvonia.bookshelf.data.BookShelfRepository_Factory;
import com.velvonia.bookshelf.injection.BookShelfMainInternalModule_ContributeBookFragmentInjector;
import com.velvonia.bookshelf.injection.BookShelfMainInternalModule_ContributeMineFragmentInjector;
import com.velvonia.bookshelf.injection.BookShelfMainInternalModule_ProvideBookApiFactory;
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
import com.velvonia.bookshelf.ui.bookshelf.BookshelfFragment;
import com.velvonia.bookshelf.ui.bookshelf.BookshelfViewModel;
import com.velvonia.bookshelf.ui.bookshelf.BookshelfViewModel_Factory;
import com.velvonia.bookshelf.ui.collectionDetail.CollectionDetailActivity;
import com.velvonia.bookshelf.ui.forgetPassword.ForgetPasswordActivity;
import com.velvonia.bookshelf.ui.launch.LaunchActivity;
import com.velvonia.bookshelf.ui.main.MainActivity;
import com.velvonia.bookshelf.ui.main.MainActivity_MembersInjector;
import com.velvonia.bookshelf.ui.main.MainViewModel;
import com.velvonia.bookshelf.ui.main.MainViewModel_Factory;
import com.velvonia.bookshelf.ui.mine.MineFragment;
import com.velvonia.bookshelf.ui.mine.MineViewModel;
import com.velvonia.bookshelf.ui.mine.MineViewModel_Factory;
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
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Application-level injection graph. One factory provider is held per contributed activity, and
 * some activity classes register through more than one module under different packages.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<BookshelfModule_ContributeAboutInjector.AboutActivitySubcomponent.Factory> aboutActivitySubcomponentFactoryProvider;

  private Provider<MainModule_ContributeAboutUsInjector.AboutUsActivitySubcomponent.Factory> aboutUsActivitySubcomponentFactoryProvider;

  private Provider<MainModule_ContributeAccountInfoInjector.AccountInfoActivitySubcomponent.Factory> accountInfoActivitySubcomponentFactoryProvider;

  /**
   * The second AccountInfoActivity factory, for the bookshelf package class. The first serves the
   * com.melvinor.language class.
   */
  private Provider<BookshelfModule_ContributeAccountInfoInjector.AccountInfoActivitySubcomponent.Factory> accountInfoActivitySubcomponentFactoryProvider2;

  private Provider<BookshelfModule_ContributeActivationRecordInjector.ActivationRecordActivitySubcomponent.Factory> activationRecordActivitySubcomponentFactoryProvider;

  private Provider<BookModule_ContributeAddBookInjector.AddBookActivitySubcomponent.Factory> addBookActivitySubcomponentFactoryProvider;

  /**
   * The second AddBookActivity factory, for the bookshelf package class. The first serves
   * com.velvonia.book.AddBookActivity.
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

  private Provider<MainModule_ContributeLoginInjector.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  private Provider<HomeModule_ContributeAccountInjector.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  /**
   * The bookshelf MainActivity factory. The unsuffixed field serves
   * com.velvonia.home.main.MainActivity.
   */
  private Provider<BookshelfModule_ContributeMainInjector.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider2;

  private Provider<MainModule_ContributeMobileLoginInjector.MobileLoginActivitySubcomponent.Factory> mobileLoginActivitySubcomponentFactoryProvider;

  private Provider<BookshelfModule_ContributeMyInfoAndPermissionInjector.MyInfoAndPermissionActivitySubcomponent.Factory> myInfoAndPermissionActivitySubcomponentFactoryProvider;

  private Provider<MainModule_ContributeProtectEyeInjector.ProtectEyeActivitySubcomponent.Factory> protectEyeActivitySubcomponentFactoryProvider;

  private Provider<BookModule_ContributeReadInjector.ReadHomeActivitySubcomponent.Factory> readHomeActivitySubcomponentFactoryProvider;

  /**
   * Subcomponent for the bookshelf MainActivity in com.velvonia.bookshelf.ui.main. The home module's
   * MainActivity is a different class with its own subcomponent. The fields read in initialize,
   * such as the service, user data source, router and error handler providers, belong to the
   * enclosing component.
   */
  private final class BM_CMI_MainActivitySubcomponentImpl implements BookshelfModule_ContributeMainInjector.MainActivitySubcomponent {
    // Sets up the fragment subcomponent factories and the view model providers of the bookshelf main screen.
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final MainActivity mainActivity) {

      // The factory is created lazily on each get() call. It keeps no per-call state, so handing
      // out a new one per fragment injection is harmless.
      bookshelfFragmentSubcomponentFactoryProvider = new Provider<BookShelfMainInternalModule_ContributeBookFragmentInjector.BookshelfFragmentSubcomponent.Factory>() {
        @Override
        public BookShelfMainInternalModule_ContributeBookFragmentInjector.BookshelfFragmentSubcomponent.Factory get() {
          return new BookshelfFragmentSubcomponentFactory();
        }
      };
      // Same pattern as the bookshelf fragment provider: a new stateless factory is returned on
      // every get() call.
      mineFragmentSubcomponentFactoryProvider = new Provider<BookShelfMainInternalModule_ContributeMineFragmentInjector.MineFragmentSubcomponent.Factory>() {
        @Override
        public BookShelfMainInternalModule_ContributeMineFragmentInjector.MineFragmentSubcomponent.Factory get() {
          return new BSMIM_CMFI_MineFragmentSubcomponentFactory();
        }
      };
      // Order matters: the book API provider must exist before the repository factory captures it,
      // and the repository provider before the three view model factories capture it. Swapping
      // these lines would hand null providers to create.
      provideBookApiProvider = BookShelfMainInternalModule_ProvideBookApiFactory.create(provideServiceFactory$module_base_devDebugProvider);
      // The repository provider is not wrapped in a caching holder here. Each view model created
      // through these providers calls get() on it rather than reusing a stored repository.
      bookShelfRepositoryProvider = BookShelfRepository_Factory.create(provideBookApiProvider, provideUserDataSource$module_base_devDebugProvider);
      mainViewModelProvider = MainViewModel_Factory.create(bookShelfRepositoryProvider);
      bookshelfViewModelProvider = BookshelfViewModel_Factory.create(bookShelfRepositoryProvider);
      mineViewModelProvider = MineViewModel_Factory.create(bookShelfRepositoryProvider);
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Builds the class-to-factory table that the fragment injector dispatches on. Lookup is by
      // the exact runtime class, so each key needs its own entry, and a subclass without one is
      // not covered. Several simple names occur in two packages (AccountInfoActivity,
      // SettingActivity, MainActivity, AddBookActivity), which is why some keys are fully
      // qualified and some fields end in 2. The map holds 39 activity and fragment classes, and
      // the size passed to newMapBuilder must match that count. The raw Provider casts let
      // factories of different subcomponent types share one value type. A new map is built on
      // every call.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(39).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider).put(MobileLoginActivity.class, (Provider) mobileLoginActivitySubcomponentFactoryProvider).put(BindYjActivity.class, (Provider) bindYjActivitySubcomponentFactoryProvider).put(AboutUsActivity.class, (Provider) aboutUsActivitySubcomponentFactoryProvider).put(HelpCenterActivity.class, (Provider) helpCenterActivitySubcomponentFactoryProvider).put(com.melvinor.language.accountinfo.AccountInfoActivity.class, (Provider) accountInfoActivitySubcomponentFactoryProvider).put(ProtectEyeActivity.class, (Provider) protectEyeActivitySubcomponentFactoryProvider).put(com.melvinor.language.setting.SettingActivity.class, (Provider) settingActivitySubcomponentFactoryProvider).put(ChangeUserNameActivity.class, (Provider) changeUserNameActivitySubcomponentFactoryProvider).put(ChangePhoneNumActivity.class, (Provider) changePhoneNumActivitySubcomponentFactoryProvider).put(ChangeNumConfirmActivity.class, (Provider) changeNumConfirmActivitySubcomponentFactoryProvider).put(ChangeYjBindActivity.class, (Provider) changeYjBindActivitySubcomponentFactoryProvider).put(BindMobileActivity.class, (Provider) bindMobileActivitySubcomponentFactoryProvider).put(CancelAccountActivity.class, (Provider) cancelAccountActivitySubcomponentFactoryProvider).put(RegisterActivity.class, (Provider) registerActivitySubcomponentFactoryProvider).put(com.velvonia.home.main.MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(BookActivity.class, (Provider) bookActivitySubcomponentFactoryProvider).put(ReadHomeActivity.class, (Provider) readHomeActivitySubcomponentFactoryProvider).put(HistoryCourseActivity.class, (Provider) historyCourseActivitySubcomponentFactoryProvider).put(com.velvonia.book.AddBookActivity.class, (Provider) addBookActivitySubcomponentFactoryProvider).put(AddBookDetailActivity.class, (Provider) addBookDetailActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider2).put(AccountInfoActivity.class, (Provider) accountInfoActivitySubcomponentFactoryProvider2).put(ActivationRecordActivity.class, (Provider) activationRecordActivitySubcomponentFactoryProvider).put(AddBookActivity.class, (Provider) addBookActivitySubcomponentFactoryProvider2).put(LaunchActivity.class, (Provider) launchActivitySubcomponentFactoryProvider).put(AboutActivity.class, (Provider) aboutActivitySubcomponentFactoryProvider).put(MyInfoAndPermissionActivity.class, (Provider) myInfoAndPermissionActivitySubcomponentFactoryProvider).put(ViewPersonalInfoActivity.class, (Provider) viewPersonalInfoActivitySubcomponentFactoryProvider).put(SystemPermissionActivity.class, (Provider) systemPermissionActivitySubcomponentFactoryProvider).put(SettingActivity.class, (Provider) settingActivitySubcomponentFactoryProvider2).put(RebindPhoneActivity.class, (Provider) rebindPhoneActivitySubcomponentFactoryProvider).put(ExportPersonalInfoActivity.class, (Provider) exportPersonalInfoActivitySubcomponentFactoryProvider).put(CollectionDetailActivity.class, (Provider) collectionDetailActivitySubcomponentFactoryProvider).put(SetPasswordActivity.class, (Provider) setPasswordActivitySubcomponentFactoryProvider).put(ForgetPasswordActivity.class, (Provider) forgetPasswordActivitySubcomponentFactoryProvider).put(BookshelfFragment.class, (Provider) bookshelfFragmentSubcomponentFactoryProvider).put(MineFragment.class, (Provider) mineFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // The first map supplies the class-keyed injectors. No injector is keyed by class name, so
      // the second map is empty. Although typed for Fragment, this injector only acts on the
      // classes present in the map above.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      // Gives the activity an injector for its hosted fragments, so BookshelfFragment and
      // MineFragment can be resolved through this subcomponent's providers.
      InjectorAppBaseActivity_MembersInjector.injectMAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Each call to getViewModelFactory returns a new ViewModelFactory. The activity and every
      // fragment therefore hold separate factory objects backed by the same three providers.
      MainActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // Only these three view model classes are keys for this screen. A view model needed by the
      // bookshelf main screen or its fragments has to be added here and given a provider in
      // initialize.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3).put(MainViewModel.class, (Provider) mainViewModelProvider).put(BookshelfViewModel.class, (Provider) bookshelfViewModelProvider).put(MineViewModel.class, (Provider) mineViewModelProvider).build();
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Creates one BookshelfFragmentSubcomponentImpl per fragment passed to create.
     */
    private final class BookshelfFragmentSubcomponentFactory implements BookShelfMainInternalModule_ContributeBookFragmentInjector.BookshelfFragmentSubcomponent.Factory {
      @Override
      public BookShelfMainInternalModule_ContributeBookFragmentInjector.BookshelfFragmentSubcomponent create(BookshelfFragment fragment) {
        // A null fragment fails here with a NullPointerException before any subcomponent is built.
        Preconditions.checkNotNull(fragment);
        return new BookshelfFragmentSubcomponentImpl(fragment);
      }
    }

    private final class BSMIM_CMFI_MineFragmentSubcomponentFactory implements BookShelfMainInternalModule_ContributeMineFragmentInjector.MineFragmentSubcomponent.Factory {
      @Override
      public BookShelfMainInternalModule_ContributeMineFragmentInjector.MineFragmentSubcomponent create(MineFragment fragment) {
        // A null fragment fails here with a NullPointerException before any subcomponent is built.
        Preconditions.checkNotNull(fragment);
        return new BSMIM_CMFI_MineFragmentSubcomponentImpl(fragment);
      }
    }

    private final class BookshelfFragmentSubcomponentImpl implements BookShelfMainInternalModule_ContributeBookFragmentInjector.BookshelfFragmentSubcomponent {
      private BookshelfFragmentSubcomponentImpl(BookshelfFragment fragment) {


      }

      @Override
      public void inject(BookshelfFragment fragment) {
        injectBookshelfFragment(fragment);
      }

      /**
       * Fills the base fragment fields in a fixed order: view model factory, router, then error
       * handler.
       */
      private BookshelfFragment injectBookshelfFragment(BookshelfFragment instance) {
        InjectorBaseFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        // The router and error handler are fetched with get() at injection time. Whether fragments
        // share an instance depends on how the enclosing component scopes those providers.
        InjectorBaseFragment_MembersInjector.injectAppRouter(instance, provideAppRouterProvider.get());
        InjectorBaseFragment_MembersInjector.injectErrorHandler(instance, provideErrorHandler$module_base_devDebugProvider.get());
        return instance;
      }
    }

    private final class BSMIM_CMFI_MineFragmentSubcomponentImpl implements BookShelfMainInternalModule_ContributeMineFragmentInjector.MineFragmentSubcomponent {
      private BSMIM_CMFI_MineFragmentSubcomponentImpl(MineFragment fragment) {


      }

      @Override
      public void inject(MineFragment fragment) {
        injectMineFragment(fragment);
      }

      private MineFragment injectMineFragment(MineFragment instance) {
        InjectorBaseFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        // Same three injections as the bookshelf fragment, so both fragments see the same view
        // model map and outer-component services.
        InjectorBaseFragment_MembersInjector.injectAppRouter(instance, provideAppRouterProvider.get());
        InjectorBaseFragment_MembersInjector.injectErrorHandler(instance, provideErrorHandler$module_base_devDebugProvider.get());
        return instance;
      }
    }
  }
}
