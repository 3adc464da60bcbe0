/*
 * When a book is left, resumes the SDK's current task and records reading-finish statistics.
 */
package com.velvonia.bookshelf.ui.bookshelf

import com.velvonia.bookshelf.bookSDK.BookSdkManager
import com.velvonia.sdk.base.statistic.StatisticTimeTracker

internal fun quitBook() {
    BookSdkManager.resumeCurrentTask()
    StatisticTimeTracker.recordReadBookFinish()
}
