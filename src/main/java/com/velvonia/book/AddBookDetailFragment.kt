/*
 * Shows a detail page for one book described by the "param" argument: its cover, its name in
 * book-title marks and a login prompt that follows the current login state. Tapping download looks
 * the course up by its code and asks BookViewModel to check it. The fragment then observes that
 * check. Loading shows a dialog, a TipsException error posts an INVALIDATE refresh event, and
 * success queues a DownloadTask and closes the fragment. On Wi-Fi the download starts at once; on
 * other networks a non-cancelable confirm dialog asks first.
 */
package com.velvonia.book

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.android.base.app.BaseKit
import com.android.base.app.fragment.exitFragment
import com.android.base.dagger.Injectable
import com.android.base.data.Resource
import com.android.base.imageloader.ImageLoaderFactory
import com.android.base.imageloader.SelfGlideUrl
import com.android.base.kotlin.gone
import com.android.base.kotlin.visible
import com.android.base.utils.ResourceUtils
import com.android.network.exception.TipsException
import com.blankj.utilcode.util.NetworkUtils
import com.velvonia.sdk.base.AppContext
import com.velvonia.sdk.base.app.InjectorBaseFragment
import com.velvonia.sdk.base.downloader.DownloadStatus
import com.velvonia.sdk.base.downloader.DownloadTask
import com.velvonia.sdk.base.mvp.EventBusManager
import com.velvonia.sdk.base.statistic.StatisticTimeTracker
import com.velvonia.sdk.base.utils.AppUtils
import com.velvonia.sdk.base.utils.BookUtils
import com.velvonia.sdk.base.utils.SequentialUITaskExecutor
import com.velvonia.sdk.base.widget.Dialogs
import com.velvonia.sdk.base.widget.TipsManager
import com.velvonia.sdk.base.widget.YJTitleLayout
import timber.log.Timber

class AddBookDetailFragment : InjectorBaseFragment(), Injectable {
    /**
     * Resolved on first access, which happens in listenView, and scoped to this fragment. A null
     * viewModelFactory falls back to the default ViewModelProvider factory.
     */
    private val bookViewModel: BookViewModel by lazy {
        if (viewModelFactory == null) {
            ViewModelProvider(this).get(
                BookViewModel::class.java
            )
        } else {
            ViewModelProvider(this, viewModelFactory!!).get(
                BookViewModel::class.java
            )
        }
    }
    override fun provideLayout(): Any {
        return R.layout.fragment_add_book_detail
    }

    override fun onViewPrepared(view: View, savedInstanceState: Bundle?) {
        super.onViewPrepared(view, savedInstanceState)
        setupViews()
        listenView()
    }

    @SuppressLint("CheckResult")
    private fun setupViews() {

        requireView().findViewById<YJTitleLayout>(R.id.yjBookDetailTitle)
                .setOnNavigationOnClickListener {
                    exitFragment()
                }
        requireView().findViewById<YJTitleLayout>(R.id.yjBookDetailTitle)
                .setTitle(ResourceUtils.getString(R.string.add_detail_book_title))
        requireView().findViewById<View>(R.id.yjBookDetailTitle).visible()
        // param is only filled here, so any read of it before setupViews runs sees null. Later
        // reads go through ?. and ?: "" instead of throwing.
        param = arguments?.getParcelable<AddBookDetailParam>("param")
        val url = AppUtils.getCDNUrl(param?.coverUrl)
        val selfGlideUrl = SelfGlideUrl(param?.coverUrl, url)
        ImageLoaderFactory.getImageLoader().display(requireView().findViewById<ImageView>(R.id.imgCover),
                selfGlideUrl)
        val view = requireView().findViewById<TextView>(R.id.tvBookName)
        // For a courseName of Math the text reads 《Math》. A null name is appended as the text
        // "null".
        view.text =buildString {
            append("《")
            append(param?.courseName)
            append("》")

        }
        val appDataSource = AppContext.appDataSource()
        // Login state is read when the view is prepared. It is read again in onResume.
        if (appDataSource.userLogined()) {
            requireView().findViewById<View>(R.id.btnLogin).gone()
            requireView().findViewById<TextView>(R.id.tvTips).text = ResourceUtils.getString(R.string.login_use_tips_Logined)
        } else {
            requireView().findViewById<View>(R.id.btnLogin).visible()
            requireView().findViewById<TextView>(R.id.tvTips).text = ResourceUtils.getString(R.string.login_use_tips)
        }
    }

