/*
 * Describes an activated book, mapping alternate or snake_case JSON keys onto its fields through
 * Gson.
 */
package com.velvonia.bookshelf.bookSDK.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson reads bookId from either "bookId" or "book_id", and if both keys appear, the last one read
 * wins.
 */
data class ActivateBookRes(
    @SerializedName(
        value = "bookId",
        alternate = ["book_id"]
    )
    val bookId: String,
    val name: String,
    @SerializedName("subject_name")
    val subjectName: String,
    @SerializedName("school_stage_name")
    val stageName: String,
    @SerializedName(
        value = "thumb",
        alternate = ["coverImageUrl"]
    ) val coverImageUrl: String,
    @SerializedName(
        value = "lastActivationTime",
        alternate = ["code_created_at"]
    ) val lastActivationTime: Long
)
