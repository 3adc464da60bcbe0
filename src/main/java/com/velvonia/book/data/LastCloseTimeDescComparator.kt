/*
 * Orders courses most recently closed first by comparing b against a on last close time in millis;
 * null or blank times count as 0 and sort last.
 */
package com.velvonia.book.data

import com.blankj.utilcode.util.TimeUtils
import com.velvonia.sdk.base.db.table.Course

class LastCloseTimeDescComparator : Comparator<Course> {
    override fun compare(a: Course, b: Course): Int {
        // 按最后关闭时间倒序，无关闭时间视为 0
        return compareValuesBy(b, a) {
            if (it.lastCloseTime.isNullOrBlank()) {
                0L
            } else {
                TimeUtils.string2Millis(it.lastCloseTime)
            }
        }
    }
}
