package com.velvonia.sdk.base.data.cache

import android.content.Context
import com.velvonia.sdk.base.data.app.AppRepository

/**
 * Two storages: one for the signed-in user's data, cleared when the user leaves, and one for data
 * that outlives users (visitor id, login mode, book relations...).
 */
class StorageManager(context: Context, appRepository: AppRepository) {

    private val userStorage = Storage(context, "app_user_storage")

    private val stableStorage = Storage(context, "app_stable_storage")

    fun userStorage(): Storage = userStorage

    fun stableStorage(): Storage = stableStorage

    /**
     * Clears everything kept for the user, e.g. the token and the saved user.
     */
    fun clearUserAssociated() {
        userStorage.clear()
    }
}
