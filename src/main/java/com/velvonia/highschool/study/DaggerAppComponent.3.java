package com.velvonia.highschool.study;
import androidx.lifecycle.ViewModel;

import com.android.base.dagger.ViewModelFactory;
import com.android.base.rx.SchedulerProvider;
import com.android.network.service.ServiceFactory;
import com.velvonia.bookshelf.data.BookShelfApi;
import com.velvonia.bookshelf.data.BookShelfRepository;
import com.velvonia.bookshelf.data.BookShelfRepository_Factory;
import com.velvonia.bookshelf.injection.BookshelfModule_ContributeCollectionInjector;
import com.velvonia.bookshelf.injection.BookshelfModule_ContributeExportInjector;
import com.velvonia.bookshelf.injection.BookshelfModule_ContributeForgetPasswordInjector;
import com.velvonia.bookshelf.injection.BookshelfModule_ContributeRebindPhoneInjector;
import com.velvonia.bookshelf.injection.BookshelfModule_ContributeSetPasswordInjector;
import com.velvonia.bookshelf.injection.BookshelfModule_ContributeSettingInjector;
import com.velvonia.bookshelf.injection.BookshelfModule_ContributeSystemPermissionInjector;
import com.velvonia.bookshelf.injection.CollectionInternalModule_ProvideBookApiFactory;
import com.velvonia.bookshelf.injection.ExportInternalModule_ProvideBookApiFactory;
import com.velvonia.bookshelf.injection.RebindInternalModule_ProvideBookApiFactory;
import com.velvonia.bookshelf.injection.SetPasswordInternalModule_ProvideBookApiFactory;
import com.velvonia.bookshelf.injection.SettingInternalModule_ProvideBookApiFactory;
import com.velvonia.bookshelf.ui.collectionDetail.CollectionDetailActivity;
import com.velvonia.bookshelf.ui.collectionDetail.CollectionDetailActivity_MembersInjector;
import com.velvonia.bookshelf.ui.collectionDetail.CollectionDetailViewModel;
import com.velvonia.bookshelf.ui.collectionDetail.CollectionDetailViewModel_Factory;
import com.velvonia.bookshelf.ui.forgetPassword.ForgetPasswordActivity;
import com.velvonia.bookshelf.ui.forgetPassword.ForgetPasswordActivity_MembersInjector;
import com.velvonia.bookshelf.ui.mine.MineViewModel;
import com.velvonia.bookshelf.ui.mine.MineViewModel_Factory;
import com.velvonia.bookshelf.ui.myInfoAndPermission.ExportPersonalInfoActivity;
import com.velvonia.bookshelf.ui.myInfoAndPermission.ExportPersonalInfoActivity_MembersInjector;
import com.velvonia.bookshelf.ui.myInfoAndPermission.ExportViewModel;
import com.velvonia.bookshelf.ui.myInfoAndPermission.ExportViewModel_Factory;
import com.velvonia.bookshelf.ui.myInfoAndPermission.SystemPermissionActivity;
import com.velvonia.bookshelf.ui.password.SetPasswordActivity;
import com.velvonia.bookshelf.ui.password.SetPasswordActivity_MembersInjector;
import com.velvonia.bookshelf.ui.password.SetPasswordViewModel;
import com.velvonia.bookshelf.ui.password.SetPasswordViewModel_Factory;
import com.velvonia.bookshelf.ui.rebindPhone.RebindPhoneActivity;
import com.velvonia.bookshelf.ui.rebindPhone.RebindPhoneActivity_MembersInjector;
import com.velvonia.bookshelf.ui.rebindPhone.RebindViewModel;
import com.velvonia.bookshelf.ui.rebindPhone.RebindViewModel_Factory;
import com.velvonia.bookshelf.ui.setting.SettingActivity;
import com.velvonia.bookshelf.ui.setting.SettingActivity_MembersInjector;
import com.velvonia.sdk.base.AppContext_MembersInjector;
import com.velvonia.sdk.base.app.InjectorAppBaseActivity_MembersInjector;
import com.velvonia.sdk.base.data.app.AppDataSource;
import com.velvonia.sdk.base.data.app.ErrorHandler;
import com.velvonia.sdk.base.data.cache.StorageManager;
import com.velvonia.sdk.base.router.AppRouter;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DaggerAppComponent implements AppComponent {
  private Provider<ServiceFactory> provideServiceFactory$module_base_devDebugProvider;

  private Provider<AppRouter> provideAppRouterProvider;

  private Provider<ErrorHandler> provideErrorHandler$module_base_devDebugProvider;

  private Provider<StorageManager> provideStorageManager$module_base_devDebugProvider;

  private Provider<SchedulerProvider> provideSchedulerProvider;

  private Provider<OkHttpClient> provideOkHttpClient$module_base_devDebugProvider;

  private Provider<AppDataSource> provideUserDataSource$module_base_devDebugProvider;

  /**
   * The public entry point only delegates. The returned instance from injectYSAppContext is not
   * used.
   */
  @Override
  public void inject(YSAppContext ysAppContext) {
    injectYSAppContext(ysAppContext);
  }

  /**
   * Every get() runs at injection time, so all the parent provider fields must be assigned before
   * inject(YSAppContext) is called. The values are read in the order the injector calls are
   * listed.
   */
  private YSAppContext injectYSAppContext(YSAppContext instance) {
    // The activity and fragment dispatching injectors are built here and handed to the app
    // context. Activities and fragments reach their subcomponents through them.
    AppContext_MembersInjector.injectDispatchingActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
    AppContext_MembersInjector.injectDispatchingFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
    AppContext_MembersInjector.injectMAppDataSource(instance, getAppDataSource());
    AppContext_MembersInjector.injectMErrorHandler(instance, provideErrorHandler$module_base_devDebugProvider.get());
    AppContext_MembersInjector.injectMServiceFactory(instance, provideServiceFactory$module_base_devDebugProvider.get());
    AppContext_MembersInjector.injectMAppRouter(instance, provideAppRouterProvider.get());
    AppContext_MembersInjector.injectMStorageManager(instance, provideStorageManager$module_base_devDebugProvider.get());
    AppContext_MembersInjector.injectMSchedulerProvider(instance, provideSchedulerProvider.get());
    AppContext_MembersInjector.injectMOkHttpClient(instance, provideOkHttpClient$module_base_devDebugProvider.get());
    return instance;
  }

  /**
   * The factories and subcomponents are inner, not static, classes. They read the parent's
   * provider fields, so they belong to one DaggerAppComponent instance.
   */
  private final class CollectionDetailActivitySubcomponentFactory implements BookshelfModule_ContributeCollectionInjector.CollectionDetailActivitySubcomponent.Factory {
    @Override
    public BookshelfModule_ContributeCollectionInjector.CollectionDetailActivitySubcomponent create(
        CollectionDetailActivity collectionDetailActivity) {
      // A null activity fails here with a NullPointerException, before a subcomponent exists, and
      // not later inside inject().
      Preconditions.checkNotNull(collectionDetailActivity);
      return new CollectionDetailActivitySubcomponentImpl(collectionDetailActivity);
    }
  }

  private final class ExportPersonalInfoActivitySubcomponentFactory implements BookshelfModule_ContributeExportInjector.ExportPersonalInfoActivitySubcomponent.Factory {
    @Override
    public BookshelfModule_ContributeExportInjector.ExportPersonalInfoActivitySubcomponent create(
        ExportPersonalInfoActivity exportPersonalInfoActivity) {
      Preconditions.checkNotNull(exportPersonalInfoActivity);
      return new ExportPersonalInfoActivitySubcomponentImpl(exportPersonalInfoActivity);
    }
  }

  private final class SystemPermissionActivitySubcomponentFactory implements BookshelfModule_ContributeSystemPermissionInjector.SystemPermissionActivitySubcomponent.Factory {
    @Override
    public BookshelfModule_ContributeSystemPermissionInjector.SystemPermissionActivitySubcomponent create(
        SystemPermissionActivity systemPermissionActivity) {
      Preconditions.checkNotNull(systemPermissionActivity);
      return new SystemPermissionActivitySubcomponentImpl(systemPermissionActivity);
    }
  }

  private final class RebindPhoneActivitySubcomponentFactory implements BookshelfModule_ContributeRebindPhoneInjector.RebindPhoneActivitySubcomponent.Factory {
    @Override
    public BookshelfModule_ContributeRebindPhoneInjector.RebindPhoneActivitySubcomponent create(
        RebindPhoneActivity rebindPhoneActivity) {
      Preconditions.checkNotNull(rebindPhoneActivity);
      return new RebindPhoneActivitySubcomponentImpl(rebindPhoneActivity);
    }
  }

  private final class SetPasswordActivitySubcomponentFactory implements BookshelfModule_ContributeSetPasswordInjector.SetPasswordActivitySubcomponent.Factory {
    @Override
    public BookshelfModule_ContributeSetPasswordInjector.SetPasswordActivitySubcomponent create(
        SetPasswordActivity setPasswordActivity) {
      Preconditions.checkNotNull(setPasswordActivity);
      return new SetPasswordActivitySubcomponentImpl(setPasswordActivity);
    }
  }

  private final class ForgetPasswordActivitySubcomponentFactory implements BookshelfModule_ContributeForgetPasswordInjector.ForgetPasswordActivitySubcomponent.Factory {
    @Override
    public BookshelfModule_ContributeForgetPasswordInjector.ForgetPasswordActivitySubcomponent create(
        ForgetPasswordActivity forgetPasswordActivity) {
      Preconditions.checkNotNull(forgetPasswordActivity);
      return new ForgetPasswordActivitySubcomponentImpl(forgetPasswordActivity);
    }
  }

  /**
   * The factory and subcomponent for SettingActivity carry the BM_CSI_ prefix in their class
   * names. They serve the SettingActivitySubcomponent contract from
   * BookshelfModule_ContributeSettingInjector.
   */
  private final class BM_CSI_SettingActivitySubcomponentFactory implements BookshelfModule_ContributeSettingInjector.SettingActivitySubcomponent.Factory {
    @Override
    public BookshelfModule_ContributeSettingInjector.SettingActivitySubcomponent create(
        SettingActivity settingActivity) {
      Preconditions.checkNotNull(settingActivity);
      return new BM_CSI_SettingActivitySubcomponentImpl(settingActivity);
    }
  }

  /**
   * This is the graph for one CollectionDetailActivity. It builds its own BookShelfApi and
   * repository providers on top of the parent's service factory and user data source, so nothing
   * below the view model is shared with other screens' subcomponents.
   */
  private final class CollectionDetailActivitySubcomponentImpl implements BookshelfModule_ContributeCollectionInjector.CollectionDetailActivitySubcomponent {
    private Provider<BookShelfApi> provideBookApiProvider;

    private Provider<BookShelfRepository> bookShelfRepositoryProvider;

    private Provider<CollectionDetailViewModel> collectionDetailViewModelProvider;

    /**
     * The activity argument is only passed through. initialize() does not store or read it, so the
     * providers do not depend on which activity instance created them.
     */
    private CollectionDetailActivitySubcomponentImpl(CollectionDetailActivity collectionDetailActivity) {
      initialize(collectionDetailActivity);
    }

    /**
     * The map holds exactly one entry and cannot be modified. The ViewModelFactory built from it
     * is handed only the CollectionDetailViewModel provider.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      // The raw Provider cast is needed because Provider<CollectionDetailViewModel> is not a
      // Provider<ViewModel> in Java generics. The class key is what ties each entry to the type
      // its provider yields.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(CollectionDetailViewModel.class, ((Provider) collectionDetailViewModelProvider));
    }

    /**
     * Every call builds a new ViewModelFactory over a new map. Each injected activity gets its own
     * factory instance, even though the providers behind it are shared within this subcomponent.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Each step hands the provider built one line earlier to the next factory, so the order must
     * stay API, then repository, then view model. Moving a line up would pass a still-null field
     * into create().
     */
    private void initialize(final CollectionDetailActivity collectionDetailActivity) {
      this.provideBookApiProvider = CollectionInternalModule_ProvideBookApiFactory.create(provideServiceFactory$module_base_devDebugProvider);
      // The repository takes this screen's own API provider plus the app-wide user data source
      // from the parent.
      this.bookShelfRepositoryProvider = BookShelfRepository_Factory.create(provideBookApiProvider, provideUserDataSource$module_base_devDebugProvider);
      this.collectionDetailViewModelProvider = CollectionDetailViewModel_Factory.create(bookShelfRepositoryProvider);
    }

    @Override
    public void inject(CollectionDetailActivity collectionDetailActivity) {
      injectCollectionDetailActivity(collectionDetailActivity);
    }

    /**
     * The base-activity fragment injector is set before the view model factory. Both are plain
     * field injections, and neither reads the other.
     */
    private CollectionDetailActivity injectCollectionDetailActivity(
        CollectionDetailActivity instance) {
      InjectorAppBaseActivity_MembersInjector.injectMAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      CollectionDetailActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Same shape as the collection screen, keyed by ExportViewModel and built from
   * ExportInternalModule's API provider.
   */
  private final class ExportPersonalInfoActivitySubcomponentImpl implements BookshelfModule_ContributeExportInjector.ExportPersonalInfoActivitySubcomponent {
    private Provider<BookShelfApi> provideBookApiProvider;

    private Provider<BookShelfRepository> bookShelfRepositoryProvider;

    private Provider<ExportViewModel> exportViewModelProvider;

    private ExportPersonalInfoActivitySubcomponentImpl(
        ExportPersonalInfoActivity exportPersonalInfoActivity) {
      initialize(exportPersonalInfoActivity);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ExportViewModel.class, ((Provider) exportViewModelProvider));
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final ExportPersonalInfoActivity exportPersonalInfoActivity) {
      this.provideBookApiProvider = ExportInternalModule_ProvideBookApiFactory.create(provideServiceFactory$module_base_devDebugProvider);
      this.bookShelfRepositoryProvider = BookShelfRepository_Factory.create(provideBookApiProvider, provideUserDataSource$module_base_devDebugProvider);
      this.exportViewModelProvider = ExportViewModel_Factory.create(bookShelfRepositoryProvider);
    }

    @Override
    public void inject(ExportPersonalInfoActivity exportPersonalInfoActivity) {
      injectExportPersonalInfoActivity(exportPersonalInfoActivity);
    }

    private ExportPersonalInfoActivity injectExportPersonalInfoActivity(
        ExportPersonalInfoActivity instance) {
      InjectorAppBaseActivity_MembersInjector.injectMAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ExportPersonalInfoActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * This screen has no view model and no repository. Its subcomponent holds no providers of its
   * own.
   */
  private final class SystemPermissionActivitySubcomponentImpl implements BookshelfModule_ContributeSystemPermissionInjector.SystemPermissionActivitySubcomponent {
    /**
     * The activity argument is ignored; there is nothing to initialize.
     */
    private SystemPermissionActivitySubcomponentImpl(SystemPermissionActivity systemPermissionActivity) {
    }

    @Override
    public void inject(SystemPermissionActivity systemPermissionActivity) {
      injectSystemPermissionActivity(systemPermissionActivity);
    }

    private SystemPermissionActivity injectSystemPermissionActivity(
        SystemPermissionActivity instance) {
      // Only the fragment injector is set, so fragments hosted in this activity can still be
      // injected.
      InjectorAppBaseActivity_MembersInjector.injectMAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Same shape as the collection screen, keyed by RebindViewModel and built from
   * RebindInternalModule's API provider.
   */
  private final class RebindPhoneActivitySubcomponentImpl implements BookshelfModule_ContributeRebindPhoneInjector.RebindPhoneActivitySubcomponent {
    private Provider<BookShelfApi> provideBookApiProvider;

    private Provider<BookShelfRepository> bookShelfRepositoryProvider;

    private Provider<RebindViewModel> rebindViewModelProvider;

    private RebindPhoneActivitySubcomponentImpl(RebindPhoneActivity rebindPhoneActivity) {
      initialize(rebindPhoneActivity);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(RebindViewModel.class, ((Provider) rebindViewModelProvider));
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final RebindPhoneActivity rebindPhoneActivity) {
      this.provideBookApiProvider = RebindInternalModule_ProvideBookApiFactory.create(provideServiceFactory$module_base_devDebugProvider);
      this.bookShelfRepositoryProvider = BookShelfRepository_Factory.create(provideBookApiProvider, provideUserDataSource$module_base_devDebugProvider);
      this.rebindViewModelProvider = RebindViewModel_Factory.create(bookShelfRepositoryProvider);
    }

    @Override
    public void inject(RebindPhoneActivity rebindPhoneActivity) {
      injectRebindPhoneActivity(rebindPhoneActivity);
    }

    private RebindPhoneActivity injectRebindPhoneActivity(RebindPhoneActivity instance) {
      InjectorAppBaseActivity_MembersInjector.injectMAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      RebindPhoneActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Same shape as the collection screen, keyed by SetPasswordViewModel and built from
   * SetPasswordInternalModule's API provider.
   */
  private final class SetPasswordActivitySubcomponentImpl implements BookshelfModule_ContributeSetPasswordInjector.SetPasswordActivitySubcomponent {
    private Provider<BookShelfApi> provideBookApiProvider;

    private Provider<BookShelfRepository> bookShelfRepositoryProvider;

    private Provider<SetPasswordViewModel> setPasswordViewModelProvider;

    private SetPasswordActivitySubcomponentImpl(SetPasswordActivity setPasswordActivity) {
      initialize(setPasswordActivity);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SetPasswordViewModel.class, ((Provider) setPasswordViewModelProvider));
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final SetPasswordActivity setPasswordActivity) {
      this.provideBookApiProvider = SetPasswordInternalModule_ProvideBookApiFactory.create(provideServiceFactory$module_base_devDebugProvider);
      this.bookShelfRepositoryProvider = BookShelfRepository_Factory.create(provideBookApiProvider, provideUserDataSource$module_base_devDebugProvider);
      this.setPasswordViewModelProvider = SetPasswordViewModel_Factory.create(bookShelfRepositoryProvider);
    }

    @Override
    public void inject(SetPasswordActivity setPasswordActivity) {
      injectSetPasswordActivity(setPasswordActivity);
    }

    private SetPasswordActivity injectSetPasswordActivity(SetPasswordActivity instance) {
      InjectorAppBaseActivity_MembersInjector.injectMAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      SetPasswordActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  private final class ForgetPasswordActivitySubcomponentImpl implements BookshelfModule_ContributeForgetPasswordInjector.ForgetPasswordActivitySubcomponent {
    private Provider<BookShelfApi> provideBookApiProvider;

    private Provider<BookShelfRepository> bookShelfRepositoryProvider;

    /**
     * This screen is wired with the rebind types. The field, map key and factories below all name
     * RebindViewModel and RebindInternalModule, so the view model class requested from this
     * factory must be RebindViewModel.
     */
    private Provider<RebindViewModel> rebindViewModelProvider;

    private ForgetPasswordActivitySubcomponentImpl(
        ForgetPasswordActivity forgetPasswordActivity) {
      initialize(forgetPasswordActivity);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(RebindViewModel.class, ((Provider) rebindViewModelProvider));
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Same order rule as the other screens: the API provider, then the repository, then
     * RebindViewModel, each read from the field set just above it.
     */
    private void initialize(final ForgetPasswordActivity forgetPasswordActivity) {
      this.provideBookApiProvider = RebindInternalModule_ProvideBookApiFactory.create(provideServiceFactory$module_base_devDebugProvider);
      this.bookShelfRepositoryProvider = BookShelfRepository_Factory.create(provideBookApiProvider, provideUserDataSource$module_base_devDebugProvider);
      this.rebindViewModelProvider = RebindViewModel_Factory.create(bookShelfRepositoryProvider);
    }

    @Override
    public void inject(ForgetPasswordActivity forgetPasswordActivity) {
      injectForgetPasswordActivity(forgetPasswordActivity);
    }

    private ForgetPasswordActivity injectForgetPasswordActivity(
        ForgetPasswordActivity instance) {
      InjectorAppBaseActivity_MembersInjector.injectMAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ForgetPasswordActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * SettingActivity is wired to MineViewModel, not to a view model named after the setting screen.
   * Its map key and factory both use MineViewModel.
   */
  private final class BM_CSI_SettingActivitySubcomponentImpl implements BookshelfModule_ContributeSettingInjector.SettingActivitySubcomponent {
    private Provider<BookShelfApi> provideBookApiProvider;

    private Provider<BookShelfRepository> bookShelfRepositoryProvider;

    private Provider<MineViewModel> mineViewModelProvider;

    private BM_CSI_SettingActivitySubcomponentImpl(SettingActivity settingActivity) {
      initialize(settingActivity);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(MineViewModel.class, ((Provider) mineViewModelProvider));
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final SettingActivity settingActivity) {
      this.provideBookApiProvider = SettingInternalModule_ProvideBookApiFactory.create(provideServiceFactory$module_base_devDebugProvider);
      this.bookShelfRepositoryProvider = BookShelfRepository_Factory.create(provideBookApiProvider, provideUserDataSource$module_base_devDebugProvider);
      this.mineViewModelProvider = MineViewModel_Factory.create(bookShelfRepositoryProvider);
    }

    @Override
    public void inject(SettingActivity settingActivity) {
      injectSettingActivity(settingActivity);
    }

    private SettingActivity injectSettingActivity(SettingActivity instance) {
      InjectorAppBaseActivity_MembersInjector.injectMAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      SettingActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }
}
