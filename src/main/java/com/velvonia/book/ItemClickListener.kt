package com.velvonia.book

/**
 * Click on one row of a list adapter; the row's item is handed over.
 */
fun interface ItemClickListener<T> {
    fun clickItem(item: T)
}
