package com.velvonia.sdk.base.utils.sp

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri

/**
 * The SharedPreferences file spName. A store given a provider uri is shared by the app's
 * processes, so it is opened in multi-process mode and re-read from disk each time it is created.
 */
class SPHelper @JvmOverloads constructor(
    context: Context,
    spName: String,
    val uri: Uri? = null
) : SharedPreferences by context.getSharedPreferences(
    spName,
    @Suppress("DEPRECATION")
    if (uri == null) Context.MODE_PRIVATE else Context.MODE_MULTI_PROCESS
)
