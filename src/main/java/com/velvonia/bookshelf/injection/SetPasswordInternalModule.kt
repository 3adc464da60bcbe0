/*
 * Installed only in the SetPasswordActivity subcomponent, this module maps SetPasswordViewModel
 * into the ViewModel map and provides BookShelfApi via ServiceFactory.
 */
package com.velvonia.bookshelf.injection

import androidx.lifecycle.ViewModel
import com.android.base.dagger.ViewModelKey
import com.android.network.service.ServiceFactory
import com.velvonia.bookshelf.data.BookShelfApi
import com.velvonia.bookshelf.ui.password.SetPasswordViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
abstract class SetPasswordInternalModule {

    @ViewModelKey(SetPasswordViewModel::class)
    @Binds
    @IntoMap
    abstract fun provideSetPasswordViewModule(viewModel: SetPasswordViewModel): ViewModel

    @Module
    companion object {

        /**
         * ServiceFactory must already be bound in an enclosing component, since this module only
         * consumes it.
         */
        @Provides
        @JvmStatic
        fun provideBookApi(serviceFactory: ServiceFactory): BookShelfApi =
            serviceFactory.create(BookShelfApi::class.java)
    }
}
