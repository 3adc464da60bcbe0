package com.velvonia.highschool.study

import com.alibaba.android.arouter.core.LogisticsCenter
import com.blankj.utilcode.util.Utils
import com.dorlavio.dtedu.util.DTConstantsUtil
import com.velvonia.bookshelf.constant.Constant
import com.velvonia.sdk.base.data.DataContext
import com.velvonia.sdk.base.data.Environment
import com.velvonia.sdk.base.data.HOST_API
import com.velvonia.sdk.base.data.HOST_CDN
import com.velvonia.sdk.base.data.HOST_WEB
import com.velvonia.sdk.base.data.Hosts
import com.velvonia.sdk.base.statistic.StatisticTimeTracker
import io.reactivex.disposables.Disposable
import standin.StandInServer
import java.io.File

/**
 * The manifest's application, started by the Robolectric host with the app's hosts pointed at
 * the server stand-in on this machine (robolectric.properties names this class).
 */
class StandInApp : YSAppContext() {

    override fun onCreate() {
        // Robolectric starts a new Application for each test in one class loader: DataContext's
        // one-time guard is reset so that every start runs the program's own set-up again.
        DataContext::class.java.getDeclaredField("sDataContext").apply { isAccessible = true }.set(null, null)
        // A new process has no reading timer left from the last one (its tick would find no row).
        StatisticTimeTracker::class.java.getDeclaredField("subscribe").apply { isAccessible = true }
            .let { (it.get(null) as Disposable?)?.dispose() }
        Hosts.add(HOST_API, Environment("stand-in", server.url()))
        Hosts.add(HOST_WEB, Environment("stand-in", server.url()))
        Hosts.add(HOST_CDN, Environment("stand-in", server.url()))
        DTConstantsUtil.dtHost = server.url()
        // utilcode's file provider hands it each new process's application; this host keeps one process
        Utils.init(this)
        super.onCreate()
        registerRoutes()
        routerReady()
    }

    /**
     * ARouter.init runs once per JVM, so ARouter keeps the first start's application, and it looked
     * its interceptor service up before the routes were handed over: both are set for this start.
     */
    private fun routerReady() {
        val router = Class.forName("com.alibaba.android.arouter.launcher._ARouter")
        val field = { name: String -> router.getDeclaredField(name).apply { isAccessible = true } }
        field("mContext").set(null, this)
        if (field("interceptorService").get(null) == null) {
            router.getDeclaredMethod("afterInit").apply { isAccessible = true }.invoke(null)
        }
    }

    /**
     * ARouter finds its generated route classes by scanning the APK's dex, which this host has
     * none of: they are handed over here, as ARouter's register plugin does in a Gradle build.
     */
    private fun registerRoutes() {
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        val folder = File(javaClass.classLoader!!.getResource("com/alibaba/android/arouter/routes")!!.toURI())
        folder.list()!!.filter { it.matches(Regex("ARouter\\$\\$(Root|Providers|Interceptors)\\$\\$\\w+\\.class")) }
            .forEach { register.invoke(null, "com.alibaba.android.arouter.routes." + it.removeSuffix(".class")) }
    }

    companion object {
        /** One stand-in for the whole run: the app's host setting keeps the first host it is given. */
        val server: StandInServer by lazy {
            StandInServer().start().apply { putBookApp(Constant.APP_KEY, Constant.APP_SECRET) }
        }
    }
}
