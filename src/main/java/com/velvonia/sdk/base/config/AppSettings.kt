package com.velvonia.sdk.base.config

import android.app.Application
import android.content.Context
import com.velvonia.sdk.base.AppContext

/**
 * 应用级的设置项
 */
object AppSettings {

    private const val SETTINGS_NAME = "app_settings"

    private val preferences by lazy {
        getAppApplication().getSharedPreferences(SETTINGS_NAME, Context.MODE_PRIVATE)
    }

    fun getAppApplication(): Application = AppContext.getContext() as Application

    /**
     * Answers true only once per key: the first call also marks the key as seen, until resetFirst
     * makes it first again.
     */
    fun isFirst(key: String): Boolean {
        val first = preferences.getBoolean(key, true)
        if (first) {
            preferences.edit().putBoolean(key, false).apply()
        }
        return first
    }

    fun resetFirst(key: String) {
        preferences.edit().putBoolean(key, true).apply()
    }
}
