/*
 * Holds one textbook's record: course and package ids, numeric codes for grade, stage, subject and
 * the other codes, each paired with a text label, activation counts, cover, textbook and zip URLs
 * with sizes, an audio list, and a success flag with a message.
 */
package com.velvonia.book.bean

/**
 * Every property has a default (empty, zero, false, or releaseState 1), so BookRelation() builds
 * with no arguments, and equals and copy cover all properties.
 */
data class BookRelation(
    var activationMaxNum: Int = 0,
    var activationNum: Int = 0,
    var activationTime: String = "",
    var code: String = "",
    var courseId: Long = 0,
    var courseName: String = "",
    var digitalAudioList: List<DigitalAudio> = listOf(),
    var fascicule: Int = 0,
    var fasciculeStr: String = "",
    var grade: Int = 0,
    var gradeStr: String = "",
    var isTestBook: Int = 0,
    var packageId: Long = 0,
    var packageSize: Long = 0,
    var publisher: String = "",
    var publisherStr: String = "",
    var releaseTime: String = "",
    var stage: Int = 0,
    var stageStr: String = "",
    var subject: Int = 0,
    var subjectStr: String = "",
    var textbookCoverImageUrl: String = "",
    var textbookCoverImageUrlId: String = "",
    var textbookId: Long = 0,
    var textbookUrl: String = "",
    var textbookSize: Long = 0,
    var textbookUrlId: String = "",
    var zipUrl:String = "",
    var success: Boolean = false,
    var message: String = "",
    var releaseState: Int = 1
)
