/*
 * Defines the application-wide singleton Dagger graph, built from Android support injection plus
 * the app, data and feature modules. The application object builds it and injects itself through
 * the single inject method.
 */
package com.velvonia.highschool.study

import com.velvonia.book.injection.BookModule
import com.velvonia.bookshelf.injection.BookshelfModule
import com.velvonia.home.injection.HomeModule
import com.velvonia.sdk.base.di.AppModule
import com.velvonia.sdk.base.di.DataModule
import com.melvinor.language.injection.MainModule

import dagger.Component
import dagger.android.support.AndroidSupportInjectionModule

import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        AndroidSupportInjectionModule::class,
        AppModule::class,
        DataModule::class,
        MainModule::class,
        HomeModule::class,
        BookModule::class,
        BookshelfModule::class
    ]
)
interface AppComponent {
    fun inject(ysAppContext: YSAppContext)
}
