/*
 * Base for UI tasks run in order by SequentialUITaskExecutor: subclasses work in run() on the UI
 * thread and report back through finished(), and cancel() sets the flag before calling
 * finished(false), so isCanceled() is already true then.
 */
package com.velvonia.sdk.base.utils

import androidx.annotation.UiThread
import java.io.IOException

abstract class UITask(
    val id: String,
    val schedulePolicy: Int,
    var tag: String = ""
) {

    private var cancel = false

    @UiThread
    @Throws(IOException::class)
    abstract fun run()

    fun finished(success: Boolean = true) {
        SequentialUITaskExecutor.finished(this, success)
    }

    @UiThread
    fun cancel() {
        cancel = true
        finished(false)
    }

    fun isCanceled() = cancel

    override fun toString(): String {
        return "SequentialAction(id='$id', schedulePolicy=${SequentialUITaskExecutor.schedulePolicyName(schedulePolicy)}, isCanceled=$cancel)"
    }
}
