/*
 * Exercises the upgrade path end to end and the resume rule of OKHttpDownloader. The first test
 * registers a version and its apk on BaseHost's server and presses the check-update button on the
 * about screen. It then reads the offered dialog, confirms, and expects an install intent for an
 * apk whose saved bytes match the served ones. The second uses its own MockWebServer and a file
 * already holding part of the download to show that a whole answer replaces the old bytes. The
 * version is removed in finally so a failed run does not leave it offered to later tests.
 */
package com.velvonia.sdk.base

import android.content.Intent
import android.widget.TextView
import com.velvonia.bookshelf.R as ShelfR
import com.velvonia.bookshelf.ui.about.AboutActivity
import com.velvonia.sdk.base.BaseHost.server
import com.velvonia.sdk.base.BaseHost.until
import com.velvonia.sdk.base.config.DirectoryManager
import com.velvonia.sdk.base.downloader.OKHttpDownloader
import com.velvonia.sdk.base.utils.AppUtils
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The upgrade check the user asks for on the about screen, against the stand-in's versions. */
@RunWith(RobolectricTestRunner::class)
class UpgradeTest {

    @Test
    fun newerVersionIsOfferedDownloadedAndHandedToTheInstaller() {
        // A version number offset by the clock's last six digits so runs do not clash: a nanoTime
        // ending in 123456 gives 1,123,456 and the name 9.1123456.
        val weight = 1_000_000 + (System.nanoTime() % 1_000_000).toInt()
        // 3000 bytes cycling through every byte value, so any shift or cut shows in the
        // comparison.
        val apk = ByteArray(3000) { it.toByte() }
        // The file's url on the server, which the version record points at.
        val url = server.putFile("apk/$weight.apk", apk)
        server.putVersion(AppUtils.clientType_Android.toInt(), weight, "9.$weight", false, "修复若干问题", url)
        try {
            val activity = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
            // The button id comes from the bookshelf module, hence its separate R.
            activity.findViewById<android.view.View>(ShelfR.id.btn_check_update).performClick()
            until { ShadowDialog.getLatestDialog()?.isShowing == true }
            val dialog = ShadowDialog.getLatestDialog()
            val text = { id: Int -> dialog.findViewById<TextView>(id).text.toString() }
            assertEquals(activity.getString(R.string.sdk_upgrade_title, "9.$weight"), text(R.id.tvDialogUpgradeTitle))
            assertEquals("修复若干问题", text(R.id.tvDialogUpgradeContent))
            dialog.findViewById<TextView>(R.id.tvDialogUpgradeConfirm).performClick()
            var install: Intent? = null
            // The first activity started after the confirm click is taken as the installer launch;
            // nextStartedActivity hands each start out only once.
            until { install = shadowOf(activity.application).nextStartedActivity ?: install; install != null }
            assertEquals("application/vnd.android.package-archive", install!!.type)
            // The download lands at the path DirectoryManager builds from the version name and
            // must hold exactly the served bytes.
            assertArrayEquals(apk, File(DirectoryManager.createAppDownloadPath("9.$weight", "apk")).readBytes())
        } finally {
            server.removeVersion("9.$weight")
        }
    }

    /** What an earlier try left is kept only when the server answers the range; a whole answer is written afresh. */
    @Test
    fun aServerThatIgnoresTheRangeGetsTheWholeFileWrittenAfresh() {
        val apk = ByteArray(3000) { it.toByte() }
        MockWebServer().use { web ->
            repeat(2) { web.enqueue(MockResponse().setBody(Buffer().write(apk))) }
            // The file starts with the first 1000 bytes, as an earlier attempt would leave it.
            val file = File(RuntimeEnvironment.getApplication().cacheDir, "part.apk").apply { writeBytes(apk.copyOf(1000)) }
            var path: String? = null
            OKHttpDownloader.download(web.url("/a.apk").toString(), file).subscribe { path = it }
            until { path != null }
            // Appending the whole body to the kept part would give 4000 bytes; the file must be
            // exactly the 3000 served.
            assertArrayEquals(apk, file.readBytes())
        }
    }
}
