/*
 * Feeds a list of Book rows into BookViewHolder through an AsyncListDiffer, together with a
 * delete-mode flag that shows or hides every row's checkbox. submitList diffs the new list in the
 * background, and rows are matched by bookId. When only the download status, latest flag,
 * validity, selection or last-open time differ, the row gets a Bundle payload carrying the new
 * Book. The payload onBindViewHolder applies that Book without reloading the cover or names.
 */
package com.velvonia.bookshelf.ui.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.velvonia.bookshelf.database.entities.Book
import com.velvonia.bookshelf.databinding.ItemBookBinding

class BookshelfItemAdapter(
    private val listener: OnBookshelfItemClickListener
) : RecyclerView.Adapter<BookViewHolder>() {
    private var needToDelete = false

    private val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<Book>() {
        override fun areItemsTheSame(oldItem: Book, newItem: Book): Boolean {
            return oldItem.bookId == newItem.bookId
        }

        // Fields not compared here, such as name or thumb, do not trigger a rebind when they alone
        // change.
        override fun areContentsTheSame(oldItem: Book, newItem: Book): Boolean {
            return oldItem.downloadStatus == newItem.downloadStatus &&
                    oldItem.isLatest == newItem.isLatest &&
                    oldItem.isValid == newItem.isValid &&
                    oldItem.isSelected == newItem.isSelected &&
                    oldItem.latestOpenTime == newItem.latestOpenTime
        }

        override fun getChangePayload(oldItem: Book, newItem: Book): Any {
            val diffBundle = Bundle()
            diffBundle.putParcelable(PAYLOAD_DOWNLOADING_DATA, newItem)
            return diffBundle
        }
    })

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookViewHolder {
        return BookViewHolder(
            ItemBookBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: BookViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, needToDelete, listener)
    }

    override fun onBindViewHolder(holder: BookViewHolder, position: Int, payloads: MutableList<Any>) {
        // With no payload, the base method falls through to the two-argument onBindViewHolder,
        // which does a full bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Payloads are applied in order, so when several are merged for one row, the last Book
            // wins.
            for (i in payloads) {
                val bundle = i as Bundle
                val book = bundle.getParcelable<Book>(PAYLOAD_DOWNLOADING_DATA)
                // When the Bundle holds no Book, the defaults below give status 0, not latest and
                // not valid, so the row shows as expired.
                book?.let { holder.book = it }
                holder.bindCheckState(needToDelete, book?.isSelected ?: false)
                holder.bindDownloadStatus(book?.downloadStatus ?: 0, book?.isLatest?: false)
                holder.bindValid(book?.isValid?: false)
            }
        }
    }

    override fun getItemCount(): Int = differ.currentList.size

    private fun getItem(position: Int) = differ.currentList[position]

    fun submitList(data: List<Book>, needToDelete: Boolean) {
        // 删除模式切换时，全局刷新一次
        if (this.needToDelete != needToDelete) {
            this.needToDelete = needToDelete
            // The diff compares only Book fields, so the mode flag needs a full refresh for every
            // checkbox to change visibility.
            notifyDataSetChanged()
        }

        differ.submitList(data)
    }
}
