/*
 * Drives the app's screens under Robolectric from the launcher onward, one flow per test, against
 * the server shared through StandInApp. Each screen is built with an ActivityController and pushed
 * onto `screens`. open() takes the next activity the app asked to start, checks its class and
 * builds it over the current one. back() destroys the top screen and restarts the one below, and
 * close() tears down whatever is left in reverse order. click() and find() search the visible
 * window roots for a view whose text matches exactly. waitFor() alternates idling the main looper
 * with real sleeps, so work on IO and server threads can finish. Tests that change the server's
 * dispatcher or service state restore it in finally blocks.
 */
package com.velvonia.highschool.study

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.dorlavio.dtedu.BookSdkHost
import com.dorlavio.dtedu.main.view.DTH5BookActivity
import com.melvinor.language.mobilelogin.MobileLoginActivity
import com.melvinor.language.protecteye.ProtectEyeActivity
import com.melvinor.language.splash.SplashActivity
import com.velvonia.book.AddBookDetailActivity
import com.velvonia.book.BookActivity
import com.velvonia.book.ReadHomeActivity
import com.velvonia.bookshelf.ShelfHost
import com.velvonia.bookshelf.database.entities.DownloadStatus
import com.velvonia.bookshelf.ui.addBook.AddBookActivity
import com.velvonia.bookshelf.ui.accountInfo.AccountInfoActivity
import com.velvonia.bookshelf.ui.myInfoAndPermission.MyInfoAndPermissionActivity
import com.velvonia.bookshelf.ui.setting.SettingActivity
import com.velvonia.sdk.base.AppContext
import com.velvonia.sdk.base.eyeservice.duration.DurationService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowSettings
import java.io.ByteArrayOutputStream
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import com.velvonia.book.R as BookR
import com.melvinor.language.R as LanguageR
import com.velvonia.bookshelf.ui.main.MainActivity as BookshelfMain
import com.velvonia.home.main.MainActivity as HomeMain
import com.melvinor.language.accountinfo.AccountInfoActivity as LanguageAccountInfo
import com.melvinor.language.setting.SettingActivity as LanguageSetting

