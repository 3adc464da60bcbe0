/*
 * Shows a list of courses either as a bookshelf or as an exchange-record page, chosen by the int
 * stored under "param", and drives each course's download, update, recovery, PDF opening and
 * deletion from that list. refreshData asks BookViewModel for courses from the network or the
 * local store, and the book observer copies each successful result into allCourse.
 * getSelectTabCourses filters allCourse by the selected tab and userDelFlag, and only that
 * filtered list is handed to BookAdapter. Row taps and child-button taps act on the adapter's rows
 * through the view model, RxDownload and SequentialUITaskExecutor. EventBus Progress and
 * RefreshEvent posts change row states on the main thread, but both handlers ignore events while
 * isLoading is set.
 */
package com.velvonia.book

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.base.app.BaseKit
import com.android.base.app.fragment.exitFragment
import com.android.base.app.ui.RecycleViewHintHolder
import com.android.base.dagger.Injectable
import com.android.base.kotlin.gone
import com.android.base.kotlin.ifNonNull
import com.android.base.kotlin.setPaddingBottom
import com.android.base.kotlin.visible
import com.android.base.utils.ResourceUtils
import com.android.network.exception.TipsException
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SizeUtils
import com.velvonia.book.widget.SyncDataDialog
import com.velvonia.sdk.base.AppContext
import com.velvonia.sdk.base.app.InjectorAppBaseActivity
import com.velvonia.sdk.base.app.InjectorBaseFragment
import com.velvonia.sdk.base.config.DirectoryManager
import com.velvonia.sdk.base.db.table.Course
import com.velvonia.sdk.base.downloader.DownloadStatus
import com.velvonia.sdk.base.downloader.DownloadStatus.ERROR
import com.velvonia.sdk.base.downloader.DownloadStatus.INVALIDATE
import com.velvonia.sdk.base.downloader.DownloadStatus.RUNNABLE
import com.velvonia.sdk.base.downloader.DownloadStatus.UPDATE
import com.velvonia.sdk.base.downloader.DownloadTask
import com.velvonia.sdk.base.downloader.Progress
import com.velvonia.sdk.base.mvp.EventBusManager
import com.velvonia.sdk.base.statistic.StatisticTimeTracker
import com.velvonia.sdk.base.utils.BookUtils
import com.velvonia.sdk.base.utils.SequentialUITaskExecutor
import com.velvonia.sdk.base.widget.Dialogs
import com.velvonia.sdk.base.widget.TipsManager
import com.google.android.material.tabs.TabLayout
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_book.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.HttpException
import timber.log.Timber
import zlc.season.rxdownload3.RxDownload

class BookFragment : InjectorBaseFragment(), Injectable {

    /**
     * Lazy, so viewModelFactory is read on first access (in onCreate through subscribeViewModel)
     * rather than at construction; when the factory is null the default ViewModelProvider factory
     * is used.
     */
    internal val bookViewModel: BookViewModel by lazy {
        val factory = viewModelFactory
        if (factory == null) {
            ViewModelProvider(this)[BookViewModel::class.java]
        } else {
            ViewModelProvider(this, factory)[BookViewModel::class.java]
        }
    }

    /**
     * lateinit: the no-data listener, the menu, the row taps and imgAddBook all call it, so it
     * must be set before any of them fire or access throws.
     */
    @Inject
    lateinit var bookNavigator: BookNavigator

    /**
     * Full result of the latest successful book load. It is cleared and refilled on each success,
     * and the adapter only ever receives a filtered view of it from getSelectTabCourses.
     */
    private val allCourse = arrayListOf<Course>()
    lateinit var bookAdapter: BookAdapter
    /**
     * Mirrors allSelectBtn. It is reset to false on every manage-mode toggle, and on tab changes
     * while manage mode is on.
     */
    internal var allSelectChecked = false

    /**
     * 是否打开pdf，防止重复打开pdf
     */
    private var isOpenPdf = false
    /**
     * Taken from the host activity's intent and passed to courseList on the first load;
     * pull-to-refresh sets it to false, so later network loads never request a sync.
     */
    private var isSync = false
    lateinit var mHintHolder: RecycleViewHintHolder
    var syncDataDialog: SyncDataDialog? = null
    /**
     * While true, subscribeEvent and subscribeRefreshEvent return at once. refreshData sets it,
     * and every emission of the book LiveData clears it.
     */
    private var isLoading = false
    /**
     * Manage mode: while true, the delBtn child click uses userDelFlag as a selection mark, the
     * release-state check on progressBtn is skipped and imgAddBook stays hidden.
     */
    private var showDeleteBtn = false
    /**
     * Null until a tab is selected; getSelectTabCourses treats null the same as tab position 0.
     */
    private var selectTab: TabLayout.Tab? = null//记录当前选中的哪个tab

