/*
 * Callback with three separate book actions, download, check and click, each given the Book.
 */
package com.velvonia.bookshelf.ui.view

import com.velvonia.bookshelf.database.entities.Book

interface OnBookshelfItemClickListener {

    fun onItemDownload(book: Book)

    fun onItemCheck(book: Book)

    fun onItemClick(book: Book)
}
