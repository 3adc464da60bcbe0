package com.velvonia.bookshelf.ui.view

/**
 * Reports the tapped row by adapter position, not by the item.
 */
interface OnItemClickListener {

    fun onItemClick(position: Int)
}
