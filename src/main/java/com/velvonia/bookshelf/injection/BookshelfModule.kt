/*
 * Declares one dagger.android subcomponent per activity so that activity can be injected, and
 * names the modules installed in each. Every entry includes ViewModelModule. Most also add one
 * internal module that contributes the screen's ViewModel and a BookShelfApi. Each activity
 * instance gets its own @ActivityScope subcomponent.
 */
package com.velvonia.bookshelf.injection

import com.android.base.dagger.ActivityScope
import com.android.base.dagger.ViewModelModule
import com.velvonia.bookshelf.ui.about.AboutActivity
import com.velvonia.bookshelf.ui.accountInfo.AccountInfoActivity
import com.velvonia.bookshelf.ui.activationRecord.ActivationRecordActivity
import com.velvonia.bookshelf.ui.addBook.AddBookActivity
import com.velvonia.bookshelf.ui.collectionDetail.CollectionDetailActivity
import com.velvonia.bookshelf.ui.forgetPassword.ForgetPasswordActivity
import com.velvonia.bookshelf.ui.launch.LaunchActivity
import com.velvonia.bookshelf.ui.main.MainActivity
import com.velvonia.bookshelf.ui.myInfoAndPermission.ExportPersonalInfoActivity
import com.velvonia.bookshelf.ui.myInfoAndPermission.MyInfoAndPermissionActivity
import com.velvonia.bookshelf.ui.myInfoAndPermission.SystemPermissionActivity
import com.velvonia.bookshelf.ui.myInfoAndPermission.ViewPersonalInfoActivity
import com.velvonia.bookshelf.ui.password.SetPasswordActivity
import com.velvonia.bookshelf.ui.rebindPhone.RebindPhoneActivity
import com.velvonia.bookshelf.ui.setting.SettingActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * 模块里手动声明要注入的类，这样dagger会自动生成相关的注入代码
 */
@Module
abstract class BookshelfModule {

    // 这里声明了要注入的activity
    @ActivityScope
    @ContributesAndroidInjector(
        modules = [
            ViewModelModule::class,
            BookShelfMainInternalModule::class
        ]
    )
    /**
     * The MainActivity subcomponent also hosts the BookshelfFragment and MineFragment injectors
     * declared in BookShelfMainInternalModule, so those fragment subcomponents exist only beneath
     * it.
     */
    abstract fun contributeMainInjector(): MainActivity

    /**
     * ForgetPasswordActivity installs the same RebindInternalModule, so any change to that module
     * affects both screens.
     */
    @ActivityScope
    @ContributesAndroidInjector(
        modules = [
            ViewModelModule::class,
            RebindInternalModule::class
        ]
    )
    abstract fun contributeRebindPhoneInjector(): RebindPhoneActivity

    @ActivityScope
    @ContributesAndroidInjector(
        modules = [
            ViewModelModule::class,
            AddBookInternalModule::class
        ]
    )
    abstract fun contributeAddBookInjector(): AddBookActivity

    /**
     * Only ViewModelModule is installed, so this subcomponent gets no BookShelfApi and no screen
     * ViewModel from the internal modules in this package.
     */
    @ActivityScope
    @ContributesAndroidInjector(
        modules = [
            ViewModelModule::class
        ]
    )
    abstract fun contributeLaunchInjector(): LaunchActivity

    @ActivityScope
    @ContributesAndroidInjector(
        modules = [
            ViewModelModule::class,
            RebindInternalModule::class
        ]
    )
    abstract fun contributeForgetPasswordInjector(): ForgetPasswordActivity

    @ActivityScope
    @ContributesAndroidInjector(
        modules = [
            ViewModelModule::class,
            CollectionInternalModule::class
        ]
    )
    abstract fun contributeCollectionInjector(): CollectionDetailActivity

    /**
     * SettingActivity gets its MineViewModel entry from SettingInternalModule, the same type
     * MainActivity maps through BookShelfMainInternalModule. Each activity subcomponent still has
     * its own binding for it.
     */
    @ActivityScope
    @ContributesAndroidInjector(
        modules = [
            ViewModelModule::class,
            SettingInternalModule::class
        ]
    )
    abstract fun contributeSettingInjector(): SettingActivity

    /**
     * About, MyInfoAndPermission and SystemPermission, like Launch, install only ViewModelModule.
     */
    @ActivityScope
    @ContributesAndroidInjector(
        modules = [
            ViewModelModule::class
        ]
    )
    abstract fun contributeAboutInjector(): AboutActivity

    @ActivityScope
    @ContributesAndroidInjector(
        modules = [
            ViewModelModule::class,
            SetPasswordInternalModule::class
        ]
    )
    abstract fun contributeSetPasswordInjector(): SetPasswordActivity

    @ActivityScope
    @ContributesAndroidInjector(
        modules = [
            ViewModelModule::class
        ]
    )
    abstract fun contributeMyInfoAndPermissionInjector(): MyInfoAndPermissionActivity

    @ActivityScope
    @ContributesAndroidInjector(
        modules = [
            ViewModelModule::class
        ]
    )
    abstract fun contributeSystemPermissionInjector(): SystemPermissionActivity

    /**
     * ViewPersonalInfoActivity and AccountInfoActivity share AccountInfoInternalModule. Both
     * therefore map AccountInfoViewModel, while ExportPersonalInfoActivity uses
     * ExportInternalModule instead.
     */
    @ActivityScope
    @ContributesAndroidInjector(
        modules = [
            ViewModelModule::class,
            AccountInfoInternalModule::class
        ]
    )
    abstract fun contributeViewPersonalInfoInjector(): ViewPersonalInfoActivity

    @ActivityScope
    @ContributesAndroidInjector(
        modules = [
            ViewModelModule::class,
            AccountInfoInternalModule::class
        ]
    )
    abstract fun contributeAccountInfoInjector(): AccountInfoActivity

    @ActivityScope
    @ContributesAndroidInjector(
        modules = [
            ViewModelModule::class,
            ExportInternalModule::class
        ]
    )
    abstract fun contributeExportInjector(): ExportPersonalInfoActivity

    /**
     * A new screen needs its own entry here, plus a module that binds its ViewModel under a
     * ViewModelKey if it has one. A module left off these lists contributes nothing.
     */
    @ActivityScope
    @ContributesAndroidInjector(
        modules = [
            ViewModelModule::class,
            ActivationRecordInternalModule::class
        ]
    )
    abstract fun contributeActivationRecordInjector(): ActivationRecordActivity

}
