/*
 * Screen where the user enters an activation code to add a book. A tap on the button requests
 * storage permissions, and only if they are granted does it ask BookViewModel to activate the
 * course. The observer registered in onCreate reacts to the resulting book resource. On success it
 * broadcasts a refresh event, triggers a course sync, opens the book detail screen with an
 * AddBookDetailParam built from the Course, and finishes the hosting activity.
 */
package com.velvonia.book

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.android.base.app.fragment.exitFragment
import com.android.base.dagger.Injectable
import com.android.base.kotlin.KTextWatcher
import com.android.base.kotlin.visible
import com.android.base.utils.ResourceUtils
import com.android.network.exception.TipsException
import com.velvonia.sdk.base.app.InjectorAppBaseActivity
import com.velvonia.sdk.base.app.InjectorBaseFragment
import com.velvonia.sdk.base.db.table.Course
import com.velvonia.sdk.base.downloader.DownloadStatus
import com.velvonia.sdk.base.mvp.EventBusManager
import com.velvonia.sdk.base.statistic.StatisticTimeTracker
import com.velvonia.sdk.base.widget.TipsManager
import com.tbruyelle.rxpermissions2.RxPermissions
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_add_book.*
import kotlinx.coroutines.ExperimentalCoroutinesApi
import timber.log.Timber

class AddBookFragment : InjectorBaseFragment(), Injectable {

    @Inject
    lateinit var bookNavigator: BookNavigator

    /**
     * The ViewModel is scoped to this fragment. The default provider is used when no injected
     * factory is available.
     */
    private val bookViewModel: BookViewModel by lazy {
        val factory = viewModelFactory
        if (factory == null) {
            ViewModelProvider(this).get(BookViewModel::class.java)
        } else {
            ViewModelProvider(this, factory).get(BookViewModel::class.java)
        }
    }

    override fun provideLayout() = R.layout.fragment_add_book

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observing with the fragment itself as lifecycle owner registers the observer once per
        // fragment instance, rather than again each time the view is rebuilt.
        subscribeViewModel()
    }


    @ExperimentalCoroutinesApi
    override fun onViewPrepared(view: View, savedInstanceState: Bundle?) {
        super.onViewPrepared(view, savedInstanceState)

        yjAddBookTitle.setOnNavigationOnClickListener {
            exitFragment()
        }

        yjAddBookTitle.setTitle(ResourceUtils.getString(R.string.add_book_title))
        yjAddBookTitle.visible()

        listenView()
    }

    @ExperimentalCoroutinesApi
    private fun listenView() {
        btnAddBook.setOnClickListener {
            val activationCode = etActivateCode.text.toString()
            // A blank code shows a prompt and returns early, so no permission request or
            // activation happens.
            if (activationCode.isBlank()) {
                showMessage("请输入激活码")
                return@setOnClickListener
            }
            val rxPermissions = RxPermissions(activity!!)
            // The request emits a single combined result, which is true only when both storage
            // permissions are granted.
            rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe { granted ->
                    if (granted) {
                        bookViewModel.activeCourse(activationCode)
                    } else {
                        TipsManager.showMessage("授权失败")
                    }
                }
        }
        etActivateCode.addTextChangedListener(KTextWatcher().apply {
            // The button is enabled and shown white only when the text has a non-whitespace
            // character. Null and blank input both disable it and grey it out.
            onTextChanged { s, start, before, count ->
                btnAddBook.isEnabled = !(s == null || s.isBlank())
                if (s == null || s.isBlank()) {
                    btnAddBook.setTextColor(ContextCompat.getColor(activity!!, R.color.gray_level4))
                } else {
                    btnAddBook.setTextColor(ContextCompat.getColor(activity!!, R.color.white))
                }
            }
        })
    }

    private fun subscribeViewModel() {
        // Loading, error and success are checked independently, so each emission runs whichever
        // branches match.
        bookViewModel.book.observe(this, Observer { resource ->
            if (resource.isLoading) {
                resource.orElse(null)
                showLoadingDialog()
            }
            if (resource.isError) {
                val error = resource.error()
                Timber.d(error)
                // Only TipsException messages reach the user. Any other error is just logged
                // before the dialog is dismissed.
                if (error is TipsException) {
                    TipsManager.showMessage(error.message)
                }
                dismissLoadingDialog()
            }
            //成功回调
            if (resource.isSuccess) {
                dismissLoadingDialog()
                // Other listeners get a RefreshEvent with the INVALIDATE status code, an empty
                // string and false before the sync and navigation below.
                EventBusManager.getInstance().post(RefreshEvent(DownloadStatus.INVALIDATE.code, "", false))
                // The success payload must be a non-null Course, or this cast throws.
                val course = resource.orElse(null) as Course
                val syncCourseParam = SyncCourseParam()
                syncCourseParam.courseId = course.courseId
                syncCourseParam.code = course.code
                bookViewModel.globalSyncCourse(arrayListOf(syncCourseParam))
                // Null course fields become empty strings, except packageResUrl, which is copied
                // as is into zipUrl.
                val param = AddBookDetailParam()
                param.code = course.code ?: ""
                param.courseName = course.courseName ?: ""
                param.coverUrl = course.coverImageUrl ?: ""
                param.textbookUrl = course.textbookUrl ?: ""
                param.zipUrl = course.packageResUrl
                // The hosting activity must be an InjectorAppBaseActivity for this cast to
                // succeed. The activity is finished right after opening the detail screen, so back
                // navigation does not return here.
                bookNavigator.openAddBookDetailFragment(activity as InjectorAppBaseActivity, param)
                activity?.finish()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so each return to this screen records a fresh page entry.
        StatisticTimeTracker.recordEnterExchangePage()
    }
}
