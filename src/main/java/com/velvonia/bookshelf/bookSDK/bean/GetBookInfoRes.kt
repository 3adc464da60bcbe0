/*
 * Pairs a list of book info items with the JSON total_count value.
 */
package com.velvonia.bookshelf.bookSDK.bean

import com.google.gson.annotations.SerializedName

data class GetBookInfoRes(
    val items:List<GetDTBookInfoBean>,
    @SerializedName("total_count")
    val totalCount:Int
)
