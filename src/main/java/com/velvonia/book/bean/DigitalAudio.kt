/*
 * Models one node of a nested catalogue tree: childList holds child nodes (null by default),
 * resourceList holds its BookResource items, and isExpand defaults to false.
 */
package com.velvonia.book.bean

data class DigitalAudio(
    /**子节点目录**/
    var childList: List<DigitalAudio>? = null,
    var id: String = "",
    var level: Int = 0,
    var name: String = "",
    var pageNum: Int = 0,
    var parentId: String = "",
    var resourceList: List<BookResource> = emptyList(),
    var sort: Int = 0,
    var isExpand: Boolean = false

)
