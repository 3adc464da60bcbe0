package com.velvonia.sdk.base.utils

import android.os.Handler
import android.os.Looper

import java.io.IOException
import java.util.LinkedList

import timber.log.Timber

/**
 * Runs UITasks one at a time on the main thread, in the order they were queued. A task holds the
 * executor until it calls finished() (or cancel()); then the next queued task starts.
 */
object SequentialUITaskExecutor {

    /** Always queued. */
    const val POLICY_QUEUE = 1

    /** Dropped when a task with the same id is already running or queued. */
    const val POLICY_SKIP_IF_EXISTS = 2

    private val handler = Handler(Looper.getMainLooper())
    private val queue = LinkedList<UITask>()
    private var running: UITask? = null

    @Synchronized
    fun execute(task: UITask) {
        if (task.schedulePolicy == POLICY_SKIP_IF_EXISTS &&
            (running?.id == task.id || queue.any { it.id == task.id })
        ) {
            Timber.d("skip $task")
            return
        }
        queue.add(task)
        scheduleNext()
    }

    @Synchronized
    fun hasRunningTask(): Boolean = running != null

    /** Frees the executor if task is the running one; a queued task is dropped instead. */
    @Synchronized
    fun finished(task: UITask, success: Boolean) {
        Timber.d("finished $task success=$success")
        if (running === task) {
            running = null
            scheduleNext()
        } else {
            queue.remove(task)
        }
    }

    /** Finishes the running task when its id matches. */
    @Synchronized
    fun finished(id: String, success: Boolean) {
        running?.takeIf { it.id == id }?.let { finished(it, success) }
    }

    /** Drops the queued tasks with this id; a running one is left alone. */
    @Synchronized
    fun removeTask(id: String) {
        queue.removeAll { it.id == id }
    }

    fun schedulePolicyName(schedulePolicy: Int): String =
        if (schedulePolicy == POLICY_SKIP_IF_EXISTS) "SKIP_IF_EXISTS" else "QUEUE"

    private fun scheduleNext() {
        if (running != null) return
        val next = queue.poll() ?: return
        running = next
        handler.post {
            if (next.isCanceled()) return@post
            try {
                next.run()
            } catch (e: IOException) {
                Timber.e(e, "task failed: $next")
                next.finished(false)
            }
        }
    }
}
