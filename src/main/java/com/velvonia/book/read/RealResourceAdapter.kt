/*
 * Lists the resources attached to one catalogue node, each as a text row with a bullet icon.
 * Binding a row also calls DirectoryManager.createBookPath with courseId and the file name taken
 * from the resource URL, the same path the reading screen later checks for a local copy. Taps go
 * to the listener passed in, which decides how the resource opens.
 */
package com.velvonia.book.read

import android.annotation.SuppressLint
import android.widget.TextView
import com.android.base.kotlin.leftDrawable
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvonia.book.ItemClickListener
import com.velvonia.book.R
import com.velvonia.book.bean.BookResource
import com.velvonia.sdk.base.config.DirectoryManager

class RealResourceAdapter(data: ArrayList<BookResource>, level: Int = 0, onItemClickListener: ItemClickListener<BookResource>) : BaseQuickAdapter<BookResource, BaseViewHolder>(R.layout.read_item_real_resource, data) {

    var onItemClickListener: ItemClickListener<BookResource>
    var level: Int
    /**
     * Defaults to 0 until the parent adapter sets it; the path built in convert depends on it.
     */
    var courseId: Long = 0

    init {
        this.onItemClickListener = onItemClickListener
        this.level = level
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: BookResource) {
        val tvResource = holder.getView<TextView>(R.id.tv_resource)
        tvResource.leftDrawable(R.drawable.icon_yuan)
        tvResource.compoundDrawablePadding = SizeUtils.dp2px(9f)
        tvResource.text = item.name
        val fileName = FileUtils.getFileName(item.url)

        // 自动创建book目录
        DirectoryManager.createBookPath(courseId, fileName)
        tvResource.setOnClickListener {
            onItemClickListener.clickItem(item)
        }
    }
}