    private fun listenView() {
        requireView().findViewById<Button>(R.id.btnDownload).setOnClickListener {

            // When offline, only a tip and a debug log are produced and no check is started.
            if (NetworkUtils.isConnected()) {
                // A null code is looked up as "". A course that is not found is only logged, so
                // the tap has no visible effect.
                val course = BookUtils.findCourseByCode(this.param?.code?:"")

                if (course != null) {

                    bookViewModel.checkDownload(course)
                    // The click statistic is recorded after the check starts. It expects the found
                    // course to have a non-null courseId, since !! throws otherwise.
                    StatisticTimeTracker.recordExchangeClickDownload(course.courseId!!, course.subject)
                } else {
                    Timber.e("findCourseByCode is null")
                }

            } else {
                TipsManager.showMessage(ResourceUtils.getString(R.string.error_net_error))
                Timber.d(ResourceUtils.getString(R.string.error_net_error))
            }


        }
        requireView().findViewById<Button>(R.id.btnLogin).setOnClickListener {
            recordClickLoginStatistic()
            // After the login route returns, onResume reads the login state again and updates the
            // button and tip.
            appRouter.build("/module_main/MobileLogin").navigation()
        }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed. Each state
        // of the resource is tested in its own if, so one emission runs at most the branch that
        // matches it.
        bookViewModel.checkDownload.observe(viewLifecycleOwner, Observer<Resource<*>> { resource: Resource<*>? ->
            if (resource!!.isLoading) {
                // The loading payload becomes the dialog text through a string template, so a null
                // payload shows "null".
                showLoadingDialog("${resource.orElse(null)}", false)
            }
            if (resource.isError) {
                val throwable: Throwable? = resource.error()
                // Only a TipsException shows its message and posts an INVALIDATE RefreshEvent with
                // an empty code. Any other error just closes the loading dialog.
                if(throwable is TipsException){
                    TipsManager.showMessage(throwable.message)
                    EventBusManager.getInstance().post(RefreshEvent(DownloadStatus.INVALIDATE.code, "",false))
                }
                dismissLoadingDialog()

            }
            if (resource.isSuccess) {
                resource.orElse(null)
                dismissLoadingDialog()

                var isWifi = NetworkUtils.isWifiConnected()
                if (isWifi) {
                    // The RUNNABLE event is posted before the task is queued for this code and zip
                    // URL. The positive listener below repeats the same three steps.
                    EventBusManager.getInstance().post(RefreshEvent(DownloadStatus.RUNNABLE.code, param?.code?:""))
                    SequentialUITaskExecutor.execute(DownloadTask(param?.code?:"", param?.zipUrl?:""))
                    exitFragment()
                } else {
                    val topActivity = BaseKit.get().topActivity
                    // The dialog is hosted by BaseKit's top activity, which !! requires to be
                    // present. Because it is non-cancelable, the user has to pick a button. The
                    // negative button only dismisses, so no event is posted and no task is queued.
                    Dialogs.showConfirmDialog(topActivity!!
                    ) {
                        title = "流量网络使用提醒"
                        titleStyle = Typeface.BOLD
                        setMessageId(com.velvonia.sdk.base.R.string.non_wifi_tips)
                        positiveText = "确认并继续"
                        setPositiveListener { dialog: Dialog ->
                            EventBusManager.getInstance().post(RefreshEvent(DownloadStatus.RUNNABLE.code, param?.code?:""))
                            SequentialUITaskExecutor.execute(DownloadTask(param?.code?:"", param?.zipUrl?:""))
                            exitFragment()
                        }
                        negativeText = "停止下载"
                        setNegativeListener { it.dismiss() }
                    }
                            .setCancelable(false)
                }
            }
        })
    }

    /**
     * Hands the runnable to the io scheduler from AppContext and returns without waiting for it to
     * run.
     */
    private fun runOnIO(runnable: Runnable) {
        AppContext.schedulerProvider().io().scheduleDirect(runnable)
    }

    var param: AddBookDetailParam? = null

    companion object {
        /**
         * Stores param under the key "param", the same key setupViews reads back.
         */
        fun getInstance(param: AddBookDetailParam?): AddBookDetailFragment {
            val fragment = AddBookDetailFragment()
            val arguments = Bundle()
            arguments.putParcelable("param", param)
            fragment.arguments = arguments
            return fragment
        }
    }

    /**
     * Records nothing when param is missing or when its code matches no course.
     */
    private fun recordClickLoginStatistic() {

        if (this.param == null) {
            return
        }
        val course = BookUtils.findCourseByCode((this.param?.code?:""))

        if (course != null) {
            StatisticTimeTracker.recordExchangeClickLogin(course.courseId!!, course.subject)
        }
    }

    /**
     * The login UI is refreshed on every resume, so it reflects a login finished elsewhere.
     * view?.let skips the refresh when there is no view.
     */
    override fun onResume() {
        super.onResume()
        view?.let {
            if (AppContext.appDataSource().userLogined()) {
                it.findViewById<View>(R.id.btnLogin).gone()
                it.findViewById<TextView>(R.id.tvTips).text = ResourceUtils.getString(R.string.login_use_tips_Logined)
            } else {
                it.findViewById<View>(R.id.btnLogin).visible()
                it.findViewById<TextView>(R.id.tvTips).text = ResourceUtils.getString(R.string.login_use_tips)
            }
        }
        if (this.param == null) {
            return
        }
        // The show-success statistic is recorded on each resume for which the course is found, not
        // only on the first one.
        val course = BookUtils.findCourseByCode((this.param?.code?:""))
        if (course != null) {
            StatisticTimeTracker.recordShowExchangeSuccess(course.courseId!!, course.subject)
        }
    }
}
