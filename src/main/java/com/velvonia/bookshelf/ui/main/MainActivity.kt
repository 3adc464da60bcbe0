/*
 * Hosts the bookshelf home screen: bottom navigation, an add-book button, and a delete bar whose
 * visibility and enabled state follow MainViewModel.uiState. Several lifecycleScope collectors
 * turn ui-state changes into view updates and toasts. A separate collector waits until
 * isFirstInApp is false, then runs the one-time home requests (crash reporter, privacy check,
 * update check). While the activity is alive, it also uploads statistics every 30 seconds and
 * relays "com.booksdk.tracking" local broadcasts to a static DtEventListener.
 */
package com.velvonia.bookshelf.ui.main

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.children
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import com.alibaba.android.arouter.facade.annotation.Route
import com.android.base.kotlin.visibleOrGone
import com.velvonia.bookshelf.R
import com.velvonia.bookshelf.data.bean.getSubjectCodeByName
import com.velvonia.bookshelf.database.entities.Book
import com.velvonia.bookshelf.databinding.ActivityBookshellMainBinding
import com.velvonia.bookshelf.ui.addBook.AddBookActivity
import com.velvonia.bookshelf.ui.view.showDeleteDialog
import com.velvonia.bookshelf.ui.view.showPrivacyUpdateDialog
import com.velvonia.bookshelf.utils.CrashReportUtil
import com.velvonia.bookshelf.utils.LogUtil
import com.velvonia.bookshelf.utils.checkNetwork
import com.velvonia.bookshelf.utils.showToast
import com.velvonia.sdk.base.AppContext
import com.velvonia.sdk.base.app.InjectorAppBaseActivity
import com.velvonia.sdk.base.db.DbUtil
import com.velvonia.sdk.base.db.table.StatisticDataBeanTable
import com.velvonia.sdk.base.router.RouterPath
import com.velvonia.sdk.base.statistic.StatisticTimeTracker
import com.google.android.material.bottomnavigation.BottomNavigationView
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@Route(path = "/module_bookshelf/ui/main/MainActivity")
class MainActivity : InjectorAppBaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy, so the injected factory must be set before the first read, which happens inside
     * layout() and onCreate.
     */
    private val viewModel: MainViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(MainViewModel::class.java)
    }

    private lateinit var binding: ActivityBookshellMainBinding

    /**
     * Delegates.notNull throws if read before the first assignment; it is set by the onCreate
     * collector before initHomeRequests reads it.
     */
    private var isFirstInApp: Boolean by Delegates.notNull()


    override fun layout(): Any {
        binding = ActivityBookshellMainBinding.inflate(layoutInflater)
        binding.fabAddBook.setOnClickListener {
            checkAgreement {
                StatisticTimeTracker.recordAddBookStatistic("home_page_add_course")
                if (viewModel.checkLogin()) {
                    AddBookActivity.startActivity(this)
                } else {
                    toLogin()
                }
            }
        }
        // Re-renders only when the triple (needToArrange, enableToDelete, booksToDelete) changes.
        // For example, needToArrange = true hides the add button and shows the delete bar;
        // enableToDelete then sets whether that bar can be tapped.
        lifecycleScope.launch {
            viewModel.uiState.map { Triple(it.globalUiState.needToArrange, it.globalUiState.enableToDelete, it.globalUiState.booksToDelete) }
                .distinctUntilChanged()
                .collect { triple ->
                    binding.fabAddBook.visibleOrGone(!triple.first)
                    binding.llDelete.visibleOrGone(triple.first)
                    binding.llDelete.isEnabled = triple.second
                    // The listener is replaced on every emission, so the statistics calls below
                    // use the booksToDelete list from the latest triple.
                    binding.llDelete.setOnClickListener {
                        recordDeleteBookStatisticData("course_list_click_delete", *triple.third.toTypedArray())
                        checkNetwork {
                            showDeleteDialog(this@MainActivity, supportFragmentManager, {
                                recordDeleteBookStatisticData("click_cancel_course_delete", *triple.third.toTypedArray())
                            }, {
                                recordDeleteBookStatisticData("click_reconfirm_course_delete", *triple.third.toTypedArray())
                                // Reached only through the dialog's confirm callback, after the
                                // network check has passed.
                                viewModel.deleteBooks()
                            })
                        }
                    }
                    binding.ivDelete.isEnabled = triple.second
                    binding.tvDeleteCourse.isEnabled = triple.second
                }
        }
        lifecycleScope.launch {
            // distinctUntilChanged shows the same message only once if it arrives twice in a row,
            // and null messages are skipped.
            viewModel.uiState.map { it.errorMsg }.distinctUntilChanged().collect {
                it?.apply {
                    showToast(this)
                }
            }
        }
        return binding.root
    }

    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        navController = findNavController(R.id.nav_host_fragment)
        // A null tint list makes the items draw their icons in the icons' own colours.
        findViewById<BottomNavigationView>(R.id.nav_view).itemIconTintList = null
        // The item views are the children of the menu view, which is the navigation view's first
        // child; this cast assumes that layout.
        val bottomNavigationViewFirstChild: ViewGroup = findViewById<BottomNavigationView>(R.id.nav_view).getChildAt(0) as ViewGroup
        bottomNavigationViewFirstChild.children.forEach { child ->
            child.setOnLongClickListener {
                // Returning true consumes long presses, so they trigger nothing further.
                true
            }
            child.setOnClickListener { menuItem ->
                checkAgreement {
                    // Navigates to the tapped item view's id, so each item view id must also be a
                    // navigation destination id.
                    navController.navigate(menuItem.id)
                }
            }
        }
        findViewById<BottomNavigationView>(R.id.nav_view).setupWithNavController(navController)
    }

    override fun onResume() {
        super.onResume()
        // The Boolean result is discarded; the call runs on every resume, including a return from
        // the login screen.
        viewModel.checkLogin()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            viewModel.uiState.map { it.globalUiState.isFirstInApp }.distinctUntilChanged().collect { isInApp ->
                isFirstInApp = isInApp
                LogUtil.e("MainActivity", "isFirstInApp $isFirstInApp")
                if (!isFirstInApp) {
                    initHomeRequests()
                    // Cancels this coroutine, so initHomeRequests runs at most once per activity
                    // instance.
                    cancel()
                }
            }
        }
        lifecycleScope.launch {
            recordStatisticData("enter_home_page", RouterPath.StatisticDataValue.EVENTTYPE_VISIT)
        }
        lifecycleScope.launch {
            while (isActive) {
                StatisticTimeTracker.uploadStatistic(this@MainActivity)
                // 30 * 1000 ms gives one upload every 30 seconds, until lifecycleScope is
                // cancelled when the activity is destroyed.
                delay(30 * 1000)
            }
        }
        // An observer added during onCreate is still brought up to CREATED, so its onCreate runs.
        // The receiver is registered there and unregistered in onDestroy.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                lifecycleScope.launch {
                    LocalBroadcastManager.getInstance(this@MainActivity).registerReceiver(dtEventReceiver, IntentFilter("com.booksdk.tracking"))
                }
            }

            override fun onDestroy(owner: LifecycleOwner) {
                LocalBroadcastManager.getInstance(this@MainActivity).unregisterReceiver(dtEventReceiver)
            }
        })
    }

    /**
     * Runs on Dispatchers.IO. An empty books array returns without writing, and an actionType
     * other than the three listed inserts nothing.
     */
    private fun recordDeleteBookStatisticData(actionType: String, vararg books: Book) {
        lifecycleScope.launch(Dispatchers.IO) {
            if (books.isEmpty()) return@launch
            when (actionType) {
                "click_reconfirm_course_delete",
                "click_cancel_course_delete",
                "course_list_click_delete",
                -> {
                    val data = books.map {
                        StatisticDataBeanTable().apply {
                            this.rjId = it.bookId
                            // A courseId that is not a number gives 0; for example,
                            // "abc".toLongOrNull() is null, which becomes 0.
                            this.long1Ext = it.courseId.toLongOrNull() ?: 0
                            this.int1Ext = getSubjectCodeByName(it.subjectName)
                            this.createTime = System.currentTimeMillis().toString()
                            this.actionType = actionType
                            this.eventType = RouterPath.StatisticDataValue.EVENTTYPE_CLICK
                            this.userId = AppContext.appDataSource().user().userId
                            this.finishUse = true
                        }
                    }
                    // All rows, one per book, are inserted in a single transaction.
                    DbUtil.getDaoSession().statisticDataBeanTableDao.insertInTx(data)
                }
            }
        }
    }


    private fun initHomeRequests() {
        lifecycleScope.launch {
            // Checked again here because the flag is read only when this coroutine runs.
            if (isFirstInApp) return@launch
            initBugly()
            // When checkPrivacyUpdate returns true, checkUpdate runs directly; otherwise it runs
            // only from the privacy dialog's callback.
            val checkResult = viewModel.checkPrivacyUpdate()
            if (checkResult) {
                checkUpdate()
            } else {
                showPrivacyUpdateDialog(this@MainActivity) {
                    checkUpdate()
                }
            }
        }
    }

    private fun initBugly() {
        CrashReportUtil.initCrashReporter()
    }

    companion object {
        /**
         * Held statically and reassigned by each MainActivity's setupView, so it can outlive the
         * activity that set it.
         */
        @SuppressLint("StaticFieldLeak")
        private lateinit var navController: NavController
        /**
         * A single slot: a new listener replaces the previous one, and removeDtEventListener
         * clears it.
         */
        private var dtEventListener: DtEventListener? = null

        fun setDtEventListener(listener: DtEventListener) {
            dtEventListener = listener
        }

        fun removeDtEventListener() {
            dtEventListener = null
        }

        fun startBookshelf() {
            // Does nothing when no MainActivity has run setupView yet.
            if (::navController.isInitialized) {
                navController.navigate(R.id.navigation_bookshelf)
            }
        }

        fun startActivity(activity: Activity) {
            activity.startActivity(Intent(activity, MainActivity::class.java))
        }
    }

    interface DtEventListener {
        fun onEvent(event: String)
    }

    /**
     * 监听dt广播
     */
    private val dtEventReceiver = object : BroadcastReceiver() {
        // Passes the "action" extra to the current listener, if there is one, then logs it.
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action.equals("com.booksdk.tracking")) {
                val action = intent.getStringExtra("action")
                dtEventListener?.onEvent(action!!)
                LogUtil.e("MainActivity", "dtEvent arrive $action")
            }
        }
    }
}
