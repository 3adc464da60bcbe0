/*
 * Holds user detail fields that Gson reads by their serialized names; isSyncData has no Gson
 * annotations, so a Gson that requires @Expose skips it.
 */
package com.velvonia.sdk.base.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetUserDetailResponseBean(
    @SerializedName("gdtextbookId")
    @Expose
    var gdtextbookId: String? = null,
    @SerializedName("phoneNumber")
    @Expose
    var phoneNumber: String? = null,
    @SerializedName("realName")
    @Expose
    var realName: String? = null,

    var isSyncData: Boolean = false,

    @SerializedName("avatar")
    @Expose
    var avatar: String? = null
)
