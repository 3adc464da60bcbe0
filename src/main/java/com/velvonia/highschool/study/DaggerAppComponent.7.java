package com.velvonia.highschool.study;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.android.base.dagger.ViewModelFactory;
import com.velvonia.book.AddBookDetailActivity;
import com.velvonia.book.AddBookDetailFragment;
import com.velvonia.book.AddBookFragment;
import com.velvonia.book.AddBookFragment_MembersInjector;
import com.velvonia.book.BookActivity;
import com.velvonia.book.BookFragment;
import com.velvonia.book.BookFragment_MembersInjector;
import com.velvonia.book.BookNavigator;
import com.velvonia.book.BookViewModel;
import com.velvonia.book.HistoryCourseActivity;
import com.velvonia.book.ReadHomeActivity;
import com.velvonia.book.data.BookApi;
import com.velvonia.book.data.BookRepository;
import com.velvonia.book.injection.BookInternalModule_ContributeAddBookDetailFragmentInjector;
import com.velvonia.book.injection.BookInternalModule_ContributeAddBookFragmentInjector;
import com.velvonia.book.injection.BookInternalModule_ContributeBookFragmentInjector;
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
import com.velvonia.sdk.base.app.InjectorBaseFragment_MembersInjector;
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
import com.melvinor.language.injection.MainModule_ContributeLoginInjector;
import com.melvinor.language.injection.MainModule_ContributeMobileLoginInjector;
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
 * Root component. It holds one provider per activity subcomponent factory, plus the app-wide
 * AppRouter and ErrorHandler providers. Nested activity and fragment subcomponents reach these
 * through DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<BookshelfModule_ContributeAboutInjector.AboutActivitySubcomponent.Factory> aboutActivitySubcomponentFactoryProvider;
  private Provider<MainModule_ContributeAboutUsInjector.AboutUsActivitySubcomponent.Factory> aboutUsActivitySubcomponentFactoryProvider;
  private Provider<MainModule_ContributeAccountInfoInjector.AccountInfoActivitySubcomponent.Factory> accountInfoActivitySubcomponentFactoryProvider;
  /**
   * Suffix 2 marks the BookshelfModule binding for a class whose simple name matches a MainModule
   * binding. They are different types in different packages.
   */
  private Provider<BookshelfModule_ContributeAccountInfoInjector.AccountInfoActivitySubcomponent.Factory> accountInfoActivitySubcomponentFactoryProvider2;
  private Provider<BookshelfModule_ContributeActivationRecordInjector.ActivationRecordActivitySubcomponent.Factory> activationRecordActivitySubcomponentFactoryProvider;
  private Provider<BookModule_ContributeAddBookInjector.AddBookActivitySubcomponent.Factory> addBookActivitySubcomponentFactoryProvider;
  /**
   * The BookshelfModule AddBookActivity. The unsuffixed field is bound to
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
   * The BookshelfModule MainActivity. The unsuffixed field is bound to
   * com.velvonia.home.main.MainActivity.
   */
  private Provider<BookshelfModule_ContributeMainInjector.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider2;
  private Provider<MainModule_ContributeMobileLoginInjector.MobileLoginActivitySubcomponent.Factory> mobileLoginActivitySubcomponentFactoryProvider;
  private Provider<BookshelfModule_ContributeMyInfoAndPermissionInjector.MyInfoAndPermissionActivitySubcomponent.Factory> myInfoAndPermissionActivitySubcomponentFactoryProvider;
  private Provider<AppRouter> provideAppRouterProvider;
  private Provider<ErrorHandler> provideErrorHandler$module_base_devDebugProvider;
  private Provider<BookModule_ContributeReadInjector.ReadHomeActivitySubcomponent.Factory> readHomeActivitySubcomponentFactoryProvider;

  /**
   * Subcomponent for one AddBookDetailActivity. Its fragment subcomponents read this instance's
   * navigator and ViewModel factory, so every fragment below it shares them.
   */
  private final class AddBookDetailActivitySubcomponentImpl implements BookModule_ContributeAddBookDetailInjector.AddBookDetailActivitySubcomponent {
    /**
     * Read by both fragment subcomponents when they inject.
     */
    private Provider<BookNavigator> bookNavigatorProvider;

    private final class AddBookFragmentSubcomponentImpl implements BookInternalModule_ContributeAddBookFragmentInjector.AddBookFragmentSubcomponent {
      /**
       * The fragment passed at creation is not stored. inject() receives the instance again and is
       * what actually sets its fields.
       */
      private AddBookFragmentSubcomponentImpl(AddBookFragment addBookFragment) {
      }

      @Override
      public void inject(AddBookFragment addBookFragment) {
        injectAddBookFragment(addBookFragment);
      }

      private AddBookFragment injectAddBookFragment(AddBookFragment instance) {
        // Base-class fields go in first, then the subclass's own field. The ViewModel factory
        // comes from the enclosing activity subcomponent. The router and error handler come from
        // the app-level component.
        InjectorBaseFragment_MembersInjector.injectViewModelFactory(instance, AddBookDetailActivitySubcomponentImpl.this.getViewModelFactory());
        InjectorBaseFragment_MembersInjector.injectAppRouter(instance, DaggerAppComponent.this.provideAppRouterProvider.get());
        InjectorBaseFragment_MembersInjector.injectErrorHandler(instance, DaggerAppComponent.this.provideErrorHandler$module_base_devDebugProvider.get());
        // The navigator comes from the activity subcomponent, so all fragments injected through it
        // share that provider.
        AddBookFragment_MembersInjector.injectBookNavigator(instance, AddBookDetailActivitySubcomponentImpl.this.bookNavigatorProvider.get());
        return instance;
      }
    }

    /**
     * Creates the AddBookFragment subcomponent inside this activity's scope.
     */
    private final class AddBookFragmentSubcomponentFactory implements BookInternalModule_ContributeAddBookFragmentInjector.AddBookFragmentSubcomponent.Factory {
      @Override
      public BookInternalModule_ContributeAddBookFragmentInjector.AddBookFragmentSubcomponent create(
          AddBookFragment instance) {
        // A null fragment is rejected here, when the subcomponent is created, rather than later
        // during injection.
        Preconditions.checkNotNull(instance);
        return new AddBookFragmentSubcomponentImpl(instance);
      }
    }

    private final class BookFragmentSubcomponentImpl implements BookInternalModule_ContributeBookFragmentInjector.BookFragmentSubcomponent {
      private BookFragmentSubcomponentImpl(BookFragment bookFragment) {
      }

      @Override
      public void inject(BookFragment bookFragment) {
        injectBookFragment(bookFragment);
      }

      private BookFragment injectBookFragment(BookFragment instance) {
        // Same wiring as AddBookFragment: the same three base-class fields, then the navigator
        // from the enclosing activity subcomponent.
        InjectorBaseFragment_MembersInjector.injectViewModelFactory(instance, AddBookDetailActivitySubcomponentImpl.this.getViewModelFactory());
        InjectorBaseFragment_MembersInjector.injectAppRouter(instance, DaggerAppComponent.this.provideAppRouterProvider.get());
        InjectorBaseFragment_MembersInjector.injectErrorHandler(instance, DaggerAppComponent.this.provideErrorHandler$module_base_devDebugProvider.get());
        BookFragment_MembersInjector.injectBookNavigator(instance, AddBookDetailActivitySubcomponentImpl.this.bookNavigatorProvider.get());
        return instance;
      }
    }

    /**
     * Creates the BookFragment subcomponent inside this activity's scope.
     */
    private final class BookFragmentSubcomponentFactory implements BookInternalModule_ContributeBookFragmentInjector.BookFragmentSubcomponent.Factory {
      @Override
      public BookInternalModule_ContributeBookFragmentInjector.BookFragmentSubcomponent create(
          BookFragment instance) {
        // Null is rejected at creation, as for the other fragment factories.
        Preconditions.checkNotNull(instance);
        return new BookFragmentSubcomponentImpl(instance);
      }
    }
  }

  /**
   * Creates one AddBookDetailActivity subcomponent per activity instance.
   */
  private final class AddBookDetailActivitySubcomponentFactory implements BookModule_ContributeAddBookDetailInjector.AddBookDetailActivitySubcomponent.Factory {
    @Override
    public BookModule_ContributeAddBookDetailInjector.AddBookDetailActivitySubcomponent create(
        AddBookDetailActivity instance) {
      // Null activities are rejected before the subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new AddBookDetailActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Subcomponent for com.velvonia.book.AddBookActivity, not the bookshelf class of the same simple
   * name. It owns its own repository, API, navigator and ViewModel providers. Its fragment factory
   * providers are keyed into the injector map below.
   */
  private final class BM_CABI_AddBookActivitySubcomponentImpl implements BookModule_ContributeAddBookInjector.AddBookActivitySubcomponent {
    /**
     * Stored in the map under AddBookDetailFragment.class, so that fragment can be injected inside
     * this activity.
     */
    private Provider<BookInternalModule_ContributeAddBookDetailFragmentInjector.AddBookDetailFragmentSubcomponent.Factory> addBookDetailFragmentSubcomponentFactoryProvider;
    private Provider<BookInternalModule_ContributeAddBookFragmentInjector.AddBookFragmentSubcomponent.Factory> addBookFragmentSubcomponentFactoryProvider;
    private Provider<BookInternalModule_ContributeBookFragmentInjector.BookFragmentSubcomponent.Factory> bookFragmentSubcomponentFactoryProvider;
    private Provider<BookNavigator> bookNavigatorProvider;
    private Provider<BookRepository> bookRepositoryProvider;
    private Provider<BookViewModel> bookViewModelProvider;
    private Provider<BookApi> provideBookApiProvider;

    /**
     * initialize must run before any getter. The injector and ViewModel maps read the providers it
     * sets, so calling a getter first would put null providers into the maps.
     */
    private BM_CABI_AddBookActivitySubcomponentImpl(com.velvonia.book.AddBookActivity addBookActivity) {
      initialize(addBookActivity);
    }

    // Injector factories of all activities plus this subcomponent's fragments, keyed by class.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Every activity and fragment injector factory this subcomponent can hand out. The size hint
      // of 40 equals the number of put calls below, so keep the two in step when adding or
      // removing an entry. Keys are Class objects, so same-named activities from different
      // packages stay separate. Examples are the two MainActivity classes, the two
      // AccountInfoActivity classes, the two AddBookActivity classes and the two SettingActivity
      // classes. Each of these pairs is served by a plain provider and one suffixed with 2. The
      // raw (Provider) casts are needed because Java generics are invariant: a Provider of a
      // specific subcomponent Factory is not a Provider<AndroidInjector.Factory<?>>.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(40).put(SplashActivity.class, (Provider)splashActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider)loginActivitySubcomponentFactoryProvider).put(MobileLoginActivity.class, (Provider)mobileLoginActivitySubcomponentFactoryProvider).put(BindYjActivity.class, (Provider)bindYjActivitySubcomponentFactoryProvider).put(AboutUsActivity.class, (Provider)aboutUsActivitySubcomponentFactoryProvider).put(HelpCenterActivity.class, (Provider)helpCenterActivitySubcomponentFactoryProvider).put(com.melvinor.language.accountinfo.AccountInfoActivity.class, (Provider)accountInfoActivitySubcomponentFactoryProvider).put(ProtectEyeActivity.class, (Provider)protectEyeActivitySubcomponentFactoryProvider).put(com.melvinor.language.setting.SettingActivity.class, (Provider)settingActivitySubcomponentFactoryProvider).put(ChangeUserNameActivity.class, (Provider)changeUserNameActivitySubcomponentFactoryProvider).put(ChangePhoneNumActivity.class, (Provider)changePhoneNumActivitySubcomponentFactoryProvider).put(ChangeNumConfirmActivity.class, (Provider)changeNumConfirmActivitySubcomponentFactoryProvider).put(ChangeYjBindActivity.class, (Provider)changeYjBindActivitySubcomponentFactoryProvider).put(BindMobileActivity.class, (Provider)bindMobileActivitySubcomponentFactoryProvider).put(CancelAccountActivity.class, (Provider)cancelAccountActivitySubcomponentFactoryProvider).put(RegisterActivity.class, (Provider)registerActivitySubcomponentFactoryProvider).put(com.velvonia.home.main.MainActivity.class, (Provider)mainActivitySubcomponentFactoryProvider).put(BookActivity.class, (Provider)bookActivitySubcomponentFactoryProvider).put(ReadHomeActivity.class, (Provider)readHomeActivitySubcomponentFactoryProvider).put(HistoryCourseActivity.class, (Provider)historyCourseActivitySubcomponentFactoryProvider).put(com.velvonia.book.AddBookActivity.class, (Provider)addBookActivitySubcomponentFactoryProvider).put(AddBookDetailActivity.class, (Provider)addBookDetailActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider)mainActivitySubcomponentFactoryProvider2).put(AccountInfoActivity.class, (Provider)accountInfoActivitySubcomponentFactoryProvider2).put(ActivationRecordActivity.class, (Provider)activationRecordActivitySubcomponentFactoryProvider).put(AddBookActivity.class, (Provider)addBookActivitySubcomponentFactoryProvider2).put(LaunchActivity.class, (Provider)launchActivitySubcomponentFactoryProvider).put(AboutActivity.class, (Provider)aboutActivitySubcomponentFactoryProvider).put(MyInfoAndPermissionActivity.class, (Provider)myInfoAndPermissionActivitySubcomponentFactoryProvider).put(ViewPersonalInfoActivity.class, (Provider)viewPersonalInfoActivitySubcomponentFactoryProvider).put(SystemPermissionActivity.class, (Provider)systemPermissionActivitySubcomponentFactoryProvider).put(SettingActivity.class, (Provider)settingActivitySubcomponentFactoryProvider2).put(RebindPhoneActivity.class, (Provider)rebindPhoneActivitySubcomponentFactoryProvider).put(ExportPersonalInfoActivity.class, (Provider)exportPersonalInfoActivitySubcomponentFactoryProvider).put(CollectionDetailActivity.class, (Provider)collectionDetailActivitySubcomponentFactoryProvider).put(SetPasswordActivity.class, (Provider)setPasswordActivitySubcomponentFactoryProvider).put(ForgetPasswordActivity.class, (Provider)forgetPasswordActivitySubcomponentFactoryProvider).put(BookFragment.class, (Provider)bookFragmentSubcomponentFactoryProvider).put(AddBookFragment.class, (Provider)addBookFragmentSubcomponentFactoryProvider).put(AddBookDetailFragment.class, (Provider)addBookDetailFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // Lookup is by exact class only; the string-keyed map is always empty here. A fragment whose
      // class is not a key in the map above has no injector. A new map and a new dispatcher are
      // built on every call, but they reuse the same stored providers.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // Only BookViewModel is registered here, so the returned factory can create no other
      // ViewModel type. The raw cast has the same generics cause as the injector map.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(BookViewModel.class, (Provider)bookViewModelProvider);
    }

    private ViewModelFactory getViewModelFactory() {
      // A fresh ViewModelFactory is built on each call. Whether a ViewModel instance is reused
      // depends on bookViewModelProvider, not on this wrapper.
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }
  }
}
