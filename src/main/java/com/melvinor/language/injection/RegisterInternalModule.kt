/*
 * Equips the register activity's injector with a MainApi from ServiceFactory and binds
 * MobileLoginViewModel into its view model map, so the register screen's map holds that class.
 */
package com.melvinor.language.injection

import androidx.lifecycle.ViewModel
import com.android.base.dagger.ViewModelKey
import com.android.network.service.ServiceFactory
import com.melvinor.language.data.MainApi
import com.melvinor.language.mobilelogin.MobileLoginViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import kotlin.jvm.JvmStatic

/**
 * 注册页面注入
 */
@Module
abstract class RegisterInternalModule {

    @Module
    companion object {
        @Provides
        @JvmStatic
        fun provideMobileLoginApi(serviceFactory: ServiceFactory): MainApi {
            return serviceFactory.create(MainApi::class.java)
        }
    }

    /**
     * Putting this module and MobileLoginInternalModule into one injector would bind the same map
     * key twice and fail the build.
     */
    @ViewModelKey(MobileLoginViewModel::class)
    @Binds
    @IntoMap
    abstract fun provideMobileLoginViewModule(viewModel: MobileLoginViewModel): ViewModel
}
