/*
 * Wires the cancel account activity's injector with a MainApi obtained from ServiceFactory.create
 * and a view model map entry under CancelAccountViewModel's class key.
 */
package com.melvinor.language.injection

import androidx.lifecycle.ViewModel
import com.android.base.dagger.ViewModelKey
import com.android.network.service.ServiceFactory
import com.melvinor.language.cancelaccount.CancelAccountViewModel
import com.melvinor.language.data.MainApi
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import kotlin.jvm.JvmStatic

@Module
abstract class CancelAccountInternalModule {

    @Module
    companion object {
        @Provides
        @JvmStatic
        fun provideCancelAccountApi(serviceFactory: ServiceFactory): MainApi {
            return serviceFactory.create(MainApi::class.java)
        }
    }

    /**
     * A second entry with the same key in one subcomponent makes Dagger fail at build time, so
     * each view model class is bound once per injector.
     */
    @ViewModelKey(CancelAccountViewModel::class)
    @Binds
    @IntoMap
    abstract fun provideCancelAccountViewModule(cancelAccountViewModel: CancelAccountViewModel): ViewModel
}
