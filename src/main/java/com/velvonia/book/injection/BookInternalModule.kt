/*
 * Wires the book screens' fragments into Dagger; it is installed in the activity subcomponents
 * declared in BookModule. Each @ContributesAndroidInjector method makes a fragment subcomponent
 * nested under that activity's scope. BookViewModel is added to the ViewModel map under its class
 * key, and BookApi is created by the shared ServiceFactory.
 */
package com.velvonia.book.injection

import androidx.lifecycle.ViewModel
import com.android.base.dagger.FragmentScope
import com.android.base.dagger.ViewModelKey
import com.android.network.service.ServiceFactory
import com.velvonia.book.AddBookDetailFragment
import com.velvonia.book.AddBookFragment
import com.velvonia.book.BookFragment
import com.velvonia.book.BookViewModel
import com.velvonia.book.data.BookApi
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class BookInternalModule {

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeBookFragmentInjector(): BookFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeAddBookFragmentInjector(): AddBookFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeAddBookDetailFragmentInjector(): AddBookDetailFragment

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
