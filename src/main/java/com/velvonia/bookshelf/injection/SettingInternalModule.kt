/*
 * Installed for SettingActivity, this module maps MineViewModel, the same view model type
 * MainActivity uses, and provides BookShelfApi through ServiceFactory.
 */
package com.velvonia.bookshelf.injection

import androidx.lifecycle.ViewModel
import com.android.base.dagger.ViewModelKey
import com.android.network.service.ServiceFactory
import com.velvonia.bookshelf.data.BookShelfApi
import com.velvonia.bookshelf.ui.mine.MineViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
abstract class SettingInternalModule {

    /**
     * The key is MineViewModel, so a lookup by that class in SettingActivity's subcomponent finds
     * this entry. Putting this module in the same component as BookShelfMainInternalModule would
     * duplicate the key.
     */
    @ViewModelKey(MineViewModel::class)
    @Binds
    @IntoMap
    abstract fun provideSettingViewModule(viewModel: MineViewModel): ViewModel

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideBookApi(serviceFactory: ServiceFactory): BookShelfApi =
            serviceFactory.create(BookShelfApi::class.java)
    }
}
