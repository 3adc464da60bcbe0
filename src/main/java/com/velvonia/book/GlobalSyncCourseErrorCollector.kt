/*
 * Has the shape of a flow catch block; the caught Throwable is dropped without emitting anything
 * or rethrowing.
 */
package com.velvonia.book

import kotlinx.coroutines.flow.FlowCollector

internal class GlobalSyncCourseErrorCollector : suspend FlowCollector<Any?>.(Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, e: Throwable) {

    }
}
