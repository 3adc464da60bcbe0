/*
 * Sends register, unregister and post to greenrobot's default EventBus, so it shares subscribers
 * and events with any code that uses EventBus.getDefault(). The constructor is private, so
 * getInstance returns the one instance held in the companion.
 */
package com.velvonia.sdk.base.mvp

import org.greenrobot.eventbus.EventBus

/**
 * 事件总线的统一入口，基于 greenrobot EventBus 的默认实例
 */
class EventBusManager private constructor() {

    fun register(subscriber: Any) {
        EventBus.getDefault().register(subscriber)
    }

    fun unregister(subscriber: Any) {
        EventBus.getDefault().unregister(subscriber)
    }

    fun post(event: Any) {
        EventBus.getDefault().post(event)
    }

    companion object {
        private val INSTANCE = EventBusManager()

        @JvmStatic
        fun getInstance(): EventBusManager = INSTANCE
    }
}
