/*
 * Signed in means non-null, not the placeholder, not a visitor, and with a non-blank userId.
 */
package com.velvonia.sdk.base.models

fun User?.logined(): Boolean {
    return this != null && this != User.NOT_LOGIN && !isVisitor && !userId.isNullOrBlank()
}
