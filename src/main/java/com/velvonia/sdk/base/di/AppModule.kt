/*
 * Dagger module that hands out app-wide objects: the Application given to it, served as Context, a
 * default SchedulerProvider and an AppRouter. Each provider is @Singleton, so within the component
 * holding this module each object is made once and shared.
 */
package com.velvonia.sdk.base.di

import android.app.Application
import android.content.Context
import com.android.base.rx.SchedulerProvider
import com.android.base.rx.newDefaultSchedulerProvider
import com.velvonia.sdk.base.router.AppRouter
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * 应用级的对象提供者
 */
@Module
class AppModule(private val application: Application) {

    /**
     * Returns the Application itself, so code injecting Context gets one that lives as long as the
     * process, not an Activity.
     */
    @Provides
    @Singleton
    fun getAppContext(): Context = application

    @Provides
    @Singleton
    fun provideSchedulerProvider(): SchedulerProvider = newDefaultSchedulerProvider()

    @Provides
    @Singleton
    fun provideAppRouter(): AppRouter = AppRouter()
}
