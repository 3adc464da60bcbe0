/*
 * Contributes CollectionDetailViewModel to the ViewModel map of the CollectionDetailActivity
 * subcomponent and provides BookShelfApi there through ServiceFactory.
 */
package com.velvonia.bookshelf.injection

import androidx.lifecycle.ViewModel
import com.android.base.dagger.ViewModelKey
import com.android.network.service.ServiceFactory
import com.velvonia.bookshelf.data.BookShelfApi
import com.velvonia.bookshelf.ui.collectionDetail.CollectionDetailViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
abstract class CollectionInternalModule {

    @ViewModelKey(CollectionDetailViewModel::class)
    @Binds
    @IntoMap
    abstract fun provideCollectionViewModule(viewModel: CollectionDetailViewModel): ViewModel

    @Module
    companion object {

        /**
         * Every internal module declares this same provider. No activity entry installs two
         * internal modules, because two BookShelfApi bindings in one component would clash.
         */
        @Provides
        @JvmStatic
        fun provideBookApi(serviceFactory: ServiceFactory): BookShelfApi =
            serviceFactory.create(BookShelfApi::class.java)
    }
}
