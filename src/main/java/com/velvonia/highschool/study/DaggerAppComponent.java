package com.velvonia.highschool.study;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import com.android.base.rx.SchedulerProvider;
import com.android.network.service.ServiceFactory;
import com.velvonia.book.AddBookDetailActivity;
import com.velvonia.book.BookActivity;
import com.velvonia.book.HistoryCourseActivity;
import com.velvonia.book.ReadHomeActivity;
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
import com.velvonia.bookshelf.injection.BookshelfModule_ContributeRebindPhoneInjector;
import com.velvonia.bookshelf.injection.BookshelfModule_ContributeSetPasswordInjector;
import com.velvonia.bookshelf.injection.BookshelfModule_ContributeSettingInjector;
import com.velvonia.bookshelf.injection.BookshelfModule_ContributeSystemPermissionInjector;
import com.velvonia.bookshelf.injection.BookshelfModule_ContributeViewPersonalInfoInjector;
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
import com.velvonia.sdk.base.data.app.AppDataSource;
import com.velvonia.sdk.base.data.app.AppRepository;
import com.velvonia.sdk.base.data.app.ErrorHandler;
import com.velvonia.sdk.base.data.cache.StorageManager;
import com.velvonia.sdk.base.di.AppModule;
import com.velvonia.sdk.base.di.DataModule;
import com.velvonia.sdk.base.di.DataModule_ProvideUserDataSource$module_base_devDebugFactory;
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
import com.melvinor.language.injection.MainModule_ContributeProtectEyeInjector;
import com.melvinor.language.injection.MainModule_ContributeRegisterInjector;
import com.melvinor.language.injection.MainModule_ContributeSettingInjector;
import com.melvinor.language.injection.MainModule_ContributeSplashInjector;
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

import okhttp3.OkHttpClient;

/**
 * Dagger component for the app. The constructor is private, so the only way to get an instance is
 * builder() followed by build(), which fixes the modules for the component's whole lifetime.
 */
public final class DaggerAppComponent implements AppComponent {

    /**
     * Collects the modules before the component is built. Each setter rejects null with a
     * NullPointerException, so a module cannot be cleared once it is set.
     */
    public static final class Builder {
        private AppModule appModule;
        private DataModule dataModule;

        private Builder() {}

        public Builder appModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public Builder dataModule(DataModule dataModule) {
            this.dataModule = Preconditions.checkNotNull(dataModule);
            return this;
        }

