/*
 * Provides MainApi through ServiceFactory for the BindYj activity's injector and registers
 * BindYjViewModel in the view model map under its class key.
 */
package com.melvinor.language.injection

import androidx.lifecycle.ViewModel
import com.android.base.dagger.ViewModelKey
import com.android.network.service.ServiceFactory
import com.melvinor.language.bindyj.BindYjViewModel
import com.melvinor.language.data.MainApi
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import kotlin.jvm.JvmStatic

@Module
abstract class BindYjInternalModule {

    @Module
    companion object {
        @Provides
        @JvmStatic
        fun provideBindYjApi(serviceFactory: ServiceFactory): MainApi {
            return serviceFactory.create(MainApi::class.java)
        }
    }

    @ViewModelKey(BindYjViewModel::class)
    @Binds
    @IntoMap
    abstract fun provideBindYjViewModule(bindYjViewModel: BindYjViewModel): ViewModel
}
