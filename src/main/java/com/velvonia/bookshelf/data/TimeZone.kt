/*
 * Pairs each time range with its length in days and a Chinese label; ALL uses 0 days.
 */
package com.velvonia.bookshelf.data

enum class TimeZone(val dateNum : Int,val description:String) {
    ALL(0,"全部"),
    LAST_YEAR(365,"最近一年"),
    LAST_THREE_MONTH(90,"最近三个月"),
    LAST_MONTH(30,"最近一个月"),
    LAST_SEVEN_DAY(7,"最近7天"),
}