        public AppComponent build() {
            // AppModule has no default. Calling build() without appModule(...) throws
            // IllegalStateException.
            Preconditions.checkBuilderRequirement(appModule, AppModule.class);
            // Unlike AppModule, DataModule falls back to a fresh instance when the caller does not
            // supply one.
            if (dataModule == null) {
                dataModule = new DataModule();
            }
            return new DaggerAppComponent(appModule, dataModule);
        }
    }
    /**
     * The provider fields are not final because they are filled in by initialize(), which runs
     * from the constructor rather than from field initializers. The map and getters below read
     * them, so they must not run before initialize() has returned.
     */
    private Provider<BookshelfModule_ContributeMyInfoAndPermissionInjector.MyInfoAndPermissionActivitySubcomponent.Factory> myInfoAndPermissionActivitySubcomponentFactoryProvider;
    private Provider<BookshelfModule_ContributeViewPersonalInfoInjector.ViewPersonalInfoActivitySubcomponent.Factory> viewPersonalInfoActivitySubcomponentFactoryProvider;
    private Provider<BookshelfModule_ContributeSystemPermissionInjector.SystemPermissionActivitySubcomponent.Factory> systemPermissionActivitySubcomponentFactoryProvider;
    /**
     * The suffix 2 separates this field from the com.melvinor.language SettingActivity factory
     * field, since both types share the simple name SettingActivity. The same holds for the other
     * fields ending in 2.
     */
    private Provider<BookshelfModule_ContributeSettingInjector.SettingActivitySubcomponent.Factory> settingActivitySubcomponentFactoryProvider2;
    private Provider<BookshelfModule_ContributeAboutInjector.AboutActivitySubcomponent.Factory> aboutActivitySubcomponentFactoryProvider;
    private Provider<BookshelfModule_ContributeRebindPhoneInjector.RebindPhoneActivitySubcomponent.Factory> rebindPhoneActivitySubcomponentFactoryProvider;
    private Provider<BookshelfModule_ContributeExportInjector.ExportPersonalInfoActivitySubcomponent.Factory> exportPersonalInfoActivitySubcomponentFactoryProvider;
    private Provider<BookshelfModule_ContributeCollectionInjector.CollectionDetailActivitySubcomponent.Factory> collectionDetailActivitySubcomponentFactoryProvider;
    private Provider<BookshelfModule_ContributeSetPasswordInjector.SetPasswordActivitySubcomponent.Factory> setPasswordActivitySubcomponentFactoryProvider;
    private Provider<BookshelfModule_ContributeForgetPasswordInjector.ForgetPasswordActivitySubcomponent.Factory> forgetPasswordActivitySubcomponentFactoryProvider;
    private Provider<BookshelfModule_ContributeAccountInfoInjector.AccountInfoActivitySubcomponent.Factory> accountInfoActivitySubcomponentFactoryProvider2;
    private Provider<BookshelfModule_ContributeActivationRecordInjector.ActivationRecordActivitySubcomponent.Factory> activationRecordActivitySubcomponentFactoryProvider;
    private Provider<BookshelfModule_ContributeAddBookInjector.AddBookActivitySubcomponent.Factory> addBookActivitySubcomponentFactoryProvider2;
    private Provider<BookshelfModule_ContributeLaunchInjector.LaunchActivitySubcomponent.Factory> launchActivitySubcomponentFactoryProvider;
    private Provider<BookshelfModule_ContributeMainInjector.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider2;
    private Provider<Context> getAppContextProvider;
    private Provider<OkHttpClient> provideOkHttpClient$module_base_devDebugProvider;
    private Provider<ServiceFactory> provideServiceFactory$module_base_devDebugProvider;
    private Provider<StorageManager> provideStorageManager$module_base_devDebugProvider;
    private Provider<ErrorHandler> provideErrorHandler$module_base_devDebugProvider;
    private Provider<AppRepository> appRepositoryProvider;
    private Provider<AppDataSource> provideUserDataSource$module_base_devDebugProvider;
    private Provider<MainModule_ContributeMobileLoginInjector.MobileLoginActivitySubcomponent.Factory> mobileLoginActivitySubcomponentFactoryProvider;
    private Provider<MainModule_ContributeLoginInjector.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;
    private Provider<MainModule_ContributeBindYjInjector.BindYjActivitySubcomponent.Factory> bindYjActivitySubcomponentFactoryProvider;
    private Provider<MainModule_ContributeSplashInjector.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;
    private Provider<MainModule_ContributeRegisterInjector.RegisterActivitySubcomponent.Factory> registerActivitySubcomponentFactoryProvider;
    private Provider<MainModule_ContributeAboutUsInjector.AboutUsActivitySubcomponent.Factory> aboutUsActivitySubcomponentFactoryProvider;
    private Provider<MainModule_ContributeHelpCenterInjector.HelpCenterActivitySubcomponent.Factory> helpCenterActivitySubcomponentFactoryProvider;
    private Provider<MainModule_ContributeSettingInjector.SettingActivitySubcomponent.Factory> settingActivitySubcomponentFactoryProvider;
    private Provider<MainModule_ContributeAccountInfoInjector.AccountInfoActivitySubcomponent.Factory> accountInfoActivitySubcomponentFactoryProvider;
    private Provider<MainModule_ContributeProtectEyeInjector.ProtectEyeActivitySubcomponent.Factory> protectEyeActivitySubcomponentFactoryProvider;
    private Provider<MainModule_ContributeChangeUserNameInjector.ChangeUserNameActivitySubcomponent.Factory> changeUserNameActivitySubcomponentFactoryProvider;
    private Provider<MainModule_ContributeChangeNumInjector.ChangePhoneNumActivitySubcomponent.Factory> changePhoneNumActivitySubcomponentFactoryProvider;
    private Provider<MainModule_ContributeChangeNumConfirmInjector.ChangeNumConfirmActivitySubcomponent.Factory> changeNumConfirmActivitySubcomponentFactoryProvider;
    private Provider<MainModule_ContributeYjBindInjector.ChangeYjBindActivitySubcomponent.Factory> changeYjBindActivitySubcomponentFactoryProvider;
    private Provider<MainModule_ContributeBindMobileInjector.BindMobileActivitySubcomponent.Factory> bindMobileActivitySubcomponentFactoryProvider;
    private Provider<MainModule_ContributeCancelAccountInjector.CancelAccountActivitySubcomponent.Factory> cancelAccountActivitySubcomponentFactoryProvider;
    private Provider<HomeModule_ContributeAccountInjector.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;
    private Provider<BookModule_ContributeBookInjector.BookActivitySubcomponent.Factory> bookActivitySubcomponentFactoryProvider;
    private Provider<BookModule_ContributeReadInjector.ReadHomeActivitySubcomponent.Factory> readHomeActivitySubcomponentFactoryProvider;
    private Provider<BookModule_ContributeHisBookInjector.HistoryCourseActivitySubcomponent.Factory> historyCourseActivitySubcomponentFactoryProvider;
    private Provider<BookModule_ContributeAddBookInjector.AddBookActivitySubcomponent.Factory> addBookActivitySubcomponentFactoryProvider;
    private Provider<BookModule_ContributeAddBookDetailInjector.AddBookDetailActivitySubcomponent.Factory> addBookDetailActivitySubcomponentFactoryProvider;
    private Provider<SchedulerProvider> provideSchedulerProvider;
    private Provider<AppRouter> provideAppRouterProvider;
    /**
     * Kept past construction because getAppDataSource() passes it to the provider method on every
     * call.
     */
    private final DataModule dataModule;

