/*
 * Fills a stored Course from a BookRelation for the signed-in user, and gathers resource URLs from
 * a DigitalAudio tree. createCourse copies most fields every time and takes userId from
 * AppContext. It merges activation data only when the relation supplies it. dfsCourseResource
 * recurses through the child nodes and appends every resource URL to the caller's list.
 */
package com.velvonia.book.utils

import com.android.base.kotlin.ifNonNull
import com.blankj.utilcode.util.TimeUtils
import com.velvonia.book.bean.BookRelation
import com.velvonia.book.bean.DigitalAudio
import com.velvonia.sdk.base.AppContext
import com.velvonia.sdk.base.db.table.Course

fun Course.createCourse(bookRelation: BookRelation) {
    courseId = bookRelation.courseId
    courseName = bookRelation.courseName
    coverImageUrl = bookRelation.textbookCoverImageUrl
    fascicule =bookRelation.fascicule
    fasciculeStr = bookRelation.fasciculeStr
    grade = bookRelation.grade
    gradeStr = bookRelation.gradeStr
    isTestBook = bookRelation.isTestBook
    publisher = bookRelation.publisher
    publisherStr = bookRelation.publisherStr
    releaseTime = bookRelation.releaseTime
    stage = bookRelation.stage
    stageStr = bookRelation.stageStr
    subject = bookRelation.subject
    subjectStr = bookRelation.subjectStr
    textbookUrl = bookRelation.textbookUrl
    textBookSize = bookRelation.textbookSize
    packageSize = bookRelation.packageSize
    packageResUrl = bookRelation.zipUrl
    userId = AppContext.appDataSource().user().userId

    // A zero count counts as absent, so the Course keeps its existing count when the relation
    // carries 0.
    if(bookRelation.activationMaxNum != 0){
        activationMaxNum = bookRelation.activationMaxNum
    }

    if(bookRelation.activationNum != 0){
        activationNum = bookRelation.activationNum
    }

    if (!bookRelation.activationTime.isNullOrBlank()){
        activationTime =bookRelation.activationTime
    }
    if(!bookRelation.code.isNullOrBlank()){
        code = bookRelation.code
    }
    // lastCloseTime is set only while it is blank. It takes the relation's activation time, or the
    // current time formatted by TimeUtils if that is blank too.
    if(lastCloseTime.isNullOrBlank()){
        lastCloseTime = if (bookRelation.activationTime.isNullOrBlank()){
            TimeUtils.millis2String(System.currentTimeMillis())
        }else{
            bookRelation.activationTime
        }
    }
    releaseState = bookRelation.releaseState
}

fun dfsCourseResource(digitalAudio: DigitalAudio?, urls:ArrayList<String>) {
    if (digitalAudio == null) return

    // Children are visited before this node's own resources, so descendant URLs land in urls ahead
    // of the parent's.
    digitalAudio.childList.ifNonNull {
        forEach {
            dfsCourseResource(it,urls)
        }
    }
    digitalAudio.resourceList.ifNonNull {
        forEach {
            urls.add(it.url)
        }
    }
}
