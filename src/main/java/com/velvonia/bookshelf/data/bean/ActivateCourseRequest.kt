/*
 * Holds the request payload for course activation, where only code and userId lack defaults, and
 * maps a subject's display name to its numeric subject code. The mapping checks the name against
 * each listed Subject entry's subjectName in turn.
 */
package com.velvonia.bookshelf.data.bean

//激活课程请求参数实体类
data class ActivateCourseRequest(
    val code: String,
    val userId: String,
    val activationNum: Int = 0,
    val codeCreateTime: String = "",
    val courseSource: Int = 0,
    val coverImageUrl: String = "",
    val fascicule: Int = 1,
    val grade: Int = 10,
    val isTestBook: Int = 0,
    val lastActivationTime: String = "",
    val name: String = "",
    val publisher: String = "1",
    val rjId: String = "",
    val source: String = "", // 来源
    val stage: Int = 3, // 学段
    val subject: Int = Subject.CHINESE.subjectCode,
)

/**
 * Returns the code of the first checked Subject whose subjectName equals name exactly. The
 * comparison is case-sensitive and the name is not trimmed.
 */
fun getSubjectCodeByName(name: String): Int {
    return if (name == Subject.CHINESE.subjectName) {
        Subject.CHINESE.subjectCode
    } else if (name == Subject.MATH.subjectName) {
        Subject.MATH.subjectCode
    } else if (name == Subject.ENGLISH.subjectName) {
        Subject.ENGLISH.subjectCode
    } else if (name == Subject.POLITICS.subjectName) {
        Subject.POLITICS.subjectCode
    } else if (name == Subject.HISTORY.subjectName) {
        Subject.HISTORY.subjectCode
    } else if (name == Subject.GEOGRAPHY.subjectName) {
        Subject.GEOGRAPHY.subjectCode
    } else if (name == Subject.PHYSICS.subjectName) {
        Subject.PHYSICS.subjectCode
    } else if (name == Subject.CHEMISTRY.subjectName) {
        Subject.CHEMISTRY.subjectCode
    } else if (name == Subject.BIOLOGY.subjectName) {
        Subject.BIOLOGY.subjectCode
    } else {
        // A name matching none of the nine checked entries yields ALL's code rather than failing.
        Subject.ALL.subjectCode
    }
}
