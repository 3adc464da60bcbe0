package com.velvonia.sdk.base.data

import com.velvonia.sdk.base.debug.Debug

/**
 * 接口服务器
 */
const val HOST_API = "host_api"

/**
 * H5 页面服务器
 */
const val HOST_WEB = "host_web"

/**
 * The hosts the app talks to, one per category. This is the single place that picks them: a
 * category keeps the first environment added to it, so one added before DataContext.init (a test
 * pointing the app at a local server) wins over the built-in ones that addAllHost adds.
 */
object Hosts : EnvironmentAdder {

    private val hosts = HashMap<String, Environment>()

    @Synchronized
    override fun add(category: String, env: Environment) {
        hosts.putIfAbsent(category, env)
    }

    @Synchronized
    fun url(category: String): String =
        hosts[category]?.url ?: throw IllegalStateException("no host for $category, call addAllHost first")
}

/**
 * Adds the built-in hosts: the test ones while debug is on, otherwise the production ones.
 */
fun addAllHost() {
    if (Debug.isOpenDebug()) {
        Hosts.add(HOST_API, Environment("测试环境", "https://api.test.example/"))
        Hosts.add(HOST_WEB, Environment("测试环境", "https://web.test.example/"))
    } else {
        Hosts.add(HOST_API, Environment("正式环境", "https://api.example/"))
        Hosts.add(HOST_WEB, Environment("正式环境", "https://web.example/"))
    }
}

fun getBaseUrl(): String = Hosts.url(HOST_API)

fun getBaseWebUrl(): String = Hosts.url(HOST_WEB)
