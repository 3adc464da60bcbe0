package com.velvonia.book.bean

/**
 * @description: 资源实体类
 */
data class BookResource(
    /**目录id**/
    var catalogueId: String = "",
    /**资源id**/
    var id: String = "",
    /**资源 名称**/
    var name: String = "",
    /**资源 大小**/
    var size: Int = 0,
    /**排序**/
    var sort: Int = 0,
    /**类型**/
    var type: Int = 0,
    /**url**/
    var url: String = "",
    /**资源url标识**/
    var urlId: String? = null,
    /**是否选中**/
    var isSelect: Boolean = false
)
