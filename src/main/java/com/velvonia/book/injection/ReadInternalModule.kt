/*
 * Dagger wiring for the reading screen, installed under ReadHomeActivity in BookModule. It gives
 * PdfReadFragment a fragment subcomponent and puts BookViewModel into the ViewModel map. BookApi
 * comes from the shared ServiceFactory, the same bindings BookInternalModule supplies to the other
 * book activities.
 */
package com.velvonia.book.injection

import androidx.lifecycle.ViewModel
import com.android.base.dagger.FragmentScope
import com.android.base.dagger.ViewModelKey
import com.android.network.service.ServiceFactory
import com.velvonia.book.BookViewModel
import com.velvonia.book.data.BookApi
import com.velvonia.book.read.PdfReadFragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class ReadInternalModule {

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributePdfFragmentInjector(): PdfReadFragment

    @Binds
    @IntoMap
    @ViewModelKey(BookViewModel::class)
    abstract fun provideIndexViewModule(bookViewModel: BookViewModel): ViewModel

    @Module
    companion object {
        @JvmStatic
        @Provides
        fun provideBookApi(serviceFactory: ServiceFactory): BookApi {
            return serviceFactory.create(BookApi::class.java)
        }
    }
}
