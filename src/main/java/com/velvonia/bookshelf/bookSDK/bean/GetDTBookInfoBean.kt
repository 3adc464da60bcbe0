/*
 * Describes one book entry that Gson parses from snake_case JSON keys.
 */
package com.velvonia.bookshelf.bookSDK.bean

import com.google.gson.annotations.SerializedName

/**
 * totalSize reads "total_size" or "app_size", and it stays 0 when neither key appears.
 */
data class GetDTBookInfoBean(
    @SerializedName("book_id")
    val bookId:String,
    val name:String,
    val thumb:String,
    @SerializedName("subject_name")
    val subjectName:String,
    @SerializedName("school_stage_name")
    val schoolStageName:String,
    @SerializedName(
        value = "total_size", alternate = ["app_size"]
    ) val totalSize: Long = 0L,
)
