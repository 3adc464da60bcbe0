package com.velvonia.sdk.base.downloader

import java.text.DecimalFormat

import kotlin.math.log10
import kotlin.math.pow

/**
 * Download progress of one course package, posted on EventBus; tag is the course code it belongs
 * to.
 */
class Progress(val downloadSize: Long, val totalSize: Long, code: String) {
    val tag: String = code

    override fun toString(): String = "Progress(downloadSize=$downloadSize, totalSize=$totalSize, tag='$tag')"
}

private val SIZE_UNITS = arrayOf("B", "KB", "MB", "GB", "TB")

/** A byte count for people, e.g. 1536 gives "1.5KB"; zero or less gives "0B". */
fun formatSize(size: Long): String {
    if (size <= 0) return "0B"
    val group = (log10(size.toDouble()) / log10(1024.0)).toInt().coerceAtMost(SIZE_UNITS.size - 1)
    return DecimalFormat("#,##0.#").format(size / 1024.0.pow(group)) + SIZE_UNITS[group]
}

fun Long?.formatSize(): String = formatSize(this ?: 0L)

fun Int.formatSize(): String = formatSize(toLong())

/** Percent of total that part is, e.g. 512 of 2048 gives 25.0; a total of 0 or less gives 0. */
fun ratio(part: Long, total: Long): Double = if (total <= 0) 0.0 else part * 100.0 / total
