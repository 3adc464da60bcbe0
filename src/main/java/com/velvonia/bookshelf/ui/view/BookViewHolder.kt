/*
 * Binds one bookshelf row: cover, subject and book names, a selection checkbox, a cache action
 * text and a download state label. bind runs three partial binders in order, check state, download
 * status and validity, and the adapter's payload bind calls the same three. Because validity comes
 * last, an expired book overrides the labels set for its status. The click listeners read the book
 * field when clicked, so they hand on whatever Book was bound last.
 */
package com.velvonia.bookshelf.ui.view

import androidx.recyclerview.widget.RecyclerView
import com.android.base.kotlin.visible
import com.android.base.kotlin.visibleOrGone
import com.android.base.kotlin.gone
import com.bumptech.glide.Glide
import com.velvonia.bookshelf.database.entities.Book
import com.velvonia.bookshelf.database.entities.DownloadStatus
import com.velvonia.bookshelf.databinding.ItemBookBinding

class BookViewHolder(val binding: ItemBookBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /** The Book the row shows now; the payload bind replaces it too, so clicks hand on the current one. */
    lateinit var book: Book

    fun bind(
        book: Book,
        needToDelete: Boolean,
        listener: OnBookshelfItemClickListener
    ) {
        this.book = book
        Glide.with(binding.ivBookCover).load(book.thumb).into(binding.ivBookCover)

        binding.run {
            tvBookName.text = book.subjectName
            tvBookDescription.text = book.name
        }
        bindCheckState(needToDelete, book.isSelected)
        bindDownloadStatus(book.downloadStatus, book.isLatest)
        bindValid(book.isValid)

        binding.cbIsBookSelected.setOnClickListener {
            listener.onItemCheck(this.book)
        }
        binding.flMainContent.setOnClickListener {
            listener.onItemClick(this.book)
        }
        binding.tvCache.setOnClickListener {
            listener.onItemDownload(this.book)
        }
    }

    fun bindDownloadStatus(statusCode: Int, isLatest:Boolean) {
        // There is no else branch, so an unknown status code leaves both views as a recycled row
        // last set them.
        when (statusCode) {
            DownloadStatus.NONE.statusCode -> {
                binding.tvCache.visible()
                binding.tvCache.text = "下载"
                binding.tvBookDownloadState.gone()
            }
            DownloadStatus.WAITING.statusCode -> {
                binding.tvCache.visible()
                binding.tvCache.text = "取消"
                binding.tvBookDownloadState.visible()
                binding.tvBookDownloadState.text = "等待中..."
            }
            DownloadStatus.DOWNLOADING.statusCode -> {
                binding.tvCache.visible()
                binding.tvCache.text = "暂停"
                binding.tvBookDownloadState.visible()
                binding.tvBookDownloadState.text = "下载中..."
            }
            DownloadStatus.PAUSE.statusCode -> {
                binding.tvCache.visible()
                binding.tvCache.text = "继续"
                binding.tvBookDownloadState.visible()
                binding.tvBookDownloadState.text = "已暂停"
            }
            DownloadStatus.COMPLETE.statusCode -> {
                // For a downloaded book, the update action is shown only when the local copy is
                // not the latest.
                binding.tvCache.visibleOrGone(!isLatest)
                binding.tvCache.text = "更新"
                binding.tvBookDownloadState.visible()
                binding.tvBookDownloadState.text = "已下载"
            }
        }
    }

    fun bindCheckState(isVisible: Boolean, isChecked: Boolean) {
        binding.cbIsBookSelected.visibleOrGone(isVisible)
        binding.cbIsBookSelected.isChecked = isChecked
    }

    fun bindValid(isValid: Boolean){
        // This only acts when the book is invalid; a valid book keeps the views set by
        // bindDownloadStatus, so it must run after that call.
        if (!isValid){
            binding.tvCache.gone()
            binding.tvBookDownloadState.visible()
            binding.tvBookDownloadState.text = "已过期"
        }
    }
}
