/*
 * Single-method callback that reports a clicked row by its adapter position only.
 */
package com.velvonia.bookshelf.ui.view

fun interface OnItemClickListener {

    fun onItemClick(position: Int)
}
