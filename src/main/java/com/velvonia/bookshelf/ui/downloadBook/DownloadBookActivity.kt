/*
 * Screen that inflates its binding, sets the downloading title, lets the exit icon finish it and
 * lists Constant.TEST_BOOK_LIST through DownloadBookAdapter. Callers open it through the
 * companion's startActivity.
 */
package com.velvonia.bookshelf.ui.downloadBook

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.velvonia.bookshelf.R
import com.velvonia.bookshelf.constant.Constant
import com.velvonia.bookshelf.database.entities.Book
import com.velvonia.bookshelf.databinding.ActivityDownloadBookBinding
import com.velvonia.bookshelf.ui.bean.activity.BaseActivity
import com.velvonia.bookshelf.ui.view.DownloadBookAdapter
import com.velvonia.bookshelf.ui.view.OnItemClickListener

class DownloadBookActivity : BaseActivity() {
    companion object {
        /**
         * The intent carries no extras, so the screen takes no arguments.
         */
        fun startActivity(activity: Activity) =
            activity.startActivity(
                Intent(activity, DownloadBookActivity::class.java)
            )
    }

    private var binding: ActivityDownloadBookBinding? = null
    private var bookList: List<Book>? = null
    private val bookListener = OnItemClickListener {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layoutBinding = ActivityDownloadBookBinding.inflate(layoutInflater).also {
            setContentView(it.root)
            it.title.tvTitle.text = getString(R.string.downloading)
            it.title.imvExit.setOnClickListener { finish() }
            // Passing false for needToDelete hides the checkbox in every row.
            it.rvDownloadBooks.adapter = DownloadBookAdapter(Constant.TEST_BOOK_LIST, false, bookListener)
        }
        // Stored in a field so the inflated views stay referenced after onCreate returns.
        binding = layoutBinding
    }

}
