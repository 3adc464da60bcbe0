/*
 * Holds one book returned by a query. Gson maps the snake_case JSON keys onto the fields, and
 * @Parcelize generates the Parcelable code so the object can be passed between Android components.
 */
package com.velvonia.bookshelf.bookSDK.bean

import android.os.Parcelable
import com.velvonia.bookshelf.database.entities.DownloadStatus
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * The defaults describe a book with nothing downloaded: both sizes are 0, the status is NONE and
 * it is marked as the latest version.
 */
@Parcelize
data class QueryBookResBean(
    // 书籍id
    @SerializedName("book_id")
    val bookId: String,

    // 书籍名称
    val name: String,

    // 科目名称
    @SerializedName("subject_name")
    val subjectName: String,

    // 学科阶段名称
    @SerializedName("school_stage_name")
    val schoolStageName: String,

    // 缩略图
    val thumb: String,

    // 文件总大小
    @SerializedName("total_size")
    val totalSize: Long = 0,

    // 已下载大小
    @SerializedName("downloaded_size")
    val downloadedSize: Long = 0,

    // 下载状态
    @SerializedName("download_status")
    val downloadStatus: Int = DownloadStatus.NONE.statusCode,

    // 是否最新版本
    @SerializedName("latest_version")
    val isLatest: Boolean = true,
) : Parcelable
