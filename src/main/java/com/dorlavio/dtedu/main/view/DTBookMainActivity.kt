package com.dorlavio.dtedu.main.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.book.elect.ElectFragment
import com.dorlavio.dtedu.base.DTBaseActivity
import com.dorlavio.dtedu.util.DTCheckFileUtil
import com.dorlavio.dtedu.util.DTConstantsUtil
import com.dtedu.booksdk.R

/**
 * The page reader: hosts ElectFragment for the book of the extras book_id, province_id, code and
 * schoolstage, under a bar that goes back or opens the page (or chapter) picker.
 */
class DTBookMainActivity : DTBaseActivity() {

    /** Fetches the book's missing files; paused while a video opens. */
    @JvmField
    var downloadManager: DTCheckFileUtil? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dt_activity_book_main)
        downloadManager = DTCheckFileUtil.getInstance()
        val fragment = supportFragmentManager.findFragmentById(R.id.fl_book) as ElectFragment?
            ?: ElectFragment().also {
                it.arguments = Bundle().apply {
                    for (key in arrayOf("book_id", "province_id", "code", "schoolstage")) {
                        putString(key, intent.getStringExtra(key))
                    }
                }
                supportFragmentManager.beginTransaction().add(R.id.fl_book, it).commit()
            }
        findViewById<View>(R.id.tv_back).setOnClickListener { finish() }
        findViewById<View>(R.id.tv_catalogue).setOnClickListener {
            LocalBroadcastManager.getInstance(this)
                .sendBroadcast(Intent(DTConstantsUtil.ACTION_BOOKSDK_TRACKING).putExtra("action", "viewContentChapter"))
            fragment.showPageDialog()
        }
    }

    override fun onDestroy() {
        downloadManager?.removeListener()
        super.onDestroy()
    }
}
