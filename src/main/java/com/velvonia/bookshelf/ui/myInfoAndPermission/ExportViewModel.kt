/*
 * Passes an email address to the repository's user-info export and returns its result, suspending
 * until that call completes.
 */
package com.velvonia.bookshelf.ui.myInfoAndPermission

import com.android.base.mvvm.BaseViewModel
import com.velvonia.bookshelf.data.BookShelfRepository
import javax.inject.Inject

class ExportViewModel @Inject constructor(
    private val bookShelfRepository: BookShelfRepository
) : BaseViewModel() {

    suspend fun export(address: String) = bookShelfRepository.exportUserInfo(address)
}
