/*
 * Holds a mutable client type number, which defaults to zero.
 */
package com.velvonia.book

data class ClientInfo(
    var clientType: Int = 0, // 客户端类型
)
