/*
 * Binds Course rows into list items for either the bookshelf or the activation-history list,
 * chosen by sourcePage, with isShowDelBtn switching the shelf into delete-selection mode. For each
 * row, convert first sets the progress button and read icon from downloadStatus. It then styles
 * the name, time and readable label by whether the textbook file exists on disk and, off the
 * shelf, by userDelFlag. Next it loads the cover from a local file or the CDN and switches between
 * the shelf and history sub-layouts. Last, on the history page, it replaces the button for flagged
 * books. Both fields are read at bind time, so changing them takes effect only when items are
 * bound again.
 */
package com.velvonia.book

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.android.base.imageloader.ImageLoaderFactory
import com.android.base.imageloader.SelfGlideUrl
import com.android.base.kotlin.gone
import com.android.base.kotlin.invisible
import com.android.base.kotlin.visible
import com.android.base.utils.BaseUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvonia.sdk.base.AppContext
import com.velvonia.sdk.base.config.DirectoryManager
import com.velvonia.sdk.base.db.table.Course
import com.velvonia.sdk.base.downloader.DownloadStatus
import com.velvonia.sdk.base.downloader.ratio
import com.velvonia.sdk.base.utils.AppUtils
import com.velvonia.sdk.base.widget.MyRadioButton
import com.velvonia.sdk.base.widget.ProgressButton

