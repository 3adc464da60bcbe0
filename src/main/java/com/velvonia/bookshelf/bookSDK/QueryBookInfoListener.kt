/*
 * Handles the SDK's book-info reply. It logs the reply, parses it into GetBookInfoRes, and then
 * resumes the waiting coroutine either with a failure or with whatever queryLocalBooks returns for
 * the received items.
 */
package com.velvonia.bookshelf.bookSDK

import com.velvonia.bookshelf.bookSDK.bean.GetBookInfoRes
import com.velvonia.bookshelf.bookSDK.bean.QueryBookRes
import com.velvonia.bookshelf.utils.LogUtil
import com.velvonia.bookshelf.utils.parseToDtCallBack
import com.dorlavio.dtedu.callback.DTListener
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class QueryBookInfoListener(
    private val bookIds: Array<String>,
    private val continuation: Continuation<Result<QueryBookRes>>
) : DTListener {
    override fun onResult(callback: String?) {
        LogUtil.e(
            BookSdkManager.TAG, "upload to bugly", null, false,
            "sdk getBookInfo, userId:${BookSdkManager.userId}; bookIds:${bookIds.toList()}; callback: $callback"
        )
        // A null reply throws NullPointerException here, before any resume.
        val dtLayout = callback!!.parseToDtCallBack<GetBookInfoRes>()
        dtLayout.getResult().onSuccess {
            // An empty item list counts as a failure even though the SDK reported success.
            if (it.items.isEmpty()) {
                continuation.resume(Result.failure(Exception("获取失败")))
            } else {
                // The items and their bookIds, in the same order, are passed to queryLocalBooks.
                // Its result becomes the caller's result.
                BookSdkManager.queryLocalBooks(
                    { res ->
                        continuation.resume(res)
                    },
                    it.items,
                    *it.items.map { bookInfo ->
                        bookInfo.bookId
                    }.toTypedArray()
                )
            }
        }.onFailure {
            // Parse errors and SDK errors pass through unchanged.
            continuation.resume(Result.failure(it))
        }
    }
}
