/*
 * Supplies the setting screen's dependencies to Dagger. MainApi is created through the injected
 * ServiceFactory. SettingViewModel is bound into the ViewModel map under its own class, so a
 * map-backed ViewModel factory can build it.
 */
package com.melvinor.language.injection

import androidx.lifecycle.ViewModel
import com.android.base.dagger.ViewModelKey
import com.android.network.service.ServiceFactory
import com.melvinor.language.data.MainApi
import com.melvinor.language.setting.SettingViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import kotlin.jvm.JvmStatic

/**
 * 设置注入
 */
@Module
abstract class SettingInternalModule {

    @Module
    companion object {
        @Provides
        @JvmStatic
        fun provideSettingApi(serviceFactory: ServiceFactory): MainApi {
            return serviceFactory.create(MainApi::class.java)
        }
    }

    @ViewModelKey(SettingViewModel::class)
    @Binds
    @IntoMap
    abstract fun provideSettingViewModule(settingViewModel: SettingViewModel): ViewModel
}
