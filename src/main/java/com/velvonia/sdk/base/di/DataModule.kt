/*
 * Supplies Dagger bindings for networking and app data: network objects come from the NetContext
 * singleton, while StorageManager and AppDataSource are read from an injected AppRepository. Every
 * provider except the data source is singleton-scoped, so each is built once per component.
 */
package com.velvonia.sdk.base.di

import com.android.network.NetContext
import com.android.network.provider.GlobeNetHandler
import com.android.network.service.ServiceFactory
import com.velvonia.sdk.base.data.app.AppDataSource
import com.velvonia.sdk.base.data.app.AppErrorHandler
import com.velvonia.sdk.base.data.app.AppRepository
import com.velvonia.sdk.base.data.app.ErrorHandler
import com.velvonia.sdk.base.data.cache.StorageManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient

/**
 * 公共库当中数据的提供者们。
 */
@Module
class DataModule {

    @Provides
    @Singleton
    internal fun provideGlobalHandler(): GlobeNetHandler =
        NetContext.get().netProvider().globeHandler()

    /**
     * Requires AppRepository to be bound elsewhere in the graph; the storage manager is whatever
     * instance the repository holds.
     */
    @Provides
    @Singleton
    internal fun provideStorageManager(appRepository: AppRepository): StorageManager =
        appRepository.storageManager


    @Provides
    @Singleton
    internal fun provideServiceFactory(): ServiceFactory = NetContext.get().serviceFactory()

    @Provides
    @Singleton
    internal fun provideErrorHandler(): ErrorHandler = AppErrorHandler()

    @Provides
    @Singleton
    internal fun provideOkHttpClient(): OkHttpClient = NetContext.get().httpClient()

    /**
     * Unscoped, so Dagger calls this on each injection, but it hands back the repository it
     * received, typed as AppDataSource.
     */
    @Provides
    internal fun provideUserDataSource(appRepository: AppRepository): AppDataSource = appRepository
}
