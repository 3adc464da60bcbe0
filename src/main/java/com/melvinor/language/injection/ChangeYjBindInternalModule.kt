/*
 * Binds ChangeYjBindViewModel into the view model map and provides MainApi via ServiceFactory for
 * the injector of ChangeYjBindActivity.
 */
package com.melvinor.language.injection

import androidx.lifecycle.ViewModel
import com.android.base.dagger.ViewModelKey
import com.android.network.service.ServiceFactory
import com.melvinor.language.changeyj.ChangeYjBindViewModel
import com.melvinor.language.data.MainApi
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import kotlin.jvm.JvmStatic

@Module
abstract class ChangeYjBindInternalModule {

    @Module
    companion object {
        @Provides
        @JvmStatic
        fun provideYjBindApi(serviceFactory: ServiceFactory): MainApi {
            return serviceFactory.create(MainApi::class.java)
        }
    }

    @ViewModelKey(ChangeYjBindViewModel::class)
    @Binds
    @IntoMap
    abstract fun provideYjBindViewModule(changeYjBindViewModel: ChangeYjBindViewModel): ViewModel
}
