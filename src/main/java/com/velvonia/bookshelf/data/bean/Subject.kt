/*
 * Maps each subject code to its display name; ALL, with code -1, stands for every subject.
 */
package com.velvonia.bookshelf.data.bean

enum class Subject(val subjectCode: Int, val subjectName: String) {
    ALL(-1, "全部科目"),
    CHINESE(1, "语文"), MATH(2, "数学"), ENGLISH(3, "英语"), POLITICS(4, "思想政治"), HISTORY(5, "历史"),
    GEOGRAPHY(6, "地理"), PHYSICS(7, "物理"), CHEMISTRY(8, "化学"), BIOLOGY(9, "生物学")
}
