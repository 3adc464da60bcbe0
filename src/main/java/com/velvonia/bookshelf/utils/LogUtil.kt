/*
 * Filters logcat output by a minimum level and prefixes every tag with a fixed string, e.g. tag
 * "Util" becomes "Study-Util". Each method logs only when the current level is at or below its own
 * constant, so with the default DEBUG, verbose messages are dropped.
 */
package com.velvonia.bookshelf.utils

import android.util.Log

object LogUtil {
    const val VERBOSE = 1
    const val DEBUG = 2
    const val INFO = 3
    const val WARN = 4
    const val ERROR = 5

    private val sign = "Study-"
    /**
     * Threshold compared against the VERBOSE..ERROR constants; changed only through setLevel.
     */
    private var level = DEBUG
    fun init(path: String) {
    }


    /**
     * 是否需要将日志写入文件
     */
    var needToLogInFile: Boolean = false

    fun v(tag: String, msg: String, needHighlight: Boolean = false) {
        if (level <= VERBOSE) {
            // A highlighted call logs a dashed separator line in place of msg.
            if (needHighlight) {
                Log.v("$sign$tag", "------------------")
            } else {
                Log.v("$sign$tag", msg)
            }
        }
    }

    fun d(tag: String, msg: String, needHighlight: Boolean = false) {
        if (level <= DEBUG) {
            if (needHighlight) {
                Log.d("$sign$tag", "------------------")
            } else {
                Log.d("$sign$tag", msg)
            }
        }
    }

    fun i(tag: String, msg: String, needHighlight: Boolean = false) {
        if (level <= INFO) {
            if (needHighlight) {
                Log.i("$sign$tag", "------------------")
            } else {
                Log.i("$sign$tag", msg)
            }
        }
    }

    fun w(tag: String, msg: String, needHighlight: Boolean = false) {
        if (level <= WARN) {
            if (needHighlight) {
                Log.w("$sign$tag", "------------------")
            } else {
                Log.w("$sign$tag", msg)
            }
        }
    }

    /**
     *
     * @param tag String
     * @param msg String
     * @param t Throwable?
     * @param needHighlight Boolean
     * @param uploadString String 如果不为空，将上报异常
     */
    fun e(tag: String, msg: String, t: Throwable? = null, needHighlight: Boolean = false, uploadString: String? = null) {
        if (level <= ERROR) {
            if (needHighlight) {
                Log.e("$sign$tag", "------------------")
            } else {
                Log.e("$sign$tag", msg, t)
            }
            // Reporting happens only while error logging is enabled and uploadString is non-null;
            // an empty string still reports.
            if (uploadString != null) {
                CrashReportUtil.reportException(Exception(uploadString))
            }
        }
    }


    fun setLevel(level: Int) {
        // Values outside 1..5 are ignored, and the previous level stays in place.
        if (level in 1..5) {
            this.level = level
        }
    }
}
