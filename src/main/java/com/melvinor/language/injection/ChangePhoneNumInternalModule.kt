/*
 * Supplies MainApi from ServiceFactory and maps ChangePhoneNumViewModel by its class key.
 * MainModule installs this module for ChangeNumConfirmActivity, not ChangePhoneNumActivity.
 */
package com.melvinor.language.injection

import androidx.lifecycle.ViewModel
import com.android.base.dagger.ViewModelKey
import com.android.network.service.ServiceFactory
import com.melvinor.language.changephone.ChangePhoneNumViewModel
import com.melvinor.language.data.MainApi
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import kotlin.jvm.JvmStatic

@Module
abstract class ChangePhoneNumInternalModule {

    @Module
    companion object {
        @Provides
        @JvmStatic
        fun provideChangeNumApi(serviceFactory: ServiceFactory): MainApi {
            return serviceFactory.create(MainApi::class.java)
        }

    }

    /**
     * This view model therefore resolves only inside the confirm activity's injector; asking for
     * it from ChangePhoneNumActivity's injector finds no entry here.
     */
    @ViewModelKey(ChangePhoneNumViewModel::class)
    @Binds
    @IntoMap
    abstract fun provideChangeNumViewModule(viewModel: ChangePhoneNumViewModel): ViewModel
}
