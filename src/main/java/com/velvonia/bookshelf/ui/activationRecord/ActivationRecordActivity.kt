/*
 * Shows the user's activation records as a list of books with download state, plus a storage
 * summary and a progress bar. The screen is driven by the view model's uiState flow, which
 * onCreate collects twice: once to fill the list and storage views, once to show or hide a loading
 * dialog. Download events from BookSdkManager come back through the TaskCallBack methods and are
 * handed to the view model, which emits new state. The listener is registered in onCreate and
 * removed in onDestroy, so callbacks only reach a living screen.
 */
package com.velvonia.bookshelf.ui.activationRecord

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.android.base.kotlin.visibleOrGone
import com.velvonia.bookshelf.R
import com.velvonia.bookshelf.bookSDK.BookDownloadTask
import com.velvonia.bookshelf.bookSDK.BookSdkManager
import com.velvonia.bookshelf.database.entities.Book
import com.velvonia.bookshelf.database.entities.DownloadStatus
import com.velvonia.bookshelf.databinding.ActivityActivationRecordBinding
import com.velvonia.bookshelf.ui.addBook.AddBookActivity
import com.velvonia.bookshelf.ui.view.ActivationRecordAdapter
import com.velvonia.bookshelf.ui.view.OnBookItemClickListener
import com.velvonia.bookshelf.ui.view.getLoadingDialog
import com.velvonia.bookshelf.utils.checkNetwork
import com.velvonia.bookshelf.utils.deepCopy
import com.velvonia.bookshelf.utils.showToast
import com.velvonia.sdk.base.app.InjectorAppBaseActivity
import com.velvonia.sdk.base.downloader.formatSize
import com.velvonia.sdk.base.downloader.ratio
import com.velvonia.sdk.base.statistic.StatisticTimeTracker
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Acting as a TaskCallBack lets SDK download events be passed on to the view model.
 */
class ActivationRecordActivity : InjectorAppBaseActivity(), BookDownloadTask.TaskCallBack {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Lazy creation delays the lookup until first use, which must come after viewModelFactory is
     * assigned, since reading an unset lateinit throws.
     */
    internal val viewModel: ActivationRecordViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ActivationRecordViewModel::class.java]
    }

    /**
     * Holds the loading dialog while one is open; null otherwise.
     */
    internal var loadingDialog: MaterialDialog? = null
    internal var activationRecordAdapter: ActivationRecordAdapter? = null
    lateinit var binding: ActivityActivationRecordBinding
    override fun layout(): Any {
        // The error button sends the user to add a book and closes this screen.
        binding = ActivityActivationRecordBinding.inflate(layoutInflater).apply {
            setContentView(root)
            title.tvTitle.text = getString(R.string.activation_records)
            title.imvExit.setOnClickListener { finish() }
            btnErrorAction.setOnClickListener {
                AddBookActivity.startActivity(this@ActivationRecordActivity)
                finish()
            }
        }
        return binding.root
    }

    /**
     * Taps only act on valid books whose download is not complete, and only once checkNetwork runs
     * the block.
     */
    private val recordListener = OnBookItemClickListener { book ->
        if (book.downloadStatus != DownloadStatus.COMPLETE.statusCode && book.isValid) {
            checkNetwork {
                viewModel.onControlDownload(book)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter starts with an empty list so the RecyclerView is bound before the first
        // state arrives.
        lifecycleScope.launch(Dispatchers.Main.immediate) {

            activationRecordAdapter = ActivationRecordAdapter(recordListener).apply {
                this.submitList(listOf())
            }
            binding.rvRecords.adapter = activationRecordAdapter



        }
        lifecycleScope.launch {
            viewModel.uiState
                .collect { state->
                    binding.apply {
                        llErrorContent.visibleOrGone(state.bookList.isEmpty())
                        scrollView.visibleOrGone(state.bookList.isNotEmpty())

                        // While the adapter is still null this stays null and the list update is
                        // skipped; the deep copy keeps the state's own Book objects unchanged.
                        val mutableBooks = activationRecordAdapter?.let {
                            state.bookList.deepCopy().toMutableList()
                        }
                        if (mutableBooks != null) {
                            // Only the first downloading book gets the live sizes; with books 2
                            // and 4 both downloading, only book 2 is updated.
                            mutableBooks.find {
                                it.isDownloading()
                            }?.let {
                                val index = mutableBooks.indexOf(it)
                                val copied = it.deepCopy()
                                // show the live progress of the book currently downloading
                                copied.downloadedSize = state.currentDownloadedSize
                                copied.totalSize = state.currentTotalSize
                                // The edited copy replaces the original entry, so the list gets a
                                // new object while the state's book keeps its old sizes.
                                mutableBooks[index] = copied
                            }
                            activationRecordAdapter!!.submitList(mutableBooks)
                        }


                        // The text joins the formatted downloaded total and the free external
                        // space.
                        tvMemory.text = "已下载" + formatSize(state.totalDownloadedSize) +
                            "，剩余空间" + formatSize(state.availableExternalMemorySize)
                        // The bar shows downloaded over downloaded plus free space, cut to an Int;
                        // 2 GB used and 6 GB free gives ratio(2 GB, 8 GB).
                        pbProgress.progress =
                            ratio(
                                state.totalDownloadedSize,
                                state.totalDownloadedSize + state.availableExternalMemorySize
                            ).toInt()

                    }
                    // A toast appears for every emitted state that carries an error message.
                    state.errorMsg?.let {
                        showToast(it)
                    }

                }


        }
        lifecycleScope.launch {
            // Mapping to onLoading and dropping repeats means the dialog changes only when loading
            // turns on or off, not on every emission.
            viewModel.uiState.map {
                it.onLoading
            }.distinctUntilChanged()
                .collect { onLoading ->
                    if (onLoading) {
                        showLoadingDialog()
                    } else {
                        loadingDialog?.apply {
                            if (isShowing)
                                dismiss()
                        }
                        // Clearing the reference means the next loading phase builds a new dialog.
                        loadingDialog = null
                    }
                }
        }
        StatisticTimeTracker.recordEnterExchange()
        // Registration here is matched by removal in onDestroy.
        BookSdkManager.addTaskListener(this)
    }

    internal fun showLoadingDialog() {
        loadingDialog = getLoadingDialog(this)
    }

    companion object {
        fun startActivity(activity: Activity) {
            activity.startActivity(
                Intent(
                    activity,
                    ActivationRecordActivity::class.java
                )
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        BookSdkManager.removeTaskListener(this)
    }

    /**
     * Each callback below only forwards the book id or book to the matching view model method.
     */
    override fun onWait(bookId: String) {
        viewModel.waitDownload(bookId)
    }

    override fun onStart(bookId: String) {
        viewModel.startDownload(bookId)
    }

    override fun onFinish(book: Book, msg: String?) {
        viewModel.finishDownload(book, msg)

    }
}
