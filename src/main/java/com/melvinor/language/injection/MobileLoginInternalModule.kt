/*
 * Provides MainApi through ServiceFactory and registers MobileLoginViewModel in the view model map
 * for the mobile login activity's injector.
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
 * 绑定手机登录页面注入
 */
@Module
abstract class MobileLoginInternalModule {

    @Module
    companion object {
        @Provides
        @JvmStatic
        fun provideMobileLoginApi(serviceFactory: ServiceFactory): MainApi {
            return serviceFactory.create(MainApi::class.java)
        }
    }

    /**
     * RegisterInternalModule binds this same class; each module is installed in a different
     * activity subcomponent, so the two keys never meet in one map.
     */
    @ViewModelKey(MobileLoginViewModel::class)
    @Binds
    @IntoMap
    abstract fun provideMobileLoginViewModule(mobileLoginViewModel: MobileLoginViewModel): ViewModel
}
