package com.velvonia.highschool.study;
import androidx.lifecycle.ViewModel;

import com.android.base.dagger.ViewModelFactory;
import com.android.network.service.ServiceFactory;
import com.velvonia.bookshelf.data.BookShelfApi;
import com.velvonia.bookshelf.data.BookShelfRepository;
import com.velvonia.bookshelf.data.BookShelfRepository_Factory;
import com.velvonia.bookshelf.injection.AccountInfoInternalModule_ProvideBookApiFactory;
import com.velvonia.bookshelf.injection.ActivationRecordInternalModule_ProvideBookApiFactory;
import com.velvonia.bookshelf.injection.AddBookInternalModule_ProvideBookApiFactory;
import com.velvonia.bookshelf.injection.BookShelfMainInternalModule_ContributeBookFragmentInjector;
import com.velvonia.bookshelf.injection.BookShelfMainInternalModule_ContributeMineFragmentInjector;
import com.velvonia.bookshelf.injection.BookshelfModule_ContributeAboutInjector;
import com.velvonia.bookshelf.injection.BookshelfModule_ContributeAccountInfoInjector;
import com.velvonia.bookshelf.injection.BookshelfModule_ContributeActivationRecordInjector;
import com.velvonia.bookshelf.injection.BookshelfModule_ContributeAddBookInjector;
import com.velvonia.bookshelf.injection.BookshelfModule_ContributeLaunchInjector;
import com.velvonia.bookshelf.injection.BookshelfModule_ContributeMainInjector;
import com.velvonia.bookshelf.injection.BookshelfModule_ContributeMyInfoAndPermissionInjector;
import com.velvonia.bookshelf.injection.BookshelfModule_ContributeViewPersonalInfoInjector;
import com.velvonia.bookshelf.ui.about.AboutActivity;
import com.velvonia.bookshelf.ui.accountInfo.AccountInfoActivity;
import com.velvonia.bookshelf.ui.accountInfo.AccountInfoActivity_MembersInjector;
import com.velvonia.bookshelf.ui.accountInfo.AccountInfoViewModel;
import com.velvonia.bookshelf.ui.accountInfo.AccountInfoViewModel_Factory;
import com.velvonia.bookshelf.ui.activationRecord.ActivationRecordActivity;
import com.velvonia.bookshelf.ui.activationRecord.ActivationRecordActivity_MembersInjector;
import com.velvonia.bookshelf.ui.activationRecord.ActivationRecordViewModel;
import com.velvonia.bookshelf.ui.activationRecord.ActivationRecordViewModel_Factory;
import com.velvonia.bookshelf.ui.addBook.AddBookActivity;
import com.velvonia.bookshelf.ui.addBook.AddBookActivity_MembersInjector;
import com.velvonia.bookshelf.ui.addBook.AddBookViewModel;
import com.velvonia.bookshelf.ui.addBook.AddBookViewModel_Factory;
import com.velvonia.bookshelf.ui.bookshelf.BookshelfViewModel;
import com.velvonia.bookshelf.ui.launch.LaunchActivity;
import com.velvonia.bookshelf.ui.main.MainActivity;
import com.velvonia.bookshelf.ui.main.MainViewModel;
import com.velvonia.bookshelf.ui.mine.MineViewModel;
import com.velvonia.bookshelf.ui.myInfoAndPermission.MyInfoAndPermissionActivity;
import com.velvonia.bookshelf.ui.myInfoAndPermission.ViewPersonalInfoActivity;
import com.velvonia.bookshelf.ui.myInfoAndPermission.ViewPersonalInfoActivity_MembersInjector;
import com.velvonia.sdk.base.app.InjectorAppBaseActivity_MembersInjector;
import com.velvonia.sdk.base.data.app.AppDataSource;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component for the bookshelf screens. Each activity has a factory/impl pair: the factory
 * checks the activity and builds the impl, and the impl's inject fills that activity's fields.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Shared by every activity subcomponent, which reads it through DaggerAppComponent.this. Each
   * repository built below takes this user data source.
   */
  private Provider<AppDataSource> provideUserDataSource$module_base_devDebugProvider;

  /**
   * Every book API provider below is built from this one service factory provider, so changing it
   * affects every screen that uses a repository.
   */
  private Provider<ServiceFactory> provideServiceFactory$module_base_devDebugProvider;

  /**
   * Holds the view model providers for the main, mine and bookshelf screens, plus the factories
   * for the two fragment subcomponents under MainActivity.
   */
  private final class BM_CMI_MainActivitySubcomponentImpl implements BookshelfModule_ContributeMainInjector.MainActivitySubcomponent {
    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MineViewModel> mineViewModelProvider;

    private Provider<BookShelfRepository> bookShelfRepositoryProvider;

    private Provider<BookShelfApi> provideBookApiProvider;

    private Provider<BookshelfViewModel> bookshelfViewModelProvider;

    private Provider<BookShelfMainInternalModule_ContributeBookFragmentInjector.BookshelfFragmentSubcomponent.Factory> bookshelfFragmentSubcomponentFactoryProvider;

    private Provider<BookShelfMainInternalModule_ContributeMineFragmentInjector.MineFragmentSubcomponent.Factory> mineFragmentSubcomponentFactoryProvider;

    private BM_CMI_MainActivitySubcomponentImpl(MainActivity arg0) {

      // The providers must be wired here, before any inject call, because the fields stay null
      // until then.
      initialize(arg0);

    }
  }

  private final class BM_CAII_AccountInfoActivitySubcomponentFactory implements BookshelfModule_ContributeAccountInfoInjector.AccountInfoActivitySubcomponent.Factory {
    @Override
    public BookshelfModule_ContributeAccountInfoInjector.AccountInfoActivitySubcomponent create(AccountInfoActivity arg0) {
      // A null activity fails here, when the subcomponent is created, rather than later during
      // injection.
      Preconditions.checkNotNull(arg0);
      return new BM_CAII_AccountInfoActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * The account info screen gets its own providers; none of its fields are shared with other
   * activity subcomponents.
   */
  private final class BM_CAII_AccountInfoActivitySubcomponentImpl implements BookshelfModule_ContributeAccountInfoInjector.AccountInfoActivitySubcomponent {
    private Provider<AccountInfoViewModel> accountInfoViewModelProvider;

    private Provider<BookShelfRepository> bookShelfRepositoryProvider;

    private Provider<BookShelfApi> provideBookApiProvider;

    private BM_CAII_AccountInfoActivitySubcomponentImpl(AccountInfoActivity arg0) {

      initialize(arg0);

    }

    /**
     * Holds exactly one entry and cannot be changed, so the factory built from it only knows
     * AccountInfoViewModel.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return Collections.singletonMap(AccountInfoViewModel.class, accountInfoViewModelProvider);}

    /**
     * A new factory is built on every call, but all of them wrap the same view model provider.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The order matters. The API provider is created first, the repository provider needs it, and
     * the view model provider needs the repository provider. Swapping any two lines would pass a
     * field that is still null to the next create call.
     */
    private void initialize(final AccountInfoActivity arg0) {
      // This API provider belongs to this subcomponent only. Another activity builds its own from
      // the same shared service factory provider.
      this.provideBookApiProvider = AccountInfoInternalModule_ProvideBookApiFactory.create(DaggerAppComponent.this.provideServiceFactory$module_base_devDebugProvider);

      // The repository depends on both the screen's book API and the shared user data source.
      this.bookShelfRepositoryProvider = BookShelfRepository_Factory.create(provideBookApiProvider, DaggerAppComponent.this.provideUserDataSource$module_base_devDebugProvider);

      this.accountInfoViewModelProvider = AccountInfoViewModel_Factory.create(bookShelfRepositoryProvider);
    }

    @Override
    public void inject(AccountInfoActivity arg0) {
      injectAccountInfoActivity(arg0);
    }

    /**
     * Sets the base activity's injector first, then the view model factory. The activity needs
     * both before it uses either one.
     */
    private AccountInfoActivity injectAccountInfoActivity(AccountInfoActivity instance) {
      InjectorAppBaseActivity_MembersInjector.injectMAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      AccountInfoActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      // The returned instance is the same object that was passed in, and inject discards it.
      return instance;
    }
  }

  private final class ActivationRecordActivitySubcomponentFactory implements BookshelfModule_ContributeActivationRecordInjector.ActivationRecordActivitySubcomponent.Factory {
    @Override
    public BookshelfModule_ContributeActivationRecordInjector.ActivationRecordActivitySubcomponent create(ActivationRecordActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ActivationRecordActivitySubcomponentImpl(arg0);
    }
  }

  private final class ActivationRecordActivitySubcomponentImpl implements BookshelfModule_ContributeActivationRecordInjector.ActivationRecordActivitySubcomponent {
    private Provider<ActivationRecordViewModel> activationRecordViewModelProvider;

    private Provider<BookShelfRepository> bookShelfRepositoryProvider;

    private Provider<BookShelfApi> provideBookApiProvider;

    private ActivationRecordActivitySubcomponentImpl(ActivationRecordActivity arg0) {

      initialize(arg0);

    }

    /**
     * Only ActivationRecordViewModel is mapped, so this screen's factory can serve just that one
     * type.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return Collections.singletonMap(ActivationRecordViewModel.class, activationRecordViewModelProvider);}

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Same order as the other screens: API provider, then repository provider, then view model
     * provider, because each step uses the one before.
     */
    private void initialize(final ActivationRecordActivity arg0) {
      this.provideBookApiProvider = ActivationRecordInternalModule_ProvideBookApiFactory.create(DaggerAppComponent.this.provideServiceFactory$module_base_devDebugProvider);

      this.bookShelfRepositoryProvider = BookShelfRepository_Factory.create(provideBookApiProvider, DaggerAppComponent.this.provideUserDataSource$module_base_devDebugProvider);

      this.activationRecordViewModelProvider = ActivationRecordViewModel_Factory.create(bookShelfRepositoryProvider);
    }

    @Override
    public void inject(ActivationRecordActivity arg0) {
      injectActivationRecordActivity(arg0);
    }

    private ActivationRecordActivity injectActivationRecordActivity(ActivationRecordActivity instance) {
      InjectorAppBaseActivity_MembersInjector.injectMAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ActivationRecordActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  private final class BM_CABI2_AddBookActivitySubcomponentFactory implements BookshelfModule_ContributeAddBookInjector.AddBookActivitySubcomponent.Factory {
    @Override
    public BookshelfModule_ContributeAddBookInjector.AddBookActivitySubcomponent create(AddBookActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new BM_CABI2_AddBookActivitySubcomponentImpl(arg0);
    }
  }

  private final class BM_CABI2_AddBookActivitySubcomponentImpl implements BookshelfModule_ContributeAddBookInjector.AddBookActivitySubcomponent {
    private Provider<AddBookViewModel> addBookViewModelProvider;

    private Provider<BookShelfRepository> bookShelfRepositoryProvider;

    private Provider<BookShelfApi> provideBookApiProvider;

    private BM_CABI2_AddBookActivitySubcomponentImpl(AddBookActivity arg0) {

      initialize(arg0);

    }

    /**
     * Only AddBookViewModel is mapped for this screen.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return Collections.singletonMap(AddBookViewModel.class, addBookViewModelProvider);}

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Same dependency order: the API provider feeds the repository provider, which feeds the view
     * model provider.
     */
    private void initialize(final AddBookActivity arg0) {
      this.provideBookApiProvider = AddBookInternalModule_ProvideBookApiFactory.create(DaggerAppComponent.this.provideServiceFactory$module_base_devDebugProvider);

      this.bookShelfRepositoryProvider = BookShelfRepository_Factory.create(provideBookApiProvider, DaggerAppComponent.this.provideUserDataSource$module_base_devDebugProvider);

      this.addBookViewModelProvider = AddBookViewModel_Factory.create(bookShelfRepositoryProvider);
    }

    @Override
    public void inject(AddBookActivity arg0) {
      injectAddBookActivity(arg0);
    }

    private AddBookActivity injectAddBookActivity(AddBookActivity instance) {
      InjectorAppBaseActivity_MembersInjector.injectMAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      AddBookActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  private final class LaunchActivitySubcomponentFactory implements BookshelfModule_ContributeLaunchInjector.LaunchActivitySubcomponent.Factory {
    @Override
    public BookshelfModule_ContributeLaunchInjector.LaunchActivitySubcomponent create(LaunchActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new LaunchActivitySubcomponentImpl(arg0);
    }
  }

  private final class LaunchActivitySubcomponentImpl implements BookshelfModule_ContributeLaunchInjector.LaunchActivitySubcomponent {
    /**
     * The launch screen keeps no providers, and the activity argument is not used. Injection only
     * sets the base activity's injector.
     */
    private LaunchActivitySubcomponentImpl(LaunchActivity arg0) {
    }

    @Override
    public void inject(LaunchActivity arg0) {
      injectLaunchActivity(arg0);
    }

    private LaunchActivity injectLaunchActivity(LaunchActivity instance) {
      InjectorAppBaseActivity_MembersInjector.injectMAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private final class AboutActivitySubcomponentFactory implements BookshelfModule_ContributeAboutInjector.AboutActivitySubcomponent.Factory {
    @Override
    public BookshelfModule_ContributeAboutInjector.AboutActivitySubcomponent create(AboutActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new AboutActivitySubcomponentImpl(arg0);
    }
  }

  private final class AboutActivitySubcomponentImpl implements BookshelfModule_ContributeAboutInjector.AboutActivitySubcomponent {
    /**
     * Like the launch screen, the about screen takes no view model factory, only the base
     * injector.
     */
    private AboutActivitySubcomponentImpl(AboutActivity arg0) {
    }

    @Override
    public void inject(AboutActivity arg0) {
      injectAboutActivity(arg0);
    }

    private AboutActivity injectAboutActivity(AboutActivity instance) {
      InjectorAppBaseActivity_MembersInjector.injectMAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private final class MyInfoAndPermissionActivitySubcomponentFactory implements BookshelfModule_ContributeMyInfoAndPermissionInjector.MyInfoAndPermissionActivitySubcomponent.Factory {
    @Override
    public BookshelfModule_ContributeMyInfoAndPermissionInjector.MyInfoAndPermissionActivitySubcomponent create(MyInfoAndPermissionActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new MyInfoAndPermissionActivitySubcomponentImpl(arg0);
    }
  }

  private final class MyInfoAndPermissionActivitySubcomponentImpl implements BookshelfModule_ContributeMyInfoAndPermissionInjector.MyInfoAndPermissionActivitySubcomponent {
    /**
     * This screen also takes only the base injector and holds no providers.
     */
    private MyInfoAndPermissionActivitySubcomponentImpl(MyInfoAndPermissionActivity arg0) {
    }

    @Override
    public void inject(MyInfoAndPermissionActivity arg0) {
      injectMyInfoAndPermissionActivity(arg0);
    }

    private MyInfoAndPermissionActivity injectMyInfoAndPermissionActivity(MyInfoAndPermissionActivity instance) {
      InjectorAppBaseActivity_MembersInjector.injectMAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private final class ViewPersonalInfoActivitySubcomponentFactory implements BookshelfModule_ContributeViewPersonalInfoInjector.ViewPersonalInfoActivitySubcomponent.Factory {
    @Override
    public BookshelfModule_ContributeViewPersonalInfoInjector.ViewPersonalInfoActivitySubcomponent create(ViewPersonalInfoActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ViewPersonalInfoActivitySubcomponentImpl(arg0);
    }
  }

  private final class ViewPersonalInfoActivitySubcomponentImpl implements BookshelfModule_ContributeViewPersonalInfoInjector.ViewPersonalInfoActivitySubcomponent {
    /**
     * This screen reuses the account info view model type rather than having one of its own.
     */
    private Provider<AccountInfoViewModel> accountInfoViewModelProvider;

    private Provider<BookShelfRepository> bookShelfRepositoryProvider;

    private Provider<BookShelfApi> provideBookApiProvider;

    private ViewPersonalInfoActivitySubcomponentImpl(ViewPersonalInfoActivity arg0) {

      initialize(arg0);

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // The same key as the account info screen, so both screens ask the factory for
      // AccountInfoViewModel.
      return Collections.singletonMap(AccountInfoViewModel.class, accountInfoViewModelProvider);}

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final ViewPersonalInfoActivity arg0) {
      // Reuses the account info module's API factory. A change to that provision affects both this
      // screen and the account info screen.
      this.provideBookApiProvider = AccountInfoInternalModule_ProvideBookApiFactory.create(DaggerAppComponent.this.provideServiceFactory$module_base_devDebugProvider);

      this.bookShelfRepositoryProvider = BookShelfRepository_Factory.create(provideBookApiProvider, DaggerAppComponent.this.provideUserDataSource$module_base_devDebugProvider);

      this.accountInfoViewModelProvider = AccountInfoViewModel_Factory.create(bookShelfRepositoryProvider);
    }

    @Override
    public void inject(ViewPersonalInfoActivity arg0) {
      injectViewPersonalInfoActivity(arg0);
    }

    private ViewPersonalInfoActivity injectViewPersonalInfoActivity(ViewPersonalInfoActivity instance) {
      InjectorAppBaseActivity_MembersInjector.injectMAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Only the view model factory is specific to this screen. The base injector step is the same
      // as for every other activity.
      ViewPersonalInfoActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }
}
