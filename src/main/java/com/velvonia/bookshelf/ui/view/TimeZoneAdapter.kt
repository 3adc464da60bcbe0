/*
 * Lists TimeZone descriptions in a RecyclerView, one row each, and passes the position of the
 * tapped row to an OnItemClickListener. Bind also toggles each row's divider by position.
 */
package com.velvonia.bookshelf.ui.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.android.base.kotlin.gone
import com.velvonia.bookshelf.data.TimeZone
import com.velvonia.bookshelf.databinding.ItemTimeZoneBinding

class TimeZoneAdapter(
    private val timeZoneList: List<TimeZone>,
    private val listener: OnItemClickListener
) : RecyclerView.Adapter<TimeZoneAdapter.TimeZoneViewHolder>() {

    class TimeZoneViewHolder(val binding: ItemTimeZoneBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeZoneViewHolder {
        return TimeZoneViewHolder(
            binding = ItemTimeZoneBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: TimeZoneViewHolder, position: Int) {
        val binding = holder.binding
        binding.tvTimeZone.text = timeZoneList[position].description
        // The last item has no divider below it
        if (position == timeZoneList.lastIndex) {
            binding.divider.gone()
        } else {
            // Holders are recycled, so a holder that earlier showed the last row must have its
            // divider turned back on here, or the divider would stay hidden on the wrong row.
            binding.divider.visibility = View.VISIBLE
        }
        // Passes the position captured at bind time; with five zones, tapping the third row
        // reports 2.
        binding.root.setOnClickListener { listener.onItemClick(position) }
    }

    override fun getItemCount(): Int {
        return timeZoneList.size
    }
}
