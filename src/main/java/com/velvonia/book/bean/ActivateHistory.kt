/*
 * Holds one activation record for a course: its activation count against a maximum, the code and
 * time, course details, and several Int fields each paired with a matching String field.
 */
package com.velvonia.book.bean

/**
 * Every property defaults to zero or an empty string, so Kotlin also generates a no-argument
 * constructor.
 */
data class ActivateHistory(
    var activationMaxNum: Int = 0,
    var activationNum: Int = 0,
    var activationTime: String = "",
    var code: String = "",
    var courseId: Int = 0,
    var courseName: String = "",
    var coverImageUrl: String = "",
    var fascicule: Int = 0,
    var fasciculeStr: String = "",
    var grade: Int = 0,
    var gradeStr: String = "",
    var isTestBook: Int = 0,
    var packageLastUpdateTime: String = "",
    var publisher: String = "",
    var publisherStr: String = "",
    var releaseTime: String = "",
    var stage: Int = 0,
    var stageStr: String = "",
    var subject: Int = 0,
    var subjectStr: String = ""
)
