/*
 * Holds the user's token, ids and profile; a new User defaults to a visitor with no ids.
 */
package com.velvonia.sdk.base.models

import com.google.gson.annotations.SerializedName

data class User(
    var accessToken: String?=null,
    @SerializedName("userId")
    var userId: String?=null,
    @SerializedName("gdtextbookId")
    var gdtextbookId: String?=null,
    @SerializedName("phoneNumber")
    var phoneNumber: String?=null,
    @SerializedName("realName")
    var realName: String?=null,
    var isVisitor:Boolean=true,
    var visitorUserId:String?=null,
    var avatar: String=""
) {

    companion object {
        /**
         * Shared placeholder with all defaults; data-class equality compares fields, so any User
         * left at defaults equals it.
         */
        var NOT_LOGIN: User = User()
    }
}
