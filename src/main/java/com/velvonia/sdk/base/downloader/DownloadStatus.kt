/*
 * Enumerates download states, each pairing a numeric code from -1 to 5 with a short Chinese label.
 */
package com.velvonia.sdk.base.downloader

enum class DownloadStatus(val code: Int, val msg: String) {

    INVALIDATE(-1, "初始"),
    /**
     * 准备好资源，这个时候主要进入到队列当中进行相关的处理。
     */
    RUNNABLE(0, "队列"),
    /**
     * 进度报告状态
     */
    RUNNING(1, "下载中"),
    /**
     * 表示刚需进行升级处理的
     */
    UPDATE(2, "更新"),

    DONE(3, "完成"),

    ERROR(4, "错误"),

    PAUSE(5, "暂停");
}
