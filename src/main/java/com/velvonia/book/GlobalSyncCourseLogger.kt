package com.velvonia.book

import timber.log.Timber

/**
 * Takes the sync result, null included. The value is ignored and only a fixed message is logged.
 */
internal class GlobalSyncCourseLogger : suspend (Any?) -> Unit {
    override suspend fun invoke(o: Any?) {
        Timber.d("globalSyncCourse")
    }
}
