/*
 * Holds a Gson-parsed response envelope and converts it into a Kotlin Result.
 */
package com.velvonia.bookshelf.bookSDK

import com.google.gson.annotations.SerializedName

private const val SUCCESS_CODE = 0

data class DtCallBack<T>(
    @SerializedName("ok")
    val code:Int,
    val msg:String,
    val data:T
){
    fun getResult():Result<T>{
        // Only code 0 yields data; for example, code 1 fails with msg as the exception message.
        return if(code == SUCCESS_CODE) {
            Result.success(data)
        } else {
            Result.failure(Exception(msg))
        }
    }
}