    override fun provideLayout() = R.layout.fragment_book

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and only unregistered in onDestroy, so event handlers keep changing
        // adapter rows while the fragment is stopped.
        EventBusManager.getInstance().register(this)
        subscribeViewModel()
        // Starts the repeating statistics upload; its Disposable is released in onDestroy.
        startTimer()
    }

    companion object {

        const val BOOK_SHELL_PAGE = 1 //书架页面
        const val BOOK_HISTORY_PAGE = 2 //兑换记录页面
        /**
         * The source is stored under "param" and read back in onViewPrepared. Any value other than
         * the two constants takes the non-shelf branches of the when blocks, and the non-history
         * branches of the if blocks.
         */
        fun getInstance(source: Int): BookFragment {
            val arguments = Bundle()
            arguments.putInt("param", source)
            val bookFragment = BookFragment()
            bookFragment.arguments = arguments
            return bookFragment
        }
    }

    /**
     * Default only; onViewPrepared overwrites it from the arguments, falling back to the shelf
     * when "param" is missing.
     */
    private var sourcePage = BOOK_SHELL_PAGE //哪个页面来的

    @SuppressLint("ResourceType")
    override fun onViewPrepared(view: View, savedInstanceState: Bundle?) {
        super.onViewPrepared(view, savedInstanceState)
        sourcePage = arguments?.getInt("param", BOOK_SHELL_PAGE) ?: BOOK_SHELL_PAGE
        // A missing intent or extra counts as no sync.
        isSync = activity?.intent?.getBooleanExtra("is_need_sync_data", false) ?: false

        Timber.d("isSync $isSync")

        // activity!! throws if the fragment is not attached at this point.
        swipeLayout.setColorSchemeColors(ContextCompat.getColor(activity!!, R.color.red_main))
        swipeLayout.isEnabled = true

        bookRecyclerView.layoutManager = LinearLayoutManager(activity)
        bookRecyclerView.setHasFixedSize(true)
        bookRecyclerView.itemAnimator = DefaultItemAnimator()
        (bookRecyclerView.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        /**
         * 设置recycleView的占位视图
         */
        mHintHolder = RecycleViewHintHolder.Builder()
            .context(context)
            .recycleView(bookRecyclerView)
            .emptyViewRes(R.layout.layout_empty_view)
            .noDataListener {
                // The statistic tag depends on which page showed the empty view; both paths then
                // open the add-book screen.
                if (sourcePage == BOOK_HISTORY_PAGE) {
                    StatisticTimeTracker.recordAddBookStatistic("exchange_record_page_add_course")
                } else {
                    StatisticTimeTracker.recordAddBookStatistic("home_page_add_course")
                }
                bookNavigator.openAddBookFragment(activity as InjectorAppBaseActivity)
            }
            .errorViewRes(R.layout.layout_error_view)
            .errorViewListener { }
            .build()
        // Starts with no rows. Rows only arrive through setList in the tab listener and the book
        // observer, or through addData in subscribeRefreshEvent.
        bookAdapter = BookAdapter(null)
        /**
         * 书架页面为1，兑换记录页面为2
         */
        bookAdapter.sourcePage = sourcePage
        bookRecyclerView.adapter = bookAdapter

        // The shelf shows rlAdd and keeps 70dp of bottom padding while it is visible; the history
        // page hides rlAdd and uses no padding.
        when (sourcePage) {
            BOOK_SHELL_PAGE -> {
                yjTitle.setNavigationIcon(R.drawable.icon_personal)
                yjTitle.setMenuResId(R.menu.menu_book)
                swipeLayout.setPaddingBottom(SizeUtils.dp2px(70f))
                rlAdd.visible()
            }
            else -> {
                yjTitle.setNavigationIcon(R.drawable.icon_back_common)
                yjTitle.setMenuResId(R.menu.menu_history)
                swipeLayout.setPaddingBottom(0)
                rlAdd.gone()
            }
        }

        // Shown by refreshData on non-swipe shelf loads for logged-in users, and dismissed by the
        // book observer on success or error.
        syncDataDialog = SyncDataDialog(activity!!)

        yjTitle.setTablayout()
        allSelectBtn.setOpenToggle(true)

        listenView()

        // First load, not a swipe, so the sync dialog may appear.
        refreshData(false)
    }

    /**
     * swipeRefresh 如果是下拉刷新就不显示全局进度条
     */
    private fun refreshData(swipeRefresh: Boolean) {
        // Example: a logged-in user on the shelf at first load sees the dialog; the same user
        // pulling to refresh sees only the swipe spinner; the history page never shows it.
        if (!swipeRefresh
            && AppContext.appDataSource().userLogined() //登陆才显示同步数据
            && sourcePage == BookFragment.BOOK_SHELL_PAGE //兑换记录不显示同步数据
        ) {
            syncDataDialog?.show()
        }
        // Stops progress and refresh events from editing rows until the book observer receives the
        // load result.
        isLoading = true
        Timber.e("NetworkUtils.isConnected() = ${NetworkUtils.isConnected()}")
        // Online loads go through courseList with the sync flag; offline loads read local courses
        // only, and isSync is ignored.
        if (NetworkUtils.isConnected() ) {
            //比较一下先同步数据,后加载数据
            bookViewModel.courseList(sourcePage, isSync, swipeRefresh)
        } else {
            bookViewModel.loadLocalCourse(sourcePage, swipeRefresh)
        }
    }

    @SuppressLint("CheckResult")
    private fun listenView() {
        // The shelf opens the settings route; the history page closes itself.
        yjTitle.setOnNavigationOnClickListener {
            if (sourcePage == BookFragment.BOOK_SHELL_PAGE) {
                appRouter.build("/module_main/Setting").navigation()
            } else {
                exitFragment()
            }
        }

        yjTitle.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                //当对选中tab有操作时需要清除所有被标记为选中书籍
                if (showDeleteBtn) {
                    bookAdapter.data.forEach { item -> item.apply { userDelFlag = 0 } }
                    allSelectChecked = false
                    allSelectBtn.isChecked = allSelectChecked
                    bookAdapter.notifyDataSetChanged()
                }
                selectTab = tab

                // Recomputed from allCourse with the new tab; an empty result shows the no-data
                // view instead of rows.
                val selectTabCourses = getSelectTabCourses()
                if (selectTabCourses.isEmpty()) {
                    bookAdapter.setList(null)
                    bookAdapter.setEmptyView(mHintHolder.getNoDataView())
                } else {
                    bookAdapter.setList(selectTabCourses)
                }

                // imgAddBook is hidden on the history page, on an empty tab or in manage mode, and
                // shown only for a non-empty shelf tab outside manage mode.
                if (sourcePage == BookFragment.BOOK_HISTORY_PAGE) {
                    imgAddBook.gone()
                } else {
                    if (selectTabCourses.isNullOrEmpty() || showDeleteBtn) {
                        imgAddBook.gone()
                    } else {
                        imgAddBook.visible()
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        // On the shelf the menu toggles manage mode; on the history page it opens the add-book
        // screen. Returning true consumes the click.
        yjTitle.setOnMenuItemClickListener { menuItem ->
            if (sourcePage == BookFragment.BOOK_SHELL_PAGE) {
                // Each toggle starts with nothing selected, so the select-all state is reset and
                // the delete text is grey.
                showDeleteBtn = !showDeleteBtn
                bookAdapter.isShowDelBtn = showDeleteBtn
                allSelectChecked = false
                allSelectBtn.isChecked = allSelectChecked
                tvDelete.setTextColor(ContextCompat.getColor(activity!!, R.color.gray_level4))
                // Entering manage mode relabels the item as cancel, hides imgAddBook and shows
                // rlBookItemManage. Leaving it clears every mark, and shows imgAddBook again only
                // if the adapter holds rows.
                if (showDeleteBtn) {
                    menuItem.title = ResourceUtils.getString(R.string.cancel_)
                    imgAddBook.gone()
                    rlBookItemManage.visible()
                    StatisticTimeTracker.recordManageStatistic()
                } else {
                    menuItem.title = ResourceUtils.getString(R.string.manage)
                    if (bookAdapter.data.isNotEmpty()) {
                        imgAddBook.visible()
                    }
                    rlBookItemManage.gone()
                    bookAdapter.data.forEach { it.userDelFlag = 0 }
                    bookAdapter.notifyDataSetChanged()
                }

                Timber.d(menuItem.toString())
                // Runs in both branches so rows redraw with the new isShowDelBtn value.
                bookAdapter.notifyDataSetChanged()
            } else {
                StatisticTimeTracker.recordAddBookStatistic("exchange_record_page_add_course")
                bookNavigator.openAddBookFragment(activity as InjectorAppBaseActivity)
            }
            true
        }

        //打开pdf
        bookAdapter.setOnItemClickListener { adapter, view, position ->
            val item = bookAdapter.getItem(position)
            // The local PDF path is built from the course id and the file name of textbookUrl; a
            // row only opens once that file exists on disk.
            val pdfName = FileUtils.getFileName(item.textbookUrl)
            val pdfPath = DirectoryManager.createBookPath(item.courseId, pdfName) //获取本地下载pdf文件路径

            if (!FileUtils.isFileExists(pdfPath)) return@setOnItemClickListener

            // On the history page a row with userDelFlag 1 counts as removed and cannot be opened.
            if (sourcePage == BOOK_HISTORY_PAGE && item.userDelFlag == 1) return@setOnItemClickListener //兑换记录移除的书籍不能打开

            // releaseState 0 means not yet released, so a toast is shown instead of opening.
            if (item.releaseState == 0) { //releaseState  0 = 未上架  1 = 已上架
                TipsManager.showMessage("书籍正在准备中，请稍后重试")
                return@setOnItemClickListener
            }

            // Blocks repeated taps from opening the reader twice; the flag is only cleared in
            // onStop.
            if (isOpenPdf) return@setOnItemClickListener
            isOpenPdf = true
            // courseId!! throws if the course has no id.
            bookNavigator.openPdfReadFragment(
                activity as InjectorAppBaseActivity,
                CommonParam(item.courseId!!, pdfPath, item.courseName, item.subject, item.code, item.lastClosePageIndex)
            )

        }

        /**
         * item子控件的点击事件
         */
        bookAdapter.addChildClickViewIds(R.id.progressBtn, R.id.delBtn)
        // The checks run in order: recovery for userDelFlag 1, the release check (skipped in
        // manage mode), update, pause, then start. Any other status, such as DONE or RUNNABLE,
        // falls through and does nothing.
        bookAdapter.setOnItemChildClickListener { adapter, view, position ->
            val course = bookAdapter.data[position]
            when (view.id) {
                R.id.progressBtn -> { //下载书籍/更新书籍
                    Timber.d("downloadStatus ${course.downloadStatus}")
                    // Recovery goes through the view model; the recover observer handles the
                    // outcome.
                    if (course.userDelFlag == 1) {
                        bookViewModel.recovery(course)
                        return@setOnItemChildClickListener
                    }

                    /**
                     * releaseState  0 = 未上架  1 = 已上架
                     */
                    if (course.releaseState == 0 && !showDeleteBtn) {
                        TipsManager.showMessage("书籍正在准备中，请稍后重试")
                        return@setOnItemChildClickListener
                    }

                    // Only the shelf records the update statistic. updateBook's result reaches the
                    // update observer, which queues the download.
                    if (course.downloadStatus == UPDATE.code) { //更新书籍
                        if (sourcePage == BOOK_SHELL_PAGE) {
                            StatisticTimeTracker.recordUpdateCourseStatistic(
                                "course_list_click_update",
                                course.courseId!!,
                                course.subject
                            )
                        }
                        bookViewModel.updateBook(course)
                        return@setOnItemChildClickListener
                    }
                    // Pausing clears whichever download is still active. If the PDF is not on disk
                    // yet, that is textbookUrl; otherwise only packageResUrl remains.
                    if (course.downloadStatus == DownloadStatus.RUNNING.code) {//当前为下载中,则暂停下载并将状态置为暂停
                        isLoading = true
                        val pdfName = FileUtils.getFileName(course.textbookUrl)
                        val pdfPath = DirectoryManager.createBookPath(course.courseId, pdfName) //获取本地下载pdf文件路径
                        if (!FileUtils.isFileExists(pdfPath)) {//pdf未下载完成
                            RxDownload.clear(course.textbookUrl)
                                .subscribe(
                                    {
                                        // The row change is posted to the UI thread. If the
                                        // activity is gone it is skipped, but the executor is
                                        // still told the task finished, so the next queued task
                                        // can start.
                                        activity?.runOnUiThread {
                                            course.downloadStatus = DownloadStatus.PAUSE.code
                                            bookAdapter.notifyItemChanged(position)
                                        }
                                        Timber.d("暂停成功pdf")
                                        //队列的任务完成 就开始下一个任务
                                        SequentialUITaskExecutor.finished(course.code, true)
                                    },
                                    { t: Throwable? ->
                                        TipsManager.showMessage("暂停失败，请重试")
                                        Timber.e(t, "Kotlin subscribe: ")
                                    })


                        } else {//已下载pdf 只剩压缩包
                            RxDownload.clear(course.packageResUrl)
                                .subscribe(
                                    {
                                        activity?.runOnUiThread {
                                            course.downloadStatus = DownloadStatus.PAUSE.code
                                            bookAdapter.notifyItemChanged(position)
                                        }
                                        Timber.d("暂停成功zip")

                                        SequentialUITaskExecutor.finished(course.code, true)
                                    },
                                    { t: Throwable? ->
                                        TipsManager.showMessage("暂停失败，请重试")
                                        Timber.e(t, "Kotlin subscribe: ")
                                    })
                        }
                        // The flag is lowered as soon as the clear is subscribed, not when it
                        // completes.
                        isLoading = false
                        return@setOnItemChildClickListener
                    }

                    //下载书籍 INVALIDATE 未下载; PAUSE 下载暂停.
                    if (course.downloadStatus == INVALIDATE.code || course.downloadStatus == DownloadStatus.PAUSE.code) {

                        if (!NetworkUtils.isConnected()) {
                            TipsManager.showMessage(ResourceUtils.getString(R.string.error_net_error))
                            Timber.d(ResourceUtils.getString(R.string.error_net_error))
                            return@setOnItemChildClickListener
                        }

                        // The download statistic is recorded only on the shelf page.
                        if (sourcePage == BOOK_SHELL_PAGE) {
                            StatisticTimeTracker.recordDownloadCourseStatistic(
                                "course_list_click_download",
                                course.courseId!!,
                                course.subject
                            )
                        }

                        //无下载链接，先请求下载链接，然后开始下载
                        if (course.downloadStatus == INVALIDATE.code) {
                            bookViewModel.checkDownload(course)
                        } else {
                            // A paused course on mobile data needs confirmation in a dialog that
                            // cannot be cancelled. On Wi-Fi, if another task is already running,
                            // the row is shown as RUNNABLE before the DownloadTask keyed by
                            // course.code is queued.
                            if (NetworkUtils.isMobileData()) {
                                Dialogs.showConfirmDialog(BaseKit.get().getTopActivity()!!,
                                    NonWifiTipsDialog(course, this, position)).setCancelable(false)

                            } else {
                                //正在下载队列已满，修改当前下载状态为排队中
                                if (SequentialUITaskExecutor.hasRunningTask()) {
                                    course.downloadStatus = DownloadStatus.RUNNABLE.code
                                    bookAdapter.notifyItemChanged(position)
                                }

                                SequentialUITaskExecutor.execute(
                                    DownloadTask(course.code, course.packageResUrl)
                                )
                            }
                        }

                        return@setOnItemChildClickListener
                    }


                }

                R.id.delBtn -> { //选择删除的书籍
                    // Toggles this row's mark. Example: with 3 rows, marking all 3 gives
                    // allSelectChecked true; unmarking one gives 2 != 3, so it becomes false.
                    course.userDelFlag = if (course.userDelFlag == 1) 0 else 1
                    bookAdapter.notifyItemChanged(position)
                    // The delete text turns red while at least one row is marked and grey when
                    // none are.
                    val delCourses = bookAdapter.data.filter { it.userDelFlag == 1 }
                    if (delCourses.isNullOrEmpty()) {
                        tvDelete.setTextColor(
                            ContextCompat.getColor(
                                activity!!,
                                R.color.gray_level4
                            )
                        )
                    } else {
                        tvDelete.setTextColor(
                            ContextCompat.getColor(
                                activity!!,
                                R.color.red_main
                            )
                        )
                    }

                    //选中所有的item并且当加载出来的所有item都选中的时候标记allSelectChecked=true
                    allSelectChecked = delCourses.size == bookAdapter.data.size
                    allSelectBtn.isChecked = allSelectChecked
                }
            }
        }

        //监听下拉刷新动作，从网络上重新获取数据
        swipeLayout.setOnRefreshListener {
            // Pull-to-refresh leaves manage mode, drops the sync request and reloads without the
            // sync dialog.
            resetManage()
            isSync = false
            refreshData(true)
        }

        imgAddBook.setOnClickListener {
            StatisticTimeTracker.recordAddBookStatistic("home_page_add_course")
            bookNavigator.openAddBookFragment(activity as InjectorAppBaseActivity)
        }

        // Marks or unmarks every adapter row, which is only the current tab's filtered list, not
        // all of allCourse.
        allSelectBtn.setOnClickListener {
            allSelectChecked = !allSelectChecked
            allSelectBtn.isChecked = allSelectChecked
            bookAdapter.data.forEach {
                it.userDelFlag = if (allSelectBtn.isChecked) 1 else 0
            }
            bookAdapter.notifyDataSetChanged()
            val delCourses = bookAdapter.data.filter { it.userDelFlag == 1 }
            if (delCourses.isNullOrEmpty()) {
                tvDelete.setTextColor(
                    ContextCompat.getColor(
                        activity!!,
                        R.color.gray_level4
                    )
                )
            } else {
                tvDelete.setTextColor(
                    ContextCompat.getColor(
                        activity!!,
                        R.color.red_main
                    )
                )
            }
        }

        tvDelete.setOnClickListener {
            val delList = bookAdapter.data.filter { it.userDelFlag == 1 }
            // Does nothing when no row is marked.
            if (delList.isNullOrEmpty()) return@setOnClickListener
            StatisticTimeTracker.recordDeleteCourseStatistic(
                "course_list_click_delete",
                delList
            )
            // Confirming removes the marked rows, their files and relations, saves them and tells
            // the server.
            Dialogs.showConfirmDialog(requireContext(), DeleteCoursesDialog(delList, this))
        }
    }

    /**
     * Observers are bound to the fragment's lifecycle. Each handles success, error and loading
     * states from the view model.
     */
    private fun subscribeViewModel() {
        bookViewModel.book.observe(this, Observer {
            when {
                // On success the spinner and sync dialog are closed and allCourse is replaced. Tab
                // filtering then decides between rows and the no-data view.
                it.isSuccess() -> {
                    swipeLayout.isRefreshing = false
                    if (syncDataDialog?.isShowing == true) syncDataDialog?.dismiss()
                    val courseList = it.orElse(null) as List<Course>

                    allCourse.clear()

                    // An empty result hides imgAddBook on both pages.
                    if (courseList.isEmpty()) {
                        bookAdapter.setEmptyView(mHintHolder.getNoDataView())
                        bookAdapter.setList(null)
                        imgAddBook.gone()
                    } else {
                        allCourse.addAll(courseList)
                        val selectTabCourses = getSelectTabCourses()
                        if (selectTabCourses.isNullOrEmpty()) {
                            bookAdapter.setList(null)
                            bookAdapter.setEmptyView(mHintHolder.getNoDataView())
                        } else {
                            bookAdapter.setList(selectTabCourses)
                        }

                        if (sourcePage == BOOK_HISTORY_PAGE) {
                            imgAddBook.gone()
                        } else {
                            if (selectTabCourses.isNullOrEmpty()) {
                                imgAddBook.gone()
                            } else {
                                imgAddBook.visible()
                            }
                        }
                    }
                }
                // Only an HttpException falls back to local courses, loaded as a swipe refresh.
                // That result comes back through this same observer.
                it.isError() -> {
                    val error = it.error()
                    if (error is HttpException) {
                        bookViewModel.loadLocalCourse(sourcePage, true)
                    }
                    error!!.printStackTrace()
                    swipeLayout.isRefreshing = false
                    if (syncDataDialog?.isShowing == true) syncDataDialog?.dismiss()
                }
                it.isLoading() -> {
                    it.orElse(null)
                    swipeLayout.isRefreshing = true
                }
            }
            // Cleared on every emission, including the loading state.
            isLoading = false
        })

        //恢复
        bookViewModel.recover.observe(this, Observer {
            when {
                // After a recovery, the posted INVALIDATE event makes subscribeRefreshEvent reload
                // local courses. The recovered course's code, id, close time and flag are then
                // sent through globalSyncCourse.
                it.isSuccess() -> {
                    dismissLoadingDialog()
                    EventBusManager.getInstance().post(RefreshEvent(INVALIDATE.code, ""))
                    val syncCourseParam = SyncCourseParam()
                    val course = it.orElse(null) as Course
                    syncCourseParam.code = course.code
                    syncCourseParam.courseId = course.courseId!!
                    syncCourseParam.lastCloseTime = course.lastCloseTime
                    syncCourseParam.userDelFlag = course.userDelFlag
                    bookViewModel.globalSyncCourse(arrayListOf(syncCourseParam))
                }
                // Only a TipsException shows its message and reloads local data; every error
                // closes the loading dialog.
                it.isError() -> {
                    val e = it.error()
                    if (e is TipsException) {
                        TipsManager.showMessage(e.message)
                        EventBusManager.getInstance().post(RefreshEvent(INVALIDATE.code, ""))
                    }
                    dismissLoadingDialog()
                }
                // The loading value's text becomes the dialog message.
                it.isLoading() -> {
                    showLoadingDialog(it.orElse(null).toString(), false)
                }
            }
        })

        //更新
        bookViewModel.update.observe(this, Observer {
            when {
                // A successful update queues the new package download. On mobile data, a dialog
                // that cannot be cancelled asks first.
                it.isSuccess() -> {
                    dismissLoadingDialog()
                    val course = it.orElse(null) as Course
                    course.ifNonNull {
                        if (NetworkUtils.isMobileData()) {
                            val courseEx = this
                            Dialogs.showConfirmDialog(BaseKit.get().getTopActivity()!!,
                                ResumeDownloadDialog(courseEx, course)).setCancelable(false)

                        } else {
                            //正在下载队列已满，通过RefreshEvent通知subscribeRefreshEvent修改状态
                            if (SequentialUITaskExecutor.hasRunningTask()) {
                                EventBusManager.getInstance().post(RefreshEvent(RUNNABLE.code, this.code))
                            }
                            SequentialUITaskExecutor.execute(
                                DownloadTask(this.code, this.packageResUrl)
                            )
                        }
                    }
                }
                it.isError() -> {
                    val e = it.error()
                    if (e is TipsException) {
                        TipsManager.showMessage(e.message)
                        EventBusManager.getInstance().post(RefreshEvent(INVALIDATE.code, ""))
                    }
                    dismissLoadingDialog()
                }
                it.isLoading() -> {
                    showLoadingDialog(it.orElse(null).toString(), false)
                }
            }
        })

        //下载前检查是否有下载信息，没有，去请求下载相关信息
        bookViewModel.checkDownload.observe(this, Observer {
            when {
                // Once download info exists, the download starts as for a paused course: a
                // confirmation dialog on mobile data, otherwise queued, and shown as RUNNABLE if a
                // task is already running.
                it.isSuccess() -> {
                    dismissLoadingDialog()
                    val course = it.orElse(null) as Course
                    if (NetworkUtils.isMobileData()) {
                        Dialogs.showConfirmDialog(BaseKit.get().getTopActivity()!!,
                            DataUsageConfirmAction(course, this)).setCancelable(false)

                    } else {
                        //正在下载队列已满，修改当前下载状态为排队中
                        if (SequentialUITaskExecutor.hasRunningTask()) {
                            course.downloadStatus = DownloadStatus.RUNNABLE.code
                            // indexOf relies on Course equality to find the row among the
                            // adapter's items.
                            val position = bookAdapter.data.indexOf(course)
                            bookAdapter.notifyItemChanged(position)
                        }

                        SequentialUITaskExecutor.execute(
                            DownloadTask(
                                course.code,
                                course.packageResUrl
                            )
                        )
                    }

                }
                it.isError() -> {
                    val e = it.error()
                    if (e is TipsException) {
                        TipsManager.showMessage(e.message)
                        EventBusManager.getInstance().post(RefreshEvent(INVALIDATE.code, ""))
                    }
                    dismissLoadingDialog()
                }
                it.isLoading() -> {
                    showLoadingDialog(it.orElse(null).toString(), false)
                }
            }
        })
    }

    /**
     * selectTab 位置  0-全部    其他 : 对应科目
     */
    private fun getSelectTabCourses(): List<Course> {
        selectTab?.apply {
            if (this.position != 0) {
                return when (sourcePage) {
                    BOOK_SHELL_PAGE -> {
                        allCourse.filter { it.subject == this.position && it.userDelFlag == 0 }
                    }
                    else -> {
                        allCourse.filter { it.subject == this.position }
                    }
                }
            }
        }
        return when (sourcePage) {
            BOOK_SHELL_PAGE -> {
                allCourse.filter { it.userDelFlag == 0 }
            }
            else -> {
                allCourse
            }
        }
    }


    /**
     * Runs on the main thread. Only rows in the adapter whose code equals progress.tag change.
     * Example: 500 of 1000 bytes gives RUNNING; 1000 of 1000 gives DONE.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun subscribeEvent(progress: Progress) {
        if (isLoading) return
        val findCourse = bookAdapter.data.firstOrNull { it.code == progress.tag }
        findCourse?.ifNonNull {
            val position = bookAdapter.data.indexOf(this)
            downloadSize = progress.downloadSize
            packageSize = progress.totalSize
            if (progress.downloadSize == progress.totalSize) {
                downloadStatus = DownloadStatus.DONE.code
            } else {
                downloadStatus = DownloadStatus.RUNNING.code
            }
            // Falls back to a full redraw when indexOf cannot place the row.
            if (position == -1) {
                bookAdapter.notifyDataSetChanged() //全部更新
            } else {
                bookAdapter.notifyItemChanged(position)//单个更新
            }
        }
    }


    /**
     * Runs on the main thread, dropping events while a load is pending. INVALIDATE reloads local
     * courses, RUNNABLE marks a course as queued, ERROR pauses its row, and other codes are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun subscribeRefreshEvent(refreshEvent: RefreshEvent) {
        if (isLoading) return

        //重新加载本地数据
        if (refreshEvent.code == INVALIDATE.code) {
            bookViewModel.loadLocalCourse(sourcePage, refreshEvent.swipeRefresh)
            return
        }

        if (refreshEvent.code == RUNNABLE.code) {
            // The course is looked up through BookUtils by activateCode, not from the adapter. If
            // no adapter row equals it, it is appended as a new row.
            val findCourse = BookUtils.findCourseByCode(refreshEvent.activateCode)

            findCourse?.ifNonNull {
                downloadStatus = DownloadStatus.RUNNABLE.code
                val position = bookAdapter.data.indexOf(this)
                if (position != -1) {
                    bookAdapter.notifyItemChanged(position)
                } else {
                    bookAdapter.addData(this)
                }
            }
            return
        }

        //下载出错，将状态置为暂停
        if (refreshEvent.code == ERROR.code) {
            // Only rows already in the adapter are switched to PAUSE after a download error.
            val findCourse = bookAdapter.data.firstOrNull { it.code == refreshEvent.activateCode }
            findCourse?.ifNonNull {
                val position = bookAdapter.data.indexOf(this)
                downloadStatus = DownloadStatus.PAUSE.code
                if (position == -1) {
                    bookAdapter.notifyDataSetChanged() //全部更新
                } else {
                    bookAdapter.notifyItemChanged(position)//单个更新
                }
            }
            return
        }
    }

    override fun onStop() {
        // Leaving the screen exits manage mode and allows a row to open the PDF reader again.
        resetManage()
        isOpenPdf = false
        super.onStop()
    }

    /**
     * Does nothing outside manage mode. It assumes the manage item is menu item 0; imgAddBook then
     * follows whether the current tab has rows, and all marks are cleared.
     */
    private fun resetManage() {
        if (showDeleteBtn) {
            val menuItem = yjTitle.getMenu().getItem(0)
            showDeleteBtn = !showDeleteBtn
            bookAdapter.isShowDelBtn = showDeleteBtn

            menuItem.title = "管理"
            rlBookItemManage.gone()
            val selectTabCourses = getSelectTabCourses()
            if (selectTabCourses.isNullOrEmpty()) {
                imgAddBook.gone()
            } else {
                imgAddBook.visible()
            }
            bookAdapter.data.forEach { it.userDelFlag = 0 }
            bookAdapter.notifyDataSetChanged()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate; the statistics timer is stopped here too.
        EventBusManager.getInstance().unregister(this)
        subscribe?.dispose()
    }

    /**
     * Holds the statistics timer; null until onCreate calls startTimer.
     */
    private var subscribe: Disposable? = null

    @SuppressLint("CheckResult")
    private fun startTimer() {
        // First upload after 30 seconds, then every 30 seconds on RxJava's computation scheduler,
        // until onDestroy disposes it.
        subscribe = Observable.interval(30000L, 30000L, TimeUnit.MILLISECONDS)
            .subscribe { StatisticTimeTracker.uploadStatistic(requireActivity()) }
    }

    override fun onBackPressed(): Boolean {
        // Inside BookActivity, back exits the whole app; in any other host it is handled normally.
        if (activity is BookActivity) {
            AppUtils.exitApp()
            return true
        }
        return super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        val size = SizeUtils.sp2px(18f)
        Timber.d("size $size")
        // Each resume of the history page records an entry statistic; the shelf records nothing
        // here.
        if (sourcePage == BOOK_HISTORY_PAGE) {
            StatisticTimeTracker.recordEnterExchange()
        }

    }
}
