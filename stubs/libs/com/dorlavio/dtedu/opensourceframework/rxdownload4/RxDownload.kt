// Stand-in for RxDownload4 as repackaged in the book SDK (com.dorlavio.dtedu.opensourceframework.
// rxdownload4): a url's download to a file in the app's download folder, with OkHttp, resuming a
// partial download with a Range header.
package com.dorlavio.dtedu.opensourceframework.rxdownload4

import android.os.Environment
import com.blankj.utilcode.util.Utils
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class Progress(val downloadSize: Long, val totalSize: Long)

private val client by lazy { OkHttpClient() }

/** Where the url is saved: the app's download folder, under the url's last path segment. */
fun String.file(): File {
    val app = Utils.getApp()
    val dir = app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: app.filesDir
    val name = HttpUrl.get(this).pathSegments().last().ifEmpty { hashCode().toString() }
    return File(dir, name)
}

/** Progress while the bytes arrive (totalSize -1 when unknown); completes once file() is whole. */
fun String.download(): Flowable<Progress> = Flowable.create<Progress>({ emitter ->
    try {
        val target = file()
        val partial = File(target.path + ".download")
        target.parentFile?.mkdirs()
        var done = if (partial.exists()) partial.length() else 0L
        val request = Request.Builder().url(this)
        if (done > 0) request.header("Range", "bytes=$done-")
        val call = client.newCall(request.build())
        emitter.setCancellable { call.cancel() }
        call.execute().use { response ->
            if (!(response.code() == 416 && done > 0)) {
                if (!response.isSuccessful) throw IOException("HTTP ${response.code()} ${response.message()}")
                val body = response.body() ?: throw IOException("HTTP ${response.code()} without a body")
                if (response.code() != 206) done = 0
                val total = if (body.contentLength() < 0) -1 else done + body.contentLength()
                FileOutputStream(partial, done > 0).use { out ->
                    val input = body.byteStream()
                    val buffer = ByteArray(8192)
                    while (!emitter.isCancelled) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        out.write(buffer, 0, n)
                        done += n
                        emitter.onNext(Progress(done, total))
                    }
                }
                if (emitter.isCancelled) return@use
                if (total >= 0 && done != total) throw IOException("connection closed at $done of $total bytes")
            }
            if (target.exists()) target.delete()
            if (!partial.renameTo(target)) throw IOException("cannot rename $partial to $target")
            emitter.onComplete()
        }
    } catch (t: Throwable) {
        emitter.tryOnError(t)
    }
}, BackpressureStrategy.LATEST).subscribeOn(Schedulers.io())
