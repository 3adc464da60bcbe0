/*
 * Typed access to one private SharedPreferences file named by the caller. Every write uses
 * apply(), so it shows in memory at once and reaches disk in the background. Entities round-trip
 * as JSON through one Gson instance.
 */
package com.velvonia.sdk.base.data.cache

import android.content.Context
import com.google.gson.Gson

/**
 * Key-value storage in one SharedPreferences file; entities are kept as JSON.
 */
class Storage(context: Context, name: String) {

    private val preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    private val gson = Gson()

    fun getString(key: String): String? = preferences.getString(key, null)

    fun getString(key: String, defaultValue: String): String =
        preferences.getString(key, defaultValue) ?: defaultValue

    /**
     * A null value removes the key.
     */
    fun putString(key: String, value: String?) {
        preferences.edit().putString(key, value).apply()
    }

    fun getLong(key: String, defaultValue: Long): Long = preferences.getLong(key, defaultValue)

    fun putLong(key: String, value: Long) {
        preferences.edit().putLong(key, value).apply()
    }

    /**
     * Null when nothing is stored under the key.
     */
    fun <T> getEntity(key: String, clazz: Class<T>): T? =
        getString(key)?.let { gson.fromJson(it, clazz) }

    /**
     * Gson writes the runtime class's fields, so read the value back with the same class through
     * getEntity.
     */
    fun putEntity(key: String, entity: Any) {
        putString(key, gson.toJson(entity))
    }

    fun clear() {
        preferences.edit().clear().apply()
    }
}
