/*
 * Wraps a single realName value as the JSON body for a name change.
 */
package com.melvinor.language.requestbean

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ChangeUserNameRequestBean(
    @Expose
    @SerializedName("realName")
    var realName: String? = null
)
