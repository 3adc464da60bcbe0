/*
 * Forwards the phone number and new password to the repository and returns its Result unchanged,
 * for the activity to read isSuccess and the exception message.
 */
package com.velvonia.bookshelf.ui.password

import com.android.base.mvvm.BaseViewModel
import com.velvonia.bookshelf.data.BookShelfRepository
import javax.inject.Inject

class SetPasswordViewModel @Inject constructor(
    private val bookShelfRepository: BookShelfRepository
) : BaseViewModel() {

    suspend fun setPassword(phoneNum: String, password: String): Result<Any?> {
        return bookShelfRepository.setPassword(phoneNum, password)
    }
}
