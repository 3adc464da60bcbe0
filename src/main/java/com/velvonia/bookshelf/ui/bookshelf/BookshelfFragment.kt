/*
 * Shows the user's books as a three-column grid with a subject tab bar, pull-to-refresh, an
 * empty-state screen and a management mode for selecting and deleting books. Taps, checks and
 * download buttons go to BookshelfViewModel. Its uiState flow is collected back into the views and
 * copied into bookList and needToArrange, which the click handlers read. Download callbacks from
 * BookSdkManager and reader events from MainActivity reach the fragment through two listeners
 * registered in onCreate and removed in onDestroy. currentBook links the two paths: a tap sets it,
 * and later reader events log statistics against it.
 */
package com.velvonia.bookshelf.ui.bookshelf

import android.Manifest
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.android.base.dagger.Injectable
import com.android.base.kotlin.gone
import com.android.base.kotlin.visible
import com.android.base.kotlin.visibleOrGone
import com.velvonia.bookshelf.R
import com.velvonia.bookshelf.bookSDK.BookDownloadTask
import com.velvonia.bookshelf.bookSDK.BookSdkManager
import com.velvonia.bookshelf.constant.Constant
import com.velvonia.bookshelf.data.bean.Subject
import com.velvonia.bookshelf.database.entities.Book
import com.velvonia.bookshelf.database.entities.DownloadStatus
import com.velvonia.bookshelf.databinding.FragmentBookshelfBinding
import com.velvonia.bookshelf.ui.addBook.AddBookActivity
import com.velvonia.bookshelf.ui.main.MainActivity
import com.velvonia.bookshelf.ui.view.BookshelfItemAdapter
import com.velvonia.bookshelf.ui.view.OnBookshelfItemClickListener
import com.velvonia.bookshelf.ui.view.OnItemClickListener
import com.velvonia.bookshelf.ui.view.TextAdapter
import com.velvonia.bookshelf.ui.view.showCacheDialog
import com.velvonia.bookshelf.utils.LogUtil
import com.velvonia.bookshelf.utils.checkNetwork
import com.velvonia.bookshelf.utils.showToast
import com.velvonia.sdk.base.app.InjectorAppBaseActivity
import com.velvonia.sdk.base.app.InjectorBaseFragment
import com.velvonia.sdk.base.downloader.formatSize
import com.velvonia.sdk.base.statistic.StatisticTimeTracker
import com.velvonia.sdk.base.utils.ButtonUtils
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class BookshelfFragment : InjectorBaseFragment(), Injectable, MainActivity.DtEventListener,
    BookDownloadTask.TaskCallBack {
    private val TAG = "BookshelfFragment"
    private lateinit var binding: FragmentBookshelfBinding

    /**
     * Built on first use: an injected factory is used when present, otherwise the default one.
     * Either way the ViewModel is scoped to this fragment, so every collector below observes the
     * same instance.
     */
    private val viewModel: BookshelfViewModel by lazy {
        if (viewModelFactory == null) {
            ViewModelProvider(this).get(BookshelfViewModel::class.java)
        } else {
            ViewModelProvider(this, viewModelFactory!!).get(BookshelfViewModel::class.java)
        }
    }

    private val tabList: List<Subject> by lazy {
        Constant.BOOKSHELF_TAB_LIST
    }

    /**
     * The clicked position indexes tabList, so the tab adapter must be built from this same list,
     * as onCreateView does.
     */
    private val tabListener = OnItemClickListener { position ->
        viewModel.getBooksBySubject(tabList[position].subjectName)
    }

    private val bookListener = object : OnBookshelfItemClickListener {
        override fun onItemClick(book: Book) {
            LogUtil.e(TAG, "onItemClick $book")
            // In management mode a tap only changes selection through onItemCheck, so opening the
            // book is suppressed.
            if (needToArrange) {
                return
            }
            // Stored before the validity check, so the statistics events in onReceiveDtEvent
            // always refer to the last book tapped, even an invalid one. Looked up by id in the
            // latest state list, as for download: the adapter item keeps the status it was bound with.
            currentBook = bookList.find { it.bookId == book.bookId } ?: book
            if (!currentBook.isValid) {
                return
            }
            // The book opens only after three gates pass in order: the network check, the
            // storage-permission explanation, then the permission request. The casts require the
            // host activity to be MainActivity.
            checkNetwork {
                val permissionTips = "粤高中学习平台需要获取文件读取权限，用于保证课本正常下载及打开。"
                (requireActivity() as MainActivity).permissionTips(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, permissionTips
                ) {
                (requireActivity() as MainActivity).requestPermissions {
                    viewModel.openBook(currentBook, requireContext())
                }
                }
            }
        }

        override fun onItemCheck(book: Book) {
            viewModel.onBookChecked(book)
        }

        override fun onItemDownload(book: Book) {
            // Returns early when ButtonUtils reports a fast double click, so a double tap doesn't
            // send two download requests.
            if (ButtonUtils.isFastDoubleClick()) {
                return
            }
            // The status is read from the latest state list rather than from the adapter item. A
            // book no longer in that list is ignored.
            bookList.find { it.bookId == book.bookId }?.let {
                LogUtil.e(TAG, "onItemDownload $it")
                // Books that are paused, waiting, downloading or complete go straight to the
                // ViewModel. Any other status first shows the cache dialog with the book's
                // formatted total size.
                when (it.downloadStatus) {
                    DownloadStatus.PAUSE.statusCode, DownloadStatus.WAITING.statusCode,
                    DownloadStatus.DOWNLOADING.statusCode, DownloadStatus.COMPLETE.statusCode -> {
                        checkNetwork {
                            viewModel.onControlDownload(it)
                        }
                    }

                    else -> {
                        showCacheDialog(
                            requireContext(),
                            childFragmentManager,
                            it.totalSize.formatSize()
                        ) {
                            // Logged only on confirmation. isLatest picks the action: true gives
                            // course_list_click_download, false gives course_list_click_update.
                            recordBookStatisticData(it, if (it.isLatest) "course_list_click_download" else "course_list_click_update")
                            checkNetwork {
                                viewModel.onControlDownload(it)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Overwritten on every uiState emission by the third collector in onCreateView. The click
     * handlers read these values rather than the adapter's items.
     */
    internal lateinit var bookList: List<Book>
    internal lateinit var bookshelfAdapter: BookshelfItemAdapter
    internal var needToArrange = false
    private lateinit var currentBook: Book

    @SuppressLint("ResourceAsColor")
    @ExperimentalStdlibApi
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val fragmentBookshelfBinding = FragmentBookshelfBinding.inflate(inflater, container, false)

        with(fragmentBookshelfBinding) {
            swipeRefresh.setColorSchemeColors(Color.parseColor("#F53160"))
            swipeRefresh.setOnRefreshListener {
                viewModel.refreshBooks()
            }

            rvBookshelfTabs.adapter = TextAdapter(tabList, tabListener)

            bookshelfAdapter = BookshelfItemAdapter(bookListener).apply {
                // Starts empty and outside management mode; real items arrive from the uiState
                // collector.
                submitList(emptyList(), false)
            }
            rvBooks.layoutManager = GridLayoutManager(requireContext(), 3)
            rvBooks.adapter = bookshelfAdapter
            // With no item animator, each resubmitted list redraws the grid without change
            // animations.
            rvBooks.itemAnimator = null
        }

        // Collected in the view's scope, so a view created again by the bottom tabs doesn't add a
        // second set of collectors beside the first.
        with(viewLifecycleOwner.lifecycleScope) {
            // distinctUntilChanged makes each narrow collector act only when its own field
            // changes, not on every state emission.
            launch {
                viewModel.uiState
                    .map { it.onLoading }
                    .distinctUntilChanged()
                    .collect { loading ->
                        fragmentBookshelfBinding.swipeRefresh.isRefreshing = loading
                    }
            }
            launch {
                viewModel.uiState
                    .map { it.isTabVisible }
                    .distinctUntilChanged()
                    .collect {
                        fragmentBookshelfBinding.rvBookshelfTabs.visibleOrGone(it)
                        fragmentBookshelfBinding.tvManager.visibleOrGone(it)
                    }
            }

            // Unlike the others, this collector runs on every emission, because the book list and
            // the arrange flag drive several views at once.
            launch {
                viewModel.uiState
                    .collect { state ->
                        bookList = state.bookList
                        needToArrange = state.needToArrange
                        // An empty list hides the grid and the manager button and shows the empty
                        // layout. The activate button's listener is set again on each such
                        // emission, replacing the previous one.
                        if (state.bookList.isEmpty()) {
                            fragmentBookshelfBinding.llEmpty.visible()
                            fragmentBookshelfBinding.swipeRefresh.gone()
                            fragmentBookshelfBinding.tvManager.gone()
                            fragmentBookshelfBinding.btnActivateCourse.setOnClickListener {
                                // Logged-in users go straight to adding a book. Others pass the
                                // agreement check before being sent to login.
                                if (viewModel.checkLogin()) {
                                    AddBookActivity.startActivity(requireActivity())
                                } else {
                                    (requireActivity() as InjectorAppBaseActivity).checkAgreement {
                                        (requireActivity() as InjectorAppBaseActivity).toLogin()
                                    }
                                }
                            }
                        } else {
                            fragmentBookshelfBinding.llEmpty.gone()
                            fragmentBookshelfBinding.swipeRefresh.visible()
                            fragmentBookshelfBinding.tvManager.visible()
                            if (this@BookshelfFragment::bookshelfAdapter.isInitialized) {
                                // Sorted newest-first by latestOpenTime, so opening times 100,
                                // 300, 200 appear as 300, 200, 100. The arrange flag goes to the
                                // adapter together with the list.
                                bookshelfAdapter.submitList(
                                    (state.bookList.toMutableList().sortedByDescending { it.latestOpenTime }),
                                    state.needToArrange
                                )
                            }
                            // Deletion is enabled whenever at least one book in the state is
                            // selected, and this is recomputed on every emission.
                            viewModel.enableToDelete(state.bookList.any { it.isSelected })
                        }
                        // Shows the cancel string while in management mode and the management
                        // string otherwise.
                        fragmentBookshelfBinding.tvManager.text =
                            if (state.needToArrange) getString(R.string.cancel) else getString(R.string.management)
                    }
            }

            launch {
                viewModel.uiState
                    .map { it.needToDelete }
                    .distinctUntilChanged()
                    .collect {
                        // Because of distinctUntilChanged, deleteBooks runs once per false-to-true
                        // change of needToDelete. The flag must return to false before this
                        // collector can trigger another deletion.
                        if (it) {
                            viewModel.deleteBooks()
                        }
                    }
            }
        }

        // Each tap records the manage statistic before asking the ViewModel to change the
        // arrangement mode.
        fragmentBookshelfBinding.tvManager.setOnClickListener {
            StatisticTimeTracker.recordManageStatistic()
            viewModel.onArrangementChanged()
        }

        binding = fragmentBookshelfBinding
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collected in the fragment's scope, so this runs once per fragment rather than once per
        // view. A null message shows nothing, and the same message twice in a row gives only one
        // toast.
        lifecycleScope.launch {
            viewModel.uiState
                .map { it.errorMsg }
                .distinctUntilChanged()
                .collect {
                    it?.let { msg ->
                        showToast(msg)
                    }
                }
        }
        // Both registrations are undone in onDestroy. MainActivity keeps a single listener, and
        // removing it takes no argument.
        MainActivity.setDtEventListener(this)
        BookSdkManager.addTaskListener(this)
    }

    override fun onEvent(event: String) {
        onReceiveDtEvent(event)
    }

    private fun onReceiveDtEvent(event: String) {
        LogUtil.e(TAG, "dtEvent arrive $event")
        // quitBook goes to the ViewModel, and the three statistics events log against the last
        // tapped book; any other event is ignored.
        when (event) {
            "quitBook" -> {
                viewModel.quitBook()
            }
            "clickCharpterBtn" -> {
                recordBookStatisticData(currentBook, "look_course_resource_catalog")
            }
            "viewContent" -> {
                recordBookStatisticData(currentBook, "look_courses_resource_content")
            }
            "viewContentChapter" -> {
                recordBookStatisticData(currentBook, "click_course_directory_button")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the registrations made in onCreate, so neither source keeps calling into a
        // destroyed fragment.
        MainActivity.removeDtEventListener()
        BookSdkManager.removeTaskListener(this)
    }

    /**
     * These download callbacks only pass the book or its id on to the ViewModel; none of them
     * touches the views directly.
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

    /**
     * A thin forwarder used by the cache-dialog confirmation and by the reader statistics events.
     */
    internal fun recordBookStatisticData(book: Book, actionType: String) {
        viewModel.recordBookStatisticData(book, actionType)
    }
}
