/*
 * Callback that refreshes a book relation from a course-detail response only when its release time
 * changed. It stores the response as JSON, the new release time and the UPDATE download status,
 * then persists the relation.
 */
package com.velvonia.book.data

import com.blankj.utilcode.util.GsonUtils
import com.velvonia.book.bean.BookRelation
import com.velvonia.sdk.base.data.api.HttpResult
import com.velvonia.sdk.base.db.table.TBBookRelation
import com.velvonia.sdk.base.downloader.DownloadStatus
import com.velvonia.sdk.base.utils.BookUtils

internal class RelationReleaseUpdater(private val courseDetail: HttpResult<BookRelation>) :
        (TBBookRelation) -> Unit {
    
    override fun invoke(bookRelation: TBBookRelation) {
        // An equal release time leaves the relation untouched and makes no database write.
        if (bookRelation.releaseTime != courseDetail.data.releaseTime) {
            bookRelation.relationJson = GsonUtils.toJson(courseDetail.data)
            bookRelation.releaseTime = courseDetail.data.releaseTime
            bookRelation.downloadStatus = DownloadStatus.UPDATE.code
            BookUtils.updateBookRelation(bookRelation)
        }
    }
}
