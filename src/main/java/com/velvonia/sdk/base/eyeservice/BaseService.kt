/*
 * Base class for Services that, when useEventBus returns true, registers with EventBusManager's
 * bus in onCreate and unregisters in onDestroy, and always runs the subclass's init on creation.
 * onBind returns null, so clients that bind get no IBinder.
 */
package com.velvonia.sdk.base.eyeservice

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.velvonia.sdk.base.mvp.EventBusManager

/**
 * 服务基类：创建时按需注册事件总线并调用 init，销毁时注销
 */
abstract class BaseService : Service() {

    override fun onCreate() {
        super.onCreate()
        // useEventBus is asked again in onDestroy, so it must return the same value both times or
        // unregister will not match the registration.
        if (useEventBus()) {
            EventBusManager.getInstance().register(this)
        }
        // init runs after registration, so a subclass that uses the bus is already subscribed
        // while init executes.
        init()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        if (useEventBus()) {
            EventBusManager.getInstance().unregister(this)
        }
        super.onDestroy()
    }

    /**
     * 是否使用事件总线
     */
    open fun useEventBus(): Boolean = false

    abstract fun init()
}
