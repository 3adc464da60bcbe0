package com.dorlavio.dtedu

import android.Manifest
import android.app.Application
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import com.dorlavio.dtedu.base.DtBook
import com.dorlavio.dtedu.callback.DTDownloadListener
import com.dorlavio.dtedu.service.DTEbookDownloadService
import com.dorlavio.dtedu.service.DTNewBookDownloadService
import com.dorlavio.dtedu.util.DTDecryptUtil
import com.dorlavio.dtedu.util.DTyptUtil
import com.velvonia.bookshelf.constant.Constant
import com.velvonia.highschool.study.StandInApp
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Collections

/** The book SDK started in the Robolectric host as the app starts it, its services bound in-process. */
object BookSdkHost {

    val server get() = StandInApp.server

    fun start(): Application {
        val app = bindServices()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        DtBook.init(app, Constant.APP_KEY, Constant.APP_SECRET) {}
        shadowOf(Looper.getMainLooper()).idle()
        return app
    }

    /** The SDK's services bound in-process, as Android binds them, for whoever starts the SDK next. */
    fun bindServices(): Application {
        val app = RuntimeEnvironment.getApplication()
        bind(app, DTNewBookDownloadService::class.java)
        bind(app, DTEbookDownloadService::class.java)
        // DtBook is one object for the whole JVM: a binding of an earlier test's application is dropped.
        for (name in listOf("bound", "downloadService")) {
            DtBook::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, if (name == "bound") false else null)
        }
        return app
    }

    private fun <T : Service> bind(app: Application, type: Class<T>) {
        val binder = Robolectric.setupService(type).onBind(Intent(app, type))
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(app, type), ComponentName(app, type), binder)
    }

    /** Runs the main looper and lets the network threads work until done holds (fails after a while). */
    fun waitUntil(what: String, seconds: Int = 30, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        assertTrue("timed out waiting for $what", done())
    }

    /** A book file as the book service encrypts it (DTDecryptUtil's format, the app secret's key). */
    fun encrypted(text: String): ByteArray =
        DTDecryptUtil.MAGIC + android.util.Base64.decode(DTyptUtil.encrypt(text), android.util.Base64.NO_WRAP)

    fun freshId(prefix: String) = prefix + System.nanoTime()

    class Events : DTDownloadListener {
        val list: MutableList<String> = Collections.synchronizedList(ArrayList())
        override fun onStart(callback: String?) { list += "start" }
        override fun onProgress(callback: String?, progress: Int, max: Int, current: Long, total: Long) { list += "progress $progress" }
        override fun onPause(callback: String?) { list += "pause" }
        override fun onComplete(callback: String?) { list += "complete" }
        override fun onError(callback: String?, errorLog: String?) { list += "error $errorLog" }
        override fun onDelete(callback: String?) { list += "delete" }
    }
}
