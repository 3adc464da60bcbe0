/*
 * Gives the bind mobile activity's injector a MainApi from ServiceFactory and adds
 * BindMobileViewModel to the view model map, keyed by its class.
 */
package com.melvinor.language.injection

import androidx.lifecycle.ViewModel
import com.android.base.dagger.ViewModelKey
import com.android.network.service.ServiceFactory
import com.melvinor.language.bindmobile.BindMobileViewModel
import com.melvinor.language.data.MainApi
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import kotlin.jvm.JvmStatic

@Module
abstract class BindMobileInternalModule {

    @Module
    companion object {
        @Provides
        @JvmStatic
        fun provideBindMobileApi(serviceFactory: ServiceFactory): MainApi {
            return serviceFactory.create(MainApi::class.java)
        }
    }

    @ViewModelKey(BindMobileViewModel::class)
    @Binds
    @IntoMap
    abstract fun provideBindMobileViewModule(bindMobileViewModel: BindMobileViewModel): ViewModel
}
