/*
 * Request body with a required real name and an avatar that may be null.
 */
package com.velvonia.bookshelf.data.bean

data class UpdateUserInfoRequest(
    val avatar: String?,
    val realName: String
)
