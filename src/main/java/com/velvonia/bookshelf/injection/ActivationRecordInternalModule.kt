/*
 * Registers ActivationRecordViewModel in the ViewModel map of the ActivationRecordActivity
 * subcomponent and gives that subcomponent a BookShelfApi from ServiceFactory.
 */
package com.velvonia.bookshelf.injection

import androidx.lifecycle.ViewModel
import com.android.base.dagger.ViewModelKey
import com.android.network.service.ServiceFactory
import com.velvonia.bookshelf.data.BookShelfApi
import com.velvonia.bookshelf.ui.activationRecord.ActivationRecordViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
abstract class ActivationRecordInternalModule {

    @ViewModelKey(ActivationRecordViewModel::class)
    @Binds
    @IntoMap
    abstract fun provideActivationRecordViewModule(viewModel: ActivationRecordViewModel): ViewModel

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideBookApi(serviceFactory: ServiceFactory): BookShelfApi =
            serviceFactory.create(BookShelfApi::class.java)
    }
}
