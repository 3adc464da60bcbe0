/*
 * Supplies the bindings for the ViewPersonalInfoActivity and AccountInfoActivity subcomponents.
 * Each gets an AccountInfoViewModel entry in its ViewModel map and a BookShelfApi created by
 * ServiceFactory.
 */
package com.velvonia.bookshelf.injection

import androidx.lifecycle.ViewModel
import com.android.base.dagger.ViewModelKey
import com.android.network.service.ServiceFactory
import com.velvonia.bookshelf.data.BookShelfApi
import com.velvonia.bookshelf.ui.accountInfo.AccountInfoViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
abstract class AccountInfoInternalModule {

    @ViewModelKey(AccountInfoViewModel::class)
    @Binds
    @IntoMap
    abstract fun provideAccountInfoViewModule(viewModel: AccountInfoViewModel): ViewModel

    @Module
    companion object {

        /**
         * This provider is unscoped, so Dagger calls ServiceFactory.create again every time an
         * injection in these subcomponents asks for BookShelfApi.
         */
        @Provides
        @JvmStatic
        fun provideBookApi(serviceFactory: ServiceFactory): BookShelfApi =
            serviceFactory.create(BookShelfApi::class.java)
    }
}
