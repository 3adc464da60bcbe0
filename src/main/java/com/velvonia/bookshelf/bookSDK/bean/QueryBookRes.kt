/*
 * Wraps the items list of book query results parsed from JSON.
 */
package com.velvonia.bookshelf.bookSDK.bean

data class QueryBookRes(
    val items:List<QueryBookResBean>
)
