/*
 * Top-level helpers shared across the app: toasts, reflective deep copy of data classes, JSON
 * parsing into DtCallBack, external-storage and network checks, and date, dp and string
 * formatting. Most of them turn failures into a default value or a log entry. deepCopy and
 * parseToDtCallBack instead let errors reach the caller. The network helpers get the
 * ConnectivityManager through AppContext, so AppContext must already hold a context when they run.
 */
package com.velvonia.bookshelf.utils

import android.content.Context
import android.net.ConnectivityManager
import android.os.Environment
import android.os.StatFs
import android.util.Patterns
import android.view.Gravity
import com.blankj.utilcode.util.ToastUtils
import com.velvonia.bookshelf.bookSDK.DtCallBack
import com.velvonia.sdk.base.AppContext
import com.velvonia.sdk.base.utils.JsonUtils
import com.google.gson.reflect.TypeToken
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt
import kotlin.reflect.KClass
import kotlin.reflect.KParameter
import kotlin.reflect.full.memberProperties
import kotlin.reflect.full.primaryConstructor
import kotlin.reflect.jvm.isAccessible

/**************************** 常用小功能 ****************************/

fun String.showToast() {
    // Shows the receiver string as a dark toast centered on the screen.
    ToastUtils.make().setMode("dark").setGravity(Gravity.CENTER, 0, 0).show(this)
}

/**
 * A distinct JVM name keeps this from clashing with the extension above, which also compiles to a
 * static method taking one String.
 */
@JvmName("showToastOf")
fun showToast(msg: String) = msg.showToast()

/**
 * 对象Deep Copy方法，需要使用data class
 * 构造参数中的data class会被递归复制，找不到对应属性时抛出NoSuchElementException
 */
fun <T : Any> T.deepCopy(): T {
    // Objects that are not data classes come back as the same instance, not as a copy.
    if (!this::class.isData) return this
    val primaryConstructor = this::class.primaryConstructor!!
    val params = LinkedHashMap<KParameter, Any?>()
    primaryConstructor.parameters.forEach { param ->
        val property = (this::class as KClass<T>).memberProperties.first {
            it.isAccessible = true
            it.name == param.name
        }
        val value = property.get(this@deepCopy)
        // Only parameters whose declared type is itself a data class are copied recursively; lists
        // and all other values are shared with the original.
        if ((param.type.classifier as? KClass<*>)?.isData == true) {
            params[param] = value?.deepCopy()
        } else {
            params[param] = value
        }
    }
    // callBy receives every parameter explicitly, so constructor defaults are never used.
    return primaryConstructor.callBy(params)
}

fun getApplicationContext(): Context {
    return AppContext.getContext().applicationContext
}

//常用用拓展方法
inline fun <reified T> String.parseToDtCallBack(): DtCallBack<T> {
    return try {
        // The anonymous TypeToken subclass keeps the reified T inside the full DtCallBack<T> type
        // handed to JsonUtils.
        val type = object : TypeToken<DtCallBack<T>>() {}.type
        JsonUtils.fromType(this, type) as DtCallBack<T>
    } catch (e: Exception) {
        LogUtil.e("$this parseToDtCallBack fail", e.message.toString())
        // The failure is logged with the raw input string, then rethrown to the caller.
        throw e
    }
}


/**
 * 判断外存是否可用
 *
 * @return 外存是否可用
 */
fun externalMemoryAvailable() : Boolean {
    return Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
}

/**
 * 获取外存可用大小
 *
 * @return 可用内存的byte数量 错误返回0
 */
fun getAvailableExternalMemorySize(): Long {
    var blocks: Long = 0
    try {
        if (externalMemoryAvailable()) {
            val stat = StatFs(Environment.getExternalStorageDirectory().path)
            blocks = stat.availableBlocksLong
            // Bytes are available blocks times block size, e.g. 1000 blocks of 4096 bytes give
            // 4,096,000.
            blocks *= stat.blockSizeLong
        }
    } catch (e: Exception) {
        LogUtil.e("Util", "getAvailableExternalMemorySize fail! " + e.message, e)
    }
    return blocks
}

fun String.isEmail(): Boolean {

    if (this.isEmpty()) return false
    return Patterns.EMAIL_ADDRESS.matcher(this).matches()
}
fun String.hidePhoneNum(): String {
    // Masks the middle four digits of each 11-digit run, e.g. 13812345678 becomes 138****5678.
    return this.replace(Regex("(\\d{3})\\d{4}(\\d{4})"), "$1****$2")
}

@Synchronized
fun getVersionName(context: Context): String {
    var versionName = ""
    try {
        // ---get the package info---
        val pm = context.packageManager
        val pi = pm.getPackageInfo(context.packageName, 0)
        versionName = pi.versionName
    } catch (e: Exception) {
        e.printStackTrace()
        // If the lookup fails, a fixed message string is returned in place of a version name.
        versionName = "软件版本名获取失败"
    }
    return versionName
}

fun stampToDate(stamp: Long): String {
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault(Locale.Category.FORMAT))
    val date = Date(stamp)
    return simpleDateFormat.format(date)
}

/**
 * 输入xxxx/xx/xx xx:xx格式
 */
@Throws(ParseException::class)
fun dateToStamp(s: String): Long {
    return try {
        val simpleDateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault(Locale.Category.FORMAT))
        val date = simpleDateFormat.parse(s)
        // A null parse result or any exception yields 0 rather than an exception.
        return date?.time ?: 0
    } catch (e: Exception) {
        LogUtil.e("Util", "dateToStamp fail", e)
        0
    }
}

/**
 * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
 */
fun dpToPx(context: Context, dp: Int): Int {
    val scale: Float = context.getResources().getDisplayMetrics().density
    // Example: 16 dp at density 2.75 is 44.0, which rounds to 44 px.
    return (dp * scale).roundToInt()
}


fun checkNetwork(block: () -> Unit) {
    try {
        //检测接口
        val manager = AppContext.getContext().applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = manager.activeNetworkInfo
        // block runs only when an active network reports connected. Otherwise, or on any
        // exception, a toast is shown and block is skipped.
        if (!(info != null && info.isConnected)) {
            "您的网络信号不稳定，请检查后重试。".showToast()
            return
        }
        block()
    } catch (e: Exception) {
        "您的网络信号不稳定，请检查后重试。".showToast()
    }
}

fun isNetAvailable(): Boolean {
    try {
        //检测接口
        val manager = AppContext.getContext().applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = manager.activeNetworkInfo
        if (info != null && info.isConnected) {
            return true
        }
        return false
    } catch (e: Exception) {
        return  false
    }
}
