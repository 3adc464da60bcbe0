/*
 * Binds ExportViewModel into the ViewModel map of the ExportPersonalInfoActivity subcomponent and
 * provides that subcomponent's BookShelfApi from ServiceFactory.
 */
package com.velvonia.bookshelf.injection

import androidx.lifecycle.ViewModel
import com.android.base.dagger.ViewModelKey
import com.android.network.service.ServiceFactory
import com.velvonia.bookshelf.data.BookShelfApi
import com.velvonia.bookshelf.ui.myInfoAndPermission.ExportViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
abstract class ExportInternalModule {

    @ViewModelKey(ExportViewModel::class)
    @Binds
    @IntoMap
    abstract fun provideExportViewModule(viewModel: ExportViewModel): ViewModel

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideBookApi(serviceFactory: ServiceFactory): BookShelfApi =
            serviceFactory.create(BookShelfApi::class.java)
    }
}
