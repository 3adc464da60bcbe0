/*
 * Builds the Dagger component when the base app context asks for injection, passing itself into
 * AppModule.
 */
package com.velvonia.highschool.study

import com.velvonia.sdk.base.AppContext
import com.velvonia.sdk.base.di.AppModule

open class YSAppContext : AppContext() {
    override fun injectAppContext() {
        DaggerAppComponent.builder()
                .appModule(AppModule(this))
                .build()
                .inject(this)
    }
}
