/*
 * Shared by the RebindPhoneActivity and ForgetPasswordActivity subcomponents. It adds
 * RebindViewModel to each one's ViewModel map and gives each its own BookShelfApi provider.
 */
package com.velvonia.bookshelf.injection

import androidx.lifecycle.ViewModel
import com.android.base.dagger.ViewModelKey
import com.android.network.service.ServiceFactory
import com.velvonia.bookshelf.data.BookShelfApi
import com.velvonia.bookshelf.ui.rebindPhone.RebindViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
abstract class RebindInternalModule {

    @ViewModelKey(RebindViewModel::class)
    @Binds
    @IntoMap
    abstract fun provideRebindViewModule(viewModel: RebindViewModel): ViewModel

    @Module
    companion object {

        /**
         * The provider is not scoped, so Dagger does not cache the API object; any reuse depends
         * on ServiceFactory.create.
         */
        @Provides
        @JvmStatic
        fun provideBookApi(serviceFactory: ServiceFactory): BookShelfApi =
            serviceFactory.create(BookShelfApi::class.java)
    }
}
