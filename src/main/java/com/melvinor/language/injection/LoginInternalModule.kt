/*
 * Serves the login activity's injector with three things: MainApi from ServiceFactory,
 * LoginViewModel in the view model map, and a child injector for LoginFragment.
 */
package com.melvinor.language.injection

import androidx.lifecycle.ViewModel
import com.android.base.dagger.FragmentScope
import com.android.base.dagger.ViewModelKey
import com.android.network.service.ServiceFactory
import com.melvinor.language.data.MainApi
import com.melvinor.language.login.LoginFragment
import com.melvinor.language.login.LoginViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import kotlin.jvm.JvmStatic

/**
 * 登录fragment注入
 */
@Module
abstract class LoginInternalModule {

    @Module
    companion object {
        @Provides
        @JvmStatic
        fun provideLoginApi(serviceFactory: ServiceFactory): MainApi {
            return serviceFactory.create(MainApi::class.java)
        }
    }

    /**
     * The fragment subcomponent is nested inside the activity's, so LoginFragment sees MainApi and
     * the LoginViewModel entry. Its FragmentScope must differ from the parent's ActivityScope,
     * since a child may not reuse an ancestor's scope.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeLoginFragmentInjector(): LoginFragment

    @ViewModelKey(LoginViewModel::class)
    @Binds
    @IntoMap
    abstract fun provideLoginViewModule(loginViewModel: LoginViewModel): ViewModel
}
