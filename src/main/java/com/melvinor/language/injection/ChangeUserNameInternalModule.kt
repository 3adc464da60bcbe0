/*
 * Gives the change user name activity's injector a MainApi built by ServiceFactory and binds
 * ChangeUserNameViewModel into the view model map under its class.
 */
package com.melvinor.language.injection

import androidx.lifecycle.ViewModel
import com.android.base.dagger.ViewModelKey
import com.android.network.service.ServiceFactory
import com.melvinor.language.changeusername.ChangeUserNameViewModel
import com.melvinor.language.data.MainApi
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import kotlin.jvm.JvmStatic

@Module
abstract class ChangeUserNameInternalModule {

    @Module
    companion object {
        /**
         * Has no scope annotation, so each request for MainApi in this subcomponent calls
         * ServiceFactory.create again.
         */
        @Provides
        @JvmStatic
        fun provideChangeNameApi(serviceFactory: ServiceFactory): MainApi {
            return serviceFactory.create(MainApi::class.java)
        }
    }

    @ViewModelKey(ChangeUserNameViewModel::class)
    @Binds
    @IntoMap
    abstract fun provideChangeNameViewModule(changeUserNameViewModel: ChangeUserNameViewModel): ViewModel
}
