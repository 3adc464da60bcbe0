/*
 * Builds the application's object graph from javax.inject providers. A root component owns
 * app-wide singletons (context, service factory, scheduler, router, error handler, storage, HTTP
 * client and repository) plus one provider per activity that hands out a subcomponent factory. The
 * application object is injected once through inject and receives dispatching injectors over a
 * class-keyed map of those factories. Injecting an activity makes its factory create a fresh
 * subcomponent, which layers the activity's API, repository, ViewModel and sometimes fragment
 * factories on the root's shared providers. Inner classes are non-static and read root fields
 * directly, so the root's initialize must complete before any subcomponent is built.
 */
package com.velvonia.highschool.study;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import com.android.base.dagger.ViewModelFactory;
import com.android.base.rx.SchedulerProvider;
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
import com.velvonia.book.injection.ReadInternalModule_ProvideBookApiFactory;
import com.velvonia.book.read.PdfReadFragment;
import com.velvonia.bookshelf.data.BookShelfApi;
import com.velvonia.bookshelf.data.BookShelfRepository;
import com.velvonia.bookshelf.data.BookShelfRepository_Factory;
import com.velvonia.bookshelf.injection.AccountInfoInternalModule_ProvideBookApiFactory;
import com.velvonia.bookshelf.injection.ActivationRecordInternalModule_ProvideBookApiFactory;
import com.velvonia.bookshelf.injection.AddBookInternalModule_ProvideBookApiFactory;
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
import com.velvonia.bookshelf.injection.BookshelfModule_ContributeRebindPhoneInjector;
import com.velvonia.bookshelf.injection.BookshelfModule_ContributeSetPasswordInjector;
import com.velvonia.bookshelf.injection.BookshelfModule_ContributeSettingInjector;
import com.velvonia.bookshelf.injection.BookshelfModule_ContributeSystemPermissionInjector;
import com.velvonia.bookshelf.injection.BookshelfModule_ContributeViewPersonalInfoInjector;
import com.velvonia.bookshelf.injection.CollectionInternalModule_ProvideBookApiFactory;
import com.velvonia.bookshelf.injection.ExportInternalModule_ProvideBookApiFactory;
import com.velvonia.bookshelf.injection.RebindInternalModule_ProvideBookApiFactory;
import com.velvonia.bookshelf.injection.SetPasswordInternalModule_ProvideBookApiFactory;
import com.velvonia.bookshelf.injection.SettingInternalModule_ProvideBookApiFactory;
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
import com.velvonia.bookshelf.ui.bookshelf.BookshelfFragment;
import com.velvonia.bookshelf.ui.bookshelf.BookshelfViewModel;
import com.velvonia.bookshelf.ui.bookshelf.BookshelfViewModel_Factory;
import com.velvonia.bookshelf.ui.collectionDetail.CollectionDetailActivity;
import com.velvonia.bookshelf.ui.collectionDetail.CollectionDetailActivity_MembersInjector;
import com.velvonia.bookshelf.ui.collectionDetail.CollectionDetailViewModel;
import com.velvonia.bookshelf.ui.collectionDetail.CollectionDetailViewModel_Factory;
import com.velvonia.bookshelf.ui.forgetPassword.ForgetPasswordActivity;
import com.velvonia.bookshelf.ui.forgetPassword.ForgetPasswordActivity_MembersInjector;
import com.velvonia.bookshelf.ui.launch.LaunchActivity;
import com.velvonia.bookshelf.ui.main.MainActivity;
import com.velvonia.bookshelf.ui.main.MainActivity_MembersInjector;
import com.velvonia.bookshelf.ui.main.MainViewModel;
import com.velvonia.bookshelf.ui.main.MainViewModel_Factory;
import com.velvonia.bookshelf.ui.mine.MineFragment;
import com.velvonia.bookshelf.ui.mine.MineViewModel;
import com.velvonia.bookshelf.ui.mine.MineViewModel_Factory;
import com.velvonia.bookshelf.ui.myInfoAndPermission.ExportPersonalInfoActivity;
import com.velvonia.bookshelf.ui.myInfoAndPermission.ExportPersonalInfoActivity_MembersInjector;
import com.velvonia.bookshelf.ui.myInfoAndPermission.ExportViewModel;
import com.velvonia.bookshelf.ui.myInfoAndPermission.ExportViewModel_Factory;
import com.velvonia.bookshelf.ui.myInfoAndPermission.MyInfoAndPermissionActivity;
import com.velvonia.bookshelf.ui.myInfoAndPermission.SystemPermissionActivity;
import com.velvonia.bookshelf.ui.myInfoAndPermission.ViewPersonalInfoActivity;
import com.velvonia.bookshelf.ui.myInfoAndPermission.ViewPersonalInfoActivity_MembersInjector;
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
import com.velvonia.home.injection.HomeInternalModule_ContributeIndexFragmentInjector;
import com.velvonia.home.injection.HomeInternalModule_ContributeMainFragmentInjector;
import com.velvonia.home.injection.HomeInternalModule_ContributeMineFragmentInjector;
import com.velvonia.home.injection.HomeModule_ContributeAccountInjector;
import com.velvonia.home.main.HomeFragment;
import com.velvonia.home.main.MainFragment;
import com.velvonia.sdk.base.AppContext_MembersInjector;
import com.velvonia.sdk.base.app.InjectorAppBaseActivity_MembersInjector;
import com.velvonia.sdk.base.app.InjectorBaseFragment_MembersInjector;
import com.velvonia.sdk.base.data.app.AppDataSource;
import com.velvonia.sdk.base.data.app.AppRepository;
import com.velvonia.sdk.base.data.app.AppRepository_Factory;
import com.velvonia.sdk.base.data.app.ErrorHandler;
import com.velvonia.sdk.base.data.cache.StorageManager;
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
import com.melvinor.language.about.AboutUsActivity;
import com.melvinor.language.bindmobile.BindMobileActivity;
import com.melvinor.language.bindmobile.BindMobileActivity_MembersInjector;
import com.melvinor.language.bindmobile.BindMobileViewModel;
import com.melvinor.language.bindmobile.BindMobileViewModel_Factory;
import com.melvinor.language.bindyj.BindYjActivity;
import com.melvinor.language.bindyj.BindYjActivity_MembersInjector;
import com.melvinor.language.bindyj.BindYjViewModel;
import com.melvinor.language.bindyj.BindYjViewModel_Factory;
import com.melvinor.language.cancelaccount.CancelAccountActivity;
import com.melvinor.language.cancelaccount.CancelAccountActivity_MembersInjector;
import com.melvinor.language.cancelaccount.CancelAccountViewModel;
import com.melvinor.language.cancelaccount.CancelAccountViewModel_Factory;
import com.melvinor.language.changephone.ChangeNumConfirmActivity;
import com.melvinor.language.changephone.ChangeNumConfirmActivity_MembersInjector;
import com.melvinor.language.changephone.ChangePhoneNumActivity;
import com.melvinor.language.changephone.ChangePhoneNumActivity_MembersInjector;
import com.melvinor.language.changephone.ChangePhoneNumViewModel;
import com.melvinor.language.changephone.ChangePhoneNumViewModel_Factory;
import com.melvinor.language.changeusername.ChangeUserNameActivity;
import com.melvinor.language.changeusername.ChangeUserNameActivity_MembersInjector;
import com.melvinor.language.changeusername.ChangeUserNameViewModel;
import com.melvinor.language.changeusername.ChangeUserNameViewModel_Factory;
import com.melvinor.language.changeyj.ChangeYjBindActivity;
import com.melvinor.language.changeyj.ChangeYjBindActivity_MembersInjector;
import com.melvinor.language.changeyj.ChangeYjBindViewModel;
import com.melvinor.language.changeyj.ChangeYjBindViewModel_Factory;
import com.melvinor.language.data.MainApi;
import com.melvinor.language.data.MainRepository;
import com.melvinor.language.data.MainRepository_Factory;
import com.melvinor.language.help.HelpCenterActivity;
import com.melvinor.language.injection.AccountInfoInternalModule_ProvideAccountInfoApiFactory;
import com.melvinor.language.injection.BindMobileInternalModule_ProvideBindMobileApiFactory;
import com.melvinor.language.injection.BindYjInternalModule_ProvideBindYjApiFactory;
import com.melvinor.language.injection.CancelAccountInternalModule_ProvideCancelAccountApiFactory;
import com.melvinor.language.injection.ChangePhoneNumInternalModule_ProvideChangeNumApiFactory;
import com.melvinor.language.injection.ChangeUserNameInternalModule_ProvideChangeNameApiFactory;
import com.melvinor.language.injection.ChangeYjBindInternalModule_ProvideYjBindApiFactory;
import com.melvinor.language.injection.LoginInternalModule_ContributeLoginFragmentInjector;
import com.melvinor.language.injection.LoginInternalModule_ProvideLoginApiFactory;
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
import com.melvinor.language.injection.MobileLoginInternalModule_ProvideMobileLoginApiFactory;
import com.melvinor.language.injection.RegisterInternalModule_ProvideMobileLoginApiFactory;
import com.melvinor.language.injection.SettingInternalModule_ProvideSettingApiFactory;
import com.melvinor.language.login.LoginActivity;
import com.melvinor.language.login.LoginFragment;
import com.melvinor.language.login.LoginViewModel;
import com.melvinor.language.login.LoginViewModel_Factory;
import com.melvinor.language.mobilelogin.MobileLoginActivity;
import com.melvinor.language.mobilelogin.MobileLoginActivity_MembersInjector;
import com.melvinor.language.mobilelogin.MobileLoginViewModel;
import com.melvinor.language.mobilelogin.MobileLoginViewModel_Factory;
import com.melvinor.language.protecteye.ProtectEyeActivity;
import com.melvinor.language.register.RegisterActivity;
import com.melvinor.language.register.RegisterActivity_MembersInjector;
import com.melvinor.language.setting.SettingViewModel;
import com.melvinor.language.setting.SettingViewModel_Factory;
import com.melvinor.language.splash.SplashActivity;
import com.melvinor.language.splash.SplashActivity_MembersInjector;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Root implementation of AppComponent, built only through Builder. The constructor stores the
 * DataModule and runs initialize, which fills every provider field before the instance escapes.
 * Providers wrapped in DoubleCheck return one shared instance for the lifetime of this component.
 * The other providers return whatever their factory produces on each get(). The suppressed
 * unchecked and rawtypes warnings come from the raw Provider casts that let specific subcomponent
 * factories and ViewModels sit in maps typed by AndroidInjector.Factory or ViewModel.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "CheckReturnValue",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAppComponent implements AppComponent {

    // Collects the two modules before construction. Each setter rejects null at once through
    // checkNotNull, which throws NullPointerException, so an absent module can only come from a
    // setter that was never called. Calling a setter twice keeps the last value.
    public static final class Builder {
        /**
         * Required. Left null until appModule is called, and build refuses to continue while it is
         * null.
         */
        private AppModule appModule;
        /**
         * Optional. build replaces a null value with a default DataModule before the component is
         * made.
         */
        private DataModule dataModule;

        /**
         * Private so that instances come only from DaggerAppComponent.builder.
         */
        private Builder() {}

        /**
         * Supplies the module behind the context, scheduler and router providers. Returning this
         * allows chained calls such as builder().appModule(m).build().
         */
        public Builder appModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        /**
         * Supplies the module behind the data-side providers: service factory, OkHttp client,
         * error handler, storage manager and user data source. Optional, because build can make
         * its own.
         */
        public Builder dataModule(DataModule dataModule) {
            this.dataModule = Preconditions.checkNotNull(dataModule);
            return this;
        }

        /**
         * checkBuilderRequirement throws IllegalStateException naming AppModule when appModule was
         * never set. A missing DataModule is not an error: one made with the no-argument
         * constructor is stored back into the builder, so a second build on the same builder
         * reuses it. Each build returns a separate component whose DoubleCheck singletons are not
         * shared with any other component.
         */
        public AppComponent build() {
            Preconditions.checkBuilderRequirement(appModule, AppModule.class);
            if (dataModule == null) {
                dataModule = new DataModule();
            }
            return new DaggerAppComponent(appModule, dataModule);
        }
    }
    // Each subcomponent factory field holds a Provider whose get() returns a new factory object,
    // and that factory creates a new subcomponent for each activity passed to create. The fields
    // are assigned in initialize and read by the root map and by every subcomponent map that
    // copies the root list, so all maps share these same provider references.
    private Provider<BookshelfModule_ContributeMyInfoAndPermissionInjector.MyInfoAndPermissionActivitySubcomponent.Factory> myInfoAndPermissionActivitySubcomponentFactoryProvider;
    private Provider<BookshelfModule_ContributeViewPersonalInfoInjector.ViewPersonalInfoActivitySubcomponent.Factory> viewPersonalInfoActivitySubcomponentFactoryProvider;
    // Its subcomponent injects only the fragment injector, so the provider exists to give
    // SystemPermissionActivity an entry in the dispatch maps.
    private Provider<BookshelfModule_ContributeSystemPermissionInjector.SystemPermissionActivitySubcomponent.Factory> systemPermissionActivitySubcomponentFactoryProvider;
    /**
     * The suffix 2 separates this field from the com.melvinor.language SettingActivity factory
     * field, since both types share the simple name SettingActivity. The same holds for the other
     * fields ending in 2.
     */
    private Provider<BookshelfModule_ContributeSettingInjector.SettingActivitySubcomponent.Factory> settingActivitySubcomponentFactoryProvider2;
    // Bookshelf about screen. Keyed by AboutActivity, a different class from the AboutUsActivity
    // handled by aboutUsActivitySubcomponentFactoryProvider.
    private Provider<BookshelfModule_ContributeAboutInjector.AboutActivitySubcomponent.Factory> aboutActivitySubcomponentFactoryProvider;
    private Provider<BookshelfModule_ContributeRebindPhoneInjector.RebindPhoneActivitySubcomponent.Factory> rebindPhoneActivitySubcomponentFactoryProvider;
    private Provider<BookshelfModule_ContributeExportInjector.ExportPersonalInfoActivitySubcomponent.Factory> exportPersonalInfoActivitySubcomponentFactoryProvider;
    private Provider<BookshelfModule_ContributeCollectionInjector.CollectionDetailActivitySubcomponent.Factory> collectionDetailActivitySubcomponentFactoryProvider;
    private Provider<BookshelfModule_ContributeSetPasswordInjector.SetPasswordActivitySubcomponent.Factory> setPasswordActivitySubcomponentFactoryProvider;
    private Provider<BookshelfModule_ContributeForgetPasswordInjector.ForgetPasswordActivitySubcomponent.Factory> forgetPasswordActivitySubcomponentFactoryProvider;
    // Keyed by the bookshelf AccountInfoActivity, which is imported by simple name. The
    // account-info activity of the accountinfo package is keyed by its fully qualified class name
    // and uses accountInfoActivitySubcomponentFactoryProvider.
    private Provider<BookshelfModule_ContributeAccountInfoInjector.AccountInfoActivitySubcomponent.Factory> accountInfoActivitySubcomponentFactoryProvider2;
    private Provider<BookshelfModule_ContributeActivationRecordInjector.ActivationRecordActivitySubcomponent.Factory> activationRecordActivitySubcomponentFactoryProvider;
    // Keyed by the bookshelf AddBookActivity, imported by simple name. The book package's
    // AddBookActivity is keyed by its fully qualified name and served by
    // addBookActivitySubcomponentFactoryProvider.
    private Provider<BookshelfModule_ContributeAddBookInjector.AddBookActivitySubcomponent.Factory> addBookActivitySubcomponentFactoryProvider2;
    private Provider<BookshelfModule_ContributeLaunchInjector.LaunchActivitySubcomponent.Factory> launchActivitySubcomponentFactoryProvider;
    // Keyed by the bookshelf MainActivity, imported by simple name. The home MainActivity is
    // served by mainActivitySubcomponentFactoryProvider.
    private Provider<BookshelfModule_ContributeMainInjector.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider2;
    // The app-wide collaborators from here to provideAppRouterProvider are all DoubleCheck-wrapped
    // in initialize except provideUserDataSource, so each of the others yields a single instance
    // per component.
    private Provider<Context> getAppContextProvider;
    // Read only when the application object is injected. No subcomponent in this component reads
    // it.
    private Provider<OkHttpClient> provideOkHttpClient$module_base_devDebugProvider;
    // Shared input for AppRepository and for the API provider of every subcomponent, so all
    // per-activity APIs are obtained from this one service factory instance.
    private Provider<ServiceFactory> provideServiceFactory$module_base_devDebugProvider;
    // Built from DataModule and the shared AppRepository. It must therefore be assigned after
    // appRepositoryProvider. It is read only when the application object is injected.
    private Provider<StorageManager> provideStorageManager$module_base_devDebugProvider;
    // Handed to the application object and to every fragment injected by a subcomponent in this
    // file.
    private Provider<ErrorHandler> provideErrorHandler$module_base_devDebugProvider;
    // Singleton repository built from the application context, the service factory and the
    // scheduler provider. It is also the input of the storage manager and of both user data source
    // paths.
    private Provider<AppRepository> appRepositoryProvider;
    // Not wrapped in DoubleCheck, so every get() calls the DataModule provide method again with
    // the shared repository. Each repository factory in the subcomponents receives this provider.
    private Provider<AppDataSource> provideUserDataSource$module_base_devDebugProvider;
    // The providers from here to cancelAccount serve the activities contributed by MainModule.
    // Their subcomponents build MainRepository-based ViewModels where the activity takes one.
    private Provider<MainModule_ContributeMobileLoginInjector.MobileLoginActivitySubcomponent.Factory> mobileLoginActivitySubcomponentFactoryProvider;
    private Provider<MainModule_ContributeLoginInjector.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;
    private Provider<MainModule_ContributeBindYjInjector.BindYjActivitySubcomponent.Factory> bindYjActivitySubcomponentFactoryProvider;
    private Provider<MainModule_ContributeSplashInjector.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;
    private Provider<MainModule_ContributeRegisterInjector.RegisterActivitySubcomponent.Factory> registerActivitySubcomponentFactoryProvider;
    private Provider<MainModule_ContributeAboutUsInjector.AboutUsActivitySubcomponent.Factory> aboutUsActivitySubcomponentFactoryProvider;
    private Provider<MainModule_ContributeHelpCenterInjector.HelpCenterActivitySubcomponent.Factory> helpCenterActivitySubcomponentFactoryProvider;
    // MainModule's settings screen, keyed under the fully qualified SettingActivity of the setting
    // package and created by MM_CSI_SettingActivitySubcomponentFactory.
    private Provider<MainModule_ContributeSettingInjector.SettingActivitySubcomponent.Factory> settingActivitySubcomponentFactoryProvider;
    // MainModule's account-info screen, keyed under the fully qualified AccountInfoActivity of the
    // accountinfo package and created by MM_CAII_AccountInfoActivitySubcomponentFactory.
    private Provider<MainModule_ContributeAccountInfoInjector.AccountInfoActivitySubcomponent.Factory> accountInfoActivitySubcomponentFactoryProvider;
    private Provider<MainModule_ContributeProtectEyeInjector.ProtectEyeActivitySubcomponent.Factory> protectEyeActivitySubcomponentFactoryProvider;
    private Provider<MainModule_ContributeChangeUserNameInjector.ChangeUserNameActivitySubcomponent.Factory> changeUserNameActivitySubcomponentFactoryProvider;
    private Provider<MainModule_ContributeChangeNumInjector.ChangePhoneNumActivitySubcomponent.Factory> changePhoneNumActivitySubcomponentFactoryProvider;
    private Provider<MainModule_ContributeChangeNumConfirmInjector.ChangeNumConfirmActivitySubcomponent.Factory> changeNumConfirmActivitySubcomponentFactoryProvider;
    private Provider<MainModule_ContributeYjBindInjector.ChangeYjBindActivitySubcomponent.Factory> changeYjBindActivitySubcomponentFactoryProvider;
    private Provider<MainModule_ContributeBindMobileInjector.BindMobileActivitySubcomponent.Factory> bindMobileActivitySubcomponentFactoryProvider;
    private Provider<MainModule_ContributeCancelAccountInjector.CancelAccountActivitySubcomponent.Factory> cancelAccountActivitySubcomponentFactoryProvider;
    // Keyed under the home MainActivity. Its subcomponent (HM_CAI) adds the three home fragments
    // and the three BookInternalModule fragments to its own fragment map.
    private Provider<HomeModule_ContributeAccountInjector.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;
    // The providers from here to addBookDetail serve BookModule activities. Their subcomponents
    // each hold a DoubleCheck BookRepository and, except for the reader, a DoubleCheck
    // BookNavigator.
    private Provider<BookModule_ContributeBookInjector.BookActivitySubcomponent.Factory> bookActivitySubcomponentFactoryProvider;
    private Provider<BookModule_ContributeReadInjector.ReadHomeActivitySubcomponent.Factory> readHomeActivitySubcomponentFactoryProvider;
    private Provider<BookModule_ContributeHisBookInjector.HistoryCourseActivitySubcomponent.Factory> historyCourseActivitySubcomponentFactoryProvider;
    // Keyed under the book package's AddBookActivity, written fully qualified in the maps to keep
    // it apart from the bookshelf AddBookActivity.
    private Provider<BookModule_ContributeAddBookInjector.AddBookActivitySubcomponent.Factory> addBookActivitySubcomponentFactoryProvider;
    private Provider<BookModule_ContributeAddBookDetailInjector.AddBookDetailActivitySubcomponent.Factory> addBookDetailActivitySubcomponentFactoryProvider;
    // Singleton scheduler supplier, passed to AppRepository and to the application object.
    private Provider<SchedulerProvider> provideSchedulerProvider;
    // Singleton router. It is passed to BookNavigator factories, to fragments, to the application
    // object and to several MainModule activities.
    private Provider<AppRouter> provideAppRouterProvider;
    // Kept past construction because getAppDataSource calls the module's provide method directly
    // instead of using a provider.
    private final DataModule dataModule;

    // The DataModule field is assigned before initialize, although initialize itself reads the
    // parameter. initialize runs inside the constructor, so every provider exists before
    // Builder.build returns the component.
    private DaggerAppComponent(AppModule appModuleParam, DataModule dataModuleParam) {
        dataModule = dataModuleParam;
        initialize(appModuleParam, dataModuleParam);
    }

    // The only way to create the component from outside, since the constructor is private.
    public static Builder builder() {
        return new Builder();
    }
    /**
     * Maps each activity class to the provider of its subcomponent factory. A new map is built on
     * every call and nothing is cached. Several activities share a simple name across packages
     * (SettingActivity, AccountInfoActivity, AddBookActivity and MainActivity), so those are keyed
     * by fully qualified class. The fields ending in 2 belong to the com.velvonia.bookshelf
     * variants.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
        // The capacity 37 equals the entry count: 16 MainModule activities, the home MainActivity,
        // 5 BookModule activities and 15 BookshelfModule activities. Classes with equal simple
        // names differ by package, so no key repeats. Adding an activity means adding a field, its
        // provider in initialize, a put here, and the same put in every subcomponent map that
        // copies this list.
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(37)
                .put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider)
                .put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider)
                .put(MobileLoginActivity.class, (Provider) mobileLoginActivitySubcomponentFactoryProvider)
                .put(BindYjActivity.class, (Provider) bindYjActivitySubcomponentFactoryProvider)
                .put(AboutUsActivity.class, (Provider) aboutUsActivitySubcomponentFactoryProvider)
                .put(HelpCenterActivity.class, (Provider) helpCenterActivitySubcomponentFactoryProvider)
                .put(
                com.melvinor.language.accountinfo.AccountInfoActivity.class,
                (Provider) accountInfoActivitySubcomponentFactoryProvider)
                .put(ProtectEyeActivity.class, (Provider) protectEyeActivitySubcomponentFactoryProvider)
                .put(
                com.melvinor.language.setting.SettingActivity.class,
                (Provider) settingActivitySubcomponentFactoryProvider)
                .put(ChangeUserNameActivity.class, (Provider) changeUserNameActivitySubcomponentFactoryProvider)
                .put(ChangePhoneNumActivity.class, (Provider) changePhoneNumActivitySubcomponentFactoryProvider)
                .put(
                ChangeNumConfirmActivity.class,
                (Provider) changeNumConfirmActivitySubcomponentFactoryProvider)
                .put(ChangeYjBindActivity.class, (Provider) changeYjBindActivitySubcomponentFactoryProvider)
                .put(BindMobileActivity.class, (Provider) bindMobileActivitySubcomponentFactoryProvider)
                .put(
                CancelAccountActivity.class,
                (Provider) cancelAccountActivitySubcomponentFactoryProvider)
                .put(RegisterActivity.class, (Provider) registerActivitySubcomponentFactoryProvider)
                .put(com.velvonia.home.main.MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
                .put(BookActivity.class, (Provider) bookActivitySubcomponentFactoryProvider)
                .put(ReadHomeActivity.class, (Provider) readHomeActivitySubcomponentFactoryProvider)
                .put(HistoryCourseActivity.class, (Provider) historyCourseActivitySubcomponentFactoryProvider)
                .put(
                com.velvonia.book.AddBookActivity.class,
                (Provider) addBookActivitySubcomponentFactoryProvider)
                .put(AddBookDetailActivity.class, (Provider) addBookDetailActivitySubcomponentFactoryProvider)
                .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider2)
                .put(AccountInfoActivity.class, (Provider) accountInfoActivitySubcomponentFactoryProvider2)
                .put(ActivationRecordActivity.class, (Provider) activationRecordActivitySubcomponentFactoryProvider)
                .put(AddBookActivity.class, (Provider) addBookActivitySubcomponentFactoryProvider2)
                .put(LaunchActivity.class, (Provider) launchActivitySubcomponentFactoryProvider)
                .put(AboutActivity.class, (Provider) aboutActivitySubcomponentFactoryProvider)
                .put(
                MyInfoAndPermissionActivity.class,
                (Provider) myInfoAndPermissionActivitySubcomponentFactoryProvider)
                .put(
                ViewPersonalInfoActivity.class,
                (Provider) viewPersonalInfoActivitySubcomponentFactoryProvider)
                .put(
                SystemPermissionActivity.class,
                (Provider) systemPermissionActivitySubcomponentFactoryProvider)
                .put(SettingActivity.class, (Provider) settingActivitySubcomponentFactoryProvider2)
                .put(RebindPhoneActivity.class, (Provider) rebindPhoneActivitySubcomponentFactoryProvider)
                .put(
                ExportPersonalInfoActivity.class,
                (Provider) exportPersonalInfoActivitySubcomponentFactoryProvider)
                .put(
                CollectionDetailActivity.class,
                (Provider) collectionDetailActivitySubcomponentFactoryProvider)
                .put(SetPasswordActivity.class, (Provider) setPasswordActivitySubcomponentFactoryProvider)
                .put(
                ForgetPasswordActivity.class,
                (Provider) forgetPasswordActivitySubcomponentFactoryProvider)
                .build();
    }

    // Activity injector handed to the application object. It pairs the class-keyed map with an
    // empty string-keyed map. dagger.android finds the factory by the injected instance's class
    // and throws IllegalArgumentException if no key matches. Each call builds a new injector over
    // a freshly built map.
    private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
        return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    // Fragment injector for the application object and for every activity subcomponent that
    // defines no map of its own. It is built from the same activity-only map, so a fragment class
    // resolves through it only if that class is a key. Activities whose fragments are injected use
    // subcomponents with their own getDispatchingAndroidInjectorOfFragment, which shadows this
    // method.
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
        return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    // Calls the module's static provide method with the shared repository instead of going through
    // provideUserDataSource$module_base_devDebugProvider. Both paths give the module the same
    // repository. Used only when the application object is injected.
    private AppDataSource getAppDataSource() {
        return DataModule_ProvideUserDataSource$module_base_devDebugFactory.provideUserDataSource$module_base_devDebug(dataModule, appRepositoryProvider.get());
    }

  // Assigns every root provider. The activity factory providers read no fields when created, so
  // their order is free. The singleton chain at the end is order-sensitive: each create call
  // captures the current field value, so a dependency must be assigned before the line that passes
  // it or null is captured.
  private void initialize(final AppModule appModuleParam, final DataModule dataModuleParam) {
    // get() builds a new factory on each call. The factory holds nothing but its implicit
    // reference to this component, so separate factories are interchangeable.
    this.splashActivitySubcomponentFactoryProvider = new Provider<MainModule_ContributeSplashInjector.SplashActivitySubcomponent.Factory>() {
      @Override
      public MainModule_ContributeSplashInjector.SplashActivitySubcomponent.Factory get() {
        return new SplashActivitySubcomponentFactory();
      }
    };
    // Its subcomponent owns a LoginFragment factory and a LoginViewModel backed by a DoubleCheck
    // MainRepository.
    this.loginActivitySubcomponentFactoryProvider = new Provider<MainModule_ContributeLoginInjector.LoginActivitySubcomponent.Factory>() {
      @Override
      public MainModule_ContributeLoginInjector.LoginActivitySubcomponent.Factory get() {
        return new LoginActivitySubcomponentFactory();
      }
    };
    // The mobile-login subcomponent offers MobileLoginViewModel and also injects the router into
    // the activity.
    this.mobileLoginActivitySubcomponentFactoryProvider = new Provider<MainModule_ContributeMobileLoginInjector.MobileLoginActivitySubcomponent.Factory>() {
      @Override
      public MainModule_ContributeMobileLoginInjector.MobileLoginActivitySubcomponent.Factory get() {
        return new MobileLoginActivitySubcomponentFactory();
      }
    };
    // The bind subcomponent offers BindYjViewModel built from BindYjInternalModule's API.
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
    // MM_CAII is the MainModule account-info factory class, kept apart by its prefix from BM_CAII,
    // the bookshelf account-info factory.
    this.accountInfoActivitySubcomponentFactoryProvider = new Provider<MainModule_ContributeAccountInfoInjector.AccountInfoActivitySubcomponent.Factory>() {
      @Override
      public MainModule_ContributeAccountInfoInjector.AccountInfoActivitySubcomponent.Factory get() {
        return new MM_CAII_AccountInfoActivitySubcomponentFactory();
      }
    };
    this.protectEyeActivitySubcomponentFactoryProvider = new Provider<MainModule_ContributeProtectEyeInjector.ProtectEyeActivitySubcomponent.Factory>() {
      @Override
      public MainModule_ContributeProtectEyeInjector.ProtectEyeActivitySubcomponent.Factory get() {
        return new ProtectEyeActivitySubcomponentFactory();
      }
    };
    // MM_CSI is the MainModule settings factory, kept apart from the bookshelf BM_CSI factory
    // class.
    this.settingActivitySubcomponentFactoryProvider = new Provider<MainModule_ContributeSettingInjector.SettingActivitySubcomponent.Factory>() {
      @Override
      public MainModule_ContributeSettingInjector.SettingActivitySubcomponent.Factory get() {
        return new MM_CSI_SettingActivitySubcomponentFactory();
      }
    };
    this.changeUserNameActivitySubcomponentFactoryProvider = new Provider<MainModule_ContributeChangeUserNameInjector.ChangeUserNameActivitySubcomponent.Factory>() {
      @Override
      public MainModule_ContributeChangeUserNameInjector.ChangeUserNameActivitySubcomponent.Factory get() {
        return new ChangeUserNameActivitySubcomponentFactory();
      }
    };
    // This activity's subcomponent builds no ViewModel. It injects only the fragment injector and
    // the router.
    this.changePhoneNumActivitySubcomponentFactoryProvider = new Provider<MainModule_ContributeChangeNumInjector.ChangePhoneNumActivitySubcomponent.Factory>() {
      @Override
      public MainModule_ContributeChangeNumInjector.ChangePhoneNumActivitySubcomponent.Factory get() {
        return new ChangePhoneNumActivitySubcomponentFactory();
      }
    };
    // The confirm screen's subcomponent offers ChangePhoneNumViewModel, the same ViewModel type
    // named after the change-number flow.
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
    // The register subcomponent offers MobileLoginViewModel, fed by RegisterInternalModule's API.
    this.registerActivitySubcomponentFactoryProvider = new Provider<MainModule_ContributeRegisterInjector.RegisterActivitySubcomponent.Factory>() {
      @Override
      public MainModule_ContributeRegisterInjector.RegisterActivitySubcomponent.Factory get() {
        return new RegisterActivitySubcomponentFactory();
      }
    };
    // HM_CAI is the home MainActivity factory, distinct from BM_CMI, which serves the bookshelf
    // MainActivity.
    this.mainActivitySubcomponentFactoryProvider = new Provider<HomeModule_ContributeAccountInjector.MainActivitySubcomponent.Factory>() {
      @Override
      public HomeModule_ContributeAccountInjector.MainActivitySubcomponent.Factory get() {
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
    // BM_CABI serves the book package's AddBookActivity. BM_CABI2, further down, serves the
    // bookshelf one.
    this.addBookActivitySubcomponentFactoryProvider = new Provider<BookModule_ContributeAddBookInjector.AddBookActivitySubcomponent.Factory>() {
      @Override
      public BookModule_ContributeAddBookInjector.AddBookActivitySubcomponent.Factory get() {
        return new BM_CABI_AddBookActivitySubcomponentFactory();
      }
    };
    this.addBookDetailActivitySubcomponentFactoryProvider = new Provider<BookModule_ContributeAddBookDetailInjector.AddBookDetailActivitySubcomponent.Factory>() {
      @Override
      public BookModule_ContributeAddBookDetailInjector.AddBookDetailActivitySubcomponent.Factory get() {
        return new AddBookDetailActivitySubcomponentFactory();
      }
    };
    // Creates BM_CMI subcomponents, the only bookshelf activity subcomponents that also carry
    // fragment factories.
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
    // The launch subcomponent injects only the fragment injector.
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
    // The subcomponent injects only the fragment injector, and no ViewModel provider is created
    // for this screen.
    this.myInfoAndPermissionActivitySubcomponentFactoryProvider = new Provider<BookshelfModule_ContributeMyInfoAndPermissionInjector.MyInfoAndPermissionActivitySubcomponent.Factory>() {
      @Override
      public BookshelfModule_ContributeMyInfoAndPermissionInjector.MyInfoAndPermissionActivitySubcomponent.Factory get() {
        return new MyInfoAndPermissionActivitySubcomponentFactory();
      }
    };
    // Reuses AccountInfoInternalModule's API and AccountInfoViewModel, the same wiring as the
    // bookshelf account-info subcomponent.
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
    // BM_CSI is the bookshelf settings factory. Its subcomponent offers MineViewModel.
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
    // Its subcomponent is wired from RebindInternalModule's API and offers RebindViewModel.
    this.forgetPasswordActivitySubcomponentFactoryProvider = new Provider<BookshelfModule_ContributeForgetPasswordInjector.ForgetPasswordActivitySubcomponent.Factory>() {
      @Override
      public BookshelfModule_ContributeForgetPasswordInjector.ForgetPasswordActivitySubcomponent.Factory get() {
        return new ForgetPasswordActivitySubcomponentFactory();
      }
    };
    // DoubleCheck caches the first context produced by AppModule, and later get() calls return
    // that object.
    this.getAppContextProvider = DoubleCheck.provider(AppModule_GetAppContextFactory.create(appModuleParam));
    // Depends only on the module, so it can be created before anything else in the chain.
    this.provideServiceFactory$module_base_devDebugProvider = DoubleCheck.provider(DataModule_ProvideServiceFactory$module_base_devDebugFactory.create(dataModuleParam));
    // Must be assigned before appRepositoryProvider, whose factory takes it as an argument.
    this.provideSchedulerProvider = DoubleCheck.provider(AppModule_ProvideSchedulerProviderFactory.create(appModuleParam));
    // Created after its three inputs, because create captures their current values. Wrapped in
    // DoubleCheck, so the storage manager, the user data source and every subcomponent repository
    // see one AppRepository.
    this.appRepositoryProvider = DoubleCheck.provider(AppRepository_Factory.create(getAppContextProvider, provideServiceFactory$module_base_devDebugProvider, provideSchedulerProvider));
    // Shared singleton, later read by the application object and by fragment injection.
    this.provideErrorHandler$module_base_devDebugProvider = DoubleCheck.provider(DataModule_ProvideErrorHandler$module_base_devDebugFactory.create(dataModuleParam));
    // Must exist before any subcomponent is built, since BookNavigator factories in the book
    // subcomponents capture it during their own initialize.
    this.provideAppRouterProvider = DoubleCheck.provider(AppModule_ProvideAppRouterFactory.create(appModuleParam));
    // Must follow appRepositoryProvider. Placed earlier, the factory would capture null and fail
    // when first asked for a value.
    this.provideStorageManager$module_base_devDebugProvider = DoubleCheck.provider(DataModule_ProvideStorageManager$module_base_devDebugFactory.create(dataModuleParam, appRepositoryProvider));
    // Singleton client, reached only through the application object's injection.
    this.provideOkHttpClient$module_base_devDebugProvider = DoubleCheck.provider(DataModule_ProvideOkHttpClient$module_base_devDebugFactory.create(dataModuleParam));
    // Not wrapped, so each repository built in a subcomponent asks the module for a data source on
    // every get(). It must come after appRepositoryProvider for the same capture reason as the
    // storage manager.
    this.provideUserDataSource$module_base_devDebugProvider = DataModule_ProvideUserDataSource$module_base_devDebugFactory.create(dataModuleParam, appRepositoryProvider);
  }

  // Entry point of AppComponent for the application object. The private helper returns the
  // instance, but this override discards it.
  @Override
  public void inject(YSAppContext ysAppContext) {
    injectYSAppContext(ysAppContext);
  }

  // Fills nine fields through the members injector, in this order. The two dispatching injectors
  // and the data source are new objects on each call, while the six values after them come from
  // DoubleCheck providers and are the component-wide singletons. Injecting twice replaces the
  // injectors but leaves the same singletons in place.
  private YSAppContext injectYSAppContext(YSAppContext instance) {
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

  // Each create rejects a null activity with NullPointerException, then returns a new
  // subcomponent, so two activity instances never share one subcomponent's providers.
  private final class CollectionDetailActivitySubcomponentFactory implements BookshelfModule_ContributeCollectionInjector.CollectionDetailActivitySubcomponent.Factory {
    @Override
    public BookshelfModule_ContributeCollectionInjector.CollectionDetailActivitySubcomponent create(
        CollectionDetailActivity collectionDetailActivity) {
      Preconditions.checkNotNull(collectionDetailActivity);
      return new CollectionDetailActivitySubcomponentImpl(collectionDetailActivity);
    }
  }

  // Same contract as the other factories: a null check, then a fresh ExportPersonalInfo
  // subcomponent on every call.
  private final class ExportPersonalInfoActivitySubcomponentFactory implements BookshelfModule_ContributeExportInjector.ExportPersonalInfoActivitySubcomponent.Factory {
    @Override
    public BookshelfModule_ContributeExportInjector.ExportPersonalInfoActivitySubcomponent create(
        ExportPersonalInfoActivity exportPersonalInfoActivity) {
      Preconditions.checkNotNull(exportPersonalInfoActivity);
      return new ExportPersonalInfoActivitySubcomponentImpl(exportPersonalInfoActivity);
    }
  }

  // Creates the permission subcomponent, which has no state. The null check still runs before
  // construction.
  private final class SystemPermissionActivitySubcomponentFactory implements BookshelfModule_ContributeSystemPermissionInjector.SystemPermissionActivitySubcomponent.Factory {
    @Override
    public BookshelfModule_ContributeSystemPermissionInjector.SystemPermissionActivitySubcomponent create(
        SystemPermissionActivity systemPermissionActivity) {
      Preconditions.checkNotNull(systemPermissionActivity);
      return new SystemPermissionActivitySubcomponentImpl(systemPermissionActivity);
    }
  }

  // Rejects null, then builds a new rebind subcomponent whose initialize wires the API, repository
  // and ViewModel.
  private final class RebindPhoneActivitySubcomponentFactory implements BookshelfModule_ContributeRebindPhoneInjector.RebindPhoneActivitySubcomponent.Factory {
    @Override
    public BookshelfModule_ContributeRebindPhoneInjector.RebindPhoneActivitySubcomponent create(
        RebindPhoneActivity rebindPhoneActivity) {
      Preconditions.checkNotNull(rebindPhoneActivity);
      return new RebindPhoneActivitySubcomponentImpl(rebindPhoneActivity);
    }
  }

  // Null-checked creation of a password subcomponent. A new repository chain is built for each
  // activity instance.
  private final class SetPasswordActivitySubcomponentFactory implements BookshelfModule_ContributeSetPasswordInjector.SetPasswordActivitySubcomponent.Factory {
    @Override
    public BookshelfModule_ContributeSetPasswordInjector.SetPasswordActivitySubcomponent create(
        SetPasswordActivity setPasswordActivity) {
      Preconditions.checkNotNull(setPasswordActivity);
      return new SetPasswordActivitySubcomponentImpl(setPasswordActivity);
    }
  }

  // Builds the forget-password subcomponent after the same null check as the other factories.
  private final class ForgetPasswordActivitySubcomponentFactory implements BookshelfModule_ContributeForgetPasswordInjector.ForgetPasswordActivitySubcomponent.Factory {
    @Override
    public BookshelfModule_ContributeForgetPasswordInjector.ForgetPasswordActivitySubcomponent create(
        ForgetPasswordActivity forgetPasswordActivity) {
      Preconditions.checkNotNull(forgetPasswordActivity);
      return new ForgetPasswordActivitySubcomponentImpl(forgetPasswordActivity);
    }
  }

  // Creates BM_CSI subcomponents for the bookshelf SettingActivity, the class imported by simple
  // name.
  private final class BM_CSI_SettingActivitySubcomponentFactory implements BookshelfModule_ContributeSettingInjector.SettingActivitySubcomponent.Factory {
    @Override
    public BookshelfModule_ContributeSettingInjector.SettingActivitySubcomponent create(
        SettingActivity settingActivity) {
      Preconditions.checkNotNull(settingActivity);
      return new BM_CSI_SettingActivitySubcomponentImpl(settingActivity);
    }
  }

  // Graph for one CollectionDetailActivity. An unscoped API from CollectionInternalModule feeds an
  // unscoped BookShelfRepository, which feeds the single ViewModel this subcomponent offers.
  private final class CollectionDetailActivitySubcomponentImpl implements BookshelfModule_ContributeCollectionInjector.CollectionDetailActivitySubcomponent {
    /**
     * Unscoped, so every repository creation asks the module for a new API object from the shared
     * service factory.
     */
    private Provider<BookShelfApi> provideBookApiProvider;

    /**
     * Not DoubleCheck-wrapped. Each ViewModel created through the factory gets a fresh repository.
     */
    private Provider<BookShelfRepository> bookShelfRepositoryProvider;

    private Provider<CollectionDetailViewModel> collectionDetailViewModelProvider;

    /**
     * The activity argument is used only to call initialize and is not stored.
     */
    private CollectionDetailActivitySubcomponentImpl(CollectionDetailActivity collectionDetailActivity) {
      initialize(collectionDetailActivity);
    }

    /**
     * Single-entry map. The raw cast lets Provider of CollectionDetailViewModel stand where
     * Provider of ViewModel is required, because Java generics do not widen.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(CollectionDetailViewModel.class, ((Provider) collectionDetailViewModelProvider));
    }

    /**
     * Returns a new factory over a new map on every call, but the providers inside are this
     * subcomponent's fields.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Assignment order follows the dependency chain: API, then repository, then ViewModel. Each
     * create captures the field above it, so reordering would pass null.
     */
    private void initialize(final CollectionDetailActivity collectionDetailActivity) {
      this.provideBookApiProvider = CollectionInternalModule_ProvideBookApiFactory.create(provideServiceFactory$module_base_devDebugProvider);
      this.bookShelfRepositoryProvider = BookShelfRepository_Factory.create(provideBookApiProvider, provideUserDataSource$module_base_devDebugProvider);
      this.collectionDetailViewModelProvider = CollectionDetailViewModel_Factory.create(bookShelfRepositoryProvider);
    }

    /**
     * Called by the dispatching injector after create. It delegates to the helper that sets the
     * fields.
     */
    @Override
    public void inject(CollectionDetailActivity collectionDetailActivity) {
      injectCollectionDetailActivity(collectionDetailActivity);
    }

    /**
     * Sets the base activity's fragment injector first, then the activity's ViewModel factory. The
     * fragment injector is the root one, whose map holds only activity keys.
     */
    private CollectionDetailActivity injectCollectionDetailActivity(
        CollectionDetailActivity instance) {
      InjectorAppBaseActivity_MembersInjector.injectMAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      CollectionDetailActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  // Per-activity graph for ExportPersonalInfoActivity: ExportInternalModule's API, then an
  // unscoped BookShelfRepository, then ExportViewModel as the one ViewModel offered.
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
      // Only ExportViewModel is keyed, so the activity's factory knows no other ViewModel class.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ExportViewModel.class, ((Provider) exportViewModelProvider));
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * API first, then repository, then ViewModel. Each create captures the field assigned just
     * before it.
     */
    private void initialize(final ExportPersonalInfoActivity exportPersonalInfoActivity) {
      this.provideBookApiProvider = ExportInternalModule_ProvideBookApiFactory.create(provideServiceFactory$module_base_devDebugProvider);
      this.bookShelfRepositoryProvider = BookShelfRepository_Factory.create(provideBookApiProvider, provideUserDataSource$module_base_devDebugProvider);
      this.exportViewModelProvider = ExportViewModel_Factory.create(bookShelfRepositoryProvider);
    }

    @Override
    public void inject(ExportPersonalInfoActivity exportPersonalInfoActivity) {
      injectExportPersonalInfoActivity(exportPersonalInfoActivity);
    }

    /**
     * Injects the root fragment injector into the base class, then the activity's own ViewModel
     * factory.
     */
    private ExportPersonalInfoActivity injectExportPersonalInfoActivity(
        ExportPersonalInfoActivity instance) {
      InjectorAppBaseActivity_MembersInjector.injectMAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ExportPersonalInfoActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  // Carries no providers of its own, so the constructor ignores its argument and skips initialize.
  private final class SystemPermissionActivitySubcomponentImpl implements BookshelfModule_ContributeSystemPermissionInjector.SystemPermissionActivitySubcomponent {
    private SystemPermissionActivitySubcomponentImpl(SystemPermissionActivity systemPermissionActivity) {
    }

    @Override
    public void inject(SystemPermissionActivity systemPermissionActivity) {
      injectSystemPermissionActivity(systemPermissionActivity);
    }

    /**
     * Only the base class field is set. The activity receives the root fragment injector.
     */
    private SystemPermissionActivity injectSystemPermissionActivity(
        SystemPermissionActivity instance) {
      InjectorAppBaseActivity_MembersInjector.injectMAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  // Per-activity graph for RebindPhoneActivity: RebindInternalModule's API, an unscoped
  // BookShelfRepository and RebindViewModel.
  private final class RebindPhoneActivitySubcomponentImpl implements BookshelfModule_ContributeRebindPhoneInjector.RebindPhoneActivitySubcomponent {
    private Provider<BookShelfApi> provideBookApiProvider;

    private Provider<BookShelfRepository> bookShelfRepositoryProvider;

    private Provider<RebindViewModel> rebindViewModelProvider;

    private RebindPhoneActivitySubcomponentImpl(RebindPhoneActivity rebindPhoneActivity) {
      initialize(rebindPhoneActivity);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      // One entry, keyed by RebindViewModel.class. The raw cast bridges the generic type mismatch.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(RebindViewModel.class, ((Provider) rebindViewModelProvider));
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The three providers are chained in dependency order. Repositories are not shared across
     * ViewModel creations, since the repository provider is unscoped.
     */
    private void initialize(final RebindPhoneActivity rebindPhoneActivity) {
      this.provideBookApiProvider = RebindInternalModule_ProvideBookApiFactory.create(provideServiceFactory$module_base_devDebugProvider);
      this.bookShelfRepositoryProvider = BookShelfRepository_Factory.create(provideBookApiProvider, provideUserDataSource$module_base_devDebugProvider);
      this.rebindViewModelProvider = RebindViewModel_Factory.create(bookShelfRepositoryProvider);
    }

    @Override
    public void inject(RebindPhoneActivity rebindPhoneActivity) {
      injectRebindPhoneActivity(rebindPhoneActivity);
    }

    /**
     * Sets the fragment injector on the base class, then the rebind ViewModel factory.
     */
    private RebindPhoneActivity injectRebindPhoneActivity(RebindPhoneActivity instance) {
      InjectorAppBaseActivity_MembersInjector.injectMAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      RebindPhoneActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  // Per-activity graph for SetPasswordActivity, backed by SetPasswordInternalModule's API.
  private final class SetPasswordActivitySubcomponentImpl implements BookshelfModule_ContributeSetPasswordInjector.SetPasswordActivitySubcomponent {
    private Provider<BookShelfApi> provideBookApiProvider;

    private Provider<BookShelfRepository> bookShelfRepositoryProvider;

    private Provider<SetPasswordViewModel> setPasswordViewModelProvider;

    private SetPasswordActivitySubcomponentImpl(SetPasswordActivity setPasswordActivity) {
      initialize(setPasswordActivity);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      // Single entry for SetPasswordViewModel. Any other ViewModel class is absent from the map.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SetPasswordViewModel.class, ((Provider) setPasswordViewModelProvider));
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Same chain as the sibling subcomponents. Only the module that supplies the API differs.
     */
    private void initialize(final SetPasswordActivity setPasswordActivity) {
      this.provideBookApiProvider = SetPasswordInternalModule_ProvideBookApiFactory.create(provideServiceFactory$module_base_devDebugProvider);
      this.bookShelfRepositoryProvider = BookShelfRepository_Factory.create(provideBookApiProvider, provideUserDataSource$module_base_devDebugProvider);
      this.setPasswordViewModelProvider = SetPasswordViewModel_Factory.create(bookShelfRepositoryProvider);
    }

    @Override
    public void inject(SetPasswordActivity setPasswordActivity) {
      injectSetPasswordActivity(setPasswordActivity);
    }

    /**
     * Injection order matches the other bookshelf activities: base fragment injector first, then
     * the ViewModel factory.
     */
    private SetPasswordActivity injectSetPasswordActivity(SetPasswordActivity instance) {
      InjectorAppBaseActivity_MembersInjector.injectMAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      SetPasswordActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  // Graph for ForgetPasswordActivity, built from the same pieces as the rebind screen:
  // RebindInternalModule's API and RebindViewModel.
  private final class ForgetPasswordActivitySubcomponentImpl implements BookshelfModule_ContributeForgetPasswordInjector.ForgetPasswordActivitySubcomponent {
    private Provider<BookShelfApi> provideBookApiProvider;

    private Provider<BookShelfRepository> bookShelfRepositoryProvider;

    /**
     * Holds RebindViewModel, the type this activity's factory can create.
     */
    private Provider<RebindViewModel> rebindViewModelProvider;

    private ForgetPasswordActivitySubcomponentImpl(
        ForgetPasswordActivity forgetPasswordActivity) {
      initialize(forgetPasswordActivity);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      // Keyed by RebindViewModel.class, so the activity's ViewModel factory can create only that
      // type.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(RebindViewModel.class, ((Provider) rebindViewModelProvider));
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * API, repository and ViewModel are assigned in dependency order, using RebindInternalModule's
     * API factory.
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

    /**
     * Injects the root fragment injector, then a factory over the rebind ViewModel map.
     */
    private ForgetPasswordActivity injectForgetPasswordActivity(
        ForgetPasswordActivity instance) {
      InjectorAppBaseActivity_MembersInjector.injectMAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ForgetPasswordActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  // Graph for the bookshelf SettingActivity: SettingInternalModule's API, an unscoped
  // BookShelfRepository and MineViewModel.
  private final class BM_CSI_SettingActivitySubcomponentImpl implements BookshelfModule_ContributeSettingInjector.SettingActivitySubcomponent {
    private Provider<BookShelfApi> provideBookApiProvider;

    private Provider<BookShelfRepository> bookShelfRepositoryProvider;

    /**
     * The settings screen takes MineViewModel rather than a settings-specific type.
     */
    private Provider<MineViewModel> mineViewModelProvider;

    private BM_CSI_SettingActivitySubcomponentImpl(SettingActivity settingActivity) {
      initialize(settingActivity);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      // Only MineViewModel.class is a key here.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(MineViewModel.class, ((Provider) mineViewModelProvider));
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The chain runs in dependency order. Each MineViewModel creation builds its own repository
     * and API.
     */
    private void initialize(final SettingActivity settingActivity) {
      this.provideBookApiProvider = SettingInternalModule_ProvideBookApiFactory.create(provideServiceFactory$module_base_devDebugProvider);
      this.bookShelfRepositoryProvider = BookShelfRepository_Factory.create(provideBookApiProvider, provideUserDataSource$module_base_devDebugProvider);
      this.mineViewModelProvider = MineViewModel_Factory.create(bookShelfRepositoryProvider);
    }

    @Override
    public void inject(SettingActivity settingActivity) {
      injectSettingActivity(settingActivity);
    }

    /**
     * Sets the base class fragment injector, then the settings activity's ViewModel factory.
     */
    private SettingActivity injectSettingActivity(SettingActivity instance) {
      InjectorAppBaseActivity_MembersInjector.injectMAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      SettingActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  // Graph for the bookshelf MainActivity. It is the only bookshelf subcomponent with fragment
  // factories (BookshelfFragment and the bookshelf MineFragment) and offers three ViewModels over
  // one unscoped repository provider.
  private final class BM_CMI_MainActivitySubcomponentImpl implements BookshelfModule_ContributeMainInjector.MainActivitySubcomponent {
    /**
     * MainViewModel, BookshelfViewModel and MineViewModel below share the repository provider, but
     * since that provider is unscoped each ViewModel gets a separate repository instance.
     */
    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MineViewModel> mineViewModelProvider;

    private Provider<BookShelfRepository> bookShelfRepositoryProvider;

    private Provider<BookShelfApi> provideBookApiProvider;

    private Provider<BookshelfViewModel> bookshelfViewModelProvider;

    /**
     * Keyed under BookshelfFragment in this subcomponent's own map, so the activity's fragment
     * injector can resolve it.
     */
    private Provider<BookShelfMainInternalModule_ContributeBookFragmentInjector.BookshelfFragmentSubcomponent.Factory> bookshelfFragmentSubcomponentFactoryProvider;

    /**
     * Keyed under the bookshelf MineFragment, which is imported by simple name, not the home
     * MineFragment.
     */
    private Provider<BookShelfMainInternalModule_ContributeMineFragmentInjector.MineFragmentSubcomponent.Factory> mineFragmentSubcomponentFactoryProvider;

    /**
     * The activity argument is passed to initialize and not stored.
     */
    private BM_CMI_MainActivitySubcomponentImpl(MainActivity arg0) {

      initialize(arg0);

    }

    // Sets up the fragment subcomponent factories and the view model providers of the bookshelf main screen.
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final MainActivity mainActivity) {

      // The fragment factory providers come first, though they read no fields when created. Their
      // get() returns a new factory each time.
      bookshelfFragmentSubcomponentFactoryProvider = new Provider<BookShelfMainInternalModule_ContributeBookFragmentInjector.BookshelfFragmentSubcomponent.Factory>() {
        @Override
        public BookShelfMainInternalModule_ContributeBookFragmentInjector.BookshelfFragmentSubcomponent.Factory get() {
          return new BookshelfFragmentSubcomponentFactory();
        }
      };
      mineFragmentSubcomponentFactoryProvider = new Provider<BookShelfMainInternalModule_ContributeMineFragmentInjector.MineFragmentSubcomponent.Factory>() {
        @Override
        public BookShelfMainInternalModule_ContributeMineFragmentInjector.MineFragmentSubcomponent.Factory get() {
          return new BSMIM_CMFI_MineFragmentSubcomponentFactory();
        }
      };
      // Must precede the repository line, which captures this field.
      provideBookApiProvider = BookShelfMainInternalModule_ProvideBookApiFactory.create(provideServiceFactory$module_base_devDebugProvider);
      // One unscoped repository provider serves all three ViewModel providers below.
      bookShelfRepositoryProvider = BookShelfRepository_Factory.create(provideBookApiProvider, provideUserDataSource$module_base_devDebugProvider);
      // The three ViewModel providers take the same repository provider, so their relative order
      // does not matter.
      mainViewModelProvider = MainViewModel_Factory.create(bookShelfRepositoryProvider);
      bookshelfViewModelProvider = BookshelfViewModel_Factory.create(bookShelfRepositoryProvider);
      mineViewModelProvider = MineViewModel_Factory.create(bookShelfRepositoryProvider);
    }

    /**
     * Called when the dispatching injector injects a bookshelf MainActivity.
     */
    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    /**
     * Capacity 39 is the 37 activity entries copied from the root list plus BookshelfFragment and
     * MineFragment. The activity keys point at the root's provider fields, so any change to the
     * root list must be repeated here.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(39).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider).put(MobileLoginActivity.class, (Provider) mobileLoginActivitySubcomponentFactoryProvider).put(BindYjActivity.class, (Provider) bindYjActivitySubcomponentFactoryProvider).put(AboutUsActivity.class, (Provider) aboutUsActivitySubcomponentFactoryProvider).put(HelpCenterActivity.class, (Provider) helpCenterActivitySubcomponentFactoryProvider).put(com.melvinor.language.accountinfo.AccountInfoActivity.class, (Provider) accountInfoActivitySubcomponentFactoryProvider).put(ProtectEyeActivity.class, (Provider) protectEyeActivitySubcomponentFactoryProvider).put(com.melvinor.language.setting.SettingActivity.class, (Provider) settingActivitySubcomponentFactoryProvider).put(ChangeUserNameActivity.class, (Provider) changeUserNameActivitySubcomponentFactoryProvider).put(ChangePhoneNumActivity.class, (Provider) changePhoneNumActivitySubcomponentFactoryProvider).put(ChangeNumConfirmActivity.class, (Provider) changeNumConfirmActivitySubcomponentFactoryProvider).put(ChangeYjBindActivity.class, (Provider) changeYjBindActivitySubcomponentFactoryProvider).put(BindMobileActivity.class, (Provider) bindMobileActivitySubcomponentFactoryProvider).put(CancelAccountActivity.class, (Provider) cancelAccountActivitySubcomponentFactoryProvider).put(RegisterActivity.class, (Provider) registerActivitySubcomponentFactoryProvider).put(com.velvonia.home.main.MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(BookActivity.class, (Provider) bookActivitySubcomponentFactoryProvider).put(ReadHomeActivity.class, (Provider) readHomeActivitySubcomponentFactoryProvider).put(HistoryCourseActivity.class, (Provider) historyCourseActivitySubcomponentFactoryProvider).put(com.velvonia.book.AddBookActivity.class, (Provider) addBookActivitySubcomponentFactoryProvider).put(AddBookDetailActivity.class, (Provider) addBookDetailActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider2).put(AccountInfoActivity.class, (Provider) accountInfoActivitySubcomponentFactoryProvider2).put(ActivationRecordActivity.class, (Provider) activationRecordActivitySubcomponentFactoryProvider).put(AddBookActivity.class, (Provider) addBookActivitySubcomponentFactoryProvider2).put(LaunchActivity.class, (Provider) launchActivitySubcomponentFactoryProvider).put(AboutActivity.class, (Provider) aboutActivitySubcomponentFactoryProvider).put(MyInfoAndPermissionActivity.class, (Provider) myInfoAndPermissionActivitySubcomponentFactoryProvider).put(ViewPersonalInfoActivity.class, (Provider) viewPersonalInfoActivitySubcomponentFactoryProvider).put(SystemPermissionActivity.class, (Provider) systemPermissionActivitySubcomponentFactoryProvider).put(SettingActivity.class, (Provider) settingActivitySubcomponentFactoryProvider2).put(RebindPhoneActivity.class, (Provider) rebindPhoneActivitySubcomponentFactoryProvider).put(ExportPersonalInfoActivity.class, (Provider) exportPersonalInfoActivitySubcomponentFactoryProvider).put(CollectionDetailActivity.class, (Provider) collectionDetailActivitySubcomponentFactoryProvider).put(SetPasswordActivity.class, (Provider) setPasswordActivitySubcomponentFactoryProvider).put(ForgetPasswordActivity.class, (Provider) forgetPasswordActivitySubcomponentFactoryProvider).put(BookshelfFragment.class, (Provider) bookshelfFragmentSubcomponentFactoryProvider).put(MineFragment.class, (Provider) mineFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Shadows the root method of the same name inside this class, so this activity's base injector
     * can resolve its two fragments.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Sets the activity's fragment injector from this subcomponent's map, then the three-ViewModel
     * factory.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      InjectorAppBaseActivity_MembersInjector.injectMAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MainActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // Capacity 3 matches the three puts. The raw casts let each specific ViewModel provider be
      // stored as Provider of ViewModel.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3).put(MainViewModel.class, (Provider) mainViewModelProvider).put(BookshelfViewModel.class, (Provider) bookshelfViewModelProvider).put(MineViewModel.class, (Provider) mineViewModelProvider).build();
    }

    /**
     * Used both by the activity and by both fragments. Each call makes a new factory over the same
     * providers.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Inner to the main subcomponent, so fragments it creates read that subcomponent's ViewModel
     * providers.
     */
    private final class BookshelfFragmentSubcomponentFactory implements BookShelfMainInternalModule_ContributeBookFragmentInjector.BookshelfFragmentSubcomponent.Factory {
      @Override
      public BookShelfMainInternalModule_ContributeBookFragmentInjector.BookshelfFragmentSubcomponent create(BookshelfFragment fragment) {
        // Rejects a null fragment with NullPointerException before building the subcomponent.
        Preconditions.checkNotNull(fragment);
        return new BookshelfFragmentSubcomponentImpl(fragment);
      }
    }

    private final class BSMIM_CMFI_MineFragmentSubcomponentFactory implements BookShelfMainInternalModule_ContributeMineFragmentInjector.MineFragmentSubcomponent.Factory {
      @Override
      public BookShelfMainInternalModule_ContributeMineFragmentInjector.MineFragmentSubcomponent create(MineFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new BSMIM_CMFI_MineFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Holds no state, so the constructor ignores its argument.
     */
    private final class BookshelfFragmentSubcomponentImpl implements BookShelfMainInternalModule_ContributeBookFragmentInjector.BookshelfFragmentSubcomponent {
      private BookshelfFragmentSubcomponentImpl(BookshelfFragment fragment) {


      }

      @Override
      public void inject(BookshelfFragment fragment) {
        injectBookshelfFragment(fragment);
      }

      /**
       * Injects the enclosing activity subcomponent's three-ViewModel factory, then the root
       * router and error handler. Those two come from DoubleCheck providers, so every fragment
       * gets the same router and error handler objects.
       */
      private BookshelfFragment injectBookshelfFragment(BookshelfFragment instance) {
        InjectorBaseFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        InjectorBaseFragment_MembersInjector.injectAppRouter(instance, provideAppRouterProvider.get());
        InjectorBaseFragment_MembersInjector.injectErrorHandler(instance, provideErrorHandler$module_base_devDebugProvider.get());
        return instance;
      }
    }

    /**
     * Same injection as the bookshelf fragment: shared ViewModel factory, root router and root
     * error handler.
     */
    private final class BSMIM_CMFI_MineFragmentSubcomponentImpl implements BookShelfMainInternalModule_ContributeMineFragmentInjector.MineFragmentSubcomponent {
      private BSMIM_CMFI_MineFragmentSubcomponentImpl(MineFragment fragment) {


      }

      @Override
      public void inject(MineFragment fragment) {
        injectMineFragment(fragment);
      }

      /**
       * getViewModelFactory resolves to the enclosing main subcomponent's method, not to any root
       * method, because the nearest enclosing class declares it.
       */
      private MineFragment injectMineFragment(MineFragment instance) {
        InjectorBaseFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        InjectorBaseFragment_MembersInjector.injectAppRouter(instance, provideAppRouterProvider.get());
        InjectorBaseFragment_MembersInjector.injectErrorHandler(instance, provideErrorHandler$module_base_devDebugProvider.get());
        return instance;
      }
    }
  }

  // Serves the bookshelf AccountInfoActivity. The BM_CAII prefix keeps it apart from the
  // MainModule account-info factory.
  private final class BM_CAII_AccountInfoActivitySubcomponentFactory implements BookshelfModule_ContributeAccountInfoInjector.AccountInfoActivitySubcomponent.Factory {
    @Override
    public BookshelfModule_ContributeAccountInfoInjector.AccountInfoActivitySubcomponent create(AccountInfoActivity arg0) {
      // A null activity stops creation with NullPointerException.
      Preconditions.checkNotNull(arg0);
      return new BM_CAII_AccountInfoActivitySubcomponentImpl(arg0);
    }
  }

  // Graph for the bookshelf AccountInfoActivity: AccountInfoInternalModule's API, an unscoped
  // BookShelfRepository and AccountInfoViewModel.
  private final class BM_CAII_AccountInfoActivitySubcomponentImpl implements BookshelfModule_ContributeAccountInfoInjector.AccountInfoActivitySubcomponent {
    private Provider<AccountInfoViewModel> accountInfoViewModelProvider;

    private Provider<BookShelfRepository> bookShelfRepositoryProvider;

    private Provider<BookShelfApi> provideBookApiProvider;

    /**
     * The activity is handed to initialize and not kept.
     */
    private BM_CAII_AccountInfoActivitySubcomponentImpl(AccountInfoActivity arg0) {

      initialize(arg0);

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // One entry, keyed by the bookshelf AccountInfoViewModel class.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(AccountInfoViewModel.class, ((Provider) accountInfoViewModelProvider));}

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The qualified DaggerAppComponent.this references make it explicit that the service factory
     * and data source are the root's fields.
     */
    private void initialize(final AccountInfoActivity arg0) {
      this.provideBookApiProvider = AccountInfoInternalModule_ProvideBookApiFactory.create(DaggerAppComponent.this.provideServiceFactory$module_base_devDebugProvider);

      this.bookShelfRepositoryProvider = BookShelfRepository_Factory.create(provideBookApiProvider, DaggerAppComponent.this.provideUserDataSource$module_base_devDebugProvider);

      this.accountInfoViewModelProvider = AccountInfoViewModel_Factory.create(bookShelfRepositoryProvider);
    }

    @Override
    public void inject(AccountInfoActivity arg0) {
      injectAccountInfoActivity(arg0);
    }

    /**
     * Sets the root fragment injector, then the account-info ViewModel factory.
     */
    private AccountInfoActivity injectAccountInfoActivity(AccountInfoActivity instance) {
      InjectorAppBaseActivity_MembersInjector.injectMAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      AccountInfoActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  // Creates a fresh activation-record subcomponent after the null check.
  private final class ActivationRecordActivitySubcomponentFactory implements BookshelfModule_ContributeActivationRecordInjector.ActivationRecordActivitySubcomponent.Factory {
    @Override
    public BookshelfModule_ContributeActivationRecordInjector.ActivationRecordActivitySubcomponent create(ActivationRecordActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ActivationRecordActivitySubcomponentImpl(arg0);
    }
  }

  // Graph for ActivationRecordActivity, backed by ActivationRecordInternalModule's API.
  private final class ActivationRecordActivitySubcomponentImpl implements BookshelfModule_ContributeActivationRecordInjector.ActivationRecordActivitySubcomponent {
    private Provider<ActivationRecordViewModel> activationRecordViewModelProvider;

    private Provider<BookShelfRepository> bookShelfRepositoryProvider;

    private Provider<BookShelfApi> provideBookApiProvider;

    private ActivationRecordActivitySubcomponentImpl(ActivationRecordActivity arg0) {

      initialize(arg0);

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // Only ActivationRecordViewModel is registered for this activity.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ActivationRecordViewModel.class, ((Provider) activationRecordViewModelProvider));}

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * API, repository and ViewModel follow dependency order. Swapping the first two lines would
     * capture a null API provider.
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

    /**
     * Fragment injector first, then the activity's ViewModel factory.
     */
    private ActivationRecordActivity injectActivationRecordActivity(ActivationRecordActivity instance) {
      InjectorAppBaseActivity_MembersInjector.injectMAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ActivationRecordActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  // BM_CABI2 serves the bookshelf AddBookActivity, the simple-name import, unlike BM_CABI for the
  // book package.
  private final class BM_CABI2_AddBookActivitySubcomponentFactory implements BookshelfModule_ContributeAddBookInjector.AddBookActivitySubcomponent.Factory {
    @Override
    public BookshelfModule_ContributeAddBookInjector.AddBookActivitySubcomponent create(AddBookActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new BM_CABI2_AddBookActivitySubcomponentImpl(arg0);
    }
  }

  // Graph for the bookshelf AddBookActivity: AddBookInternalModule's API, an unscoped repository
  // and AddBookViewModel.
  private final class BM_CABI2_AddBookActivitySubcomponentImpl implements BookshelfModule_ContributeAddBookInjector.AddBookActivitySubcomponent {
    private Provider<AddBookViewModel> addBookViewModelProvider;

    private Provider<BookShelfRepository> bookShelfRepositoryProvider;

    private Provider<BookShelfApi> provideBookApiProvider;

    private BM_CABI2_AddBookActivitySubcomponentImpl(AddBookActivity arg0) {

      initialize(arg0);

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // Single entry for AddBookViewModel.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(AddBookViewModel.class, ((Provider) addBookViewModelProvider));}

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Dependency-ordered chain. Each AddBookViewModel creation builds a new repository.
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

    /**
     * Injects the root fragment injector, then the add-book ViewModel factory.
     */
    private AddBookActivity injectAddBookActivity(AddBookActivity instance) {
      InjectorAppBaseActivity_MembersInjector.injectMAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      AddBookActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  // Creates a stateless launch subcomponent once the activity passes the null check.
  private final class LaunchActivitySubcomponentFactory implements BookshelfModule_ContributeLaunchInjector.LaunchActivitySubcomponent.Factory {
    @Override
    public BookshelfModule_ContributeLaunchInjector.LaunchActivitySubcomponent create(LaunchActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new LaunchActivitySubcomponentImpl(arg0);
    }
  }

  // No providers, so the constructor has nothing to initialize.
  private final class LaunchActivitySubcomponentImpl implements BookshelfModule_ContributeLaunchInjector.LaunchActivitySubcomponent {
    private LaunchActivitySubcomponentImpl(LaunchActivity arg0) {
    }

    @Override
    public void inject(LaunchActivity arg0) {
      injectLaunchActivity(arg0);
    }

    /**
     * Only the base class fragment injector is set. The launch activity gets no ViewModel factory.
     */
    private LaunchActivity injectLaunchActivity(LaunchActivity instance) {
      InjectorAppBaseActivity_MembersInjector.injectMAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  // Null-checked factory for the bookshelf about screen.
  private final class AboutActivitySubcomponentFactory implements BookshelfModule_ContributeAboutInjector.AboutActivitySubcomponent.Factory {
    @Override
    public BookshelfModule_ContributeAboutInjector.AboutActivitySubcomponent create(AboutActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new AboutActivitySubcomponentImpl(arg0);
    }
  }

  private final class AboutActivitySubcomponentImpl implements BookshelfModule_ContributeAboutInjector.AboutActivitySubcomponent {
    private AboutActivitySubcomponentImpl(AboutActivity arg0) {
    }

    @Override
    public void inject(AboutActivity arg0) {
      injectAboutActivity(arg0);
    }

    /**
     * Sets just the fragment injector taken from the root map.
     */
    private AboutActivity injectAboutActivity(AboutActivity instance) {
      InjectorAppBaseActivity_MembersInjector.injectMAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  // Builds the stateless permission-overview subcomponent.
  private final class MyInfoAndPermissionActivitySubcomponentFactory implements BookshelfModule_ContributeMyInfoAndPermissionInjector.MyInfoAndPermissionActivitySubcomponent.Factory {
    @Override
    public BookshelfModule_ContributeMyInfoAndPermissionInjector.MyInfoAndPermissionActivitySubcomponent create(MyInfoAndPermissionActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new MyInfoAndPermissionActivitySubcomponentImpl(arg0);
    }
  }

  private final class MyInfoAndPermissionActivitySubcomponentImpl implements BookshelfModule_ContributeMyInfoAndPermissionInjector.MyInfoAndPermissionActivitySubcomponent {
    private MyInfoAndPermissionActivitySubcomponentImpl(MyInfoAndPermissionActivity arg0) {
    }

    @Override
    public void inject(MyInfoAndPermissionActivity arg0) {
      injectMyInfoAndPermissionActivity(arg0);
    }

    /**
     * Like the other stateless subcomponents, only the root fragment injector is injected.
     */
    private MyInfoAndPermissionActivity injectMyInfoAndPermissionActivity(MyInfoAndPermissionActivity instance) {
      InjectorAppBaseActivity_MembersInjector.injectMAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  // Null-checked creation of a personal-info subcomponent.
  private final class ViewPersonalInfoActivitySubcomponentFactory implements BookshelfModule_ContributeViewPersonalInfoInjector.ViewPersonalInfoActivitySubcomponent.Factory {
    @Override
    public BookshelfModule_ContributeViewPersonalInfoInjector.ViewPersonalInfoActivitySubcomponent create(ViewPersonalInfoActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ViewPersonalInfoActivitySubcomponentImpl(arg0);
    }
  }

  // Graph for ViewPersonalInfoActivity. It reuses AccountInfoInternalModule's API and
  // AccountInfoViewModel.
  private final class ViewPersonalInfoActivitySubcomponentImpl implements BookshelfModule_ContributeViewPersonalInfoInjector.ViewPersonalInfoActivitySubcomponent {
    private Provider<AccountInfoViewModel> accountInfoViewModelProvider;

    private Provider<BookShelfRepository> bookShelfRepositoryProvider;

    private Provider<BookShelfApi> provideBookApiProvider;

    private ViewPersonalInfoActivitySubcomponentImpl(ViewPersonalInfoActivity arg0) {

      initialize(arg0);

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // Keyed by the bookshelf AccountInfoViewModel, the same type the bookshelf account-info
      // screen uses.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(AccountInfoViewModel.class, ((Provider) accountInfoViewModelProvider));}

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Same wiring as the bookshelf account-info subcomponent, built separately for this activity.
     */
    private void initialize(final ViewPersonalInfoActivity arg0) {
      this.provideBookApiProvider = AccountInfoInternalModule_ProvideBookApiFactory.create(DaggerAppComponent.this.provideServiceFactory$module_base_devDebugProvider);

      this.bookShelfRepositoryProvider = BookShelfRepository_Factory.create(provideBookApiProvider, DaggerAppComponent.this.provideUserDataSource$module_base_devDebugProvider);

      this.accountInfoViewModelProvider = AccountInfoViewModel_Factory.create(bookShelfRepositoryProvider);
    }

    @Override
    public void inject(ViewPersonalInfoActivity arg0) {
      injectViewPersonalInfoActivity(arg0);
    }

    /**
     * Injects the root fragment injector, then the personal-info ViewModel factory.
     */
    private ViewPersonalInfoActivity injectViewPersonalInfoActivity(ViewPersonalInfoActivity instance) {
      InjectorAppBaseActivity_MembersInjector.injectMAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ViewPersonalInfoActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  // Creates BM_CMI subcomponents for the bookshelf MainActivity.
  private final class BM_CMI_MainActivitySubcomponentFactory
      implements BookshelfModule_ContributeMainInjector.MainActivitySubcomponent.Factory {
    @Override
    public BookshelfModule_ContributeMainInjector.MainActivitySubcomponent create(MainActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new BM_CMI_MainActivitySubcomponentImpl(arg0);
    }
  }

  // Graph for AddBookDetailActivity. Its map adds BookFragment, AddBookFragment and
  // AddBookDetailFragment. One BookRepository and one BookNavigator are cached for the lifetime of
  // this subcomponent and shared by the fragments it injects.
  private final class AddBookDetailActivitySubcomponentImpl
      implements BookModule_ContributeAddBookDetailInjector.AddBookDetailActivitySubcomponent {
    /**
     * Unscoped API from BookInternalModule, but it is read only through the DoubleCheck
     * repository, so in practice one API object per repository.
     */
    private Provider<BookApi> provideBookApiProvider;

    private Provider<BookRepository> bookRepositoryProvider;

    private Provider<BookViewModel> bookViewModelProvider;

    /**
     * DoubleCheck-wrapped in initialize. BookFragment and AddBookFragment injected through this
     * subcomponent receive the same navigator.
     */
    private Provider<BookNavigator> bookNavigatorProvider;

    private Provider<BookInternalModule_ContributeBookFragmentInjector.BookFragmentSubcomponent.Factory>
        bookFragmentSubcomponentFactoryProvider;

    private Provider<BookInternalModule_ContributeAddBookFragmentInjector.AddBookFragmentSubcomponent.Factory>
        addBookFragmentSubcomponentFactoryProvider;

    private Provider<BookInternalModule_ContributeAddBookDetailFragmentInjector.AddBookDetailFragmentSubcomponent.Factory>
        addBookDetailFragmentSubcomponentFactoryProvider;

    /**
     * The activity is passed on to initialize and not kept.
     */
    private AddBookDetailActivitySubcomponentImpl(AddBookDetailActivity arg0) {
      initialize(arg0);
    }

    /**
     * Sets only the fragment injector. The activity gets no ViewModel factory, though its
     * fragments do.
     */
    private AddBookDetailActivity injectAddBookDetailActivity(AddBookDetailActivity instance) {
      InjectorAppBaseActivity_MembersInjector.injectMAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Capacity 40 is the 37 copied activity entries plus the three BookInternalModule fragments.
      // The fragment keys use this subcomponent's provider fields, so fragments attached here
      // resolve to its nested subcomponents.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(40).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider).put(MobileLoginActivity.class, (Provider) mobileLoginActivitySubcomponentFactoryProvider).put(BindYjActivity.class, (Provider) bindYjActivitySubcomponentFactoryProvider).put(AboutUsActivity.class, (Provider) aboutUsActivitySubcomponentFactoryProvider).put(HelpCenterActivity.class, (Provider) helpCenterActivitySubcomponentFactoryProvider).put(com.melvinor.language.accountinfo.AccountInfoActivity.class, (Provider) accountInfoActivitySubcomponentFactoryProvider).put(ProtectEyeActivity.class, (Provider) protectEyeActivitySubcomponentFactoryProvider).put(com.melvinor.language.setting.SettingActivity.class, (Provider) settingActivitySubcomponentFactoryProvider).put(ChangeUserNameActivity.class, (Provider) changeUserNameActivitySubcomponentFactoryProvider).put(ChangePhoneNumActivity.class, (Provider) changePhoneNumActivitySubcomponentFactoryProvider).put(ChangeNumConfirmActivity.class, (Provider) changeNumConfirmActivitySubcomponentFactoryProvider).put(ChangeYjBindActivity.class, (Provider) changeYjBindActivitySubcomponentFactoryProvider).put(BindMobileActivity.class, (Provider) bindMobileActivitySubcomponentFactoryProvider).put(CancelAccountActivity.class, (Provider) cancelAccountActivitySubcomponentFactoryProvider).put(RegisterActivity.class, (Provider) registerActivitySubcomponentFactoryProvider).put(com.velvonia.home.main.MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(BookActivity.class, (Provider) bookActivitySubcomponentFactoryProvider).put(ReadHomeActivity.class, (Provider) readHomeActivitySubcomponentFactoryProvider).put(HistoryCourseActivity.class, (Provider) historyCourseActivitySubcomponentFactoryProvider).put(com.velvonia.book.AddBookActivity.class, (Provider) addBookActivitySubcomponentFactoryProvider).put(AddBookDetailActivity.class, (Provider) addBookDetailActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider2).put(AccountInfoActivity.class, (Provider) accountInfoActivitySubcomponentFactoryProvider2).put(ActivationRecordActivity.class, (Provider) activationRecordActivitySubcomponentFactoryProvider).put(AddBookActivity.class, (Provider) addBookActivitySubcomponentFactoryProvider2).put(LaunchActivity.class, (Provider) launchActivitySubcomponentFactoryProvider).put(AboutActivity.class, (Provider) aboutActivitySubcomponentFactoryProvider).put(MyInfoAndPermissionActivity.class, (Provider) myInfoAndPermissionActivitySubcomponentFactoryProvider).put(ViewPersonalInfoActivity.class, (Provider) viewPersonalInfoActivitySubcomponentFactoryProvider).put(SystemPermissionActivity.class, (Provider) systemPermissionActivitySubcomponentFactoryProvider).put(SettingActivity.class, (Provider) settingActivitySubcomponentFactoryProvider2).put(RebindPhoneActivity.class, (Provider) rebindPhoneActivitySubcomponentFactoryProvider).put(ExportPersonalInfoActivity.class, (Provider) exportPersonalInfoActivitySubcomponentFactoryProvider).put(CollectionDetailActivity.class, (Provider) collectionDetailActivitySubcomponentFactoryProvider).put(SetPasswordActivity.class, (Provider) setPasswordActivitySubcomponentFactoryProvider).put(ForgetPasswordActivity.class, (Provider) forgetPasswordActivitySubcomponentFactoryProvider).put(BookFragment.class, (Provider) bookFragmentSubcomponentFactoryProvider).put(AddBookFragment.class, (Provider) addBookFragmentSubcomponentFactoryProvider).put(AddBookDetailFragment.class, (Provider) addBookDetailFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Shadows the root method, which gives this activity a fragment injector that knows the three
     * book fragments.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // Single entry for BookViewModel. The raw cast bridges Provider of BookViewModel to Provider
      // of ViewModel.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(BookViewModel.class, (Provider) bookViewModelProvider);
    }

    /**
     * Called for each fragment injection, returning a new factory over the same BookViewModel
     * provider.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The fragment factory providers create nothing until get() is called. The chain after them
     * must run API, repository, ViewModel in order, and the navigator depends only on the root
     * router.
     */
    private void initialize(final AddBookDetailActivity arg0) {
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
      // DoubleCheck caches the repository, so every BookViewModel created in this subcomponent
      // shares it.
      this.bookRepositoryProvider = DoubleCheck.provider(BookRepository_Factory.create(provideBookApiProvider, provideUserDataSource$module_base_devDebugProvider));
      this.bookViewModelProvider = BookViewModel_Factory.create(bookRepositoryProvider);
      // Cached navigator built from the root router. It must exist before any fragment injection
      // reads it.
      this.bookNavigatorProvider = DoubleCheck.provider(BookNavigator_Factory.create(provideAppRouterProvider));
    }

    /**
     * Called when the dispatching injector injects an AddBookDetailActivity.
     */
    @Override
    public void inject(AddBookDetailActivity arg0) {
      injectAddBookDetailActivity(arg0);
    }

    /**
     * Nested in the activity subcomponent, so the fragment subcomponents it creates read that
     * subcomponent's ViewModel factory.
     */
    private final class AddBookDetailFragmentSubcomponentFactory
        implements BookInternalModule_ContributeAddBookDetailFragmentInjector.AddBookDetailFragmentSubcomponent.Factory {
      @Override
      public BookInternalModule_ContributeAddBookDetailFragmentInjector.AddBookDetailFragmentSubcomponent create(AddBookDetailFragment arg0) {
        // Rejects a null fragment before constructing the subcomponent.
        Preconditions.checkNotNull(arg0);
        return new AddBookDetailFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * The detail fragment receives no navigator, unlike BookFragment and AddBookFragment.
     */
    private final class AddBookDetailFragmentSubcomponentImpl
        implements BookInternalModule_ContributeAddBookDetailFragmentInjector.AddBookDetailFragmentSubcomponent {
      private AddBookDetailFragmentSubcomponentImpl(AddBookDetailFragment arg0) {}

      @Override
      public void inject(AddBookDetailFragment arg0) {
        injectAddBookDetailFragment(arg0);
      }

      /**
       * Injects the activity subcomponent's BookViewModel factory, then the root router and error
       * handler.
       */
      private AddBookDetailFragment injectAddBookDetailFragment(AddBookDetailFragment instance) {
        InjectorBaseFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        InjectorBaseFragment_MembersInjector.injectAppRouter(instance, provideAppRouterProvider.get());
        InjectorBaseFragment_MembersInjector.injectErrorHandler(instance, provideErrorHandler$module_base_devDebugProvider.get());
        return instance;
      }
    }

    /**
     * Holds nothing, so its constructor ignores the fragment.
     */
    private final class AddBookFragmentSubcomponentImpl implements BookInternalModule_ContributeAddBookFragmentInjector.AddBookFragmentSubcomponent {
      private AddBookFragmentSubcomponentImpl(AddBookFragment addBookFragment) {
      }

      @Override
      public void inject(AddBookFragment addBookFragment) {
        injectAddBookFragment(addBookFragment);
      }

      /**
       * The explicitly qualified calls make clear which enclosing instance supplies each value:
       * the activity subcomponent for the factory and navigator, the root for the router and error
       * handler.
       */
      private AddBookFragment injectAddBookFragment(AddBookFragment instance) {
        InjectorBaseFragment_MembersInjector.injectViewModelFactory(instance, AddBookDetailActivitySubcomponentImpl.this.getViewModelFactory());
        InjectorBaseFragment_MembersInjector.injectAppRouter(instance, DaggerAppComponent.this.provideAppRouterProvider.get());
        InjectorBaseFragment_MembersInjector.injectErrorHandler(instance, DaggerAppComponent.this.provideErrorHandler$module_base_devDebugProvider.get());
        AddBookFragment_MembersInjector.injectBookNavigator(instance, AddBookDetailActivitySubcomponentImpl.this.bookNavigatorProvider.get());
        return instance;
      }
    }

    /**
     * A null fragment is refused before a subcomponent is built.
     */
    private final class AddBookFragmentSubcomponentFactory implements BookInternalModule_ContributeAddBookFragmentInjector.AddBookFragmentSubcomponent.Factory {
      @Override
      public BookInternalModule_ContributeAddBookFragmentInjector.AddBookFragmentSubcomponent create(
          AddBookFragment instance) {
        Preconditions.checkNotNull(instance);
        return new AddBookFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Stateless fragment subcomponent. inject delegates to the helper below.
     */
    private final class BookFragmentSubcomponentImpl implements BookInternalModule_ContributeBookFragmentInjector.BookFragmentSubcomponent {
      private BookFragmentSubcomponentImpl(BookFragment bookFragment) {
      }

      @Override
      public void inject(BookFragment bookFragment) {
        injectBookFragment(bookFragment);
      }

      /**
       * Same four injections as AddBookFragment. The navigator is the cached instance shared
       * within this activity subcomponent.
       */
      private BookFragment injectBookFragment(BookFragment instance) {
        InjectorBaseFragment_MembersInjector.injectViewModelFactory(instance, AddBookDetailActivitySubcomponentImpl.this.getViewModelFactory());
        InjectorBaseFragment_MembersInjector.injectAppRouter(instance, DaggerAppComponent.this.provideAppRouterProvider.get());
        InjectorBaseFragment_MembersInjector.injectErrorHandler(instance, DaggerAppComponent.this.provideErrorHandler$module_base_devDebugProvider.get());
        BookFragment_MembersInjector.injectBookNavigator(instance, AddBookDetailActivitySubcomponentImpl.this.bookNavigatorProvider.get());
        return instance;
      }
    }

    /**
     * Null check, then a new BookFragment subcomponent for each call.
     */
    private final class BookFragmentSubcomponentFactory implements BookInternalModule_ContributeBookFragmentInjector.BookFragmentSubcomponent.Factory {
      @Override
      public BookInternalModule_ContributeBookFragmentInjector.BookFragmentSubcomponent create(
          BookFragment instance) {
        Preconditions.checkNotNull(instance);
        return new BookFragmentSubcomponentImpl(instance);
      }
    }
  }

  // Creates an AddBookDetail subcomponent per activity instance after the null check.
  private final class AddBookDetailActivitySubcomponentFactory implements BookModule_ContributeAddBookDetailInjector.AddBookDetailActivitySubcomponent.Factory {
    @Override
    public BookModule_ContributeAddBookDetailInjector.AddBookDetailActivitySubcomponent create(
        AddBookDetailActivity instance) {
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
     * The three fragment factory providers are keyed into this subcomponent's map, and each get()
     * yields a new nested factory.
     */
    private Provider<BookInternalModule_ContributeAddBookDetailFragmentInjector.AddBookDetailFragmentSubcomponent.Factory> addBookDetailFragmentSubcomponentFactoryProvider;

    private Provider<BookInternalModule_ContributeAddBookFragmentInjector.AddBookFragmentSubcomponent.Factory> addBookFragmentSubcomponentFactoryProvider;

    private Provider<BookInternalModule_ContributeBookFragmentInjector.BookFragmentSubcomponent.Factory> bookFragmentSubcomponentFactoryProvider;

    /**
     * Cached per subcomponent, so the fragments of one AddBookActivity share one navigator.
     */
    private Provider<BookNavigator> bookNavigatorProvider;

    /**
     * DoubleCheck-wrapped, shared by every BookViewModel this subcomponent creates.
     */
    private Provider<BookRepository> bookRepositoryProvider;

    private Provider<BookViewModel> bookViewModelProvider;

    private Provider<BookApi> provideBookApiProvider;

    /**
     * Takes the book package's AddBookActivity, written fully qualified to avoid the bookshelf
     * class of the same name.
     */
    private BM_CABI_AddBookActivitySubcomponentImpl(com.velvonia.book.AddBookActivity addBookActivity) {
      initialize(addBookActivity);
    }

    // Injector factories of all activities plus this subcomponent's fragments, keyed by class.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Capacity 40 is the 37 copied activity entries plus BookFragment, AddBookFragment and
      // AddBookDetailFragment.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(40).put(SplashActivity.class, (Provider)splashActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider)loginActivitySubcomponentFactoryProvider).put(MobileLoginActivity.class, (Provider)mobileLoginActivitySubcomponentFactoryProvider).put(BindYjActivity.class, (Provider)bindYjActivitySubcomponentFactoryProvider).put(AboutUsActivity.class, (Provider)aboutUsActivitySubcomponentFactoryProvider).put(HelpCenterActivity.class, (Provider)helpCenterActivitySubcomponentFactoryProvider).put(com.melvinor.language.accountinfo.AccountInfoActivity.class, (Provider)accountInfoActivitySubcomponentFactoryProvider).put(ProtectEyeActivity.class, (Provider)protectEyeActivitySubcomponentFactoryProvider).put(com.melvinor.language.setting.SettingActivity.class, (Provider)settingActivitySubcomponentFactoryProvider).put(ChangeUserNameActivity.class, (Provider)changeUserNameActivitySubcomponentFactoryProvider).put(ChangePhoneNumActivity.class, (Provider)changePhoneNumActivitySubcomponentFactoryProvider).put(ChangeNumConfirmActivity.class, (Provider)changeNumConfirmActivitySubcomponentFactoryProvider).put(ChangeYjBindActivity.class, (Provider)changeYjBindActivitySubcomponentFactoryProvider).put(BindMobileActivity.class, (Provider)bindMobileActivitySubcomponentFactoryProvider).put(CancelAccountActivity.class, (Provider)cancelAccountActivitySubcomponentFactoryProvider).put(RegisterActivity.class, (Provider)registerActivitySubcomponentFactoryProvider).put(com.velvonia.home.main.MainActivity.class, (Provider)mainActivitySubcomponentFactoryProvider).put(BookActivity.class, (Provider)bookActivitySubcomponentFactoryProvider).put(ReadHomeActivity.class, (Provider)readHomeActivitySubcomponentFactoryProvider).put(HistoryCourseActivity.class, (Provider)historyCourseActivitySubcomponentFactoryProvider).put(com.velvonia.book.AddBookActivity.class, (Provider)addBookActivitySubcomponentFactoryProvider).put(AddBookDetailActivity.class, (Provider)addBookDetailActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider)mainActivitySubcomponentFactoryProvider2).put(AccountInfoActivity.class, (Provider)accountInfoActivitySubcomponentFactoryProvider2).put(ActivationRecordActivity.class, (Provider)activationRecordActivitySubcomponentFactoryProvider).put(AddBookActivity.class, (Provider)addBookActivitySubcomponentFactoryProvider2).put(LaunchActivity.class, (Provider)launchActivitySubcomponentFactoryProvider).put(AboutActivity.class, (Provider)aboutActivitySubcomponentFactoryProvider).put(MyInfoAndPermissionActivity.class, (Provider)myInfoAndPermissionActivitySubcomponentFactoryProvider).put(ViewPersonalInfoActivity.class, (Provider)viewPersonalInfoActivitySubcomponentFactoryProvider).put(SystemPermissionActivity.class, (Provider)systemPermissionActivitySubcomponentFactoryProvider).put(SettingActivity.class, (Provider)settingActivitySubcomponentFactoryProvider2).put(RebindPhoneActivity.class, (Provider)rebindPhoneActivitySubcomponentFactoryProvider).put(ExportPersonalInfoActivity.class, (Provider)exportPersonalInfoActivitySubcomponentFactoryProvider).put(CollectionDetailActivity.class, (Provider)collectionDetailActivitySubcomponentFactoryProvider).put(SetPasswordActivity.class, (Provider)setPasswordActivitySubcomponentFactoryProvider).put(ForgetPasswordActivity.class, (Provider)forgetPasswordActivitySubcomponentFactoryProvider).put(BookFragment.class, (Provider)bookFragmentSubcomponentFactoryProvider).put(AddBookFragment.class, (Provider)addBookFragmentSubcomponentFactoryProvider).put(AddBookDetailFragment.class, (Provider)addBookDetailFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // The explicit type arguments on emptyMap only fix the generic type of the unused
      // string-keyed map.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // Only BookViewModel is keyed. Every fragment here receives a factory over this one entry.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(BookViewModel.class, (Provider)bookViewModelProvider);
    }

    /**
     * A new factory per fragment injection, sharing the subcomponent's providers.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Runs in the constructor, before any fragment can ask for the providers it sets.
     */
    private void initialize(com.velvonia.book.AddBookActivity instance) {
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
      // Cached navigator built from the root router. BookFragment and AddBookFragment read it.
      bookNavigatorProvider = DoubleCheck.provider(BookNavigator_Factory.create(DaggerAppComponent.this.provideAppRouterProvider));
    }

    /**
     * Called for the book package's AddBookActivity.
     */
    @Override
    public void inject(com.velvonia.book.AddBookActivity instance) {
      injectAddBookActivity(instance);
    }

    /**
     * Only the fragment injector is set on the activity. ViewModels reach the fragments instead.
     */
    private com.velvonia.book.AddBookActivity injectAddBookActivity(com.velvonia.book.AddBookActivity instance) {
      InjectorAppBaseActivity_MembersInjector.injectMAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Detail fragment subcomponent: it injects no navigator.
     */
    private final class AddBookDetailFragmentSubcomponentImpl implements BookInternalModule_ContributeAddBookDetailFragmentInjector.AddBookDetailFragmentSubcomponent {
      private AddBookDetailFragmentSubcomponentImpl(AddBookDetailFragment instance) {
      }

      @Override
      public void inject(AddBookDetailFragment instance) {
        injectAddBookDetailFragment(instance);
      }

      /**
       * Qualified this references select this activity subcomponent's factory and the root's
       * router and error handler.
       */
      private AddBookDetailFragment injectAddBookDetailFragment(AddBookDetailFragment instance) {
        InjectorBaseFragment_MembersInjector.injectViewModelFactory(instance, BM_CABI_AddBookActivitySubcomponentImpl.this.getViewModelFactory());
        InjectorBaseFragment_MembersInjector.injectAppRouter(instance, DaggerAppComponent.this.provideAppRouterProvider.get());
        InjectorBaseFragment_MembersInjector.injectErrorHandler(instance, DaggerAppComponent.this.provideErrorHandler$module_base_devDebugProvider.get());
        return instance;
      }
    }

    /**
     * Refuses a null fragment before creating its subcomponent.
     */
    private final class AddBookDetailFragmentSubcomponentFactory implements BookInternalModule_ContributeAddBookDetailFragmentInjector.AddBookDetailFragmentSubcomponent.Factory {
      @Override
      public BookInternalModule_ContributeAddBookDetailFragmentInjector.AddBookDetailFragmentSubcomponent create(
          AddBookDetailFragment instance) {
        Preconditions.checkNotNull(instance);
        return new AddBookDetailFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Stateless. Everything comes from the enclosing subcomponent at injection time.
     */
    private final class AddBookFragmentSubcomponentImpl implements BookInternalModule_ContributeAddBookFragmentInjector.AddBookFragmentSubcomponent {
      private AddBookFragmentSubcomponentImpl(AddBookFragment instance) {
      }

      @Override
      public void inject(AddBookFragment instance) {
        injectAddBookFragment(instance);
      }

      /**
       * Injects the ViewModel factory, router, error handler and the subcomponent's cached
       * navigator, in that order.
       */
      private AddBookFragment injectAddBookFragment(AddBookFragment instance) {
        InjectorBaseFragment_MembersInjector.injectViewModelFactory(instance, BM_CABI_AddBookActivitySubcomponentImpl.this.getViewModelFactory());
        InjectorBaseFragment_MembersInjector.injectAppRouter(instance, DaggerAppComponent.this.provideAppRouterProvider.get());
        InjectorBaseFragment_MembersInjector.injectErrorHandler(instance, DaggerAppComponent.this.provideErrorHandler$module_base_devDebugProvider.get());
        AddBookFragment_MembersInjector.injectBookNavigator(instance, BM_CABI_AddBookActivitySubcomponentImpl.this.bookNavigatorProvider.get());
        return instance;
      }
    }

    /**
     * Rejects null, then builds a new AddBookFragment subcomponent.
     */
    private final class AddBookFragmentSubcomponentFactory implements BookInternalModule_ContributeAddBookFragmentInjector.AddBookFragmentSubcomponent.Factory {
      @Override
      public BookInternalModule_ContributeAddBookFragmentInjector.AddBookFragmentSubcomponent create(
          AddBookFragment instance) {
        Preconditions.checkNotNull(instance);
        return new AddBookFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Stateless BookFragment subcomponent nested in BM_CABI.
     */
    private final class BookFragmentSubcomponentImpl implements BookInternalModule_ContributeBookFragmentInjector.BookFragmentSubcomponent {
      private BookFragmentSubcomponentImpl(BookFragment instance) {
      }

      @Override
      public void inject(BookFragment instance) {
        injectBookFragment(instance);
      }

      /**
       * Same injection set as AddBookFragment, including the shared navigator.
       */
      private BookFragment injectBookFragment(BookFragment instance) {
        InjectorBaseFragment_MembersInjector.injectViewModelFactory(instance, BM_CABI_AddBookActivitySubcomponentImpl.this.getViewModelFactory());
        InjectorBaseFragment_MembersInjector.injectAppRouter(instance, DaggerAppComponent.this.provideAppRouterProvider.get());
        InjectorBaseFragment_MembersInjector.injectErrorHandler(instance, DaggerAppComponent.this.provideErrorHandler$module_base_devDebugProvider.get());
        BookFragment_MembersInjector.injectBookNavigator(instance, BM_CABI_AddBookActivitySubcomponentImpl.this.bookNavigatorProvider.get());
        return instance;
      }
    }

    /**
     * Null-checked creation of a BookFragment subcomponent.
     */
    private final class BookFragmentSubcomponentFactory implements BookInternalModule_ContributeBookFragmentInjector.BookFragmentSubcomponent.Factory {
      @Override
      public BookInternalModule_ContributeBookFragmentInjector.BookFragmentSubcomponent create(
          BookFragment instance) {
        Preconditions.checkNotNull(instance);
        return new BookFragmentSubcomponentImpl(instance);
      }
    }
  }

  // Creates a BM_CABI subcomponent for each book-package AddBookActivity after the null check.
  private final class BM_CABI_AddBookActivitySubcomponentFactory implements BookModule_ContributeAddBookInjector.AddBookActivitySubcomponent.Factory {
    @Override
    public BookModule_ContributeAddBookInjector.AddBookActivitySubcomponent create(
        com.velvonia.book.AddBookActivity instance) {
      Preconditions.checkNotNull(instance);
      return new BM_CABI_AddBookActivitySubcomponentImpl(instance);
    }
  }

  // Graph for HistoryCourseActivity, with the same shape as the other book screens: three fragment
  // factories, a cached BookRepository, BookViewModel and a cached navigator.
  private final class HistoryCourseActivitySubcomponentImpl implements BookModule_ContributeHisBookInjector.HistoryCourseActivitySubcomponent {
    private Provider<BookInternalModule_ContributeAddBookDetailFragmentInjector.AddBookDetailFragmentSubcomponent.Factory> addBookDetailFragmentSubcomponentFactoryProvider;

    private Provider<BookInternalModule_ContributeAddBookFragmentInjector.AddBookFragmentSubcomponent.Factory> addBookFragmentSubcomponentFactoryProvider;

    private Provider<BookInternalModule_ContributeBookFragmentInjector.BookFragmentSubcomponent.Factory> bookFragmentSubcomponentFactoryProvider;

    /**
     * Cached per subcomponent, so book fragments in one history screen share one navigator.
     */
    private Provider<BookNavigator> bookNavigatorProvider;

    /**
     * DoubleCheck-wrapped, so BookViewModels created here share this repository.
     */
    private Provider<BookRepository> bookRepositoryProvider;

    private Provider<BookViewModel> bookViewModelProvider;

    private Provider<BookApi> provideBookApiProvider;

    /**
     * The activity is passed to initialize and not stored.
     */
    private HistoryCourseActivitySubcomponentImpl(HistoryCourseActivity instance) {
      initialize(instance);
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Capacity 40: 37 activity entries plus the three BookInternalModule fragments. The activity
      // entries point at the root fields.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(40).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider).put(MobileLoginActivity.class, (Provider) mobileLoginActivitySubcomponentFactoryProvider).put(BindYjActivity.class, (Provider) bindYjActivitySubcomponentFactoryProvider).put(AboutUsActivity.class, (Provider) aboutUsActivitySubcomponentFactoryProvider).put(HelpCenterActivity.class, (Provider) helpCenterActivitySubcomponentFactoryProvider).put(com.melvinor.language.accountinfo.AccountInfoActivity.class, (Provider) accountInfoActivitySubcomponentFactoryProvider).put(ProtectEyeActivity.class, (Provider) protectEyeActivitySubcomponentFactoryProvider).put(com.melvinor.language.setting.SettingActivity.class, (Provider) settingActivitySubcomponentFactoryProvider).put(ChangeUserNameActivity.class, (Provider) changeUserNameActivitySubcomponentFactoryProvider).put(ChangePhoneNumActivity.class, (Provider) changePhoneNumActivitySubcomponentFactoryProvider).put(ChangeNumConfirmActivity.class, (Provider) changeNumConfirmActivitySubcomponentFactoryProvider).put(ChangeYjBindActivity.class, (Provider) changeYjBindActivitySubcomponentFactoryProvider).put(BindMobileActivity.class, (Provider) bindMobileActivitySubcomponentFactoryProvider).put(CancelAccountActivity.class, (Provider) cancelAccountActivitySubcomponentFactoryProvider).put(RegisterActivity.class, (Provider) registerActivitySubcomponentFactoryProvider).put(com.velvonia.home.main.MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(BookActivity.class, (Provider) bookActivitySubcomponentFactoryProvider).put(ReadHomeActivity.class, (Provider) readHomeActivitySubcomponentFactoryProvider).put(HistoryCourseActivity.class, (Provider) historyCourseActivitySubcomponentFactoryProvider).put(com.velvonia.book.AddBookActivity.class, (Provider) addBookActivitySubcomponentFactoryProvider).put(AddBookDetailActivity.class, (Provider) addBookDetailActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider2).put(AccountInfoActivity.class, (Provider) accountInfoActivitySubcomponentFactoryProvider2).put(ActivationRecordActivity.class, (Provider) activationRecordActivitySubcomponentFactoryProvider).put(AddBookActivity.class, (Provider) addBookActivitySubcomponentFactoryProvider2).put(LaunchActivity.class, (Provider) launchActivitySubcomponentFactoryProvider).put(AboutActivity.class, (Provider) aboutActivitySubcomponentFactoryProvider).put(MyInfoAndPermissionActivity.class, (Provider) myInfoAndPermissionActivitySubcomponentFactoryProvider).put(ViewPersonalInfoActivity.class, (Provider) viewPersonalInfoActivitySubcomponentFactoryProvider).put(SystemPermissionActivity.class, (Provider) systemPermissionActivitySubcomponentFactoryProvider).put(SettingActivity.class, (Provider) settingActivitySubcomponentFactoryProvider2).put(RebindPhoneActivity.class, (Provider) rebindPhoneActivitySubcomponentFactoryProvider).put(ExportPersonalInfoActivity.class, (Provider) exportPersonalInfoActivitySubcomponentFactoryProvider).put(CollectionDetailActivity.class, (Provider) collectionDetailActivitySubcomponentFactoryProvider).put(SetPasswordActivity.class, (Provider) setPasswordActivitySubcomponentFactoryProvider).put(ForgetPasswordActivity.class, (Provider) forgetPasswordActivitySubcomponentFactoryProvider).put(BookFragment.class, (Provider) bookFragmentSubcomponentFactoryProvider).put(AddBookFragment.class, (Provider) addBookFragmentSubcomponentFactoryProvider).put(AddBookDetailFragment.class, (Provider) addBookDetailFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Shadows the root method so this activity's fragments resolve through the map above.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // Single BookViewModel entry. The raw cast widens its provider type for the map.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(BookViewModel.class, ((Provider) bookViewModelProvider));
    }

    /**
     * Returns a new factory over the same BookViewModel provider on every call.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Fragment factory providers first, then the data chain in dependency order, then the
     * navigator from the root router.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final HistoryCourseActivity arg0) {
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
      this.provideBookApiProvider = BookInternalModule_ProvideBookApiFactory.create(DaggerAppComponent.this.provideServiceFactory$module_base_devDebugProvider);
      this.bookRepositoryProvider = DoubleCheck.provider(BookRepository_Factory.create(provideBookApiProvider, DaggerAppComponent.this.provideUserDataSource$module_base_devDebugProvider));
      this.bookViewModelProvider = BookViewModel_Factory.create(bookRepositoryProvider);
      // Cached navigator. Fragment injections read it with get(), which returns the same instance
      // each time.
      this.bookNavigatorProvider = DoubleCheck.provider(BookNavigator_Factory.create(DaggerAppComponent.this.provideAppRouterProvider));
    }

    /**
     * Entry point the dispatching injector calls for a HistoryCourseActivity.
     */
    @Override
    public void inject(HistoryCourseActivity arg0) {
      injectHistoryCourseActivity(arg0);
    }

    /**
     * Sets only the fragment injector. The activity itself takes no ViewModel.
     */
    private HistoryCourseActivity injectHistoryCourseActivity(HistoryCourseActivity instance) {
      InjectorAppBaseActivity_MembersInjector.injectMAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Rejects a null BookFragment, then creates its subcomponent.
     */
    private final class BookFragmentSubcomponentFactory implements BookInternalModule_ContributeBookFragmentInjector.BookFragmentSubcomponent.Factory {
      @Override
      public BookInternalModule_ContributeBookFragmentInjector.BookFragmentSubcomponent create(BookFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new BookFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Rejects a null AddBookFragment, then creates its subcomponent.
     */
    private final class AddBookFragmentSubcomponentFactory implements BookInternalModule_ContributeAddBookFragmentInjector.AddBookFragmentSubcomponent.Factory {
      @Override
      public BookInternalModule_ContributeAddBookFragmentInjector.AddBookFragmentSubcomponent create(AddBookFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new AddBookFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Rejects a null detail fragment, then creates its subcomponent.
     */
    private final class AddBookDetailFragmentSubcomponentFactory implements BookInternalModule_ContributeAddBookDetailFragmentInjector.AddBookDetailFragmentSubcomponent.Factory {
      @Override
      public BookInternalModule_ContributeAddBookDetailFragmentInjector.AddBookDetailFragmentSubcomponent create(AddBookDetailFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new AddBookDetailFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Stateless fragment subcomponent nested in the history subcomponent.
     */
    private final class BookFragmentSubcomponentImpl implements BookInternalModule_ContributeBookFragmentInjector.BookFragmentSubcomponent {
      private BookFragmentSubcomponentImpl(BookFragment arg0) {
      }

      @Override
      public void inject(BookFragment arg0) {
        injectBookFragment(arg0);
      }

      /**
       * getViewModelFactory and bookNavigatorProvider resolve to the history subcomponent, the
       * nearest enclosing class that declares them.
       */
      private BookFragment injectBookFragment(BookFragment instance) {
        InjectorBaseFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        InjectorBaseFragment_MembersInjector.injectAppRouter(instance, DaggerAppComponent.this.provideAppRouterProvider.get());
        InjectorBaseFragment_MembersInjector.injectErrorHandler(instance, DaggerAppComponent.this.provideErrorHandler$module_base_devDebugProvider.get());
        BookFragment_MembersInjector.injectBookNavigator(instance, bookNavigatorProvider.get());
        return instance;
      }
    }

    /**
     * Stateless. Its constructor ignores the fragment.
     */
    private final class AddBookFragmentSubcomponentImpl implements BookInternalModule_ContributeAddBookFragmentInjector.AddBookFragmentSubcomponent {
      private AddBookFragmentSubcomponentImpl(AddBookFragment arg0) {
      }

      @Override
      public void inject(AddBookFragment arg0) {
        injectAddBookFragment(arg0);
      }

      /**
       * Injects the ViewModel factory, router, error handler and shared navigator.
       */
      private AddBookFragment injectAddBookFragment(AddBookFragment instance) {
        InjectorBaseFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        InjectorBaseFragment_MembersInjector.injectAppRouter(instance, DaggerAppComponent.this.provideAppRouterProvider.get());
        InjectorBaseFragment_MembersInjector.injectErrorHandler(instance, DaggerAppComponent.this.provideErrorHandler$module_base_devDebugProvider.get());
        AddBookFragment_MembersInjector.injectBookNavigator(instance, bookNavigatorProvider.get());
        return instance;
      }
    }

    /**
     * Detail fragment subcomponent with no navigator injection.
     */
    private final class AddBookDetailFragmentSubcomponentImpl implements BookInternalModule_ContributeAddBookDetailFragmentInjector.AddBookDetailFragmentSubcomponent {
      private AddBookDetailFragmentSubcomponentImpl(AddBookDetailFragment arg0) {
      }

      @Override
      public void inject(AddBookDetailFragment arg0) {
        injectAddBookDetailFragment(arg0);
      }

      /**
       * Three injections: the history subcomponent's factory, the root router and the root error
       * handler.
       */
      private AddBookDetailFragment injectAddBookDetailFragment(AddBookDetailFragment instance) {
        InjectorBaseFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        InjectorBaseFragment_MembersInjector.injectAppRouter(instance, DaggerAppComponent.this.provideAppRouterProvider.get());
        InjectorBaseFragment_MembersInjector.injectErrorHandler(instance, DaggerAppComponent.this.provideErrorHandler$module_base_devDebugProvider.get());
        return instance;
      }
    }
  }

  // Creates a new history subcomponent per activity after the null check.
  private final class HistoryCourseActivitySubcomponentFactory implements BookModule_ContributeHisBookInjector.HistoryCourseActivitySubcomponent.Factory {
    @Override
    public BookModule_ContributeHisBookInjector.HistoryCourseActivitySubcomponent create(HistoryCourseActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new HistoryCourseActivitySubcomponentImpl(arg0);
    }
  }

  // Graph for ReadHomeActivity. It holds one fragment factory for PdfReadFragment and a cached
  // BookRepository feeding BookViewModel, but no navigator.
  private final class ReadHomeActivitySubcomponentImpl implements BookModule_ContributeReadInjector.ReadHomeActivitySubcomponent {
    /**
     * DoubleCheck-wrapped in initialize, so BookViewModels here share one repository.
     */
    private Provider<BookRepository> bookRepositoryProvider;

    private Provider<BookApi> provideBookApiProvider;

    private Provider<BookViewModel> bookViewModelProvider;

    /**
     * Keyed under PdfReadFragment in this subcomponent's own map.
     */
    private Provider<ReadInternalModule_ContributePdfFragmentInjector.PdfReadFragmentSubcomponent.Factory> pdfReadFragmentSubcomponentFactoryProvider;

    /**
     * The activity is passed to initialize and not kept.
     */
    private ReadHomeActivitySubcomponentImpl(ReadHomeActivity readHomeActivityArg) {
      initialize(readHomeActivityArg);
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Capacity 38 is the 37 activity entries plus PdfReadFragment. The root fields are
      // referenced with DaggerAppComponent.this to make their owner explicit.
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

    /**
     * New factory per call over the single BookViewModel provider.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
    getMapOfClassOfAndProviderOfViewModel() {
      // The double cast goes through the raw type to reach Provider of ViewModel, since a direct
      // generic cast between the two is not allowed.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          BookViewModel.class, ((Provider<ViewModel>) (Provider) bookViewModelProvider));
    }

    /**
     * Shadows the root method, giving ReadHomeActivity a fragment injector that knows
     * PdfReadFragment.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * The PDF fragment factory provider first, then API, repository and ViewModel in dependency
     * order. The reader source is ReadInternalModule's API.
     */
    private void initialize(final ReadHomeActivity readHomeActivityArg) {
      this.pdfReadFragmentSubcomponentFactoryProvider = new javax.inject.Provider<ReadInternalModule_ContributePdfFragmentInjector.PdfReadFragmentSubcomponent.Factory>() {
        @Override
        public ReadInternalModule_ContributePdfFragmentInjector.PdfReadFragmentSubcomponent.Factory get() {
          return new PdfReadFragmentSubcomponentFactory();
        }
      };
      // Unscoped, but read only through the cached repository.
      this.provideBookApiProvider = ReadInternalModule_ProvideBookApiFactory.create(DaggerAppComponent.this.provideServiceFactory$module_base_devDebugProvider);
      this.bookRepositoryProvider = DoubleCheck.provider(BookRepository_Factory.create(provideBookApiProvider, DaggerAppComponent.this.provideUserDataSource$module_base_devDebugProvider));
      this.bookViewModelProvider = BookViewModel_Factory.create(bookRepositoryProvider);
    }

    /**
     * Called when a ReadHomeActivity is injected.
     */
    @Override
    public void inject(ReadHomeActivity readHomeActivityArg) {
      injectReadHomeActivity(readHomeActivityArg);
    }

    /**
     * Sets only the fragment injector, built from this subcomponent's map.
     */
    private ReadHomeActivity injectReadHomeActivity(ReadHomeActivity instance) {
      InjectorAppBaseActivity_MembersInjector.injectMAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Rejects a null PDF fragment before creating its subcomponent.
     */
    private final class PdfReadFragmentSubcomponentFactory implements ReadInternalModule_ContributePdfFragmentInjector.PdfReadFragmentSubcomponent.Factory {
      @Override
      public ReadInternalModule_ContributePdfFragmentInjector.PdfReadFragmentSubcomponent create(
          PdfReadFragment fragmentArg) {
        Preconditions.checkNotNull(fragmentArg);
        return new PdfReadFragmentSubcomponentImpl(fragmentArg);
      }
    }

    /**
     * Stateless subcomponent for PdfReadFragment.
     */
    private final class PdfReadFragmentSubcomponentImpl implements ReadInternalModule_ContributePdfFragmentInjector.PdfReadFragmentSubcomponent {
      private PdfReadFragmentSubcomponentImpl(PdfReadFragment fragmentArg) {
      }

      @Override
      public void inject(PdfReadFragment fragmentArg) {
        injectPdfReadFragment(fragmentArg);
      }

      /**
       * Injects the reader's BookViewModel factory, the root router and the root error handler,
       * with no navigator.
       */
      private PdfReadFragment injectPdfReadFragment(PdfReadFragment instance) {
        InjectorBaseFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        InjectorBaseFragment_MembersInjector.injectAppRouter(instance, provideAppRouterProvider.get());
        InjectorBaseFragment_MembersInjector.injectErrorHandler(instance, provideErrorHandler$module_base_devDebugProvider.get());
        return instance;
      }
    }
  }

  // Graph for BookActivity, wired like the history screen: three book fragment factories, a cached
  // repository feeding BookViewModel, and a cached navigator.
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

    /**
     * Cached navigator, shared by BookFragment and AddBookFragment within one BookActivity.
     */
    private Provider<BookNavigator> bookNavigatorProvider;

    /**
     * Stores nothing from the activity and only calls initialize.
     */
    private BookActivitySubcomponentImpl(BookActivity bookActivityArg) {
      initialize(bookActivityArg);
    }

    /**
     * Returns a new factory per fragment injection over the same BookViewModel provider.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // One entry. The cast through the raw type widens the provider for the map.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
        BookViewModel.class, ((Provider<ViewModel>) (Provider) bookViewModelProvider));
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Capacity 40: the 37 activity entries copied from the root plus BookFragment,
      // AddBookFragment and AddBookDetailFragment.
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
     * Shadows the root method so this activity's fragments resolve through the map above.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Fragment factory providers first, then the data chain, then the navigator.
     */
    private void initialize(final BookActivity arg0) {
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
          // The nested assignments run innermost first: provideBookApiProvider is set, its value
          // goes into the repository factory, the cached repository is stored, and only then is
          // the ViewModel provider built. One expression keeps the dependency order of three
          // separate statements.
          this.bookViewModelProvider = BookViewModel_Factory.create(
                bookRepositoryProvider = DoubleCheck.provider(BookRepository_Factory.create(provideBookApiProvider =
                          BookInternalModule_ProvideBookApiFactory.create(
                              provideServiceFactory$module_base_devDebugProvider),
                      provideUserDataSource$module_base_devDebugProvider)));
          // Cached navigator over the root router. It must be set before any fragment injection
          // reads it.
          this.bookNavigatorProvider =
              DoubleCheck.provider(BookNavigator_Factory.create(provideAppRouterProvider));
    }

    /**
     * Called when a BookActivity is injected.
     */
    @Override
    public void inject(BookActivity arg0) {
      injectBookActivity(arg0);
    }

    /**
     * Only the fragment injector is injected. BookActivity itself takes no ViewModel factory.
     */
    private BookActivity injectBookActivity(BookActivity instance) {
      InjectorAppBaseActivity_MembersInjector.injectMAndroidInjector(instance,
        getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Rejects a null BookFragment, then creates its subcomponent.
     */
    private final class BookFragmentSubcomponentFactory implements BookInternalModule_ContributeBookFragmentInjector.BookFragmentSubcomponent.Factory {
      @Override
      public BookInternalModule_ContributeBookFragmentInjector.BookFragmentSubcomponent create(BookFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new BookFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Rejects a null AddBookFragment, then creates its subcomponent.
     */
    private final class AddBookFragmentSubcomponentFactory implements BookInternalModule_ContributeAddBookFragmentInjector.AddBookFragmentSubcomponent.Factory {
      @Override
      public BookInternalModule_ContributeAddBookFragmentInjector.AddBookFragmentSubcomponent create(AddBookFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new AddBookFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Rejects a null detail fragment, then creates its subcomponent.
     */
    private final class AddBookDetailFragmentSubcomponentFactory implements BookInternalModule_ContributeAddBookDetailFragmentInjector.AddBookDetailFragmentSubcomponent.Factory {
      @Override
      public BookInternalModule_ContributeAddBookDetailFragmentInjector.AddBookDetailFragmentSubcomponent create(AddBookDetailFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new AddBookDetailFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Stateless. All values come from the enclosing BookActivity subcomponent and the root.
     */
    private final class BookFragmentSubcomponentImpl implements BookInternalModule_ContributeBookFragmentInjector.BookFragmentSubcomponent {
      private BookFragmentSubcomponentImpl(BookFragment arg0) {

      }

      @Override
      public void inject(BookFragment arg0) {
        injectBookFragment(arg0);
      }

      /**
       * Injects the factory, router, error handler and the cached navigator of this BookActivity.
       */
      private BookFragment injectBookFragment(BookFragment instance) {
        InjectorBaseFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        InjectorBaseFragment_MembersInjector.injectAppRouter(instance, provideAppRouterProvider.get());
        InjectorBaseFragment_MembersInjector.injectErrorHandler(instance, provideErrorHandler$module_base_devDebugProvider.get());
        BookFragment_MembersInjector.injectBookNavigator(instance, bookNavigatorProvider.get());
        return instance;
      }
    }

    /**
     * Stateless add-book fragment subcomponent.
     */
    private final class AddBookFragmentSubcomponentImpl implements BookInternalModule_ContributeAddBookFragmentInjector.AddBookFragmentSubcomponent {
      private AddBookFragmentSubcomponentImpl(AddBookFragment arg0) {

      }

      @Override
      public void inject(AddBookFragment arg0) {
        injectAddBookFragment(arg0);
      }

      /**
       * Same four injections as BookFragment, with the same navigator instance.
       */
      private AddBookFragment injectAddBookFragment(AddBookFragment instance) {
        InjectorBaseFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        InjectorBaseFragment_MembersInjector.injectAppRouter(instance, provideAppRouterProvider.get());
        InjectorBaseFragment_MembersInjector.injectErrorHandler(instance, provideErrorHandler$module_base_devDebugProvider.get());
        AddBookFragment_MembersInjector.injectBookNavigator(instance, bookNavigatorProvider.get());
        return instance;
      }
    }

    /**
     * Detail fragment subcomponent. It injects no navigator.
     */
    private final class AddBookDetailFragmentSubcomponentImpl implements BookInternalModule_ContributeAddBookDetailFragmentInjector.AddBookDetailFragmentSubcomponent {
      private AddBookDetailFragmentSubcomponentImpl(AddBookDetailFragment arg0) {

      }

      @Override
      public void inject(AddBookDetailFragment arg0) {
        injectAddBookDetailFragment(arg0);
      }

      /**
       * Injects the factory, router and error handler only.
       */
      private AddBookDetailFragment injectAddBookDetailFragment(AddBookDetailFragment instance) {
        InjectorBaseFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        InjectorBaseFragment_MembersInjector.injectAppRouter(instance, provideAppRouterProvider.get());
        InjectorBaseFragment_MembersInjector.injectErrorHandler(instance, provideErrorHandler$module_base_devDebugProvider.get());
        return instance;
      }
    }
  }

  // Rejects a null reader activity, then builds its subcomponent.
  private final class ReadHomeActivitySubcomponentFactory implements
      BookModule_ContributeReadInjector.ReadHomeActivitySubcomponent.Factory {
    @Override
    public BookModule_ContributeReadInjector.ReadHomeActivitySubcomponent create(
        ReadHomeActivity readHomeActivityArg) {
      Preconditions.checkNotNull(readHomeActivityArg);

      return new ReadHomeActivitySubcomponentImpl(readHomeActivityArg);
    }
  }

  /**
   * Subcomponent for the home MainActivity. Its fragment injector can resolve the three home
   * fragments, the three book fragments of BookInternalModule (the shell hosts BookFragment) and
   * every activity class the root component maps.
   */
  private final class HM_CAI_MainActivitySubcomponentImpl
          implements HomeModule_ContributeAccountInjector.MainActivitySubcomponent {
    /**
     * The three home fragment factory providers. The fragment subcomponents they lead to inject
     * nothing into the fragment.
     */
    private Provider<HomeInternalModule_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory>
            mainFragmentSubcomponentFactoryProvider;

    private Provider<HomeInternalModule_ContributeIndexFragmentInjector.HomeFragmentSubcomponent.Factory>
            homeFragmentSubcomponentFactoryProvider;

    private Provider<HomeInternalModule_ContributeMineFragmentInjector.MineFragmentSubcomponent.Factory>
            mineFragmentSubcomponentFactoryProvider;

    /**
     * The three book fragment factory providers, so fragments from BookInternalModule hosted here
     * resolve as well.
     */
    private Provider<BookInternalModule_ContributeBookFragmentInjector.BookFragmentSubcomponent.Factory>
            bookFragmentSubcomponentFactoryProvider;

    private Provider<BookInternalModule_ContributeAddBookFragmentInjector.AddBookFragmentSubcomponent.Factory>
            addBookFragmentSubcomponentFactoryProvider;

    private Provider<BookInternalModule_ContributeAddBookDetailFragmentInjector.AddBookDetailFragmentSubcomponent.Factory>
            addBookDetailFragmentSubcomponentFactoryProvider;

    private Provider<BookApi> provideBookApiProvider;

    /**
     * Cached repository, shared by BookViewModels created in this home subcomponent.
     */
    private Provider<BookRepository> bookRepositoryProvider;

    private Provider<BookViewModel> bookViewModelProvider;

    /**
     * Cached navigator for the book fragments hosted in the home MainActivity.
     */
    private Provider<BookNavigator> bookNavigatorProvider;

    /**
     * Takes the home MainActivity, written fully qualified because MainActivity alone names the
     * bookshelf class.
     */
    private HM_CAI_MainActivitySubcomponentImpl(com.velvonia.home.main.MainActivity arg0) {
      initialize(arg0);
    }

    /**
     * New factory per call over the single BookViewModel entry.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // Only BookViewModel is keyed. The home fragments take no factory.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(BookViewModel.class, (Provider) bookViewModelProvider);
    }

    /**
     * Merges the root component's 37 activity factories with this subcomponent's 6 fragment
     * factories (3 from HomeInternalModule, 3 from BookInternalModule), giving 43 entries. That
     * matches the capacity passed to newMapBuilder.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Every root activity provider is read through DaggerAppComponent.this, while the six
      // fragment providers come from this subcomponent's fields.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(43)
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
              .put(BookFragment.class, (Provider) bookFragmentSubcomponentFactoryProvider)
              .put(AddBookFragment.class, (Provider) addBookFragmentSubcomponentFactoryProvider)
              .put(AddBookDetailFragment.class, (Provider) addBookDetailFragmentSubcomponentFactoryProvider)
              .build();
    }

    /**
     * Shadows the root method so the home activity can inject its six fragment types.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
              getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Six fragment factory providers, then the book data chain and the navigator in dependency
     * order.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final com.velvonia.home.main.MainActivity arg0) {
      this.mainFragmentSubcomponentFactoryProvider = new Provider<HomeInternalModule_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory>() {
        @Override
        public HomeInternalModule_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory get() {
          return new MainFragmentSubcomponentFactory();
        }
      };
      this.homeFragmentSubcomponentFactoryProvider = new Provider<HomeInternalModule_ContributeIndexFragmentInjector.HomeFragmentSubcomponent.Factory>() {
        @Override
        public HomeInternalModule_ContributeIndexFragmentInjector.HomeFragmentSubcomponent.Factory get() {
          return new HomeFragmentSubcomponentFactory();
        }
      };
      this.mineFragmentSubcomponentFactoryProvider = new Provider<HomeInternalModule_ContributeMineFragmentInjector.MineFragmentSubcomponent.Factory>() {
        @Override
        public HomeInternalModule_ContributeMineFragmentInjector.MineFragmentSubcomponent.Factory get() {
          // HIM_CMFI is the home MineFragment factory, distinct from the bookshelf BSMIM_CMFI
          // factory.
          return new HIM_CMFI_MineFragmentSubcomponentFactory();
        }
      };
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
      // Must precede the repository line, which captures this field.
      this.provideBookApiProvider = BookInternalModule_ProvideBookApiFactory.create(DaggerAppComponent.this.provideServiceFactory$module_base_devDebugProvider);
      this.bookRepositoryProvider = DoubleCheck.provider(BookRepository_Factory.create(provideBookApiProvider, DaggerAppComponent.this.provideUserDataSource$module_base_devDebugProvider));
      this.bookViewModelProvider = BookViewModel_Factory.create(bookRepositoryProvider);
      // Cached navigator built from the root router.
      this.bookNavigatorProvider = DoubleCheck.provider(BookNavigator_Factory.create(DaggerAppComponent.this.provideAppRouterProvider));
    }

    /**
     * Called when the home MainActivity is injected.
     */
    @Override
    public void inject(com.velvonia.home.main.MainActivity arg0) {
      injectMainActivity(arg0);
    }

    /**
     * Sets only the fragment injector built from the six-fragment map.
     */
    private com.velvonia.home.main.MainActivity injectMainActivity(com.velvonia.home.main.MainActivity instance) {
      InjectorAppBaseActivity_MembersInjector.injectMAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Rejects a null MainFragment before creating its subcomponent.
     */
    private final class MainFragmentSubcomponentFactory implements HomeInternalModule_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory {
      @Override
      public HomeInternalModule_ContributeMainFragmentInjector.MainFragmentSubcomponent create(MainFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new MainFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * inject leaves the fragment as it is. The subcomponent gives MainFragment an entry, so a
     * lookup by its class finds a factory.
     */
    private final class MainFragmentSubcomponentImpl implements HomeInternalModule_ContributeMainFragmentInjector.MainFragmentSubcomponent {
      private MainFragmentSubcomponentImpl(MainFragment arg0) {
      }

      @Override
      public void inject(MainFragment arg0) {
      }
    }

    /**
     * Rejects a null HomeFragment before creating its subcomponent.
     */
    private final class HomeFragmentSubcomponentFactory implements HomeInternalModule_ContributeIndexFragmentInjector.HomeFragmentSubcomponent.Factory {
      @Override
      public HomeInternalModule_ContributeIndexFragmentInjector.HomeFragmentSubcomponent create(HomeFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new HomeFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Like MainFragment's subcomponent, inject sets no field on the fragment.
     */
    private final class HomeFragmentSubcomponentImpl implements HomeInternalModule_ContributeIndexFragmentInjector.HomeFragmentSubcomponent {
      private HomeFragmentSubcomponentImpl(HomeFragment arg0) {
      }

      @Override
      public void inject(HomeFragment arg0) {
      }
    }

    /**
     * Takes the home MineFragment, written fully qualified to avoid the bookshelf MineFragment.
     */
    private final class HIM_CMFI_MineFragmentSubcomponentFactory implements HomeInternalModule_ContributeMineFragmentInjector.MineFragmentSubcomponent.Factory {
      @Override
      public HomeInternalModule_ContributeMineFragmentInjector.MineFragmentSubcomponent create(
          com.velvonia.home.main.MineFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new HIM_CMFI_MineFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * inject sets nothing on the home MineFragment.
     */
    private final class HIM_CMFI_MineFragmentSubcomponentImpl implements HomeInternalModule_ContributeMineFragmentInjector.MineFragmentSubcomponent {
      private HIM_CMFI_MineFragmentSubcomponentImpl(com.velvonia.home.main.MineFragment arg0) {
      }

      @Override
      public void inject(com.velvonia.home.main.MineFragment arg0) {
      }
    }

    /**
     * Rejects a null BookFragment, then creates its subcomponent.
     */
    private final class BookFragmentSubcomponentFactory implements BookInternalModule_ContributeBookFragmentInjector.BookFragmentSubcomponent.Factory {
      @Override
      public BookInternalModule_ContributeBookFragmentInjector.BookFragmentSubcomponent create(BookFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new BookFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Rejects a null AddBookFragment, then creates its subcomponent.
     */
    private final class AddBookFragmentSubcomponentFactory implements BookInternalModule_ContributeAddBookFragmentInjector.AddBookFragmentSubcomponent.Factory {
      @Override
      public BookInternalModule_ContributeAddBookFragmentInjector.AddBookFragmentSubcomponent create(AddBookFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new AddBookFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Rejects a null detail fragment, then creates its subcomponent.
     */
    private final class AddBookDetailFragmentSubcomponentFactory implements BookInternalModule_ContributeAddBookDetailFragmentInjector.AddBookDetailFragmentSubcomponent.Factory {
      @Override
      public BookInternalModule_ContributeAddBookDetailFragmentInjector.AddBookDetailFragmentSubcomponent create(AddBookDetailFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new AddBookDetailFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Stateless BookFragment subcomponent nested in the home subcomponent.
     */
    private final class BookFragmentSubcomponentImpl implements BookInternalModule_ContributeBookFragmentInjector.BookFragmentSubcomponent {
      private BookFragmentSubcomponentImpl(BookFragment arg0) {
      }

      @Override
      public void inject(BookFragment arg0) {
        injectBookFragment(arg0);
      }

      /**
       * Uses the home subcomponent's BookViewModel factory and navigator, plus the root router and
       * error handler.
       */
      private BookFragment injectBookFragment(BookFragment instance) {
        InjectorBaseFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        InjectorBaseFragment_MembersInjector.injectAppRouter(instance, DaggerAppComponent.this.provideAppRouterProvider.get());
        InjectorBaseFragment_MembersInjector.injectErrorHandler(instance, DaggerAppComponent.this.provideErrorHandler$module_base_devDebugProvider.get());
        BookFragment_MembersInjector.injectBookNavigator(instance, bookNavigatorProvider.get());
        return instance;
      }
    }

    /**
     * Stateless add-book fragment subcomponent.
     */
    private final class AddBookFragmentSubcomponentImpl implements BookInternalModule_ContributeAddBookFragmentInjector.AddBookFragmentSubcomponent {
      private AddBookFragmentSubcomponentImpl(AddBookFragment arg0) {
      }

      @Override
      public void inject(AddBookFragment arg0) {
        injectAddBookFragment(arg0);
      }

      /**
       * Same four injections as BookFragment here, with the same cached navigator.
       */
      private AddBookFragment injectAddBookFragment(AddBookFragment instance) {
        InjectorBaseFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        InjectorBaseFragment_MembersInjector.injectAppRouter(instance, DaggerAppComponent.this.provideAppRouterProvider.get());
        InjectorBaseFragment_MembersInjector.injectErrorHandler(instance, DaggerAppComponent.this.provideErrorHandler$module_base_devDebugProvider.get());
        AddBookFragment_MembersInjector.injectBookNavigator(instance, bookNavigatorProvider.get());
        return instance;
      }
    }

    /**
     * Detail fragment subcomponent, with no navigator.
     */
    private final class AddBookDetailFragmentSubcomponentImpl implements BookInternalModule_ContributeAddBookDetailFragmentInjector.AddBookDetailFragmentSubcomponent {
      private AddBookDetailFragmentSubcomponentImpl(AddBookDetailFragment arg0) {
      }

      @Override
      public void inject(AddBookDetailFragment arg0) {
        injectAddBookDetailFragment(arg0);
      }

      /**
       * Injects the factory, router and error handler only.
       */
      private AddBookDetailFragment injectAddBookDetailFragment(AddBookDetailFragment instance) {
        InjectorBaseFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        InjectorBaseFragment_MembersInjector.injectAppRouter(instance, DaggerAppComponent.this.provideAppRouterProvider.get());
        InjectorBaseFragment_MembersInjector.injectErrorHandler(instance, DaggerAppComponent.this.provideErrorHandler$module_base_devDebugProvider.get());
        return instance;
      }
    }
  }

  // Rejects a null BookActivity, then builds a new subcomponent for it.
  private final class BookActivitySubcomponentFactory implements BookModule_ContributeBookInjector.BookActivitySubcomponent.Factory {
    @Override
    public BookModule_ContributeBookInjector.BookActivitySubcomponent create(BookActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new BookActivitySubcomponentImpl(arg0);
    }
  }

  // Null-checked creation of a register subcomponent.
  private final class RegisterActivitySubcomponentFactory implements MainModule_ContributeRegisterInjector.RegisterActivitySubcomponent.Factory {
    @Override
    public MainModule_ContributeRegisterInjector.RegisterActivitySubcomponent create(
        RegisterActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new RegisterActivitySubcomponentImpl(arg0);
    }
  }

  // Graph for RegisterActivity: RegisterInternalModule's API, a cached MainRepository and
  // MobileLoginViewModel.
  private final class RegisterActivitySubcomponentImpl implements MainModule_ContributeRegisterInjector.RegisterActivitySubcomponent {
    private Provider<MainApi> provideMobileLoginApiProvider;

    /**
     * DoubleCheck-wrapped, so MobileLoginViewModels created for one RegisterActivity share one
     * repository.
     */
    private Provider<MainRepository> mainRepositoryProvider;

    private Provider<MobileLoginViewModel> mobileLoginViewModelProvider;

    private RegisterActivitySubcomponentImpl(RegisterActivity arg0) {
      initialize(arg0);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      // Keyed by MobileLoginViewModel, the only ViewModel this activity can create.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(MobileLoginViewModel.class, (Provider) mobileLoginViewModelProvider);
    }

    /**
     * New factory per call over the single-entry map.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * API, cached repository, then ViewModel. Each create captures the field assigned before it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final RegisterActivity arg0) {
      this.provideMobileLoginApiProvider = RegisterInternalModule_ProvideMobileLoginApiFactory.create(provideServiceFactory$module_base_devDebugProvider);
      this.mainRepositoryProvider = DoubleCheck.provider(MainRepository_Factory.create(provideMobileLoginApiProvider, provideUserDataSource$module_base_devDebugProvider));
      this.mobileLoginViewModelProvider = MobileLoginViewModel_Factory.create(mainRepositoryProvider);
    }

    @Override
    public void inject(RegisterActivity arg0) {
      injectRegisterActivity(arg0);
    }

    /**
     * Sets the root fragment injector, then the ViewModel factory. No router is injected here.
     */
    private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
      InjectorAppBaseActivity_MembersInjector.injectMAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      RegisterActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  // Null-checked creation of the cancel-account subcomponent.
  private final class CancelAccountActivitySubcomponentFactory implements MainModule_ContributeCancelAccountInjector.CancelAccountActivitySubcomponent.Factory {
    @Override
    public MainModule_ContributeCancelAccountInjector.CancelAccountActivitySubcomponent create(
        CancelAccountActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new CancelAccountActivitySubcomponentImpl(arg0);
    }
  }

  // Graph for CancelAccountActivity, backed by CancelAccountInternalModule's API and a cached
  // MainRepository.
  private final class CancelAccountActivitySubcomponentImpl implements MainModule_ContributeCancelAccountInjector.CancelAccountActivitySubcomponent {
    private Provider<MainApi> provideCancelAccountApiProvider;

    private Provider<MainRepository> mainRepositoryProvider;

    private Provider<CancelAccountViewModel> cancelAccountViewModelProvider;

    private CancelAccountActivitySubcomponentImpl(CancelAccountActivity arg0) {
      initialize(arg0);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      // Single entry for CancelAccountViewModel.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(CancelAccountViewModel.class, (Provider) cancelAccountViewModelProvider);
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Dependency-ordered chain. The repository is cached for this activity's subcomponent.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CancelAccountActivity arg0) {
      this.provideCancelAccountApiProvider = CancelAccountInternalModule_ProvideCancelAccountApiFactory.create(provideServiceFactory$module_base_devDebugProvider);
      this.mainRepositoryProvider = DoubleCheck.provider(MainRepository_Factory.create(provideCancelAccountApiProvider, provideUserDataSource$module_base_devDebugProvider));
      this.cancelAccountViewModelProvider = CancelAccountViewModel_Factory.create(mainRepositoryProvider);
    }

    @Override
    public void inject(CancelAccountActivity arg0) {
      injectCancelAccountActivity(arg0);
    }

    /**
     * Fragment injector, then ViewModel factory.
     */
    private CancelAccountActivity injectCancelAccountActivity(CancelAccountActivity instance) {
      InjectorAppBaseActivity_MembersInjector.injectMAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      CancelAccountActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  // Null-checked creation of the bind-mobile subcomponent.
  private final class BindMobileActivitySubcomponentFactory implements MainModule_ContributeBindMobileInjector.BindMobileActivitySubcomponent.Factory {
    @Override
    public MainModule_ContributeBindMobileInjector.BindMobileActivitySubcomponent create(
        BindMobileActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new BindMobileActivitySubcomponentImpl(arg0);
    }
  }

  // Graph for BindMobileActivity: BindMobileInternalModule's API, a cached repository and
  // BindMobileViewModel.
  private final class BindMobileActivitySubcomponentImpl implements MainModule_ContributeBindMobileInjector.BindMobileActivitySubcomponent {
    private Provider<MainApi> provideBindMobileApiProvider;

    private Provider<MainRepository> mainRepositoryProvider;

    private Provider<BindMobileViewModel> bindMobileViewModelProvider;

    private BindMobileActivitySubcomponentImpl(BindMobileActivity arg0) {
      initialize(arg0);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      // Only BindMobileViewModel is keyed.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(BindMobileViewModel.class, (Provider) bindMobileViewModelProvider);
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Chain in dependency order, as in the sibling MainModule subcomponents.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final BindMobileActivity arg0) {
      this.provideBindMobileApiProvider = BindMobileInternalModule_ProvideBindMobileApiFactory.create(provideServiceFactory$module_base_devDebugProvider);
      this.mainRepositoryProvider = DoubleCheck.provider(MainRepository_Factory.create(provideBindMobileApiProvider, provideUserDataSource$module_base_devDebugProvider));
      this.bindMobileViewModelProvider = BindMobileViewModel_Factory.create(mainRepositoryProvider);
    }

    @Override
    public void inject(BindMobileActivity arg0) {
      injectBindMobileActivity(arg0);
    }

    /**
     * Beyond the fragment injector and ViewModel factory, this activity also receives the shared
     * root router.
     */
    private BindMobileActivity injectBindMobileActivity(BindMobileActivity instance) {
      InjectorAppBaseActivity_MembersInjector.injectMAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BindMobileActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      BindMobileActivity_MembersInjector.injectAppRouter(instance, provideAppRouterProvider.get());
      return instance;
    }
  }

  // Null-checked creation of the change-bind subcomponent.
  private final class ChangeYjBindActivitySubcomponentFactory implements MainModule_ContributeYjBindInjector.ChangeYjBindActivitySubcomponent.Factory {
    @Override
    public MainModule_ContributeYjBindInjector.ChangeYjBindActivitySubcomponent create(
        ChangeYjBindActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ChangeYjBindActivitySubcomponentImpl(arg0);
    }
  }

  // Graph for ChangeYjBindActivity, backed by ChangeYjBindInternalModule's API.
  private final class ChangeYjBindActivitySubcomponentImpl implements MainModule_ContributeYjBindInjector.ChangeYjBindActivitySubcomponent {
    private Provider<MainApi> provideYjBindApiProvider;

    private Provider<MainRepository> mainRepositoryProvider;

    private Provider<ChangeYjBindViewModel> changeYjBindViewModelProvider;

    private ChangeYjBindActivitySubcomponentImpl(ChangeYjBindActivity arg0) {
      initialize(arg0);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      // Single entry for ChangeYjBindViewModel.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ChangeYjBindViewModel.class, (Provider) changeYjBindViewModelProvider);
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * API, then cached repository, then ViewModel.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ChangeYjBindActivity arg0) {
      this.provideYjBindApiProvider = ChangeYjBindInternalModule_ProvideYjBindApiFactory.create(provideServiceFactory$module_base_devDebugProvider);
      this.mainRepositoryProvider = DoubleCheck.provider(MainRepository_Factory.create(provideYjBindApiProvider, provideUserDataSource$module_base_devDebugProvider));
      this.changeYjBindViewModelProvider = ChangeYjBindViewModel_Factory.create(mainRepositoryProvider);
    }

    @Override
    public void inject(ChangeYjBindActivity arg0) {
      injectChangeYjBindActivity(arg0);
    }

    /**
     * Injects the fragment injector, the ViewModel factory and the root router.
     */
    private ChangeYjBindActivity injectChangeYjBindActivity(ChangeYjBindActivity instance) {
      InjectorAppBaseActivity_MembersInjector.injectMAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ChangeYjBindActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      ChangeYjBindActivity_MembersInjector.injectAppRouter(instance, provideAppRouterProvider.get());
      return instance;
    }
  }

  // Null-checked creation of the confirm-number subcomponent.
  private final class ChangeNumConfirmActivitySubcomponentFactory implements MainModule_ContributeChangeNumConfirmInjector.ChangeNumConfirmActivitySubcomponent.Factory {
    @Override
    public MainModule_ContributeChangeNumConfirmInjector.ChangeNumConfirmActivitySubcomponent create(
        ChangeNumConfirmActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ChangeNumConfirmActivitySubcomponentImpl(arg0);
    }
  }

  // Graph for ChangeNumConfirmActivity, built from ChangePhoneNumInternalModule's API and offering
  // ChangePhoneNumViewModel.
  private final class ChangeNumConfirmActivitySubcomponentImpl implements MainModule_ContributeChangeNumConfirmInjector.ChangeNumConfirmActivitySubcomponent {
    private Provider<MainApi> provideChangeNumApiProvider;

    private Provider<MainRepository> mainRepositoryProvider;

    private Provider<ChangePhoneNumViewModel> changePhoneNumViewModelProvider;

    private ChangeNumConfirmActivitySubcomponentImpl(ChangeNumConfirmActivity arg0) {
      initialize(arg0);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      // Keyed by ChangePhoneNumViewModel, so the confirm screen's factory creates that type.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ChangePhoneNumViewModel.class, (Provider) changePhoneNumViewModelProvider);
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Dependency-ordered chain with a cached MainRepository.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ChangeNumConfirmActivity arg0) {
      this.provideChangeNumApiProvider = ChangePhoneNumInternalModule_ProvideChangeNumApiFactory.create(provideServiceFactory$module_base_devDebugProvider);
      this.mainRepositoryProvider = DoubleCheck.provider(MainRepository_Factory.create(provideChangeNumApiProvider, provideUserDataSource$module_base_devDebugProvider));
      this.changePhoneNumViewModelProvider = ChangePhoneNumViewModel_Factory.create(mainRepositoryProvider);
    }

    @Override
    public void inject(ChangeNumConfirmActivity arg0) {
      injectChangeNumConfirmActivity(arg0);
    }

    /**
     * Injects the fragment injector, ViewModel factory and root router.
     */
    private ChangeNumConfirmActivity injectChangeNumConfirmActivity(ChangeNumConfirmActivity instance) {
      InjectorAppBaseActivity_MembersInjector.injectMAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ChangeNumConfirmActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      ChangeNumConfirmActivity_MembersInjector.injectAppRouter(instance, provideAppRouterProvider.get());
      return instance;
    }
  }

  // Null-checked creation of the change-number subcomponent.
  private final class ChangePhoneNumActivitySubcomponentFactory implements MainModule_ContributeChangeNumInjector.ChangePhoneNumActivitySubcomponent.Factory {
    @Override
    public MainModule_ContributeChangeNumInjector.ChangePhoneNumActivitySubcomponent create(
        ChangePhoneNumActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ChangePhoneNumActivitySubcomponentImpl(arg0);
    }
  }

  // No providers. The change-number entry screen takes only injectors and the router.
  private final class ChangePhoneNumActivitySubcomponentImpl implements MainModule_ContributeChangeNumInjector.ChangePhoneNumActivitySubcomponent {
    private ChangePhoneNumActivitySubcomponentImpl(ChangePhoneNumActivity arg0) {
    }

    @Override
    public void inject(ChangePhoneNumActivity arg0) {
      injectChangePhoneNumActivity(arg0);
    }

    /**
     * Sets the root fragment injector and the shared router, with no ViewModel factory.
     */
    private ChangePhoneNumActivity injectChangePhoneNumActivity(ChangePhoneNumActivity instance) {
      InjectorAppBaseActivity_MembersInjector.injectMAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ChangePhoneNumActivity_MembersInjector.injectAppRouter(instance, provideAppRouterProvider.get());
      return instance;
    }
  }

  // Creates HM_CAI subcomponents for the home MainActivity after a null check.
  private final class HM_CAI_MainActivitySubcomponentFactory implements HomeModule_ContributeAccountInjector.MainActivitySubcomponent.Factory {
    @Override
    public HomeModule_ContributeAccountInjector.MainActivitySubcomponent create(com.velvonia.home.main.MainActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new HM_CAI_MainActivitySubcomponentImpl(arg0);
    }
  }

  // Creates MM_CAII subcomponents for the account-info activity of the accountinfo package.
  private final class MM_CAII_AccountInfoActivitySubcomponentFactory implements MainModule_ContributeAccountInfoInjector.AccountInfoActivitySubcomponent.Factory {
    @Override
    public MainModule_ContributeAccountInfoInjector.AccountInfoActivitySubcomponent create(com.melvinor.language.accountinfo.AccountInfoActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new MM_CAII_AccountInfoActivitySubcomponentImpl(arg0);
    }
  }

  // Graph for that account-info activity: AccountInfoInternalModule's account-info API, a cached
  // MainRepository and the ViewModel of the same package.
  private final class MM_CAII_AccountInfoActivitySubcomponentImpl implements MainModule_ContributeAccountInfoInjector.AccountInfoActivitySubcomponent {
    private Provider<MainApi> provideAccountInfoApiProvider;

    private Provider<MainRepository> mainRepositoryProvider;

    private Provider<com.melvinor.language.accountinfo.AccountInfoViewModel> accountInfoViewModelProvider;

    /**
     * The activity goes to initialize and is not kept.
     */
    private MM_CAII_AccountInfoActivitySubcomponentImpl(com.melvinor.language.accountinfo.AccountInfoActivity arg0) {

      initialize(arg0);

    }

    /**
     * API, cached repository, then ViewModel. The ViewModel factory is the accountinfo package's,
     * not the bookshelf one.
     */
    private void initialize(final com.melvinor.language.accountinfo.AccountInfoActivity arg0) {
      this.provideAccountInfoApiProvider = AccountInfoInternalModule_ProvideAccountInfoApiFactory.create(DaggerAppComponent.this.provideServiceFactory$module_base_devDebugProvider);
      this.mainRepositoryProvider =DoubleCheck.provider(MainRepository_Factory.create(provideAccountInfoApiProvider,DaggerAppComponent.this.provideUserDataSource$module_base_devDebugProvider));
      this.accountInfoViewModelProvider =com.melvinor.language.accountinfo.AccountInfoViewModel_Factory.create(mainRepositoryProvider);
    }

    @Override
    public void inject(com.melvinor.language.accountinfo.AccountInfoActivity arg0) {
      injectAccountInfoActivity(arg0);
    }

    /**
     * Injects the fragment injector, the ViewModel factory and the root router, through the
     * accountinfo package's members injector.
     */
    private com.melvinor.language.accountinfo.AccountInfoActivity injectAccountInfoActivity(com.melvinor.language.accountinfo.AccountInfoActivity instance) {
      InjectorAppBaseActivity_MembersInjector.injectMAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      com.melvinor.language.accountinfo.AccountInfoActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      com.melvinor.language.accountinfo.AccountInfoActivity_MembersInjector.injectAppRouter(instance, provideAppRouterProvider.get());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      // Keyed by the accountinfo package's AccountInfoViewModel, a different class from the
      // bookshelf one.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(com.melvinor.language.accountinfo.AccountInfoViewModel.class, ((Provider) accountInfoViewModelProvider));
    }

    /**
     * New factory per call over this single-entry map.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(
          getMapOfClassOfAndProviderOfViewModel());
    }
  }

  // Creates MM_CSI subcomponents for the setting package's SettingActivity.
  private final class MM_CSI_SettingActivitySubcomponentFactory implements MainModule_ContributeSettingInjector.SettingActivitySubcomponent.Factory {
    @Override
    public MainModule_ContributeSettingInjector.SettingActivitySubcomponent create(com.melvinor.language.setting.SettingActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new MM_CSI_SettingActivitySubcomponentImpl(arg0);
    }
  }

  // Graph for that SettingActivity: SettingInternalModule's settings API, a cached MainRepository
  // and SettingViewModel.
  private final class MM_CSI_SettingActivitySubcomponentImpl implements MainModule_ContributeSettingInjector.SettingActivitySubcomponent {
    private Provider<MainApi> provideSettingApiProvider;

    private Provider<MainRepository> mainRepositoryProvider;

    private Provider<SettingViewModel> settingViewModelProvider;

    private MM_CSI_SettingActivitySubcomponentImpl(com.melvinor.language.setting.SettingActivity arg0) {

      initialize(arg0);

    }

    /**
     * Dependency-ordered chain. SettingInternalModule here is the language-side module imported by
     * that name, unlike the bookshelf one used by BM_CSI.
     */
    private void initialize(final com.melvinor.language.setting.SettingActivity arg0) {
      this.provideSettingApiProvider = SettingInternalModule_ProvideSettingApiFactory.create(DaggerAppComponent.this.provideServiceFactory$module_base_devDebugProvider);
      this.mainRepositoryProvider =DoubleCheck.provider(MainRepository_Factory.create(provideSettingApiProvider,DaggerAppComponent.this.provideUserDataSource$module_base_devDebugProvider));
      this.settingViewModelProvider =SettingViewModel_Factory.create(mainRepositoryProvider);
    }

    @Override
    public void inject(com.melvinor.language.setting.SettingActivity arg0) {
      injectSettingActivity(arg0);
    }

    /**
     * Fragment injector, then ViewModel factory, then root router.
     */
    private com.melvinor.language.setting.SettingActivity injectSettingActivity(com.melvinor.language.setting.SettingActivity instance) {
      InjectorAppBaseActivity_MembersInjector.injectMAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      com.melvinor.language.setting.SettingActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      com.melvinor.language.setting.SettingActivity_MembersInjector.injectAppRouter(instance, provideAppRouterProvider.get());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      // Single entry for SettingViewModel.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SettingViewModel.class, ((Provider) settingViewModelProvider));
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(
          getMapOfClassOfAndProviderOfViewModel());
    }
  }

  // Null-checked creation of the rename subcomponent.
  private final class ChangeUserNameActivitySubcomponentFactory implements MainModule_ContributeChangeUserNameInjector.ChangeUserNameActivitySubcomponent.Factory {
    @Override
    public MainModule_ContributeChangeUserNameInjector.ChangeUserNameActivitySubcomponent create(ChangeUserNameActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ChangeUserNameActivitySubcomponentImpl(arg0);
    }
  }

  // Graph for ChangeUserNameActivity, backed by ChangeUserNameInternalModule's API.
  private final class ChangeUserNameActivitySubcomponentImpl implements MainModule_ContributeChangeUserNameInjector.ChangeUserNameActivitySubcomponent {
    private Provider<MainApi> provideChangeNameApiProvider;

    private Provider<MainRepository> mainRepositoryProvider;

    private Provider<ChangeUserNameViewModel> changeUserNameViewModelProvider;

    private ChangeUserNameActivitySubcomponentImpl(ChangeUserNameActivity arg0) {

      initialize(arg0);

    }

    /**
     * API, cached repository, then ViewModel.
     */
    private void initialize(final ChangeUserNameActivity arg0) {
      this.provideChangeNameApiProvider = ChangeUserNameInternalModule_ProvideChangeNameApiFactory.create(DaggerAppComponent.this.provideServiceFactory$module_base_devDebugProvider);
      this.mainRepositoryProvider =DoubleCheck.provider(MainRepository_Factory.create(provideChangeNameApiProvider,DaggerAppComponent.this.provideUserDataSource$module_base_devDebugProvider));
      this.changeUserNameViewModelProvider =ChangeUserNameViewModel_Factory.create(mainRepositoryProvider);
    }

    @Override
    public void inject(ChangeUserNameActivity arg0) {
      injectChangeUserNameActivity(arg0);
    }

    /**
     * Injects the fragment injector, ViewModel factory and root router.
     */
    private ChangeUserNameActivity injectChangeUserNameActivity(ChangeUserNameActivity instance) {
      InjectorAppBaseActivity_MembersInjector.injectMAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ChangeUserNameActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      ChangeUserNameActivity_MembersInjector.injectAppRouter(instance, provideAppRouterProvider.get());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      // Single entry for ChangeUserNameViewModel.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ChangeUserNameViewModel.class, ((Provider) changeUserNameViewModelProvider));
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(
          getMapOfClassOfAndProviderOfViewModel());
    }
  }

  // Null-checked creation of the bind subcomponent.
  private final class BindYjActivitySubcomponentFactory implements MainModule_ContributeBindYjInjector.BindYjActivitySubcomponent.Factory {
    @Override
    public MainModule_ContributeBindYjInjector.BindYjActivitySubcomponent create(BindYjActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new BindYjActivitySubcomponentImpl(arg0);
    }
  }

  // Graph for BindYjActivity: BindYjInternalModule's API, a cached MainRepository and
  // BindYjViewModel.
  private final class BindYjActivitySubcomponentImpl implements MainModule_ContributeBindYjInjector.BindYjActivitySubcomponent {
    private Provider<MainApi> provideBindYjApiProvider;

    private Provider<MainRepository> mainRepositoryProvider;

    private Provider<BindYjViewModel> bindYjViewModelProvider;

    private BindYjActivitySubcomponentImpl(BindYjActivity arg0) {

      initialize(arg0);

    }

    /**
     * Dependency-ordered chain.
     */
    private void initialize(final BindYjActivity arg0) {
      this.provideBindYjApiProvider = BindYjInternalModule_ProvideBindYjApiFactory.create(DaggerAppComponent.this.provideServiceFactory$module_base_devDebugProvider);
      this.mainRepositoryProvider =DoubleCheck.provider(MainRepository_Factory.create(provideBindYjApiProvider,DaggerAppComponent.this.provideUserDataSource$module_base_devDebugProvider));
      this.bindYjViewModelProvider =BindYjViewModel_Factory.create(mainRepositoryProvider);
    }

    @Override
    public void inject(BindYjActivity arg0) {
      injectBindYjActivity(arg0);
    }

    /**
     * Fragment injector and ViewModel factory. No router is injected into this activity.
     */
    private BindYjActivity injectBindYjActivity(BindYjActivity instance) {
      InjectorAppBaseActivity_MembersInjector.injectMAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BindYjActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      // Only BindYjViewModel is keyed.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(BindYjViewModel.class, ((Provider) bindYjViewModelProvider));
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(
          getMapOfClassOfAndProviderOfViewModel());
    }
  }

  // Null-checked creation of a stateless about-us subcomponent.
  private final class AboutUsActivitySubcomponentFactory implements MainModule_ContributeAboutUsInjector.AboutUsActivitySubcomponent.Factory {
    @Override
    public MainModule_ContributeAboutUsInjector.AboutUsActivitySubcomponent create(AboutUsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new AboutUsActivitySubcomponentImpl(arg0);
    }
  }

  private final class AboutUsActivitySubcomponentImpl implements MainModule_ContributeAboutUsInjector.AboutUsActivitySubcomponent {
    private AboutUsActivitySubcomponentImpl(AboutUsActivity arg0) {

    }

    @Override
    public void inject(AboutUsActivity arg0) {
      injectAboutUsActivity(arg0);
    }

    /**
     * Only the root fragment injector is injected.
     */
    private AboutUsActivity injectAboutUsActivity(AboutUsActivity instance) {
      InjectorAppBaseActivity_MembersInjector.injectMAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  // Null-checked creation of a stateless help-center subcomponent.
  private final class HelpCenterActivitySubcomponentFactory implements MainModule_ContributeHelpCenterInjector.HelpCenterActivitySubcomponent.Factory {
    @Override
    public MainModule_ContributeHelpCenterInjector.HelpCenterActivitySubcomponent create(HelpCenterActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new HelpCenterActivitySubcomponentImpl(arg0);
    }
  }

  private final class HelpCenterActivitySubcomponentImpl implements MainModule_ContributeHelpCenterInjector.HelpCenterActivitySubcomponent {
    private HelpCenterActivitySubcomponentImpl(HelpCenterActivity arg0) {

    }

    @Override
    public void inject(HelpCenterActivity arg0) {
      injectHelpCenterActivity(arg0);
    }

    /**
     * Only the root fragment injector is injected.
     */
    private HelpCenterActivity injectHelpCenterActivity(HelpCenterActivity instance) {
      InjectorAppBaseActivity_MembersInjector.injectMAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  // Null-checked creation of a stateless subcomponent for ProtectEyeActivity.
  private final class ProtectEyeActivitySubcomponentFactory implements MainModule_ContributeProtectEyeInjector.ProtectEyeActivitySubcomponent.Factory {
    @Override
    public MainModule_ContributeProtectEyeInjector.ProtectEyeActivitySubcomponent create(ProtectEyeActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ProtectEyeActivitySubcomponentImpl(arg0);
    }
  }

  private final class ProtectEyeActivitySubcomponentImpl implements MainModule_ContributeProtectEyeInjector.ProtectEyeActivitySubcomponent {
    private ProtectEyeActivitySubcomponentImpl(ProtectEyeActivity arg0) {

    }

    @Override
    public void inject(ProtectEyeActivity arg0) {
      injectProtectEyeActivity(arg0);
    }

    /**
     * Only the root fragment injector is injected.
     */
    private ProtectEyeActivity injectProtectEyeActivity(ProtectEyeActivity instance) {
      InjectorAppBaseActivity_MembersInjector.injectMAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  // Null-checked creation of the mobile-login subcomponent.
  private final class MobileLoginActivitySubcomponentFactory implements MainModule_ContributeMobileLoginInjector.MobileLoginActivitySubcomponent.Factory {
    @Override
    public MainModule_ContributeMobileLoginInjector.MobileLoginActivitySubcomponent create(MobileLoginActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new MobileLoginActivitySubcomponentImpl(arg0);
    }
  }

  // Graph for MobileLoginActivity: MobileLoginInternalModule's API, a cached MainRepository and
  // MobileLoginViewModel.
  private final class MobileLoginActivitySubcomponentImpl implements MainModule_ContributeMobileLoginInjector.MobileLoginActivitySubcomponent {
    private Provider<MainApi> provideMobileLoginApiProvider;

    private Provider<MainRepository> mainRepositoryProvider;

    private Provider<MobileLoginViewModel> mobileLoginViewModelProvider;

    private MobileLoginActivitySubcomponentImpl(MobileLoginActivity arg0) {

      initialize(arg0);

    }

    /**
     * API, cached repository, then ViewModel.
     */
    private void initialize(final MobileLoginActivity arg0) {
      this.provideMobileLoginApiProvider = MobileLoginInternalModule_ProvideMobileLoginApiFactory.create(DaggerAppComponent.this.provideServiceFactory$module_base_devDebugProvider);
      this.mainRepositoryProvider =DoubleCheck.provider(MainRepository_Factory.create(provideMobileLoginApiProvider,DaggerAppComponent.this.provideUserDataSource$module_base_devDebugProvider));
      this.mobileLoginViewModelProvider =MobileLoginViewModel_Factory.create(mainRepositoryProvider);
    }

    @Override
    public void inject(MobileLoginActivity arg0) {
      injectMobileLoginActivity(arg0);
    }

    /**
     * Injects the fragment injector, ViewModel factory and root router.
     */
    private MobileLoginActivity injectMobileLoginActivity(MobileLoginActivity instance) {
      InjectorAppBaseActivity_MembersInjector.injectMAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MobileLoginActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      MobileLoginActivity_MembersInjector.injectAppRouter(instance, provideAppRouterProvider.get());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      // Single entry for MobileLoginViewModel.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(MobileLoginViewModel.class, ((Provider) mobileLoginViewModelProvider));
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(
          getMapOfClassOfAndProviderOfViewModel());
    }
  }

  // Graph for LoginActivity. It adds a LoginFragment factory to its own map, and only the
  // fragment, not the activity, receives the LoginViewModel factory.
  private final class LoginActivitySubcomponentImpl implements MainModule_ContributeLoginInjector.LoginActivitySubcomponent {
    private Provider<MainApi> provideLoginApiProvider;

    /**
     * Cached per subcomponent, shared by LoginViewModels created for one LoginActivity.
     */
    private Provider<MainRepository> mainRepositoryProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    /**
     * Keyed under LoginFragment in this subcomponent's map.
     */
    private Provider<LoginInternalModule_ContributeLoginFragmentInjector.LoginFragmentSubcomponent.Factory> loginFragmentSubcomponentFactoryProvider;

    /**
     * The activity is passed to initialize and not stored.
     */
    private LoginActivitySubcomponentImpl(LoginActivity arg0) {
      initialize(arg0);
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Capacity 38 is the 37 activity entries copied from the root plus LoginFragment.
      return MapBuilder.<Class<?>,
              Provider<AndroidInjector.Factory<?>>>newMapBuilder(38)
          .put(
              SplashActivity.class,
              (Provider) splashActivitySubcomponentFactoryProvider)
          .put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider)
          .put(
              MobileLoginActivity.class,
              (Provider) mobileLoginActivitySubcomponentFactoryProvider)
          .put(
              BindYjActivity.class,
              (Provider) bindYjActivitySubcomponentFactoryProvider)
          .put(
              AboutUsActivity.class,
              (Provider) aboutUsActivitySubcomponentFactoryProvider)
          .put(
              HelpCenterActivity.class,
              (Provider) helpCenterActivitySubcomponentFactoryProvider)
          .put(
              com.melvinor.language.accountinfo.AccountInfoActivity.class,
              (Provider) accountInfoActivitySubcomponentFactoryProvider)
          .put(
              ProtectEyeActivity.class,
              (Provider) protectEyeActivitySubcomponentFactoryProvider)
          .put(
              com.melvinor.language.setting.SettingActivity.class,
              (Provider) settingActivitySubcomponentFactoryProvider)
          .put(
              ChangeUserNameActivity.class,
              (Provider) changeUserNameActivitySubcomponentFactoryProvider)
          .put(
              ChangePhoneNumActivity.class,
              (Provider) changePhoneNumActivitySubcomponentFactoryProvider)
          .put(
              ChangeNumConfirmActivity.class,
              (Provider) changeNumConfirmActivitySubcomponentFactoryProvider)
          .put(
              ChangeYjBindActivity.class,
              (Provider) changeYjBindActivitySubcomponentFactoryProvider)
          .put(
              BindMobileActivity.class,
              (Provider) bindMobileActivitySubcomponentFactoryProvider)
          .put(
              CancelAccountActivity.class,
              (Provider) cancelAccountActivitySubcomponentFactoryProvider)
          .put(
              RegisterActivity.class,
              (Provider) registerActivitySubcomponentFactoryProvider)
          .put(
              com.velvonia.home.main.MainActivity.class,
              (Provider) mainActivitySubcomponentFactoryProvider)
          .put(
              BookActivity.class,
              (Provider) bookActivitySubcomponentFactoryProvider)
          .put(
              ReadHomeActivity.class,
              (Provider) readHomeActivitySubcomponentFactoryProvider)
          .put(
              HistoryCourseActivity.class,
              (Provider) historyCourseActivitySubcomponentFactoryProvider)
          .put(
              com.velvonia.book.AddBookActivity.class,
              (Provider) addBookActivitySubcomponentFactoryProvider)
          .put(
              AddBookDetailActivity.class,
              (Provider) addBookDetailActivitySubcomponentFactoryProvider)
          .put(
              MainActivity.class,
              (Provider) mainActivitySubcomponentFactoryProvider2)
          .put(
              AccountInfoActivity.class,
              (Provider) accountInfoActivitySubcomponentFactoryProvider2)
          .put(
              ActivationRecordActivity.class,
              (Provider) activationRecordActivitySubcomponentFactoryProvider)
          .put(
              AddBookActivity.class,
              (Provider) addBookActivitySubcomponentFactoryProvider2)
          .put(
              LaunchActivity.class,
              (Provider) launchActivitySubcomponentFactoryProvider)
          .put(
              AboutActivity.class,
              (Provider) aboutActivitySubcomponentFactoryProvider)
          .put(
              MyInfoAndPermissionActivity.class,
              (Provider) myInfoAndPermissionActivitySubcomponentFactoryProvider)
          .put(
              ViewPersonalInfoActivity.class,
              (Provider) viewPersonalInfoActivitySubcomponentFactoryProvider)
          .put(
              SystemPermissionActivity.class,
              (Provider) systemPermissionActivitySubcomponentFactoryProvider)
          .put(
              SettingActivity.class,
              (Provider) settingActivitySubcomponentFactoryProvider2)
          .put(
              RebindPhoneActivity.class,
              (Provider) rebindPhoneActivitySubcomponentFactoryProvider)
          .put(
              ExportPersonalInfoActivity.class,
              (Provider) exportPersonalInfoActivitySubcomponentFactoryProvider)
          .put(
              CollectionDetailActivity.class,
              (Provider) collectionDetailActivitySubcomponentFactoryProvider)
          .put(
              SetPasswordActivity.class,
              (Provider) setPasswordActivitySubcomponentFactoryProvider)
          .put(
              ForgetPasswordActivity.class,
              (Provider) forgetPasswordActivitySubcomponentFactoryProvider)
          .put(
              LoginFragment.class,
              (Provider) loginFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * Shadows the root method so LoginActivity can inject LoginFragment.
     */
    private DispatchingAndroidInjector<Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.emptyMap());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // Single entry for LoginViewModel. The raw cast widens the provider type.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          LoginViewModel.class, (Provider) loginViewModelProvider);
    }

    /**
     * New factory per fragment injection over the same provider.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Fragment factory provider first, then the data chain, which runs as one nested expression.
     */
    private void initialize(final LoginActivity loginActivity) {
      loginFragmentSubcomponentFactoryProvider =
          new Provider<LoginInternalModule_ContributeLoginFragmentInjector
              .LoginFragmentSubcomponent.Factory>() {
            @Override
            public LoginInternalModule_ContributeLoginFragmentInjector
                .LoginFragmentSubcomponent.Factory
                get() {
              return new LoginFragmentSubcomponentFactory();
            }
          };
      // The nested assignments run innermost first: provideLoginApiProvider is set from the
      // service factory, the cached repository wraps it and the data source, and the ViewModel
      // provider is built last. All three fields end up assigned.
      loginViewModelProvider =
          LoginViewModel_Factory.create(
              mainRepositoryProvider =
                  DoubleCheck.provider(
                      MainRepository_Factory.create(
                          provideLoginApiProvider =
                              LoginInternalModule_ProvideLoginApiFactory.create(
                                  provideServiceFactory$module_base_devDebugProvider),
                          provideUserDataSource$module_base_devDebugProvider)));
    }

    /**
     * Called when a LoginActivity is injected.
     */
    @Override
    public void inject(LoginActivity arg0) {
      injectLoginActivity(arg0);
    }

    /**
     * Sets only the fragment injector from this subcomponent's map.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      InjectorAppBaseActivity_MembersInjector.injectMAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Nested in the login subcomponent, so the fragment it injects reads that subcomponent's
     * ViewModel factory.
     */
    private final class LoginFragmentSubcomponentFactory
        implements LoginInternalModule_ContributeLoginFragmentInjector
            .LoginFragmentSubcomponent.Factory {
      @Override
      public LoginInternalModule_ContributeLoginFragmentInjector
              .LoginFragmentSubcomponent
          create(LoginFragment arg0) {
        // Rejects a null LoginFragment before creating its subcomponent.
        Preconditions.checkNotNull(arg0);
        return new LoginFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Stateless subcomponent for LoginFragment.
     */
    private final class LoginFragmentSubcomponentImpl
        implements LoginInternalModule_ContributeLoginFragmentInjector
            .LoginFragmentSubcomponent {
      private LoginFragmentSubcomponentImpl(LoginFragment arg0) {}

      @Override
      public void inject(LoginFragment arg0) {
        injectLoginFragment(arg0);
      }

      /**
       * Injects the LoginViewModel factory, the root router and the root error handler.
       */
      private LoginFragment injectLoginFragment(LoginFragment instance) {
        InjectorBaseFragment_MembersInjector.injectViewModelFactory(
            instance, getViewModelFactory());
        InjectorBaseFragment_MembersInjector.injectAppRouter(
            instance, provideAppRouterProvider.get());
        InjectorBaseFragment_MembersInjector.injectErrorHandler(
            instance, provideErrorHandler$module_base_devDebugProvider.get());
        return instance;
      }
    }
  }

  // Rejects a null LoginActivity, then builds a new login subcomponent.
  private final class LoginActivitySubcomponentFactory
      implements MainModule_ContributeLoginInjector.LoginActivitySubcomponent.Factory {
    @Override
    public MainModule_ContributeLoginInjector.LoginActivitySubcomponent create(
        LoginActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new LoginActivitySubcomponentImpl(arg0);
    }
  }

  // Stateless subcomponent for SplashActivity.
  private final class SplashActivitySubcomponentImpl
      implements MainModule_ContributeSplashInjector.SplashActivitySubcomponent {
    private SplashActivitySubcomponentImpl(SplashActivity arg0) {}

    @Override
    public void inject(SplashActivity arg0) {
      injectSplashActivity(arg0);
    }

    /**
     * Injects the root fragment injector and the shared router, with no ViewModel factory.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      InjectorAppBaseActivity_MembersInjector.injectMAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      SplashActivity_MembersInjector.injectAppRouter(instance, provideAppRouterProvider.get());
      return instance;
    }
  }

  // Rejects a null SplashActivity, then builds its stateless subcomponent.
  private final class SplashActivitySubcomponentFactory
      implements MainModule_ContributeSplashInjector.SplashActivitySubcomponent.Factory {
    @Override
    public MainModule_ContributeSplashInjector.SplashActivitySubcomponent create(
        SplashActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SplashActivitySubcomponentImpl(arg0);
    }
  }
}
