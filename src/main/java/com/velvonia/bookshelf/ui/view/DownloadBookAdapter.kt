/*
 * Binds a fixed list of books to download rows. Each row loads its cover with Glide and shows the
 * name, the downloaded size over the total size, a pause or resume label that follows
 * isDownloading, and a checkbox whose visibility follows needToDelete. Tapping a row refreshes
 * every row and then passes that row's position to the listener.
 */
package com.velvonia.bookshelf.ui.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.base.kotlin.visibleOrGone
import com.bumptech.glide.Glide
import com.velvonia.bookshelf.R
import com.velvonia.bookshelf.database.entities.Book
import com.velvonia.bookshelf.databinding.ItemDownloadBookBinding

class DownloadBookAdapter(
    private val bookList: List<Book>,
    private val needToDelete: Boolean,
    private val listener: OnItemClickListener
) :
    RecyclerView.Adapter<DownloadBookAdapter.DownloadBookViewHolder>() {
    class DownloadBookViewHolder(val binding: ItemDownloadBookBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DownloadBookViewHolder {
        val itemView =
            ItemDownloadBookBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return DownloadBookViewHolder(itemView)
    }

    override fun onBindViewHolder(
        holder: DownloadBookViewHolder,
        position: Int
    ) {
        holder.binding.apply {
            Glide.with(ivBookCover).load(bookList[position].thumb).into(ivBookCover)
            // A downloading book gets the pause label and a selected control icon. Any other book
            // gets the resume label and an unselected icon.
            tvDownloadState.text = if (bookList[position].isDownloading()) {
                ivBookCover.context.getString(R.string.download_pause)
            } else {
                ivBookCover.context.getString(R.string.download_resume)
            }
            imvDownloadControl.isSelected = bookList[position].isDownloading()
            cbIsBookSelected.visibleOrGone(needToDelete)
            cbIsBookSelected.isSelected = bookList[position].isSelected
            tvBookName.text = bookList[position].name
            // For example, downloadedSize 3 and totalSize 10 render as 3/10.
            tvProgress.text = "${bookList[position].downloadedSize}/${bookList[position].totalSize}"
            root.setOnClickListener {
                // All rows are rebound before the listener runs. The position passed on is the one
                // captured when this row was bound.
                notifyDataSetChanged()
                listener.onItemClick(position)
            }
        }
    }

    override fun getItemCount() = bookList.size
}
