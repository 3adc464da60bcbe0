package com.velvonia.sdk.base.utils

import com.android.network.gson.GsonUtils

import java.lang.reflect.Type

/**
 * JSON through the app's shared Gson instance.
 */
object JsonUtils {

    @JvmStatic
    fun toJson(obj: Any?): String = GsonUtils.gson().toJson(obj)

    @JvmStatic
    fun <T> fromJson(json: String?, clazz: Class<T>): T = GsonUtils.gson().fromJson(json, clazz)

    /** For generic types built with a TypeToken; the caller casts the result. */
    @JvmStatic
    fun fromType(json: String?, type: Type): Any? = GsonUtils.gson().fromJson<Any?>(json, type)
}
