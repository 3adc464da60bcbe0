/*
 * Holds one book record as an immutable value, pairing numeric codes such as grade, stage and
 * subject with their display strings.
 */
package com.velvonia.bookshelf.data.bean

/**
 * Only coverImageUrl may be null, and it defaults to an empty string when a caller leaves it out.
 */
data class GetBookListBean(
    val activationMaxNum: Int,
    val activationNum: Int,
    val activationTime: String,
    val code: String,
    val courseId: String,
    val courseName: String,
    val coverImageUrl: String? = "",
    val fascicule: Int,
    val fasciculeStr: String,
    val grade: Int,
    val gradeStr: String,
    val isTestBook: Int,
    val packageSize: Int,
    val publisher: String,
    val publisherStr: String,
    val releaseState: Int,
    val releaseTime: String,
    val stage: Int,
    val stageStr: String,
    val subject: Int,
    val subjectStr: String,
    val validTime: String,
    val rjId: String,
    val courseSource: Int,
    val status: Int,
    val activationTimeStr: String
)
