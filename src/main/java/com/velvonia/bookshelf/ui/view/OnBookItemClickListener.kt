/*
 * Single-method callback that hands a clicked Book to its handler.
 */
package com.velvonia.bookshelf.ui.view

import com.velvonia.bookshelf.database.entities.Book

fun interface OnBookItemClickListener {

    fun onItemClick(book: Book)
}
