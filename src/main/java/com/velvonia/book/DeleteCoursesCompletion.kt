/*
 * Accepts any value, null included, and discards it without any effect.
 */
package com.velvonia.book

internal class DeleteCoursesCompletion : suspend (Any?) -> Unit {
    override suspend fun invoke(o: Any?) {

    }
}
