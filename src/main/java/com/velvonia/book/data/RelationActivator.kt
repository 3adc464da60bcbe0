/*
 * Callback for a book relation after an activation response. When the stored relation's release
 * time differs from the response's, it clears download caches whose URLs changed and rebuilds the
 * course from the response. It then saves the stored relation with the new release time, the
 * response as JSON, and the UPDATE download status.
 */
package com.velvonia.book.data

import com.blankj.utilcode.util.GsonUtils
import com.velvonia.book.bean.BookRelation
import com.velvonia.book.utils.createCourse
import com.velvonia.sdk.base.data.api.HttpResult
import com.velvonia.sdk.base.db.table.Course
import com.velvonia.sdk.base.db.table.TBBookRelation
import com.velvonia.sdk.base.downloader.DownloadStatus
import com.velvonia.sdk.base.utils.BookUtils

internal class RelationActivator(
        private val findBookRelation: TBBookRelation?,
        private val activate: HttpResult<BookRelation>,
        private val course: Course
) : (TBBookRelation) -> Unit {
    
    override fun invoke(relation: TBBookRelation) {
        // An equal release time skips every step, so caches, the course and the relation stay as
        // they are.
        if (findBookRelation?.releaseTime != activate.data.releaseTime) {
            // The cache checks compare the course's current URLs, so they must run before
            // createCourse replaces them.
            if (course.textbookUrl != activate.data.textbookUrl) {
                BookUtils.deleteDownloadCache(course.courseId, course.textbookUrl, true)
            }
            if (course.packageResUrl != activate.data.zipUrl) {
                BookUtils.deleteDownloadCache(course.courseId, course.packageResUrl, true)
            }
            course.createCourse(activate.data)
            findBookRelation?.releaseTime = activate.data.releaseTime
            findBookRelation?.relationJson = GsonUtils.toJson(activate.data)
            findBookRelation?.downloadStatus = DownloadStatus.UPDATE.code
            BookUtils.updateBookRelation(findBookRelation!!)
        }
        
    }
}
