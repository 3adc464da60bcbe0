/*
 * Application base whose onCreate stores itself for the static accessors and starts logging,
 * BaseKit, ARouter and DataContext. It then has the subclass build the graph and fill the injected
 * fields. After that it hooks activity and fragment creation so that Injectable ones are injected
 * from the two dispatching injectors. AndroidInjection and AndroidSupportInjection reach those
 * injectors through HasActivityInjector and HasSupportFragmentInjector. The companion accessors
 * read the stored instance, so they only work once onCreate has run.
 */
package com.velvonia.sdk.base

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.launcher.ARouter
import com.android.base.app.BaseKit
import com.android.base.dagger.Injectable
import com.android.base.rx.SchedulerProvider
import com.android.network.service.ServiceFactory
import com.velvonia.sdk.base.data.DataContext
import com.velvonia.sdk.base.data.app.AppDataSource
import com.velvonia.sdk.base.data.app.ErrorHandler
import com.velvonia.sdk.base.data.cache.StorageManager
import com.velvonia.sdk.base.debug.Debug
import com.velvonia.sdk.base.router.AppRouter
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasActivityInjector
import dagger.android.support.AndroidSupportInjection
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject
import okhttp3.OkHttpClient
import timber.log.Timber

/**
 * 应用入口：初始化日志、路由、网络与数据库，构建依赖图，并为 Injectable 的 Activity 与 Fragment 注入依赖。
 */
abstract class AppContext : Application(), HasActivityInjector, HasSupportFragmentInjector {

    /**
     * This is lateinit, so reading it before injectAppContext throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var dispatchingActivityInjector: DispatchingAndroidInjector<Activity>

    @Inject
    lateinit var dispatchingFragmentInjector: DispatchingAndroidInjector<Fragment>

    /**
     * Handed to DataContext right after injection and served by appDataSource().
     */
    @Inject
    lateinit var mAppDataSource: AppDataSource

    /**
     * The BaseKit lambda reads this field only when an error arrives, which is why the lambda can
     * be registered before injection fills it.
     */
    @Inject
    lateinit var mErrorHandler: ErrorHandler

    @Inject
    lateinit var mServiceFactory: ServiceFactory

    @Inject
    lateinit var mAppRouter: AppRouter

    @Inject
    lateinit var mStorageManager: StorageManager

    @Inject
    lateinit var mSchedulerProvider: SchedulerProvider

    @Inject
    lateinit var mOkHttpClient: OkHttpClient

    /**
     * The graph's DataModule reads NetContext, so DataContext.init runs before injectAppContext,
     * and the injected data source is then handed back to DataContext. Failed requests reported
     * to BaseKit go to the injected error handler.
     */
    override fun onCreate() {
        super.onCreate()
        // Set before the init steps, so getContext() already returns this while they run.
        sInstance = this
        if (Debug.isOpenDebug()) {
            // Timber drops every log call when no tree is planted.
            Timber.plant(Timber.DebugTree())
        }
        BaseKit.get().init(this) { mErrorHandler.handleError(it) }
        ARouter.init(this)
        DataContext.init(this)
        injectAppContext()
        DataContext.getInstance().onAppDataSourcePrepared(mAppDataSource)
        // Activities are created only after Application.onCreate, so registering here still
        // catches the first one.
        registerActivityLifecycleCallbacks(InjectionCallbacks())
    }

    /**
     * 构建依赖图并注入本对象
     */
    abstract fun injectAppContext()

    override fun activityInjector(): AndroidInjector<Activity> = dispatchingActivityInjector

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = dispatchingFragmentInjector

    /**
     * Injects each Injectable activity when it is created, and each Injectable fragment of it when
     * the fragment is attached, before its onCreate.
     */
    private class InjectionCallbacks : ActivityLifecycleCallbacks {

        /**
         * One instance serves every activity's fragment manager, and it keeps no per-activity
         * state.
         */
        private val fragmentCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                if (f is Injectable) {
                    // The injection looks for an injector in the parent fragments, then the
                    // activity, then this application.
                    AndroidSupportInjection.inject(f)
                }
            }
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            if (activity is Injectable) {
                // This callback runs inside the activity's super.onCreate, so an AppBaseActivity
                // subclass already has its fields when layout() and setupView run.
                AndroidInjection.inject(activity)
            }
            if (activity is FragmentActivity) {
                // Passing true also watches fragments in child fragment managers. Fragments of an
                // activity that is not a FragmentActivity are never injected here.
                activity.supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentCallbacks, true)
            }
        }

        override fun onActivityStarted(activity: Activity) {}

        override fun onActivityResumed(activity: Activity) {}

        override fun onActivityPaused(activity: Activity) {}

        override fun onActivityStopped(activity: Activity) {}

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {}
    }

    companion object {
        /**
         * This is lateinit, so any accessor called before onCreate throws.
         */
        private lateinit var sInstance: AppContext

        @JvmStatic
        fun getContext(): Context = sInstance

        @JvmStatic
        fun appDataSource(): AppDataSource = sInstance.mAppDataSource

        @JvmStatic
        fun errorHandler(): ErrorHandler = sInstance.mErrorHandler

        @JvmStatic
        fun schedulerProvider(): SchedulerProvider = sInstance.mSchedulerProvider
    }
}
