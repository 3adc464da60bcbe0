/*
 * Immutable holder of a code, a course id, two time strings and userDelFlag.
 */
package com.velvonia.bookshelf.data.bean

data class SyncBookshelfRequest(
    val code: String,
    val courseId: Int,
    val createTime: String,
    val lastCloseTime: String,
    val userDelFlag: Int
)
