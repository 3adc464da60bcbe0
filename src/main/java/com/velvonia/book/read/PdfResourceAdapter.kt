/*
 * Renders the catalogue tree as nested lists, one adapter per level. Each row shows a node's name
 * with an expand or collapse icon and forwards taps to the caller, which flips isExpand and
 * rebinds. An expanded row builds a child PdfResourceAdapter for its sub-nodes and a
 * RealResourceAdapter for its resources, passing down both listeners and courseId, so depth is
 * unlimited.
 */
package com.velvonia.book.read

import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.base.kotlin.ifNonNull
import com.android.base.kotlin.leftDrawable
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvonia.book.ItemClickListener
import com.velvonia.book.R
import com.velvonia.book.bean.BookResource
import com.velvonia.book.bean.DigitalAudio

class PdfResourceAdapter(data: ArrayList<DigitalAudio>,
                         onItemClickListener: ItemClickListener<DigitalAudio>? = null,
                         onResourceItemClickListener: ItemClickListener<BookResource>)
    : BaseQuickAdapter<DigitalAudio, BaseViewHolder>(R.layout.read_item_resource, data) {

    private var onItemClickListener: ItemClickListener<DigitalAudio>? = onItemClickListener
    private var onResourceItemClickListener: ItemClickListener<BookResource> = onResourceItemClickListener
    /**
     * Must be set before rows are bound, since child adapters copy it when an expanded row is
     * built.
     */
    var courseId: Long = 0

    override fun convert(holder: BaseViewHolder, item: DigitalAudio) {

        val childrenRV = holder.getView<RecyclerView>(R.id.read_resource_rv)
        val resourceRV = holder.getView<RecyclerView>(R.id.real_resource_rv)

        val tvTitle = holder.getView<TextView>(R.id.tvName)
        tvTitle.text = item.name
        if (item.isExpand) {
            tvTitle.leftDrawable(R.drawable.icon_expand)
        } else {
            tvTitle.leftDrawable(R.drawable.icon_collapse)
        }
        tvTitle.compoundDrawablePadding = SizeUtils.dp2px(9f)
        tvTitle.setOnClickListener {
            // The adapter never changes isExpand itself; the listener has to toggle it and refresh
            // the list.
            onItemClickListener?.clickItem(item)
        }

        if (item.isExpand) {
            // The child list is set up again on every bind of an expanded row, because a recycled
            // holder may come from any node.
            childrenRV.layoutManager = LinearLayoutManager(context)
            childrenRV.setHasFixedSize(true)
            childrenRV.itemAnimator = DefaultItemAnimator()
            // A change duration of 0 makes rebinding after a toggle swap rows at once instead of
            // cross-fading.
            childrenRV.itemAnimator?.changeDuration = 0
            // Nested scrolling is off so only the outer catalogue list scrolls.
            childrenRV.isNestedScrollingEnabled = false

            item.childList.ifNonNull {
                childrenRV.adapter = PdfResourceAdapter(it as ArrayList<DigitalAudio>, onItemClickListener, onResourceItemClickListener).apply {
                    courseId = this@PdfResourceAdapter.courseId
                }
            }

            item.resourceList.ifNonNull {
                resourceRV.layoutManager = LinearLayoutManager(context)
                resourceRV.setHasFixedSize(true)
                resourceRV.itemAnimator = DefaultItemAnimator()
                resourceRV.itemAnimator?.changeDuration = 0
                resourceRV.isNestedScrollingEnabled = false
                // The node's level is passed on to the resource adapter.
                resourceRV.adapter = RealResourceAdapter(it as ArrayList<BookResource>, item.level, onResourceItemClickListener).apply {
                    courseId = this@PdfResourceAdapter.courseId
                }
            }
        }else {
            // Clearing both adapters keeps a recycled holder from showing an expanded node's
            // children under a collapsed one.
            childrenRV.adapter = null
            resourceRV.adapter = null
        }
    }
}
