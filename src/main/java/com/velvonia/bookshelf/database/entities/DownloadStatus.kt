/*
 * Download states, each with the integer code that Book stores in downloadStatus.
 */
package com.velvonia.bookshelf.database.entities

enum class DownloadStatus(val statusCode: Int) {
    NONE(-1),               // 尚未初始化
    WAITING(0),             // 等待下载
    PAUSE(1),               // 暂停
    DOWNLOADING(2),         // 下载中
    COMPLETE(3),            // 下载完成
}
