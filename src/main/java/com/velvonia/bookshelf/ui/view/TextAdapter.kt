/*
 * Shows a list of Subject names as tabs in a RecyclerView and keeps one selected index. Binding
 * marks the row at that index as selected and bold, and every other row as plain. A tap stores the
 * new index, rebinds every row, and then passes the index to the listener.
 */
package com.velvonia.bookshelf.ui.view

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velvonia.bookshelf.data.bean.Subject
import com.velvonia.bookshelf.databinding.ItemBookshelfTabBinding

class TextAdapter(
    private val textList: List<Subject>,
    private val listener: OnItemClickListener
) : RecyclerView.Adapter<TextAdapter.TextViewHolder>() {

    /**
     * Starts at 0, so the first tab is highlighted before any tap; with an empty list, no row is
     * bound.
     */
    private var selectedPosition = 0

    class TextViewHolder(val binding: ItemBookshelfTabBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextViewHolder {
        return TextViewHolder(
            binding = ItemBookshelfTabBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: TextViewHolder, position: Int) {
        val binding = holder.binding
        binding.tvTabName.text = textList[position].subjectName
        binding.tvTabName.isSelected = selectedPosition == position
        binding.tvTabName.typeface =
            if (selectedPosition == position) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        // The position is captured when the row is bound, so the listener gets that index rather
        // than a position looked up at tap time.
        binding.root.setOnClickListener {
            this.setPosition(position)
            // Rebinding every row clears the highlight on the previously selected tab as well as
            // setting it on the new one.
            notifyDataSetChanged()
            listener.onItemClick(position)
        }
    }

    override fun getItemCount(): Int {
        return textList.size
    }

    private fun setPosition(position: Int) {
        this.selectedPosition = position
    }
}
