/*
 * Runs one version check against the upgrade service. When the server reports a newer version and
 * the subclass allows it, a dialog downloads the APK and starts the installer. Subclasses supply
 * the activity and decide whether to check and whether to ask; they may also change the coroutine
 * scope or observe the raw result. The checked and downloading flags live in the companion, so
 * every checker instance sees them.
 */
package com.velvonia.sdk.base.upgrade

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View

import com.android.network.NetContext
import com.velvonia.sdk.base.R
import com.velvonia.sdk.base.config.DirectoryManager
import com.velvonia.sdk.base.databinding.DialogUpgradeBinding
import com.velvonia.sdk.base.downloader.OKHttpDownloader
import com.velvonia.sdk.base.downloader.formatSize
import com.velvonia.sdk.base.utils.AppUtils
import com.velvonia.sdk.base.utils.sp.SPUtil
import com.velvonia.sdk.base.widget.TipsManager
import com.velvonia.sdk.base.widget.dialog.BaseDialog

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * 版本检查：asks the server for the newest version and, when there is one and the subclass agrees,
 * shows the upgrade dialog; confirming downloads the APK and hands it to the installer.
 */
abstract class AppUpgradeChecker {

    /**
     * Belongs to each instance and is set only around the network call; it is false again before
     * the result is handled.
     */
    var isChecking = false

    abstract fun getActivity(): Activity?

    abstract fun shouldCheckAppUpgrade(): Boolean

    /**
     * isIgnored is true when the user chose "not now" for this same clientVersion; returning false
     * skips the dialog.
     */
    abstract fun shouldAskUpdateDialog(forced: Boolean, isIgnored: Boolean, upgradeData: UpgradeData): Boolean

    /** Whether a check has succeeded in this process. */
    fun isChecked(): Boolean = checked

    /** Whether a new APK is being downloaded. */
    fun isUpgradeServiceRunning(): Boolean = downloading

    /** The scope the request runs in. */
    protected open val scope: CoroutineScope
        get() = MainScope()

    /** The server's answer, or the failure, before any dialog is shown. */
    protected open fun onUpgradeResult(upgradeData: UpgradeData?, error: Throwable?) {}

    /** onCheckEnd runs once the check is over, also when none was started. */
    @JvmOverloads
    fun checkAppUpgrade(onCheckEnd: () -> Unit = {}) {
        if (!shouldCheckAppUpgrade()) {
            onCheckEnd()
            return
        }
        isChecking = true
        // The default getter returns a new MainScope each time, and nothing here cancels it;
        // subclasses can tie the job to a lifecycle instead.
        scope.launch {
            // runCatching turns a failed request into a failed Result, so a failure still reaches
            // onUpgradeResult and onCheckEnd.
            val result = runCatching {
                NetContext.get().serviceFactory().create(UpgradeApi::class.java).getNewVersion(
                    AppUtils.clientType_Android.toInt(),
                    com.blankj.utilcode.util.AppUtils.getAppVersionCode()
                )
            }
            isChecking = false
            result.exceptionOrNull()?.let { Timber.e(it, "upgrade check failed") }
            // A successful call can still carry null data: then no dialog appears, yet checked
            // becomes true.
            val data = result.getOrNull()?.data
            if (result.isSuccess) checked = true
            onUpgradeResult(data, result.exceptionOrNull())
            // Only isUpdate == 1 offers a dialog, and isForceUpdate == 1 makes it forced; any
            // other value counts as no.
            if (data != null && data.isUpdate == 1) {
                val forced = data.isForceUpdate == 1
                val activity = getActivity()
                val ignored = activity != null &&
                        SPUtil.get(activity, KEY_IGNORED_VERSION, "") == data.clientVersion
                if (activity != null && shouldAskUpdateDialog(forced, ignored, data)) {
                    showUpgradeDialog(activity, data, forced)
                }
            }
            // Runs right after the dialog is shown, not when the dialog closes.
            onCheckEnd()
        }
    }

    private fun showUpgradeDialog(activity: Activity, data: UpgradeData, forced: Boolean) {
        val binding = DialogUpgradeBinding.inflate(activity.layoutInflater)
        val dialog = BaseDialog(activity, true)
        dialog.setContentView(binding.root)
        dialog.setCancelable(!forced)
        binding.tvDialogUpgradeTitle.text = activity.getString(R.string.sdk_upgrade_title, data.clientVersion)
        binding.tvDialogUpgradeContent.text = data.updateDesc
        binding.tvUpgradeApkSize.visibility = View.GONE
        // A forced update offers no way out; "not now" skips this version for silent checks.
        binding.tvDialogUpgradeCancel.visibility = if (forced) View.GONE else View.VISIBLE
        binding.tvDialogUpgradeCancel.setOnClickListener {
            SPUtil.putAndApply(activity, KEY_IGNORED_VERSION, data.clientVersion)
            dialog.dismiss()
        }
        binding.tvDialogUpgradeConfirm.setOnClickListener {
            // With no download URL the click does nothing and the dialog stays open.
            val url = data.versionDownloadUrls.firstOrNull() ?: return@setOnClickListener
            downloadAndInstall(url, data.clientVersion, binding, dialog, forced)
        }
        dialog.show()
    }

    @SuppressLint("CheckResult")
    private fun downloadAndInstall(url: String, version: String, binding: DialogUpgradeBinding, dialog: BaseDialog, forced: Boolean) {
        // Set before the download so that isUpgradeServiceRunning reports it for every checker;
        // disabling confirm stops a second download from this dialog.
        downloading = true
        binding.tvDialogUpgradeConfirm.isEnabled = false
        binding.tvDialogUpgradeConfirm.setText(R.string.sdk_upgrade_downloading)
        binding.tvUpgradeApkSize.visibility = View.VISIBLE
        val apk = File(DirectoryManager.createAppDownloadPath(version, "apk"))
        // progress is treated as a percentage of total: with total 20,000,000 and progress 25, the
        // text shows the size of 5,000,000 over 20,000,000. post applies the text on the view's UI
        // thread.
        OKHttpDownloader.download(url, apk) { progress, total, _ ->
            val text = "${formatSize(total * progress / 100)}/${formatSize(total)}"
            binding.tvUpgradeApkSize.post { binding.tvUpgradeApkSize.text = text }
        }.subscribe({ path ->
            downloading = false
            binding.tvDialogUpgradeConfirm.isEnabled = true
            binding.tvDialogUpgradeConfirm.setText(R.string.sdk_upgrade_install)
            // Confirm now opens the installer on the downloaded file instead of downloading again.
            binding.tvDialogUpgradeConfirm.setOnClickListener { com.blankj.utilcode.util.AppUtils.installApp(path) }
            // A forced update keeps the dialog, so the installer can be opened again.
            if (!forced) dialog.dismiss()
            com.blankj.utilcode.util.AppUtils.installApp(path)
        }, { e ->
            Timber.e(e, "apk download failed")
            // On failure the flag is cleared and confirm is restored with its download listener
            // unchanged, so the user can retry.
            downloading = false
            binding.tvDialogUpgradeConfirm.isEnabled = true
            binding.tvDialogUpgradeConfirm.setText(R.string.sdk_upgrade_confirm)
            TipsManager.showMessage(binding.root.context.getString(R.string.error_net_error))
        })
    }

    companion object {
        /**
         * SharedPreferences key holding the single version the user skipped; skipping another
         * version overwrites it.
         */
        private const val KEY_IGNORED_VERSION = "upgrade_ignored_version"

        @Volatile
        private var checked = false

        @Volatile
        private var downloading = false
    }
}
