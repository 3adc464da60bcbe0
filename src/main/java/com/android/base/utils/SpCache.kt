/*
 * Keeps one SharedPreferences file open and reads or writes booleans in it.
 */
package com.android.base.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * The SharedPreferences file `name` of the app; multiProcess opens it with MODE_MULTI_PROCESS.
 */
class SpCache(name: String, multiProcess: Boolean) {

    /**
     * Opened at construction, so BaseKit must already hold the application.
     */
    @Suppress("DEPRECATION")
    private val preferences: SharedPreferences = BaseUtils.getAppContext()
        .getSharedPreferences(name, if (multiProcess) Context.MODE_MULTI_PROCESS else Context.MODE_PRIVATE)

    fun getBoolean(key: String, defValue: Boolean): Boolean = preferences.getBoolean(key, defValue)

    fun putBoolean(key: String, value: Boolean) {
        // apply commits in memory now and writes to disk asynchronously.
        preferences.edit().putBoolean(key, value).apply()
    }
}
