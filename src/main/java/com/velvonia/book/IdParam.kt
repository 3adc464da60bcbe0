/*
 * Wraps a single string id, empty by default.
 */
package com.velvonia.book

data class IdParam(var id: String = "")
