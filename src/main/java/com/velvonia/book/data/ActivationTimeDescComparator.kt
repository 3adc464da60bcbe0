/*
 * Orders courses newest activation first by comparing b against a on activation time in millis;
 * null or blank times count as 0, so they sort last.
 */
package com.velvonia.book.data

import com.blankj.utilcode.util.TimeUtils
import com.velvonia.sdk.base.db.table.Course

class ActivationTimeDescComparator : Comparator<Course> {
    override fun compare(a: Course, b: Course): Int {
        // 按激活时间倒序，无激活时间视为 0
        return compareValuesBy(b, a) {
            if (it.activationTime.isNullOrBlank()) {
                0L
            } else {
                TimeUtils.string2Millis(it.activationTime)
            }
        }
    }
}
