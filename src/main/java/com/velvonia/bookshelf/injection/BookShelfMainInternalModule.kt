/*
 * Holds the bindings installed in the MainActivity subcomponent: two fragment injectors whose
 * subcomponents are children of it, three ViewModel map entries and the BookShelfApi provider. The
 * fragment injectors list no modules of their own, so the fragments see only bindings they inherit
 * from here and from above.
 */
package com.velvonia.bookshelf.injection

import androidx.lifecycle.ViewModel
import com.android.base.dagger.FragmentScope
import com.android.base.dagger.ViewModelKey
import com.android.network.service.ServiceFactory
import com.velvonia.bookshelf.data.BookShelfApi
import com.velvonia.bookshelf.ui.bookshelf.BookshelfFragment
import com.velvonia.bookshelf.ui.bookshelf.BookshelfViewModel
import com.velvonia.bookshelf.ui.main.MainViewModel
import com.velvonia.bookshelf.ui.mine.MineFragment
import com.velvonia.bookshelf.ui.mine.MineViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

/**
 * 如果有配对的ViewModel就将其写在这个类里面，让全局的ViewModelFactory知道
 */
@Module
abstract class BookShelfMainInternalModule {

    @FragmentScope
    @ContributesAndroidInjector()
    abstract fun contributeBookFragmentInjector(): BookshelfFragment

    @FragmentScope
    @ContributesAndroidInjector()
    abstract fun contributeMineFragmentInjector(): MineFragment

    @ViewModelKey(BookshelfViewModel::class)
    @Binds
    @IntoMap
    abstract fun provideIndexViewModule(bookViewModel: BookshelfViewModel): ViewModel


    /**
     * SettingInternalModule binds MineViewModel too. This works only because the two modules go
     * into different activity subcomponents; installing both in one component would give a
     * duplicate map key error.
     */
    @ViewModelKey(MineViewModel::class)
    @Binds
    @IntoMap
    abstract fun provideMineViewModule(viewModel: MineViewModel): ViewModel

    @ViewModelKey(MainViewModel::class)
    @Binds
    @IntoMap
    abstract fun provideMainViewModule(viewModel: MainViewModel): ViewModel

    @Module
    companion object {
        // 如果是每个Fragment都有自己的Api，可以像下面这样声明和提供
        @Provides
        @JvmStatic
        fun provideBookApi(serviceFactory: ServiceFactory): BookShelfApi =
            serviceFactory.create(BookShelfApi::class.java)
    }
}
