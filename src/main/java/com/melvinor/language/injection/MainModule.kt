/*
 * Declares one Dagger Android injector per activity, each generated as a subcomponent through
 * @ContributesAndroidInjector and marked ActivityScope, so scoped bindings last as long as that
 * activity's injector. Every injector installs ViewModelModule. Screens that take a view model or
 * MainApi also install their own internal module, which adds the API provider and the map entry.
 * Five screens install ViewModelModule alone: splash, about, protect eye, help center and change
 * phone number.
 */
package com.melvinor.language.injection

import com.android.base.dagger.ActivityScope
import com.android.base.dagger.ViewModelModule
import com.melvinor.language.about.AboutUsActivity
import com.melvinor.language.accountinfo.AccountInfoActivity
import com.melvinor.language.bindmobile.BindMobileActivity
import com.melvinor.language.bindyj.BindYjActivity
import com.melvinor.language.cancelaccount.CancelAccountActivity
import com.melvinor.language.changephone.ChangeNumConfirmActivity
import com.melvinor.language.changephone.ChangePhoneNumActivity
import com.melvinor.language.changeusername.ChangeUserNameActivity
import com.melvinor.language.changeyj.ChangeYjBindActivity
import com.melvinor.language.help.HelpCenterActivity
import com.melvinor.language.login.LoginActivity
import com.melvinor.language.mobilelogin.MobileLoginActivity
import com.melvinor.language.protecteye.ProtectEyeActivity
import com.melvinor.language.register.RegisterActivity
import com.melvinor.language.setting.SettingActivity
import com.melvinor.language.splash.SplashActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class MainModule {


    /**
     * MobileLoginInternalModule and RegisterInternalModule both map MobileLoginViewModel. This
     * works only because they go to separate injectors; putting both in one module list would bind
     * the same key twice and fail the build.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [(ViewModelModule::class), MobileLoginInternalModule::class])
    abstract fun contributeMobileLoginInjector(): MobileLoginActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [(ViewModelModule::class)])
    abstract fun contributeSplashInjector(): SplashActivity

    /**
     * LoginInternalModule also contributes a FragmentScope injector for LoginFragment, making it a
     * child of this subcomponent with access to its MainApi and view model map.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [(ViewModelModule::class), LoginInternalModule::class])
    abstract fun contributeLoginInjector(): LoginActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [(ViewModelModule::class), SettingInternalModule::class])
    abstract fun contributeSettingInjector(): SettingActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [(ViewModelModule::class)])
    abstract fun contributeAboutUsInjector(): AboutUsActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [(ViewModelModule::class)])
    abstract fun contributeProtectEyeInjector(): ProtectEyeActivity

    /**
     * The ActivityScope here matches the one on HelpCenterActivity, which declares no injected
     * fields of its own.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [(ViewModelModule::class)])
    abstract fun contributeHelpCenterInjector(): HelpCenterActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [(ViewModelModule::class), ChangeUserNameInternalModule::class])
    abstract fun contributeChangeUserNameInjector(): ChangeUserNameActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [(ViewModelModule::class), ChangeYjBindInternalModule::class])
    abstract fun contributeYjBindInjector(): ChangeYjBindActivity

    /**
     * With no internal module, this injector gets neither a MainApi provider nor a
     * ChangePhoneNumViewModel entry; both are installed for ChangeNumConfirmActivity's injector
     * instead.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [(ViewModelModule::class)])
    abstract fun contributeChangeNumInjector(): ChangePhoneNumActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [(ViewModelModule::class),ChangePhoneNumInternalModule::class])
    abstract fun contributeChangeNumConfirmInjector(): ChangeNumConfirmActivity

    /**
     * RegisterActivity's view model map holds MobileLoginViewModel, since that is the class
     * RegisterInternalModule binds.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [(ViewModelModule::class), RegisterInternalModule::class])
    abstract fun contributeRegisterInjector(): RegisterActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [(ViewModelModule::class), BindMobileInternalModule::class])
    abstract fun contributeBindMobileInjector(): BindMobileActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [(ViewModelModule::class), BindYjInternalModule::class])
    abstract fun contributeBindYjInjector(): BindYjActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [(ViewModelModule::class), AccountInfoInternalModule::class])
    abstract fun contributeAccountInfoInjector(): AccountInfoActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [(ViewModelModule::class), CancelAccountInternalModule::class])
    abstract fun contributeCancelAccountInjector(): CancelAccountActivity

}
