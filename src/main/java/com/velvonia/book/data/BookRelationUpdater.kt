/*
 * A function object that refreshes a stored book relation from a fetched course detail. When the
 * stored release time differs from the fetched one, it marks the relation as needing update,
 * copies the new release time and JSON detail, and saves it.
 */
package com.velvonia.book.data

import com.blankj.utilcode.util.GsonUtils
import com.velvonia.book.bean.BookRelation
import com.velvonia.sdk.base.data.api.HttpResult
import com.velvonia.sdk.base.db.table.TBBookRelation
import com.velvonia.sdk.base.downloader.DownloadStatus
import com.velvonia.sdk.base.utils.BookUtils

class BookRelationUpdater(private val courseDetail: HttpResult<BookRelation>) :
    (TBBookRelation) -> Unit {
    override fun invoke(relation: TBBookRelation) {
        if (relation.releaseTime != courseDetail.data.releaseTime) {
            relation.downloadStatus = DownloadStatus.UPDATE.code
            relation.releaseTime = courseDetail.data.releaseTime
            relation.relationJson = GsonUtils.toJson(courseDetail.data)
            BookUtils.updateBookRelation(relation)
        }
    }
}
