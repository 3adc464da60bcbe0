/*
 * Supplies what the account info activity's injector needs: a MainApi created by ServiceFactory,
 * and an entry binding AccountInfoViewModel into the view model map under its class key.
 */
package com.melvinor.language.injection

import androidx.lifecycle.ViewModel
import com.android.base.dagger.ViewModelKey
import com.android.network.service.ServiceFactory
import com.melvinor.language.accountinfo.AccountInfoViewModel
import com.melvinor.language.data.MainApi
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import kotlin.jvm.JvmStatic

/**
 * 账号信息注入
 */
@Module
abstract class AccountInfoInternalModule {

    @Module
    companion object {
        /**
         * Unscoped, so Dagger calls this for every injection point in this subcomponent that asks
         * for MainApi.
         */
        @Provides
        @JvmStatic
        fun provideAccountInfoApi(serviceFactory: ServiceFactory): MainApi {
            return serviceFactory.create(MainApi::class.java)
        }
    }

    @ViewModelKey(AccountInfoViewModel::class)
    @Binds
    @IntoMap
    abstract fun provideAccountInfoViewModule(accountInfoViewModel: AccountInfoViewModel): ViewModel
}
