/*
 * Data holder that wraps a single mutable book name string.
 */
package com.velvonia.book.bean

data class Book( var bookName : String)
