/*
 * Sets a book relation's download status to invalidated and saves it through BookUtils; the
 * delete-confirm listener applies it to a deleted course's relation.
 */
package com.velvonia.book

import com.velvonia.sdk.base.db.table.TBBookRelation
import com.velvonia.sdk.base.downloader.DownloadStatus
import com.velvonia.sdk.base.utils.BookUtils

/**
 * @description : 标记为失效
 */
object MarkRelationInvalidated : (TBBookRelation) -> Unit {
    override fun invoke(relation: TBBookRelation) {
        relation.downloadStatus = DownloadStatus.INVALIDATE.code
        BookUtils.updateBookRelation(relation)
    }
}
