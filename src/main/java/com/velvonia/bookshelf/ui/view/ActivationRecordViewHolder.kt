/*
 * Binds one activation-record row: the cover, name, code and times as text, plus a ProgressButton
 * whose label, icon, padding, fill and style follow the book's download status and validity, and a
 * byte counter beside it. bind fills the text views first, then calls bindProgress for the fill
 * and byte text, then bindDownloadStatus to style the button. Both helpers are public, so a caller
 * can refresh progress or status alone. The book field is the shared state that the click listener
 * reads.
 */
package com.velvonia.bookshelf.ui.view

import androidx.recyclerview.widget.RecyclerView
import com.android.base.kotlin.leftDrawable
import com.android.base.kotlin.visibleOrGone
import com.bumptech.glide.Glide
import com.velvonia.bookshelf.R
import com.velvonia.bookshelf.database.entities.Book
import com.velvonia.bookshelf.database.entities.DownloadStatus
import com.velvonia.bookshelf.databinding.ItemActivationRecordBinding
import com.velvonia.sdk.base.downloader.formatSize
import com.velvonia.sdk.base.widget.ProgressButton

class ActivationRecordViewHolder(val binding: ItemActivationRecordBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /** The Book the row shows now; the payload bind replaces it too, so a click hands on the current one. */
    lateinit var book: Book

    fun bind(book: Book,onClick: (Book:Book) -> Unit) {
        this.book = book
        Glide.with(binding.ivBookCover).load(book.thumb).into(binding.ivBookCover)
        binding.tvBookName.text = book.name
        binding.tvCode.text = "激活码: ${book.code}"
        binding.tvActivationTime.text = "激活时间: ${book.codeCreatedAt}"
        binding.tvActiveTime.text = "有效时间: ${book.validTime}"
        // The byte counter shows only when a total size is known, the download is not complete and
        // the record is still valid.
        binding.tvByte.visibleOrGone(book.totalSize != 0L && book.downloadStatus != DownloadStatus.COMPLETE.statusCode && book.isValid)
        binding.btnProgress.apply {
            val padding = 32
            val verticalPadding = 9
            setPadding(
                padding,
                verticalPadding,
                padding,
                verticalPadding
            )
        }
        // For NONE, downloaded is passed as null, and bindProgress then shows a full bar with only
        // the total size, e.g. total 2048 shows formatSize of 2048 alone.
        val downloadedSize = if(book.downloadStatus != DownloadStatus.NONE.statusCode) book.downloadedSize else null
        bindProgress(
            downloaded = downloadedSize,
            total = book.totalSize
        )
        // This runs after bindProgress so that the expired and COMPLETE branches can reset the
        // fill set just before.
        bindDownloadStatus(
            book.downloadStatus,
            book.isValid
        )
        // The callback receives the Book the row shows at the time of the click.
        binding.btnProgress.setOnClickListener {
            onClick(this.book)
        }
    }

    /**
     * 设置下载状态
     * */
    fun bindDownloadStatus(statusCode: Int,isValid: Boolean) {
        val btnProgress = binding.btnProgress
        // Validity is checked before the status, so an expired record shows the expired label
        // whatever its download status.
        if (!isValid) {
            btnProgress.apply {
                text = "已过期"
                updateProgress(0)
                setCompoundDrawables(null, null, null, null)
                setStatus(ProgressButton.Status.HIGHLIGHT)
            }
        } else if (statusCode == DownloadStatus.PAUSE.statusCode) {
            btnProgress.apply {
                text = "继续"
                setPadding(
                    28,
                    9,
                    30,
                    9
                )
                leftDrawable(R.drawable.ic_continue_white)
                setStatus(ProgressButton.Status.HIGHLIGHT)
            }
        } else if (statusCode == DownloadStatus.DOWNLOADING.statusCode) {
            btnProgress.apply {
                text = "暂停"
                setPadding(28, 9, 30, 9)
                leftDrawable(R.drawable.ic_suspend_white)
                setStatus(ProgressButton.Status.HIGHLIGHT)
            }
        } else if (statusCode == DownloadStatus.WAITING.statusCode) {
            btnProgress.apply {
                text = "等待中"
                setPadding(21, 9, 20, 9)
                leftDrawable(R.drawable.ic_suspend_white)
                setStatus(ProgressButton.Status.HIGHLIGHT)
            }
        } else if (statusCode == DownloadStatus.COMPLETE.statusCode) {
            btnProgress.run {
                text = "已下载"
                setPadding(32, 9, 32, 9)
                updateProgress(0)
                // With total 0, bindProgress gives progress 0 and empty byte text, so a finished
                // row shows neither fill nor size.
                bindProgress(0,0)
                setCompoundDrawables(null, null, null, null)
                setStatus(ProgressButton.Status.HIGHLIGHT)
            }
        } else {
            btnProgress.apply {
                text = "下载"
                setPadding(28, 9, 30, 9)
                leftDrawable(R.drawable.ic_continue_white)
                setStatus(ProgressButton.Status.NORMAL)
            }
        }
    }

    /**
     * Progress is computed in Long before toInt, e.g. 512 of 2048 gives 512*100/2048 = 25; a total
     * of 0 gives 0 before any division. When downloaded exceeds total, the text shows total/total.
     */
    fun bindProgress(downloaded: Long?, total: Long) {
        val progress: Int = when {
            total == 0L -> 0
            downloaded == null -> 100
            else -> (downloaded * 100 / total).toInt()
        }
        binding.btnProgress.updateProgress(progress)
        binding.tvByte.text = when {
            total == 0L -> ""
            downloaded == null -> total.toInt().formatSize()
            downloaded > total -> {
                "${total.toInt().formatSize()}/${total.toInt().formatSize()}"
            }
            else -> {
                "${downloaded.toInt().formatSize()}/${total.toInt().formatSize()}"
            }
        }
    }
}
