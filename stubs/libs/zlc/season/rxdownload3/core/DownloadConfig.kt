// Stand-in for RxDownload3 (zlc.season.rxdownload3 1.2.x): the global download settings.
// Downloads always run in this process on RxJava's io scheduler (no Service), and saved missions
// are never restarted on their own.
package zlc.season.rxdownload3.core

import android.content.Context
import okhttp3.OkHttpClient
import zlc.season.rxdownload3.database.DbActor
import zlc.season.rxdownload3.http.OkHttpClientFactory

object DownloadConfig {
    internal var fps = 30
    internal var debug = false
    internal var dbActor: DbActor? = null
    private var clientFactory: OkHttpClientFactory? = null
    private var client: OkHttpClient? = null

    fun init(builder: Builder) {
        fps = builder.fps
        debug = builder.debug
        dbActor = if (builder.enableDb) builder.dbActor else null
        clientFactory = builder.clientFactory
        client = null
    }

    @Synchronized
    internal fun okHttpClient(): OkHttpClient =
        client ?: (clientFactory?.build() ?: OkHttpClient()).also { client = it }

    class Builder private constructor() {
        internal var fps = 30
        internal var debug = false
        internal var enableDb = false
        internal var dbActor: DbActor? = null
        internal var clientFactory: OkHttpClientFactory? = null

        /** Most Downloading statuses sent per second. */
        fun setFps(fps: Int) = apply { this.fps = fps }

        fun enableDb(enable: Boolean) = apply { enableDb = enable }

        /** Logs each mission's status changes. */
        fun setDebug(debug: Boolean) = apply { this.debug = debug }

        /** Saved missions are never restarted by this stand-in, which matches false. */
        fun enableAutoStart(enable: Boolean) = this

        /** Downloads run in-process whatever is passed. */
        fun enableService(enable: Boolean) = this

        fun setDbActor(dbActor: DbActor) = apply { this.dbActor = dbActor }

        fun setOkHttpClientFacotry(factory: OkHttpClientFactory) = apply { clientFactory = factory }

        companion object {
            /** Every mission names its own folder, so the context is not kept. */
            fun create(context: Context) = Builder()
        }
    }
}
