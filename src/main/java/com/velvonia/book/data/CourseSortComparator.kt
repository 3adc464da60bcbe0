/*
 * Orders Course items for a list, keyed by each course's time string parsed to milliseconds.
 */
package com.velvonia.book.data

import com.blankj.utilcode.util.TimeUtils
import com.velvonia.book.BookFragment
import com.velvonia.sdk.base.db.table.Course

import java.util.Comparator

// Sorts courses newest first: by last close time on source page 1, otherwise by activation time.
internal class CourseSortComparator<T>(private val sourcePage: Int) : Comparator<T> {


    /**
     * Both arguments are cast to Course, so T must hold Course values or the cast throws
     * ClassCastException.
     */
    override fun compare(a: T, b: T): Int {
        var compareBActivationTime: Long = 0
        // The bookshelf page uses lastCloseTime and every other page uses activationTime.
        if (sourcePage == BookFragment.BOOK_SHELL_PAGE) {
            // A null or blank time counts as 0 millis, so such courses sort after every dated one.
            if ((b as Course).lastCloseTime.isNullOrBlank()) {
                compareBActivationTime = 0
            } else {
                compareBActivationTime = TimeUtils.string2Millis(
                        b.lastCloseTime
                )
            }
        } else {
            if ((b as Course).activationTime.isNullOrBlank()) {
                compareBActivationTime = 0
            } else {
                compareBActivationTime = TimeUtils.string2Millis(
                        b.activationTime
                )
            }
        }
        var compareAActivationTime: Long = 0
        if (sourcePage == BookFragment.BOOK_SHELL_PAGE) {
            if ((a as Course).lastCloseTime.isNullOrBlank()) {
                compareAActivationTime = 0
            } else {
                compareAActivationTime = TimeUtils.string2Millis(
                        a.lastCloseTime
                )
            }
        } else {
            if ((a as Course).activationTime.isNullOrBlank()) {
                compareAActivationTime = 0
            } else {
                compareAActivationTime = TimeUtils.string2Millis(
                        a.activationTime
                )
            }
        }

        // The arguments are swapped to give descending order. For example, b at 2000 and a at 1000
        // gives a positive result, which places a after b.
        return compareValues(compareBActivationTime, compareAActivationTime)
    }


}
