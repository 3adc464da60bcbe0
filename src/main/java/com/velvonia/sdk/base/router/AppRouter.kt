/*
 * build returns ARouter's Postcard for a route path, on which navigation is then configured and
 * started.
 */
package com.velvonia.sdk.base.router

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 页面路由，对 ARouter 的封装
 */
class AppRouter {

    fun build(path: String): Postcard = ARouter.getInstance().build(path)
}
