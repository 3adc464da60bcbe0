/*
 * Mutable activation request holding client info, a code and a user ID, all with empty defaults.
 */
package com.velvonia.book

data class ActivateParam(var clientInfo: ClientInfo = ClientInfo(), var code: String = "", var userId: String = "")
