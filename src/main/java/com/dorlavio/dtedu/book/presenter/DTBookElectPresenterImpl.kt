package com.dorlavio.dtedu.book.presenter

import app.book.elect.BookElectView
import com.dorlavio.dtedu.base.DtBook

/**
 * Reports reading of a page-reader book to the book service: behaviour events and how long the
 * book stayed open.
 */
class DTBookElectPresenterImpl(private val view: BookElectView) {

    private var openTime = 0L

    fun playBackBehavior(userId: String?, bookId: String?, agent: String?, operation: String?, provinceId: String?, code: String?) {
        DtBook.post(
            "ebook/behavior",
            mapOf("user_id" to userId, "book_id" to bookId, "agent" to agent, "operation" to operation, "province_id" to provinceId, "code" to code),
            null
        )
    }

    fun openBookTime() {
        openTime = System.currentTimeMillis()
    }

    /** Sends the open time once per openBookTime. */
    fun closeBookTime(bookId: String?, provinceId: String?, code: String?) {
        if (openTime == 0L) return
        DtBook.post(
            "ebook/readtime",
            mapOf("book_id" to bookId, "province_id" to provinceId, "code" to code, "start" to openTime, "end" to System.currentTimeMillis()),
            null
        )
        openTime = 0L
    }
}
