/*
 * Reads strings from the application's resources, needing no Context argument.
 */
package com.android.base.utils

import androidx.annotation.StringRes

object ResourceUtils {

    @JvmStatic
    fun getString(@StringRes id: Int): String = BaseUtils.getResources().getString(id)
}
