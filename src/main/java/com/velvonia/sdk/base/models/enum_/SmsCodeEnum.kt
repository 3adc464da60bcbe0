/*
 * Lists the SMS code purposes, each with a fixed integer from 1 to 5 that value() returns.
 */
package com.velvonia.sdk.base.models.enum_

enum class SmsCodeEnum(private val mValue: Int){
    SMSCODE_LOGIN(1),
    SMSCODE_BIND(2),
    SMSCODE_DELETE(3),
    SMSCODE_REGISTER(4),
    SMSCODE_SET_PASSWORD(5);

    fun value(): Int = mValue
}
