/*
 * Reaches app-wide context and resources through the Application held by BaseKit, so callers need
 * no Context of their own.
 */
package com.android.base.utils

import android.content.Context
import android.content.res.Resources
import com.android.base.app.BaseKit

object BaseUtils {

    /**
     * The Application given to BaseKit.init.
     */
    @JvmStatic
    fun getAppContext(): Context = BaseKit.get().application

    @JvmStatic
    fun getResources(): Resources = getAppContext().resources
}
