/*
 * Shows Book download records in a RecyclerView, with AsyncListDiffer diffing each submitted list
 * against the current one. Rows are matched by bookId, and a matched row whose download status or
 * sizes changed gets a Bundle payload holding the new Book. The three-argument bind then updates
 * only the holder's book, progress and status. Clicks on a row are forwarded to the listener.
 */
package com.velvonia.bookshelf.ui.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.velvonia.bookshelf.database.entities.Book
import com.velvonia.bookshelf.databinding.ItemActivationRecordBinding

class ActivationRecordAdapter(
    private val listener: OnBookItemClickListener,
) : RecyclerView.Adapter<ActivationRecordViewHolder>() {

    private val diffCallback = object : DiffUtil.ItemCallback<Book>() {
        override fun areItemsTheSame(oldItem: Book, newItem: Book): Boolean =
            oldItem.bookId == newItem.bookId

        // Only these three download fields count as content, so changes to any other Book field do
        // not rebind a row.
        override fun areContentsTheSame(oldItem: Book, newItem: Book): Boolean =
            oldItem.downloadStatus == newItem.downloadStatus &&
                oldItem.downloadedSize == newItem.downloadedSize &&
                oldItem.totalSize == newItem.totalSize

        override fun getChangePayload(oldItem: Book, newItem: Book): Any {
            return Bundle().apply {
                putParcelable(PAYLOAD_DOWNLOADING_DATA, newItem)
            }
        }
    }

    // 在这里w使用AsyncListDiffer处理列表更新
    private val differ = AsyncListDiffer(this, diffCallback)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ActivationRecordViewHolder =
        ActivationRecordViewHolder(
            ItemActivationRecordBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(
        holder: ActivationRecordViewHolder,
        position: Int,
    ) {
        val item = getItem(position)
        holder.bind(item) {
            listener.onItemClick(it)
        }
    }

    override fun onBindViewHolder(
        holder: ActivationRecordViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payload, super routes to the two-argument bind, which rebinds the whole row.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }
        // Payloads are applied in order, so the last one decides the final state; a Bundle without
        // a Book binds total 0, status 0 and invalid.
        payloads.forEach { payload ->
            val book = (payload as Bundle).getParcelable<Book>(PAYLOAD_DOWNLOADING_DATA)
            book?.let { holder.book = it }
            holder.bindProgress(book?.downloadedSize, book?.totalSize ?: 0L)
            holder.bindDownloadStatus(book?.downloadStatus ?: 0,book?.isValid ?: false)
        }
    }

    override fun getItemCount(): Int = differ.currentList.size

    /**
     * Reads the same differ list that getItemCount counts, so positions stay consistent.
     */
    private fun getItem(position: Int): Book = differ.currentList[position]

    fun submitList(data: List<Book>) {
        differ.submitList(data)
    }
}
