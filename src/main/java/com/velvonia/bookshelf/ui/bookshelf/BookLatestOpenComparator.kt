package com.velvonia.bookshelf.ui.bookshelf

import com.velvonia.bookshelf.database.entities.Book

// Orders books by latest open time, most recently opened first.
internal class BookLatestOpenComparator<T> : Comparator<T> {
    /**
     * Arguments are swapped for descending order; a non-Book element throws ClassCastException.
     */
    override fun compare(o1: T, o2: T): Int = compareValues(
        (o2 as Book).latestOpenTime,
        (o1 as Book).latestOpenTime
    )
}
