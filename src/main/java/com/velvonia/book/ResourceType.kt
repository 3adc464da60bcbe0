/*
 * Resource kinds, each with an integer code and a Chinese label.
 */
package com.velvonia.book

/**
 * Declaration order runs opposite to code, so ordinal never equals code.
 */
enum class ResourceType(val code:Int, val msg:String) {
    VIDEO(3, "视频"),
    AUDIO(2, "音频"),
    PIC(1, "图片");
}
