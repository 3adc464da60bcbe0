// Stand-in for RxDownload3 (zlc.season.rxdownload3 1.2.x): a mission's live state, its status
// stream and its transfer. The bytes go to savePath/saveName.download, resuming with a Range header
// from that file's size, and the file takes its real name once complete.
package zlc.season.rxdownload3.core

import android.util.Log
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.disposables.Disposable
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.schedulers.Schedulers
import okhttp3.Request
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Holds a mission's latest status and replays it to each subscriber; start runs one transfer on
 * the io scheduler, and clear cancels it and completes the stream. Unlike RxDownload3, this stub
 * fetches each file over a single connection rather than splitting it into ranges, and starts
 * every mission at once with no limit on how many run together.
 */
class RealMission(val actual: Mission) {
    private val processor = BehaviorProcessor.create<Status>().toSerialized()
    private var job: Disposable? = null

    @Volatile
    var status: Status = Status()
        private set

    fun flowable(): Flowable<Status> = processor.onBackpressureLatest()

    /** Starts the transfer unless it is already running. */
    @Synchronized
    fun start() {
        if (job?.isDisposed == false) return
        emit(Waiting(status))
        job = Flowable.create<Status>({ emitter ->
            try {
                transfer(emitter)
            } catch (t: Throwable) {
                emitter.tryOnError(t)
            }
        }, BackpressureStrategy.LATEST)
            .subscribeOn(Schedulers.io())
            .subscribe({ emit(it) }, { emit(Failed(status, it)) })
    }

    /** Stops the transfer and ends the status stream; the partial file stays. */
    @Synchronized
    fun clear() {
        job?.dispose()
        job = null
        processor.onComplete()
    }

    private fun emit(next: Status) {
        status = next
        if (DownloadConfig.debug) Log.d("RxDownload", "${actual.tag}: ${next.javaClass.simpleName} ${next.downloadSize}/${next.totalSize}")
        processor.onNext(next)
        if (next !is Waiting) DownloadConfig.dbActor?.update(this)
    }

    private fun transfer(emitter: FlowableEmitter<Status>) {
        DownloadConfig.dbActor?.let { if (!it.isExists(this)) it.create(this) }
        val dir = File(actual.savePath).apply { mkdirs() }
        val target = File(dir, actual.saveName)
        val shadow = File(dir, actual.saveName + ".download")
        var done = if (shadow.exists()) shadow.length() else 0L
        val request = Request.Builder().url(actual.url)
        if (done > 0 && actual.rangeFlag != false) request.header("Range", "bytes=$done-")
        val call = DownloadConfig.okHttpClient().newCall(request.build())
        emitter.setCancellable { call.cancel() }
        call.execute().use { response ->
            // 416 on a resume: the partial file already holds every byte.
            val complete = response.code() == 416 && done > 0
            if (!complete) {
                if (!response.isSuccessful) throw IOException("HTTP ${response.code()} ${response.message()}")
                val body = response.body() ?: throw IOException("HTTP ${response.code()} without a body")
                if (response.code() != 206) done = 0
                val total = if (body.contentLength() < 0) -1 else done + body.contentLength()
                val interval = 1000L / DownloadConfig.fps.coerceAtLeast(1)
                var last = 0L
                FileOutputStream(shadow, done > 0).use { out ->
                    val input = body.byteStream()
                    val buffer = ByteArray(8192)
                    while (!emitter.isCancelled) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        out.write(buffer, 0, n)
                        done += n
                        val now = System.currentTimeMillis()
                        if (now - last >= interval) {
                            last = now
                            emitter.onNext(Downloading(done, total))
                        }
                    }
                }
                if (emitter.isCancelled) return
                if (total >= 0 && done != total) throw IOException("connection closed at $done of $total bytes")
            }
            if (target.exists()) target.delete()
            if (!shadow.renameTo(target)) throw IOException("cannot rename $shadow to $target")
            emitter.onNext(Succeed(done, done))
            emitter.onComplete()
        }
    }
}
