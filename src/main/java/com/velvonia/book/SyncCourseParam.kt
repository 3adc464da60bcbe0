/*
 * Holds a course id and code with its times, isTop, sort and userDelFlag values.
 */
package com.velvonia.book

data class SyncCourseParam(
    var courseId: Long = 0L,
    var code: String = "",
    var createTime: String = "",
    var isTop: Int = 0,
    var lastCloseTime: String = "",
    var sort: Int = 0,
    var userDelFlag: Int = 0
)
