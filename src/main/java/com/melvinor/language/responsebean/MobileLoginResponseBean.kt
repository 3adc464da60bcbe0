/*
 * Holds the login reply that Gson maps by each @SerializedName key. Every parameter has a default,
 * so keys missing from the reply keep those defaults, and token alone may be null.
 */
package com.melvinor.language.responsebean

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MobileLoginResponseBean (
        @Expose
        @SerializedName("token")
        var token:String ? = null,
        @Expose
        @SerializedName("userId")
        var userId:String = "",

        @Expose
        @SerializedName("isBindPhone")
        var isBindPhone:Boolean = false,
        @Expose
        @SerializedName("isSyncData")
        var isSyncData:Boolean = false,
        @Expose
        @SerializedName("releaseTime")
        var releaseTime:Long = 0
)