/** Screens run from the launcher, one area per test, driven by clicks against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class StartRunTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val server get() = StandInApp.server
    /**
     * Controllers in the order they were built, so the last one is the screen on top. open() and
     * back() keep the list in step with the activity stack, and close() relies on that order.
     */
    private val screens = ArrayList<ActivityController<out Activity>>()

    /** Every screen closes, so no view model of this test outlives it. */
    @After
    fun close() {
        // one at a time, so a closing reader's "quitBook" reaches the shelf still open under it
        screens.reversed().forEach { it.pause().stop().destroy(); idle(100) }
    }

    @Test
    fun launcherThroughConsentAndPermissionsToBookshelf() {
        // launch() alone reaches the bookshelf; finding the "我的" tab shows its main screen was
        // drawn.
        launch()
        assertTrue(find("我的") != null)
    }

    @Test
    fun launcherAsksAgainWhenPermissionsDenied() {
        // consent() leaves the splash screen's permission request unanswered, so the first answer
        // can be a denial.
        val splash = consent()
        answerPermissions(splash, PackageManager.PERMISSION_DENIED)
        assertTrue(find("权限被拒绝") != null)
        // After "确定", the second answerPermissions call reads the splash screen's latest request
        // and grants it.
        click("确定")
        answerPermissions(splash, PackageManager.PERMISSION_GRANTED)
        // open() asserts that the granted answer leads to the bookshelf main screen.
        open(BookshelfMain::class.java)
    }

    /** A visitor id slower than the launcher's 2 s moves on when it comes, with no failure shown. */
    @Test
    fun launcherWaitsForASlowVisitorId() {
        // The server's own dispatcher is kept so every request still gets its usual answer and the
        // finally block can restore it.
        val real = server.web.dispatcher
        val gate = CountDownLatch(1)
        server.web.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Only the visitor-id request is held, until the gate opens or 20 s pass. This
                // blocks a server thread, not the main looper.
                if (request.path.contains("getUerIdByEquipment")) gate.await(20, TimeUnit.SECONDS)
                return real.dispatch(request)
            }
        }
        try {
            val splash = start(SplashActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
            click("同意")
            // 2.5 s of looper time runs past the launcher's 2 s wait while the id is still held
            // back, and no failure text may show by then.
            idle(2500)
            assertEquals(null, find("设备id获取失败"))
            gate.countDown()
            // Once the id is let through, the splash screen goes on to ask for permissions.
            waitFor { shadowOf(splash).lastRequestedPermission != null }
        } finally {
            // Counted down again so a failed assertion never leaves a server thread waiting out
            // the full 20 s.
            gate.countDown()
            server.web.dispatcher = real
        }
    }

    @Test
    fun launcherStaysWhenServiceStopped() {
        // From here the server answers with a stopped-service notice carrying this text, until
        // stopService(null) clears it.
        server.stopService("停服维护")
        try {
            val splash = start(SplashActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
            click("同意")
            // the stop answer has come once the screen's delayed move to the main screen is taken back
            waitFor { !splash.handler.hasCallbacks(splash.openMainRunnable) }
            // Three more seconds of looper time with no permission request and no id failure show
            // that the launcher stayed where it was.
            idle(3000)
            assertEquals(null, shadowOf(splash).lastRequestedPermission)
            assertEquals(null, find("设备id获取失败"))
        } finally {
            server.stopService(null)
        }
    }

    @Test
    fun loginBySmsCodeFromMine() {
        launch()
        click("我的")
        // "未登录" opens the SMS login. "个人信息" appearing afterwards means the mine page now shows a
        // logged-in user.
        click("未登录")
        login(phone())
        waitFor { find("个人信息") != null }
    }

    @Test
    fun privacySettingsOpenListsAndAskLoginForPermissions() {
        launch()
        click("我的")
        click("隐私设置")
        open(SettingActivity::class.java)
        click("已收集个人信息清单")
        open(MyInfoAndPermissionActivity::class.java)
        assertTrue(find("名字") != null)
        // back() closes the list and returns to the settings screen, which is the top screen when
        // the next click happens.
        back()
        click("我的信息与权限")
        // With nobody logged in, "我的信息与权限" finishes the settings screen and starts the SMS login
        // instead.
        assertTrue(screens.last().get().isFinishing)
        open(MobileLoginActivity::class.java)
    }

    @Test
    fun accountInfoSavesNickname() {
        val phone = phone()
        launch()
        click("我的")
        click("未登录")
        login(phone)
        click("个人信息")
        val info = open(AccountInfoActivity::class.java)
        // Waits until the user's details have filled the account field, and only then edits the
        // nickname.
        waitFor { info.binding.tvAccount.text.isNotEmpty() }
        info.binding.etUserNickname.setText("小青")
        click("保存")
        // The check reads the server's stored user record, so the save must have reached the
        // server.
        waitFor { server.user(phone).get("realName").asString == "小青" }
    }

    @Test
    fun eyeProtectionStartsReadingTimeReminder() {
        launch()
        click("我的")
        click("护眼设置")
        val eye = open(ProtectEyeActivity::class.java)
        click("15分钟")
        // Overlay drawing is not yet allowed, so the first choice with "确定" sends the
        // overlay-permission settings intent.
        click("确定")
        val ask = shadowOf(eye).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, ask.intent.action)
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(eye).receiveResult(ask.intent, Activity.RESULT_OK, null)
        // With overlays allowed and the result handed back, choosing 15 minutes again takes
        // effect, shown by its button being selected.
        click("15分钟")
        assertTrue(eye.findViewById<TextView>(LanguageR.id.btn_15_min).isSelected)
        // Drains every service start recorded on the application; one of them must name
        // DurationService.
        val started = generateSequence { shadowOf(app).nextStartedService }.toList()
        assertTrue(started.any { it.component?.className == DurationService::class.java.name })
    }

    @Test
    fun addBookByCodeDownloadAndOpenInReader() {
        // nanoTime keeps the book id and code distinct on the server that the whole run shares.
        val bookId = "t6book" + System.nanoTime()
        val code = "T6" + System.nanoTime()
        server.putH5Book(bookId, "t6", mapOf("player.js" to "var p=1".toByteArray()),
            mapOf("index.html" to "<html>t6</html>".toByteArray()), "index.html")
        server.putBookCode(code, bookId, 1)
        BookSdkHost.bindServices()
        launch()
        click("我的")
        click("未登录")
        login(phone())
        click("书架")
        click("激活课程")
        val add = open(AddBookActivity::class.java)
        add.binding.etActivateCode.setText(code)
        click("激活")
        // Activation finishes the add screen. back() then returns to the shelf, which must list
        // the new book.
        waitFor { add.isFinishing }
        back()
        waitFor { find(bookId) != null }
        // row() limits the "下载" lookup to this book's list row, so a button in another row is
        // never clicked.
        click("下载", row(bookId))
        click("确定")
        waitFor { find("已下载", row(bookId)) != null }
        click("已下载", row(bookId))
        val reader = open(DTH5BookActivity::class.java)
        // The reader must load the entry page from the server's h5 path for this book.
        waitFor { shadowOf(reader.webview).lastLoadedUrl == server.url("h5/$bookId/index.html") }
        back()
        // Leaving the reader stores an open time for the book. Its status must still be complete,
        // and its row must still read "已下载".
        waitFor { ShelfHost.stored(bookId).latestOpenTime > 0 }
        assertEquals(DownloadStatus.COMPLETE.statusCode, ShelfHost.stored(bookId).downloadStatus)
        assertTrue(find("已下载", row(bookId)) != null)
    }

    @Test
    fun courseListAddsDownloadsAndOpensPdf() {
        // For a non-negative nanoTime the remainder lies in 0..999,999,999, so the id falls
        // between 1,000,000,000 and 1,999,999,999. For example, a remainder of 123,456,789 gives
        // 1,123,456,789.
        val courseId = 1_000_000_000L + System.nanoTime() % 1_000_000_000L
        val name = "物理$courseId"
        val code = "K$courseId"
        // A zip with one entry, res.txt, holding a single byte, built in memory as the course's
        // resource package.
        val zip = ByteArrayOutputStream().also { out ->
            ZipOutputStream(out).use { it.putNextEntry(ZipEntry("res.txt")); it.write(1) }
        }.toByteArray()
        server.putBook(courseId, name, ByteArray(8), PDF.toByteArray(), zip)
        server.putCode(code, courseId, 1)
        launch()
        // The course list is reached through its route path; open() then asserts that BookActivity
        // was started.
        ARouter.getInstance().build("/module_book/BookFragment").navigation()
        val list = open(BookActivity::class.java)
        waitFor { find("全部") != null }
        // An empty list shows the "还没有课本，点击添加" prompt; when that text is absent, the add icon is
        // clicked instead.
        find("还没有课本，点击添加")?.performClick() ?: list.findViewById<View>(BookR.id.imgAddBook).performClick()
        val add = open(com.velvonia.book.AddBookActivity::class.java)
        add.findViewById<EditText>(BookR.id.etActivateCode).setText(code)
        click("添加")
        waitFor { add.isFinishing }
        // Adding opens the course detail screen. It is backed out of at once, and back() then
        // drops it and brings the list forward again.
        open(AddBookDetailActivity::class.java).onBackPressed()
        back()
        waitFor { find(name) != null }
        click("下载", row(name))
        click("确认并继续")
        // Allows up to 30 s for the download and unpacking. The row's read button being shown
        // marks the end.
        waitFor(30) { row(name).findViewById<View>(BookR.id.buttonRead).isShown }
        click(name)
        // The reader shows the book under its title (pages sized by the PdfRenderer stand-in).
        open(ReadHomeActivity::class.java)
        assertTrue(find(name) != null)
    }

    @Test
    fun homeShellHostsCourseListWithSettingsLoginAndAccountInfo() {
        val phone = phone()
        launch()
        app.startActivity(Intent(app, HomeMain::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        val home = open(HomeMain::class.java)
        waitFor { find("全部") != null }
        val bar = home.findViewById<ViewGroup>(BookR.id.yjTitle)
        (0 until bar.childCount).map { bar.getChildAt(it) }.first { it is ImageButton }.performClick()
        open(LanguageSetting::class.java)
        click("登录")
        login(phone)
        waitFor { find("退出账号") != null }
        click("账号信息")
        open(LanguageAccountInfo::class.java)
        waitFor { find(phone.take(3) + "****" + phone.drop(7)) != null }
    }

    /** Launcher → "同意" → permissions granted where asked → the bookshelf main screen. */
    private fun launch(): Activity {
        // Grants whatever consent() left the splash screen asking for, then expects the bookshelf
        // main screen.
        answerPermissions(consent(), PackageManager.PERMISSION_GRANTED)
        return open(BookshelfMain::class.java)
    }

    /** The launcher (as Android starts it) and "同意": the visitor id comes, then permissions are asked. */
    private fun consent(): Activity {
        val splash = start(SplashActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        click("同意")
        // The visitor id must be stored before the 2 s of looper time that follow let the splash
        // screen move on to its permission request.
        waitFor { AppContext.appDataSource().getVisitorUserId().isNotBlank() }
        idle(2000)
        return splash
    }

    /** The person answers the permission request the screen made last, as the system hands the answer back. */
    private fun answerPermissions(screen: Activity, answer: Int) {
        val ask = shadowOf(screen).lastRequestedPermission
        if (answer == PackageManager.PERMISSION_GRANTED) shadowOf(app).grantPermissions(*ask.requestedPermissions)
        else shadowOf(app).denyPermissions(*ask.requestedPermissions)
        // Drains started activities until the system's permission-request intent, so the result
        // can be returned against it.
        val request = generateSequence { shadowOf(screen).nextStartedActivityForResult }
            .first { it.intent.action == PackageManager.ACTION_REQUEST_PERMISSIONS }
        // Hands back one identical answer for each requested permission, in the same order as the
        // names.
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, Intent()
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, ask.requestedPermissions)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(ask.requestedPermissions.size) { answer }))
        idle(100)
    }

    private fun <T : Activity> start(type: Class<T>, intent: Intent): T {
        // setup() takes the activity through create, start, post-create, resume and visible before
        // the looper runs for 300 ms.
        screens.add(Robolectric.buildActivity(type, intent.setClass(app, type)).setup())
        idle(300)
        return type.cast(screens.last().get())!!
    }

    /** On the SMS login screen: code sent to the phone, taken from the stand-in's outbox. */
    private fun login(phone: String) {
        val login = open(MobileLoginActivity::class.java)
        login.findViewById<EditText>(LanguageR.id.edtMobileNum).setText(phone)
        click("获取验证码")
        // Polls the server's outbox until a code was sent to this number, then types that code in.
        waitFor { server.lastCode(phone) != null }
        login.findViewById<EditText>(LanguageR.id.edtMobileCode).setText(server.lastCode(phone))
        login.findViewById<CheckBox>(LanguageR.id.checkbox_login).performClick()
        click("登录")
        // "监护人同意" follows "登录" in the same flow. Waiting for the login screen to finish covers the
        // server round trip.
        click("监护人同意")
        waitFor { login.isFinishing }
        back()
    }

    /**
     * A one-page PDF: a catalog, a pages tree with one kid, and a page with a 200 by 200 media
     * box.
     */
    private val PDF = "%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n" +
        "2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n" +
        "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 200 200]>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n"

    /**
     * Eleven digits: "13" followed by the last nine digits of nanoTime, zero-padded. For example,
     * a remainder of 42 gives 13000000042.
     */
    private fun phone() = "13" + (System.nanoTime() % 1_000_000_000).toString().padStart(9, '0')

    /** The next screen the program started, opened over the current one (which goes if it finished). */
    private fun <T : Activity> open(type: Class<T>): T {
        var intent: Intent? = null
        // started last comes first; a permission request left from launch() names no screen and is passed over
        waitFor { intent = shadowOf(app).nextStartedActivity; intent?.component != null }
        assertEquals(type.name, intent!!.component?.className)
        // The screen underneath is paused and stopped, as when another screen covers it. If it is
        // already finishing, it is destroyed and dropped so back() never returns to it.
        screens.lastOrNull()?.pause()?.stop()
        if (screens.lastOrNull()?.get()?.isFinishing == true) screens.removeLast().destroy()
        // Built from the exact intent the app sent, so its extras reach the new screen.
        screens.add(Robolectric.buildActivity(type, intent).setup())
        idle(300)
        return type.cast(screens.last().get())!!
    }

    /** The top screen closed: the one under it comes back. */
    private fun back() {
        // The top screen must already be on the list. removeLast leaves the one below as the new
        // top, which restart() and resume() bring back as a stopped activity returns.
        screens.removeLast().pause().stop().destroy()
        screens.last().restart().resume()
        idle(300)
    }

    /**
     * Advances the main looper's clock by ms and runs whatever falls due. Threads other than the
     * main one are not waited for.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Polls about every 50 ms of real time, idling the main looper between checks. Past the limit,
     * the top screen goes to ProgramStart.show with "timed-out" and the test fails.
     */
    private fun waitFor(seconds: Int = 20, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!done()) {
            if (System.currentTimeMillis() > end) {
                screens.lastOrNull()?.let { ProgramStart.show(it.get(), "timed-out") }
                error("timed out")
            }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    /**
     * Every window root the window manager holds, dialogs and popups as well as activity windows.
     */
    private fun roots(): List<View> = WindowManagerGlobal.getInstance().let { w -> w.viewRootNames.map { w.getRootView(it) } }

    /**
     * Searches the given view, or else all roots from the newest window back, so text in a dialog
     * wins over the screen below. Within one root, a clickable match is preferred over the first
     * match.
     */
    private fun find(text: String, within: View? = null): View? = (within?.let { listOf(it) } ?: roots().reversed())
        .firstNotNullOfOrNull { root -> all(root, text).let { found -> found.firstOrNull { it.isClickable } ?: found.firstOrNull() } }

    /** The list row showing the text. */
    private fun row(text: String): View {
        var v: View = find(text) ?: error("no \"$text\" on screen")
        // The text must lie inside a RecyclerView item. The climb stops at the view whose parent
        // is the RecyclerView, and that view is the row.
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    /**
     * Hidden views are skipped together with their whole subtree, and the text must match exactly.
     */
    private fun all(view: View, text: String): List<View> = when {
        !view.isShown -> emptyList()
        view is TextView && view.text.toString() == text -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { all(view.getChildAt(it), text) }
        else -> emptyList()
    }

    /** Clicks the text's view, or the nearest clickable view holding it, once it is on screen. */
    private fun click(text: String, within: View? = null) {
        waitFor { find(text, within) != null }
        var v: View = find(text, within)!!
        // Climbs to the nearest clickable ancestor, so a label inside a clickable row clicks the
        // row. performClick must report that a listener handled the click.
        while (!v.isClickable && v.parent is View) v = v.parent as View
        assertTrue(v.performClick())
        idle(300)
    }
}
