/*
 * Book entity stored by Room with bookId as its key and mapped by Gson from snake_case JSON names.
 * It is passed between Android components as a Parcelable. Download sizes, status code, owner,
 * open time and the validity flags can change after creation.
 */
package com.velvonia.bookshelf.database.entities

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@Parcelize
@Entity
data class Book(
    @PrimaryKey
    val bookId: String,//图书id
    val name: String,//图书名字
    val code: String,//图书code
    @SerializedName("subject_name")
    val subjectName: String,//学科
    @SerializedName("school_stage_name")
    val schoolStageName: String,//学段名称
    val thumb: String,//封面
    var totalSize: Long = 0,//总大小
    var downloadedSize: Long = 0,//下载大小
    var downloadStatus: Int = DownloadStatus.NONE.statusCode,//状态:-1:未开始、0:待下载、1:下载暂停、2:下载中、3:下载完成
    @SerializedName("code_created_at")
    val codeCreatedAt: String, //兑换时间
    val validTime: String = "",//有效期至
    val courseId: String = "",//课程id
    var isLatest: Boolean = true,//是否最新
    var userId: String = "",
    var latestOpenTime: Long = 0,
    var isValid: Boolean = true,
) : Parcelable {
    /**
     * This field is kept out of the parcel and is not a constructor property. It comes back as
     * false after unparceling and is ignored by equals, hashCode and copy.
     */
    @IgnoredOnParcel
    var isSelected: Boolean = false //选中

    /**
     * 是否正在下载
     */
    fun isDownloading(): Boolean {
        // Only code 2 counts, so WAITING or PAUSE return false.
        return downloadStatus == DownloadStatus.DOWNLOADING.statusCode
    }
}
