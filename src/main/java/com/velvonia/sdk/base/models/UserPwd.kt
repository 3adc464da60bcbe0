/*
 * Pairs a user name with its password, both read-only.
 */
package com.velvonia.sdk.base.models

data class UserPwd(val userName: String, val pwd: String)