class BookAdapter(data: ArrayList<Course>?) :
    BaseQuickAdapter<Course, BaseViewHolder>(R.layout.layout_item_book, data) {

    /**
     * On the shelf page this hides the progress button and read icon. On the page-1 branch it also
     * controls whether the delete radio button is shown.
     */
    var isShowDelBtn = false

    /**
     *书架(1)
     *历史激活(2)
     */
    var sourcePage = BookFragment.BOOK_SHELL_PAGE

    override fun convert(holder: BaseViewHolder, item: Course) {
        item.apply {
            var holderButton = holder.getView<ProgressButton>(R.id.progressBtn)
            // Starts as the update icon, which only the UPDATE branch uses as is; every other
            // branch that draws an icon loads its own first.
            var rightRes = BaseUtils.getResources().getDrawable(R.drawable.icon_updates)
            // && binds tighter than ||, so the button is hidden in shelf delete mode, or on any
            // page once the download is finished.
            if (isShowDelBtn && sourcePage == BookFragment.BOOK_SHELL_PAGE || downloadStatus == DownloadStatus.DONE.code) {
                holderButton.invisible()
            } else {
                holderButton.visible()
            }
            // The read icon appears only for finished downloads and stays hidden while the shelf
            // is in delete mode.
            if (downloadStatus == DownloadStatus.DONE.code) {
                var read = holder.getView<ImageView>(R.id.buttonRead)
                if (isShowDelBtn && sourcePage == BookFragment.BOOK_SHELL_PAGE) {
                    read.invisible()
                } else {
                    read.visible()
                }
            } else {
                var read = holder.getView<ImageView>(R.id.buttonRead)
                read.invisible()
            }


            // Each status gets its own label, a 9dp-square start icon and its own horizontal
            // padding, tuned so the label and icon sit inside the button.
            when (downloadStatus) {
                DownloadStatus.UPDATE.code -> {
                    //更新按钮
                    holderButton.setText("更新")
                    // setCompoundDrawables draws a drawable at its own bounds, so without
                    // setBounds the icon would have no size and would not show.
                    rightRes.setBounds(
                        0,
                        0,
                        SizeUtils.dp2px(9f),
                        SizeUtils.dp2px(9f)
                    )
                    holderButton.setCompoundDrawables(rightRes, null, null, null)

                    holderButton.setPadding(SizeUtils.dp2px(15f), 0, SizeUtils.dp2px(9f), 0)
                    holderButton.setStatus(ProgressButton.Status.NORMAL)
                }
                DownloadStatus.DONE.code -> {
                    holderButton.invisible()
                }
                DownloadStatus.RUNNABLE.code -> {
                    //加入等候队列
                    holderButton.setText("请等待")
                    rightRes = BaseUtils.getResources().getDrawable(R.drawable.icon_lineups)
                    rightRes.setBounds(
                        0,
                        0,
                        SizeUtils.dp2px(9f),
                        SizeUtils.dp2px(9f)
                    )
                    holderButton.setCompoundDrawables(rightRes, null, null, null)

                    holderButton.setPadding(SizeUtils.dp2px(8f), 0, SizeUtils.dp2px(3f), 0)
                    holderButton.setStatus(ProgressButton.Status.NORMAL)
                }
                DownloadStatus.INVALIDATE.code -> {
                    //下载按钮
                    holderButton.setText("下载")
                    rightRes = BaseUtils.getResources().getDrawable(R.drawable.icon_downloads)
                    rightRes.setBounds(
                        0,
                        0,
                        SizeUtils.dp2px(9f),
                        SizeUtils.dp2px(9f)
                    )
                    holderButton.setCompoundDrawables(rightRes, null, null, null)

                    holderButton.setPadding(SizeUtils.dp2px(15f), 0, SizeUtils.dp2px(9f), 0)
                    holderButton.setStatus(ProgressButton.Status.NORMAL)
                }
                DownloadStatus.PAUSE.code -> {
                    //继续按钮
                    holderButton.setText("继续")
                    rightRes = BaseUtils.getResources().getDrawable(R.drawable.icon_downloads)
                    rightRes.setBounds(
                        0,
                        0,
                        SizeUtils.dp2px(9f),
                        SizeUtils.dp2px(9f)
                    )
                    holderButton.setCompoundDrawables(rightRes, null, null, null)

                    holderButton.setPadding(SizeUtils.dp2px(13f), 0, SizeUtils.dp2px(9f), 0)
                    holderButton.setStatus(ProgressButton.Status.NORMAL)
                }
                DownloadStatus.RUNNING.code -> {
                    //显示进度
                    holderButton.setCompoundDrawables(null, null, null, null)
                    // If either size is missing, the progress shows 0. Otherwise toInt truncates
                    // the ratio, so a ratio of 99.9 would show as 99.
                    if (downloadSize == null || packageSize == null) {
                        holderButton.updateProgress(0)
                    } else {
                        val ratios = ratio(downloadSize!!, packageSize!!)
                        holderButton.updateProgress(ratios.toInt())
                    }
                    holderButton.setPadding(SizeUtils.dp2px(12f), 0, SizeUtils.dp2px(10f), 0)
                    // Only the running state uses HIGHLIGHT; every other branch resets the button
                    // to NORMAL.
                    holderButton.setStatus(ProgressButton.Status.HIGHLIGHT)
                }
            }

            holder.getView<TextView>(R.id.tvBookName)?.run {
                this.setText(courseName)
            }
            holder.getView<TextView>(R.id.tvTime)?.run {
                this.setText(lastCloseTime)
            }
            //是否可读
            var tvIsRead = holder.getView<TextView>(R.id.tvIsRead)
            val bgCoverbg = holder.getView<ImageView>(R.id.imgCoverbg)
            // Whether a book is readable depends on its textbook file existing at the path built
            // from courseId and the file name of textbookUrl.
            val fileName = FileUtils.getFileName(textbookUrl)
            val tabPath = DirectoryManager.createBookPath(courseId, fileName)
            if (FileUtils.isFileExists(tabPath)) {
                // On the shelf, an existing file always looks readable whatever userDelFlag is. On
                // other pages, userDelFlag 1 still shows the book greyed and unreadable, with the
                // cover overlay.
                if (sourcePage == BookFragment.BOOK_SHELL_PAGE) {
                    holder.getView<TextView>(R.id.tvBookName)
                        ?.setTextColor(ContextCompat.getColor(context, R.color.black))
                    holder.getView<TextView>(R.id.tvTime)
                        ?.setTextColor(ContextCompat.getColor(context, R.color.text_color_gray))
                    tvIsRead.setTextColor(ContextCompat.getColor(context, R.color.text_color_gray))
                    tvIsRead.setText("可阅读")
                    bgCoverbg.gone()

                } else {
                    if (userDelFlag == 1) {
                        holder.getView<TextView>(R.id.tvBookName)
                            ?.setTextColor(ContextCompat.getColor(context, R.color.gray_level4))
                        holder.getView<TextView>(R.id.tvTime)
                            ?.setTextColor(ContextCompat.getColor(context, R.color.gray_level4))
                        tvIsRead.setTextColor(ContextCompat.getColor(context, R.color.red_main))
                        tvIsRead.setText("不可阅")
                        bgCoverbg.visible()
                    } else {
                        holder.getView<TextView>(R.id.tvBookName)
                            ?.setTextColor(ContextCompat.getColor(context, R.color.black))
                        holder.getView<TextView>(R.id.tvTime)
                            ?.setTextColor(ContextCompat.getColor(context, R.color.text_color_gray))
                        tvIsRead.setTextColor(ContextCompat.getColor(context, R.color.text_color_gray))
                        tvIsRead.setText("可阅读")
                        bgCoverbg.gone()
                    }
                }
            } else {
                // With the file missing, every page shows the grey name and time, the red
                // unreadable label and the cover overlay.
                holder.getView<TextView>(R.id.tvBookName)
                    ?.setTextColor(ContextCompat.getColor(context, R.color.gray_level4))
                holder.getView<TextView>(R.id.tvTime)
                    ?.setTextColor(ContextCompat.getColor(context, R.color.gray_level4))
                tvIsRead.setTextColor(ContextCompat.getColor(context, R.color.red_main))
                tvIsRead.setText("不可阅")
                bgCoverbg.visible()
            }
            // Prefers a cover copy stored in the same book directory. Otherwise it loads remotely
            // through SelfGlideUrl, which pairs the original URL with the CDN URL from AppUtils.
            holder.getView<ImageView>(R.id.imgCover)?.let { iv ->
                val urlFileName = FileUtils.getFileName(coverImageUrl)
                val filePath = DirectoryManager.createBookPath(courseId, urlFileName)
                if (FileUtils.isFileExists(filePath)) {
                    ImageLoaderFactory.getImageLoader().display(iv, filePath)
                } else {
                    val coverImageUrl = SelfGlideUrl(
                        this.coverImageUrl,
                        AppUtils.getCDNUrl(this.coverImageUrl)
                    )
                    ImageLoaderFactory.getImageLoader().display(iv, coverImageUrl)
                }

            }

            val llBookShell = holder.getView<LinearLayout>(R.id.llBookShell)
            val llHisActivate = holder.getView<LinearLayout>(R.id.llHisActivate)
            val tvHisBookName = holder.getView<TextView>(R.id.tvHisBookName)
            val tvActivateNum = holder.getView<TextView>(R.id.tvActivateNum)
            val tvActivateDate = holder.getView<TextView>(R.id.tvActivateDate)
            val tvActivateCode = holder.getView<TextView>(R.id.tvActivateCode)

            // The subject is the constant 1 and sourcePage is the branch value, so the shelf
            // sub-layout is used only when sourcePage equals 1. Any other value shows the history
            // sub-layout with the activation count, time and code.
            when (1) {
                sourcePage -> {
                    val delBtn = holder.getView<MyRadioButton>(R.id.delBtn)
                    if (isShowDelBtn) {
                        delBtn.visible()
                    } else {
                        delBtn.gone()
                    }
                    // The check mirrors userDelFlag == 1, so rows already flagged appear selected.
                    delBtn.setChecked(userDelFlag == 1)

                    llBookShell.visible()
                    llHisActivate.gone()

                }
                else -> {
                    llBookShell.gone()
                    llHisActivate.visible()
                    tvHisBookName.setText(courseName)
                    // For example, activationNum 2 and activationMaxNum 5 render as (2/5).
                    tvActivateNum.setText("激活次数：(${activationNum}/${activationMaxNum})")
                    tvActivateDate.setText("激活时间：$activationTime")
                    tvActivateCode.setText("激活码：$code")
                }
            }

            //是否在历史激活 隐藏更新按钮
            if (sourcePage == BookFragment.BOOK_HISTORY_PAGE) {
                // This runs after the download-status handling, so for flagged books on the
                // history page it replaces the label and icon. The label and icon depend on login
                // state. Here the icon bounds are 30x31 raw pixels rather than dp.
                if (userDelFlag == 1) {

                    //是否登录
                    if (AppContext.appDataSource().userLogined()) {
                        holderButton.setText("恢复")
                        rightRes = BaseUtils.getResources().getDrawable(R.drawable.icon_recovery)
                    } else {
                        holderButton.setText("激活")
                        rightRes = BaseUtils.getResources().getDrawable(R.drawable.icon_active)
                    }
                    rightRes.setBounds(0, 0, 30, 31)
                    holderButton.setCompoundDrawables(rightRes, null, null, null)
                    holderButton.setStatus(ProgressButton.Status.NORMAL)

                    //是否激活达到上限
                    if (activationNum == activationMaxNum && !AppContext.appDataSource().userLogined()) {
                        holderButton.invisible()
                    } else {
                        holderButton.visible()
                    }
                }
            }
        }
    }
}