    /**
     * The field is stored before initialize() runs, so the module is already held when the
     * providers are wired.
     */
    private DaggerAppComponent(AppModule appModuleParam, DataModule dataModuleParam) {
        dataModule = dataModuleParam;
        initialize(appModuleParam, dataModuleParam);
    }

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
        // The 37 matches the number of put calls below: 16 from MainModule, 1 from HomeModule, 5
        // from BookModule and 15 from BookshelfModule. Keep the count in step when adding or
        // removing an activity.
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(37)
                .put(SplashActivity.class, splashActivitySubcomponentFactoryProvider)
                .put(LoginActivity.class, loginActivitySubcomponentFactoryProvider)
                .put(MobileLoginActivity.class, mobileLoginActivitySubcomponentFactoryProvider)
                .put(BindYjActivity.class, bindYjActivitySubcomponentFactoryProvider)
                .put(AboutUsActivity.class, aboutUsActivitySubcomponentFactoryProvider)
                .put(HelpCenterActivity.class, helpCenterActivitySubcomponentFactoryProvider)
                .put(
                com.melvinor.language.accountinfo.AccountInfoActivity.class,
                accountInfoActivitySubcomponentFactoryProvider)
                .put(ProtectEyeActivity.class, protectEyeActivitySubcomponentFactoryProvider)
                .put(
                com.melvinor.language.setting.SettingActivity.class,
                settingActivitySubcomponentFactoryProvider)
                .put(ChangeUserNameActivity.class, changeUserNameActivitySubcomponentFactoryProvider)
                .put(ChangePhoneNumActivity.class, changePhoneNumActivitySubcomponentFactoryProvider)
                .put(
                ChangeNumConfirmActivity.class,
                changeNumConfirmActivitySubcomponentFactoryProvider)
                .put(ChangeYjBindActivity.class, changeYjBindActivitySubcomponentFactoryProvider)
                .put(BindMobileActivity.class, bindMobileActivitySubcomponentFactoryProvider)
                .put(
                CancelAccountActivity.class,
                cancelAccountActivitySubcomponentFactoryProvider)
                .put(RegisterActivity.class, registerActivitySubcomponentFactoryProvider)
                .put(com.velvonia.home.main.MainActivity.class, mainActivitySubcomponentFactoryProvider)
                .put(BookActivity.class, bookActivitySubcomponentFactoryProvider)
                .put(ReadHomeActivity.class, readHomeActivitySubcomponentFactoryProvider)
                .put(HistoryCourseActivity.class, historyCourseActivitySubcomponentFactoryProvider)
                .put(
                com.velvonia.book.AddBookActivity.class,
                addBookActivitySubcomponentFactoryProvider)
                .put(AddBookDetailActivity.class, addBookDetailActivitySubcomponentFactoryProvider)
                .put(MainActivity.class, mainActivitySubcomponentFactoryProvider2)
                .put(AccountInfoActivity.class, accountInfoActivitySubcomponentFactoryProvider2)
                .put(ActivationRecordActivity.class, activationRecordActivitySubcomponentFactoryProvider)
                .put(AddBookActivity.class, addBookActivitySubcomponentFactoryProvider2)
                .put(LaunchActivity.class, launchActivitySubcomponentFactoryProvider)
                .put(AboutActivity.class, aboutActivitySubcomponentFactoryProvider)
                .put(
                MyInfoAndPermissionActivity.class,
                myInfoAndPermissionActivitySubcomponentFactoryProvider)
                .put(
                ViewPersonalInfoActivity.class,
                viewPersonalInfoActivitySubcomponentFactoryProvider)
                .put(
                SystemPermissionActivity.class,
                systemPermissionActivitySubcomponentFactoryProvider)
                .put(SettingActivity.class, settingActivitySubcomponentFactoryProvider2)
                .put(RebindPhoneActivity.class, rebindPhoneActivitySubcomponentFactoryProvider)
                .put(
                ExportPersonalInfoActivity.class,
                exportPersonalInfoActivitySubcomponentFactoryProvider)
                .put(
                CollectionDetailActivity.class,
                collectionDetailActivitySubcomponentFactoryProvider)
                .put(SetPasswordActivity.class, setPasswordActivitySubcomponentFactoryProvider)
                .put(
                ForgetPasswordActivity.class,
                forgetPasswordActivitySubcomponentFactoryProvider)
                .build();
    }

    /**
     * Builds a new dispatching injector, with a new class map, on every call.
     */
    private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
        // The second argument is the map keyed by class name. It is empty here, so lookup goes
        // only through the Class keys in the first map.
        return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * This injector receives the same activity-keyed class map as the Activity version, plus an
     * empty name-keyed map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
        return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * The result is not stored in a field. Each call goes back through the DataModule provider
     * method with the repository that appRepositoryProvider currently returns.
     */
    private AppDataSource getAppDataSource() {
        return DataModule_ProvideUserDataSource$module_base_devDebugFactory.provideUserDataSource$module_base_devDebug(dataModule, appRepositoryProvider.get());
    }
}
