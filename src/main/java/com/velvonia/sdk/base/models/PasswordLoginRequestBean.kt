/*
 * Carries password-login credentials with code and uuid, and clientType defaults to the Android
 * constant from AppUtils.
 */
package com.velvonia.sdk.base.models

import com.velvonia.sdk.base.utils.AppUtils

data class PasswordLoginRequestBean(val phoneNumber:String, val password:String, val code:String, val uuid:String,
                                    val clientType:String= AppUtils.clientType_Android)
