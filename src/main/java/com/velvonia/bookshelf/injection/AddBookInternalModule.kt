/*
 * Adds AddBookViewModel to the ViewModel map of the AddBookActivity subcomponent and provides that
 * subcomponent's BookShelfApi through ServiceFactory.
 */
package com.velvonia.bookshelf.injection

import androidx.lifecycle.ViewModel
import com.android.base.dagger.ViewModelKey
import com.android.network.service.ServiceFactory
import com.velvonia.bookshelf.data.BookShelfApi
import com.velvonia.bookshelf.ui.addBook.AddBookViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
abstract class AddBookInternalModule {

    @ViewModelKey(AddBookViewModel::class)
    @Binds
    @IntoMap
    abstract fun provideAddBookViewModule(viewModel: AddBookViewModel): ViewModel

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideBookApi(serviceFactory: ServiceFactory): BookShelfApi =
            serviceFactory.create(BookShelfApi::class.java)
    }
}
