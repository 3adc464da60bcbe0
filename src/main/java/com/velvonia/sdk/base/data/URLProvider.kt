package com.velvonia.sdk.base.data

import android.content.Context

import com.android.base.utils.BaseUtils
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
 * 资源 CDN 服务器
 */
const val HOST_CDN = "host_cdn"

/**
 * The hosts the app talks to: the environments added per category and the one in use. This is the
 * single place that picks them: a category uses the first environment added to it, so one added
 * before DataContext.init (a test pointing the app at a local server) wins over the built-in ones
 * that addAllHost adds, unless another one was chosen on the debug screen.
 */
object Hosts : EnvironmentAdder {

    private const val PREFS_NAME = "debug_hosts"

    private val hosts = LinkedHashMap<String, MutableList<Environment>>()
    private val selected = HashMap<String, Environment>()

    @Synchronized
    override fun add(category: String, env: Environment) {
        val envs = hosts.getOrPut(category) { ArrayList() }
        if (env !in envs) envs.add(env)
        selected.putIfAbsent(category, env)
    }

    @Synchronized
    fun url(category: String): String =
        selected[category]?.url ?: throw IllegalStateException("no host for $category, call addAllHost first")

    @Synchronized
    fun categories(): List<String> = hosts.keys.toList()

    @Synchronized
    fun environments(category: String): List<Environment> = hosts[category].orEmpty().toList()

    @Synchronized
    fun current(category: String): Environment? = selected[category]

    /**
     * Uses env for category from now on and keeps the choice for later starts: the API client
     * reads its host once, when DataContext sets up the network, so that host changes on restart.
     */
    @Synchronized
    fun select(category: String, env: Environment) {
        selected[category] = env
        preferences().edit().putString(category, env.url).apply()
    }

    /** Takes back the environments chosen on the debug screen, among those added. */
    @Synchronized
    internal fun restoreSelection() {
        val preferences = preferences()
        for ((category, envs) in hosts) {
            val url = preferences.getString(category, null) ?: continue
            envs.firstOrNull { it.url == url }?.let { selected[category] = it }
        }
    }

    private fun preferences() =
        BaseUtils.getAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
}

/**
 * Adds the built-in hosts: while debug is on the test ones, used unless another is chosen, and the
 * production ones to switch to; otherwise only the production ones. Then restores the choice made
 * on the debug screen.
 */
fun addAllHost() {
    if (Debug.isOpenDebug()) {
        Hosts.add(HOST_API, Environment("测试环境", "https://api.test.example/"))
        Hosts.add(HOST_WEB, Environment("测试环境", "https://web.test.example/"))
        Hosts.add(HOST_CDN, Environment("测试环境", "https://cdn.test.example/"))
    }
    Hosts.add(HOST_API, Environment("正式环境", "https://api.example/"))
    Hosts.add(HOST_WEB, Environment("正式环境", "https://web.example/"))
    Hosts.add(HOST_CDN, Environment("正式环境", "https://cdn.example/"))
    Hosts.restoreSelection()
}

fun getBaseUrl(): String = Hosts.url(HOST_API)

fun getBaseWebUrl(): String = Hosts.url(HOST_WEB)

fun getCdnUrl(): String = Hosts.url(HOST_CDN)
