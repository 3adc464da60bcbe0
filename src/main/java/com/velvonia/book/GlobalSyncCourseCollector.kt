/*
 * Has the shape of a flow onStart block and emits nothing into the collector.
 */
package com.velvonia.book

import kotlinx.coroutines.flow.FlowCollector

internal class GlobalSyncCourseCollector : suspend FlowCollector<Any?>.() -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
    }
}
